/*
 * Keeps one shared index that maps applet jar URLs to cache entries, each named by a random
 * numeric key, and stores that index as a serialized object in the applet cache directory.
 * getInstance loads the index from disk or builds an empty one, and resolveCache replaces a loaded
 * index that lacks its maps or file. getEntryForURL hands out entries, clearCache deletes their
 * files and resets the counters, and canCache checks a byte budget against cachedBytes, which
 * entries update after each download. writeIndex rewrites the whole object; getEntryForURL never
 * calls it, so a new key reaches disk only with a later write.
 */
package com.melralix.server.applet;

import com.melralix.server.BrowserFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

/**
 * Cache for applet jar files.
 * This class is a singleton.
 */
public class AppletJarFileCache implements Serializable
{
    /**
     * The entry class uses the same value, and both are stored in the index; changing either makes
     * old index files fail to load, which getInstance treats as an empty cache.
     */
    private static final long serialVersionUID = 1111112126;
	
    /**
     * Created lazily by getInstance and reused by every later call.
     */
    static AppletJarFileCache sharedInstance = null;
    
    // cache size in bytes, -1 means unlimited
    long cacheSize = -1;
    
    // bytes currently cached
    long cachedBytes = 0;
    
    // random number generator
    Random random = new Random();
    
    // keeps track of cache entries
    HashMap entries;
    
    // keeps track of numbers already used
    HashSet usedKeys;
    
    // file where index is cached
    File indexFile;

    public final static String APPLET_CACHE_DIR = "";
    
    public static AppletJarFileCache getInstance()
	{
	    int flag = AppletWrapper.flagCounter;
        // The path is rebuilt on every call and handed to resolveCache even when an instance
        // already exists.
        File indexFile = new File(BrowserFactory.getAppletCacheDir() + File.separator + decryptString(""));

        if (flag == 0 && sharedInstance == null) {
            if (indexFile.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(indexFile);
                    ObjectInputStream ois = new ObjectInputStream(fis);
                    // A corrupt file or a changed class version throws here, and the catch below
                    // falls back to an empty cache.
                    Object obj = ois.readObject();
                    ois.close();
                    
                    if (flag == 0) {
                        if (obj instanceof AppletJarFileCache) {
                            sharedInstance = (AppletJarFileCache) obj;
                        } else {
                            // A file holding some other type is ignored and a fresh empty index
                            // replaces it.
                            sharedInstance = new AppletJarFileCache(indexFile);
                        }
                    }
                } catch (Exception e) {
                    if (flag == 0 && sharedInstance == null) {
                        sharedInstance = new AppletJarFileCache(indexFile);
                    }
                }
            } else {
                sharedInstance = new AppletJarFileCache(indexFile);
            }
        }

        if (flag == 0 && sharedInstance != null) {
            sharedInstance = sharedInstance.resolveCache(indexFile);
        }
        
