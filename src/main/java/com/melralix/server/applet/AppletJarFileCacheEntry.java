/*
 * Represents one cached jar: its URL, the random key that names its file in the shared cache
 * directory, and the time of its last download. getFile sends If-Modified-Since when a local copy
 * exists and keeps that copy unless the server answers 200. On 200 it deletes the old file,
 * downloads the body if the shared cache's budget allows, then updates the byte count and
 * lastModified and rewrites the index. Entries are serialized inside the cache index, so changes
 * persist only through writeIndex.
 */
package com.melralix.server.applet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.TimeZone;

public class AppletJarFileCacheEntry implements Serializable
{
    private static final long serialVersionUID = 1111112126;
	
    long fileId;
    String url;
    long lastModified;
    
    public AppletJarFileCacheEntry(String url, long fileId)
	{
		this.fileId = fileId;
		// Starting value, used as the If-Modified-Since time until a download succeeds.
		lastModified = 1;
		
		try {
			this.url = url;
		} catch (Exception e) {}
	}
	
	public File getFileEntry()
	{
		// The file may not exist; clearCache uses this path to delete it.
		return new File(AppletJarFileCache.getInstance().getCacheDir() + File.separator + fileId);
	}

	public File getFile()
	{
	    int flag = AppletWrapper.flagCounter;
        File returnFile = null;
        
        try {
            // Opening the connection sends nothing; the request happens at getResponseCode.
            HttpURLConnection con = (HttpURLConnection)(new URL(url)).openConnection();
            File fileEntry = new File(AppletJarFileCache.getInstance().getCacheDir() + File.separator + fileId);
            boolean entryExists = flag == 0 && fileEntry.exists();

    		returnFile = entryExists ? fileEntry : null;
    		
            if (flag == 0) {
    			if (entryExists) {
    				con.setIfModifiedSince(lastModified);
    			}
    
    			// Turns off the connection's own caching so this cache directory holds the only
    			// copy.
    			con.setUseCaches(false);
    		} else {
    		    return returnFile;
    		}

    		int returnCode = flag != 0 ? 0 : con.getResponseCode();

            // For example, 304 returns the existing file, while 404 with no local copy returns
            // null.
            if (flag == 0 && returnCode != HttpURLConnection.HTTP_OK) {
				// nothing new to download, keep the cached file if there is one
    		    return returnFile;
    		}

    		int contentLen = flag != 0 ? 0 : con.getContentLength();

            // length() is 0 for a missing file, so the counter only drops when an old copy
            // existed.
            AppletJarFileCache.getInstance().cachedBytes -= fileEntry.length();
				fileEntry.delete();
            returnFile = null;

            if (flag != 0) {
                returnFile = null;
            } else if (AppletJarFileCache.getInstance().canCache(contentLen)) {
                try (FileOutputStream fos = new FileOutputStream(fileEntry); InputStream is = con.getInputStream()) {
                    long readBytes = 0;
                    int count;
                    byte[] buffer = new byte[1024];

                    // Copies 1024-byte chunks until read reports end of stream with -1.
                    for (boolean end = false; flag == 0 && !end; ) {
                        count = is.read(buffer);

                        if (flag != 0 || count != -1) {
                            fos.write(buffer, 0, count);
                            readBytes += count;
                        } else {
                            end = true;
                        }
                    }

    			    // cleanup
                    fos.flush();
                    fos.close();
    			    is.close();
                }
    
    			// Counts the bytes actually written, not the header's length.
    			AppletJarFileCache.getInstance().cachedBytes += fileEntry.length();
                // getTimeInMillis is milliseconds since the epoch whatever the zone, so this
                // records the current instant.
                lastModified = Calendar.getInstance(TimeZone.getTimeZone(decryptString(""))).getTimeInMillis();
    			// Persists the new timestamp and byte count with the rest of the index.
    			AppletJarFileCache.getInstance().writeIndex();
                returnFile = flag != 0 ? null : fileEntry;
    		} else {
                returnFile = null;
            }
        } catch (Exception e) {}

        // After an exception this is the cached file if the failure came before the delete, and
        // null after it.
        return returnFile;
	}

    // decodes an obfuscated string by XOR with a repeating five-value key
    private static String decryptString(String string)
    {
        // Same positional XOR scheme as the cache class, with different key values.
        char[] charchars = string.toCharArray();
        int flen = charchars.length;
        for(int i = 0; i < flen; i++ )
        {
            int keyChar;
            switch(i % 5)
            {
            default:
                keyChar = 86;
                break;

            case 0: 
                keyChar = 56;
                break;

            case 1: 
                keyChar = 121;
                break;

            case 2: 
                keyChar = 13;
                break;

            case 3: 
                keyChar = 14;
                break;
            }
            charchars[i] = (char)(charchars[i] ^ keyChar);
        }

        return new String(charchars);
    }
}
