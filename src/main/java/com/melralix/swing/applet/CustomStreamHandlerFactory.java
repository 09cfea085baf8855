/*
 * Hands out URL stream handlers by protocol name and keeps one cookie string per domain. The HTTP
 * handler it creates is given this factory instance, so it can reach those cookies.
 * createURLStreamHandler compares the requested protocol, ignoring case, against strings built by
 * decodeString. It answers with a jar handler whose connections are CustomJarURLConnection
 * objects, an HttpHandler, a file handler or an ftp handler, or with null so the JVM falls back to
 * its defaults. The static handlerCounter and MozillaDOMWRSupports.flowCounter are shared state:
 * the constructor reads the first and may bump the second, and the lookup does the reverse.
 */
package com.melralix.swing.applet;

import com.melralix.server.applet.http.CustomJarURLConnection;
import com.melralix.server.applet.http.HttpHandler;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.HashMap;

import sun.net.www.protocol.jar.Handler;

/**
 * Stream handler factory (handles protocols) that also keeps cookies per domain.
 */
public class CustomStreamHandlerFactory implements URLStreamHandlerFactory  {
    /**
     * Maps a domain string to a cookie string; the map is raw, so getCookieForDomain casts values
     * back to String.
     */
    HashMap cookies = new HashMap();
    public static int handlerCounter;

    public CustomStreamHandlerFactory() {
        // When handlerCounter is already non-zero, each new factory adds one to the shared
        // flowCounter; a zero counter leaves it untouched.
        int counter = handlerCounter;
        if (counter != 0) {
            MozillaDOMWRSupports.flowCounter++;
        }
    }

    /**
     * Returns null for a domain that has no stored cookie.
     */
    public String getCookieForDomain(String domain) {
        return (String)this.cookies.get(domain);
    }

    /**
     * The map holds one value per domain, so this replaces any cookie already stored for the same
     * domain.
     */
    public void setCookieForDomain(String domain, String cookie) {
        this.cookies.put(domain, cookie);
    }

    // Returns a URLStreamHandler for the given protocol. For known protocols, packaged
    // URLStreamHandler's are used. For everything else, null is returned which lets the JVM
    // find the default handler
    public URLStreamHandler createURLStreamHandler(String protocol) {
        // The counter is copied once, so branch choice for this call is fixed even if
        // handlerCounter changes meanwhile.
        int counter = handlerCounter;
        boolean matches = decodeString("").equalsIgnoreCase(protocol);
        // A non-zero counter skips the first checks and only tests the first comparison against the last handler
        if (counter == 0) {
            if (matches) {
                // The anonymous jar handler overrides only openConnection, passing each URL and
                // itself to CustomJarURLConnection.
                return new Handler() {
                    protected URLConnection openConnection(URL url) throws IOException {
                        return new CustomJarURLConnection(url, this, null);
                    }
                };
            }
            matches = decodeString("").equalsIgnoreCase(protocol);
        }
        if (counter == 0) {
            if (matches) {
                return new HttpHandler(this);
            }
            matches = decodeString("").equalsIgnoreCase(protocol);
        }
        if (counter == 0) {
            if (matches) {
                return new sun.net.www.protocol.file.Handler();
            }
            matches = decodeString("").equalsIgnoreCase(protocol);
        }
        if (matches) {
            return new sun.net.www.protocol.ftp.Handler();
        }
        // On a miss, handlerCounter rises by one only while flowCounter is non-zero; once it is
        // non-zero, later calls skip the jar, HTTP and file checks.
        if (MozillaDOMWRSupports.flowCounter != 0) {
            counter++;
            handlerCounter = counter;
        }
        return null;
    }

    /**
     * XORs each character with one of five key characters chosen by position modulo 5, so a
     * seven-character input uses keys 0, 1, 2, 3, 4, 0, 1; running it twice gives back the input.
     */
    private static String decodeString(String text) {
        char[] charArray = text.toCharArray();

        for (int x = 0; x < charArray.length; x++) {
            switch (x % 5) {
            case 0: charArray[x] = (char)(charArray[x] ^ 'L'); break;
            case 1: charArray[x] = (char)(charArray[x] ^ '['); break;
            case 2: charArray[x] = (char)(charArray[x] ^ '3'); break;
            case 3: charArray[x] = (char)(charArray[x] ^ 'b'); break;
            default: charArray[x] = (char)(charArray[x] ^ 'j'); break;
            }
        }

        return new String(charArray);
    }
}