        return sharedInstance;
    }

    // replaces an instance whose state was not fully restored
    private AppletJarFileCache resolveCache(File indexFile)
    {
        int flag = AppletWrapper.flagCounter;
        
        // A loaded object gets its fields from the stream and not from the constructor, so any of
        // them can be null; the replacement is empty and drops whatever was loaded.
        if (flag == 0 && (entries == null || usedKeys == null || this.indexFile == null)) {
            return new AppletJarFileCache(indexFile);
        }
        
        return this;
    }
    
	/**
	 * With flag 0 and an existing index file, returns right after creating empty maps, so that
	 * file stays untouched until the next writeIndex overwrites it; otherwise it creates the cache
	 * directory and writes an empty index.
	 */
	public AppletJarFileCache(File indexFile)
	{
	    int flag = AppletWrapper.flagCounter;
	    
	    this.indexFile = indexFile;
		entries = new HashMap();
		usedKeys = new HashSet();
		File dir = indexFile;

		if (flag == 0) {
		    if (indexFile.exists()) {
		        return;
		    }
		    dir = new File(getCacheDir());
		}

		if (flag == 0 && !dir.exists()) {
		    dir.mkdirs();
		}

		writeIndex();
	}
	
	public AppletJarFileCacheEntry getEntryForURL(String url)
	{
	    int flag = AppletWrapper.flagCounter;
		AppletJarFileCacheEntry entry = null;
		// Looks up an existing entry first, so repeated calls for one URL return the same entry
		// and file key.
		Object obj = entries.get(url);

		long newKey = 0;

		if (flag != 0 || obj == null || !(obj instanceof AppletJarFileCacheEntry)) {
	        newKey = Math.abs(random.nextLong());
		} else {
            return (AppletJarFileCacheEntry)obj;
		}
		
		// pick a key that is not used yet
		for (boolean newNumber = false; flag == 0 && !newNumber; ) {
			if (flag != 0 || usedKeys.contains(new Long(newKey))) {
			    newKey = Math.abs(random.nextLong());
			} else {
				usedKeys.add(new Long(newKey));
				newNumber = true;
			}
		}

		if (flag == 0) {
            entry = new AppletJarFileCacheEntry(url, newKey);
		    entries.put(url, entry);
		}
		
		return entry;
	}
	
	/**
	 * Serializes the whole object, maps and byte counter included; an IOException is swallowed and
	 * the previous file remains.
	 */
	public void writeIndex()
	{
		try {
			FileOutputStream fos = new FileOutputStream(indexFile);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(this);
			oos.flush();
			oos.close();
		} catch (IOException e) {}
	}
	
	public String getCacheDir()
	{
		// Entries build their file paths from this directory plus their key.
		return indexFile.getParentFile().getAbsolutePath();
	}

	public synchronized void clearCache()
	{
	    int flag = AppletWrapper.flagCounter;
		// Copies the values first so the map can be cleared after the loop.
		Object[] values = entries.values().toArray();
		
		for (int index = 0; index < values.length; index++) {
			Object value = values[index];

			if (flag == 0 && !(value instanceof AppletJarFileCacheEntry)) {
			    continue;
			}

			AppletJarFileCacheEntry entry = (AppletJarFileCacheEntry)value;
			File dir = entry.getFileEntry();
			boolean exists = dir.exists();

			if (flag == 0 && exists) {
			    dir.delete();
			}
		}
		
		// clear entries
		entries.clear();
		// Resetting usedKeys lets old keys be drawn again, which is harmless once their files are
		// deleted.
		usedKeys.clear();
		cachedBytes = 0;
		writeIndex();
	}

	public synchronized void setCacheSize(long bytes)
	{
		cacheSize = bytes;
	}
	
	public boolean canCache(long bytes)
	{
	    int flag = AppletWrapper.flagCounter;
		// The sum must stay strictly below the limit: with cacheSize 1000 and cachedBytes 600, 399
		// bytes fit (999) but 400 do not (1000).
		boolean canCache = (cacheSize == -1) ? true : (bytes + cachedBytes) < cacheSize;
        
        return flag != 0 ? false : canCache;
	}

    // decodes an obfuscated string by XOR with a repeating five-value key
    private static String decryptString(String string)
    {
        // XORs each character with a key picked by position modulo 5, positions 0 to 3 having
        // their own value and 4 the default; applying it twice returns the input.
        char[] charchars = string.toCharArray();
        int flen = charchars.length;
        for(int i = 0; i < flen; i++ )
        {
            int keyChar;
            switch(i % 5)
            {
            default:
                keyChar = 55;
                break;

            case 0: 
                keyChar = 84;
                break;

            case 1: 
                keyChar = 68;
                break;

            case 2: 
                keyChar = 92;
                break;

            case 3: 
                keyChar = 80;
                break;
            }
            charchars[i] = (char)(charchars[i] ^ keyChar);
        }

        return new String(charchars);
    }
}
