/*
 * Adds engine-specific controls to the browser canvas contract. These cover bad-certificate, DOM
 * and print listeners, find in page, cookie mode, scrolling, a certificate store, custom URL
 * schemes and rendering settings. Each listener kind has an add and a matching remove.
 */
package com.melralix.swing;

import com.melralix.se.event.internal.DOMListener;
import com.melralix.se.event.internal.PrintListener;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.event.BadCertificateListener;
import com.melralix.swing.event.ProtocolListener;

import java.security.cert.X509Certificate;

/**
 * The browser canvas made by {@link BrowserFactory#spawnMozilla()}: {@link IBrowserCanvas} plus what the
 * engine adds (certificates, custom protocols, find, scrolling, rendering settings).
 */
public interface IMozillaBrowserCanvas extends IBrowserCanvas {

    public void addBadCertificateListener(BadCertificateListener listener);

    public void removeBadCertificateListener(BadCertificateListener listener);

    public void addDOMListener(DOMListener listener);

    public void removeDOMListener(DOMListener listener);

    public void addPrintListener(PrintListener listener);

    public void removePrintListener(PrintListener listener);

    /**
     * The three flags choose case matching, wrapping past the end and search direction.
     */
    public boolean findInPage(String text, boolean matchCase, boolean wrapAround, boolean backwards);

    public void launchFindInPageDialog();

    public void setCookieMode(int mode);

    public int getCookieMode();

    public ScrollBarInfo getScrollBarInfo();

    public void scrollToX(int x);

    public void scrollToY(int y);

    public String getMozillaVersion();

    public void setLicense(String name, String key);

    public void setProxyAuthentication(String user, String password);

    /**
     * Hands every load of a URL with this scheme to the listener, which answers through the
     * protocolOn* methods.
     */
    public void registerProtocol(String scheme, ProtocolListener listener);

    /**
     * The request number ties each start, data and stop reply to one load that was handed to a
     * ProtocolListener.
     */
    public void protocolOnStartRequest(int request, String contentType);

    public void protocolOnStopRequest(int request, int status);

    public void protocolOnDataAvailable(byte[] data, int request);

    /**
     * The trusted flag sets the starting trust, which setCertificateTrust can change later and
     * getCertificateTrust reads back.
     */
    public void importCertificate(X509Certificate certificate, boolean trusted);

    public String[] getCertificateNameList();

    public X509Certificate getCertificateByName(String name);

    public X509Certificate[] getCertificates();

    public void setCertificateTrust(X509Certificate certificate, boolean trusted);

    public boolean getCertificateTrust(X509Certificate certificate);

    public void deleteCertificate(X509Certificate certificate);

    /**
     * Takes a RenderingOptimization holding general anti-aliasing, the text anti-aliasing mode and
     * threshold, and smooth plugin scrolling.
     */
    public void setRenderingOptimizations(RenderingOptimization renderingOptimization);

    public void setAppletMode(int mode);

    /**
     * Takes int coordinates, while IDocument.elementFromPoint takes longs.
     */
    public IElement elementFromPoint(int x, int y);

    /**
     * Lets callers check whether the canvas has been destroyed before using it further.
     */
    public boolean isDestroyed();
}
