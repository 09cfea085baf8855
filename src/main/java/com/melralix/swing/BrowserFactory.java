package com.melralix.swing;

import com.melralix.server.applet.AppletWrapper;
import com.melralix.server.applet.CustomAuthenticateProxy;
import com.melralix.server.swing.font.FontList;

import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.util.Properties;

/**
 * Browser Factory class that is used to create and configure browser objects.
 */
public class BrowserFactory {

    public static String getMelralixVersion() {
        return com.melralix.server.BrowserFactory.getMelralixVersion();
    }

    /**
     * Method getLibraryPath
     * 
     * @return  The Path to the library.
     */
    public static String getLibraryPath() {
        return com.melralix.server.BrowserFactory.getDllPath();
    }

    /**
     * protect default constructor so we can't create this class
     */
    protected BrowserFactory() {
    }

    /** 
     * Set the license data
     */
    synchronized public static void setLicenseData(String company, String licenseKey) {
        com.melralix.server.BrowserFactory.setLicenseData(company, licenseKey);
    }

    /** 
     * Set the library path
     * 
     * @param directory  The directory where the Melralix libraries are
     *        present. 
     */
    synchronized public static void setLibraryPath(String directory) {
        com.melralix.server.BrowserFactory.setDllPath(directory);
    }

    /** 
     * Set the library path
     * 
     * @param directory  The directory where the Melralix libraries are
     *        present. 
     */
    synchronized public static void setLibraryPath(File directory) {
        com.melralix.server.BrowserFactory.setLibraryPath(directory);
    }

    /** 
     * Set the mozilla path
     * 
     * @param directory  The directory where Mozilla is installed.
     */
    synchronized public static void setMozillaPath(File directory) {
        com.melralix.server.BrowserFactory.setMozillaPath(directory);
    }

    /**
     * Set the mozilla path
     * 
     * @param path  The directory where Mozilla is installed.
     */
    public static void setMozillaPath(String path) {
        com.melralix.server.BrowserFactory.setMozillaPath(path);
    }

    synchronized public static void destroyBrowser(IBrowserCanvas canvas) {
        com.melralix.server.BrowserFactory.destroyBrowser(canvas);
    }

    /**
     * Method setCorecomponentsExtractOn
     * 
     * @param  corecomponentsDirectory Directory where to extract the Mozilla core
     *         components
     */
    public static void setCorecomponentsExtractOn(String corecomponentsDirectory) {
        com.melralix.server.BrowserFactory
                .setCorecomponentsExtractOn(corecomponentsDirectory);
    }

    /**
     * Spawns a headless Mozilla browser canvas.
     *
     * @return  a IMozillaBrowserCanvas
     */
    public static IMozillaBrowserCanvas spawnMozilla() {
        return com.melralix.server.BrowserFactory.spawnHeadlessMozilla();
    }

    public static boolean setHomeDirectory(String directory) {
        return com.melralix.server.BrowserFactory.setHomeDirectory(directory);
    }

    /**
     * Sets the home directory from its canonical path.
     * 
     * @return  false if the canonical path could not be resolved
     */
    public static boolean setHomeDirectory(File dir) {
        try {
            return setHomeDirectory(dir.getCanonicalPath());
        } catch (IOException e) {
        }
        return false;
    }

    public static String getHomeDirectory() {
        return com.melralix.server.BrowserFactory.getHomeDirectory();
    }

    // -------------- Applet Controls -----------------

    public static void setAppletProxySettings(String proxyHost, String proxyPort) {
        Properties properties = System.getProperties();

        properties.put(decodeString(""), proxyHost);
        properties.put(decodeString(""), proxyPort);
    }

    public static void setAppletProxyBypass(String proxyBypass) {
        System.getProperties().put(decodeString(""), proxyBypass);
    }

    public static void setAppletProxyAuthentication(String proxyName, String proxyPassword) {

        Authenticator.setDefault(new CustomAuthenticateProxy(proxyName, proxyPassword));

    }

    public static void setURLStreamHandlerFactory(Class url) {
        AppletWrapper.setURLStreamHandlerFactory(url);
    }

    public static void setAppletCacheDir(File directory) {
        com.melralix.server.BrowserFactory.setAppletCacheDir(directory);
    }

    public static void clearAppletCache() {
        com.melralix.server.BrowserFactory.clearAppletCache();
    }

    public static void setAppletCacheSize(long size) {
        com.melralix.server.BrowserFactory.setAppletCacheSize(size);
    }

    public static void addFontDirectory(File fontLocation) {
        FontList.addFontDirectory(fontLocation);
    }

    private static String decodeString(String str) {
        { // We are decoding string.
            char[] test = str.toCharArray();
            int max = test.length;
            for (int i = 0; i < max; i++) {
                char c = test[i];
                int a = i % 5;
                switch (a) {
                case 0:
                    a = 90;
                    break;
                case 1:
                    a = 77;
                    break;
                case 2:
                    a = 112;
                    break;
                case 3:
                    a = 84;
                    break;
                default:
                    a = 49;
                    break;
                }
                test[i] = (char) (c ^ a);
            }
            return new String(test);
        }

    }
}
