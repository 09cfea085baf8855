package com.melralix.swing;

import com.melralix.swing.dom.IDocument;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.event.BrowserListener;
import com.melralix.swing.event.JavascriptListener;
import com.melralix.swing.event.KeyListener;
import com.melralix.swing.event.MouseListener;
import com.melralix.swing.event.NetworkListener;
import com.melralix.swing.event.PromptListener;
import com.melralix.swing.event.WindowListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

public interface IBrowserCanvas {

    /**
     * Portrait orientation for printing
     */
    public static final int PRINT_ORIENTATION_PORTRAIT = 0;

    /**
     * Landscape orientation for printing
     */
    public static final int PRINT_ORIENTATION_LANDSCAPE = 1;

    /**
     * Flag for shift key state
     */
    public static final int KEY_MODIFIER_SHIFT_DOWN = 0x0001;

    /**
     * Flag for control key state
     */
    public static final int KEY_MODIFIER_CTRL_DOWN = 0x0002;

    /**
     * Back space key code
     */
    public static final int KEY_CODE_BACKSPACE = 8;

    /**
     * Tab key code
     */
    public static final int KEY_CODE_TAB = 9;

    /**
     * Delete key code
     */
    public static final int KEY_CODE_DELETE = 46;

    /**
     * Flag for normal reloading
     */
    public static final int RELOAD_NORMAL = 0;

    /**
     * Flag for reloading without cache
     */
    public static final int RELOAD_BYPASS_CACHE = 1;

    /**
     * Flag for reloading without proxy
     */
    public static final int RELOAD_BYPASS_PROXY = 2;

    /**
     * Flag for reloading without cache and proxy
     */
    public static final int RELOAD_BYPASS_PROXY_AND_CACHE = 3;

    /**
     * Print the browser contents to the default printer
     */
    public static final int PRINT_DEFAULT_ACTION = 0;

    /**
     * Bring up the print dialog box and allow for user interaction
     *
     */
    public static final int PRINT_SHOW_DIALOG_BOX = 1;

    /**
     * Print with no user interaction
     *
     */
    public static final int PRINT_SILENT = 2;

    /**
     * Method getBrowserType
     * 
     * @return  String describing the Type of browser
     */
    public String getBrowserType();

    /**
     * Method getComponent
     * 
     * This returns the component inside the panel that actually renders the browser
     * 
     * 
     * @return  a Component stored inside this panel
     */
    public Component getComponent();

    public String getProductName();

    public String getVersion();

    public String getMelraLixVersion();

    public String getCompanyName();

    /**
     * Method copy
     * 
     * Copies the content in the browser
     */
    public void copy();

    /**
     * Method cut
     * 
     * Cuts the selected text out 
     */
    public void cut();

    /**
     * Method selectAll
     * 
     * Highlights all the HTML text in the browser
     */
    public void selectAll();

    /**
     * Method loadURL
     * 
     * Loads the URL passed into the function
     */
    public void loadURL(String location);

    public void loadURL(URL location);

    /**
     * Method stopLoad
     * 
     * Stops loading the page
     */
    public void stopLoad();

    /**
     * Method reload
     * 
     * Reloads the current page
     */
    public void reload(int state);

    /**
     * Method canGoBack
     * 
     * Checks to see if it can go back
     * 
     * 
     * @return  a boolean 
     */
    public boolean canGoBack();

    /**
     * Method loadHTML
     * 
     * Loads the HTML passed in with the specified Baseurl
     */
    public void loadHTML(String html, String baseUrl);

    public void loadHTML(byte[] html, String baseUrl);

    public void loadHTML(InputStream html, String baseUrl);

    public boolean canGoForward();

    /**
     * Method goBack
     * 
     * Go back to the previous url
     */
    public void goBack();

    /**
     * Method goForward
     * 
     * Go forward to the next url
     */
    public void goForward();

    /**
     * Method getTitle
     * 
     * The title of the page as currently loaded
     * 
     * 
     * @return  a String 
     */
    public String getTitle();

    /**
     * Method getURL
     * 
     * Current URL
     * 
     * 
     * @return  a String 
     */
    public String getURL();

    /**
     * Method isPopup
     * 
     * Checks if page is a popup
     * 
     * 
     * @return  a boolean 
     */
    public boolean isPopup();

    /**
     * Method showAboutBox
     * 
     * Shows an about box with additional information
     * about the version and such
     */
    public void showAboutBox();

    /**
     * Method enableProxy
     * 
     * Enables the proxy
     */
    public void enableProxy();

    /**
     * Method disableProxy
     * 
     * Disables the proxy
     */
    public void disableProxy();

    /**
     * Method isProxyEnabled
     * 
     * Checks if proxy is enabled
     * 
     * 
     * @return  a boolean 
     */
    public boolean isProxyEnabled();

    /**
     * Method getProxyProtocol
     * 
     * get the proxy setting for a type of browser connection
     * 
     * 
     * @return  a ProxySetting containing the protocol connection information
     */
    public ProxySetting getProxyProtocol(int proxyType);

    /**
     * Method setProxyProtocol
     * 
     * Changes the protocol to the information specified in the ProxySetting
     */
    public void setProxyProtocol(ProxySetting protocol);

    /**
     * Method getProxyBypasses
     * 
     * 
     * @return  a String 
     */
    public String getProxyBypasses();

    /**
     * Method setProxyBypasses
     * 
     * Sets the proxy bypass
     */
    public void setProxyBypasses(String bypassHosts);

    /**
     * Method autoconfigureProxy
     * 
     * auto configures the proxy settings from the given configuration URL
     */
    public void autoconfigureProxy(String configurationURL);

    public IDocument getDocument();

    public void allowPopups(boolean allow);

    public boolean getAllowPopups();

    public boolean getJavascriptEnabled();

    public void setJavascriptEnabled(boolean jsEnable);

    public IHistory getHistory();

    public void saveToFile(String fileName);

    public void enableDefaultContextMenu(boolean enable);

    public boolean getDefaultContextMenuStatus();

    public boolean getHTMLEditingMode();

    public boolean getPopupParentWindow();

    public void setHTMLEditingMode(boolean enabled);

    public boolean isScrollBarsVisible();

    public void loadURL(int flags, String url, byte[] postData, String referer,
            String headers);

    public void paste();

    public void print(int method);

    public void print(int method, PrinterJob printerJob);

    public void print(int method, String printerName);

    public int printPreview();

    public IBrowserCanvas printPreviewInNewWindow(boolean waitAndClose);

    public void setPrintBackground(boolean print);

    public void setPrintPageOrientation(int orientation);

    public void setPrinterMargin(int top, int bottom, int left, int right);

    public int getPrinterMarginTop();

    public int getPrinterMarginBottom();

    public int getPrinterMarginLeft();

    public int getPrinterMarginRight();

    public void setPopupParentWindow(boolean parent);

    public void showScrollBars(boolean show);

    public void setPrefProperty(String prefName, boolean value);

    public void setPrefProperty(String prefName, int value);

    public void setPrefProperty(String prefName, String value);

    public void addBrowserListener(BrowserListener listener);

    public void addJavascriptListener(JavascriptListener listener);

    public void addNetworkListener(NetworkListener listener);

    public void addMouseListener(MouseListener listener);

    public void addKeyListener(KeyListener listener);

    public void addWindowListener(WindowListener listener);

    public void addPromptListener(PromptListener listener);

    public void removeWindowListener(WindowListener listener);

    public void removeBrowserListener(BrowserListener listener);

    public void removeJavascriptListener(JavascriptListener listener);

    public void removeNetworkListener(NetworkListener listener);

    public void removeMouseListener(MouseListener listener);

    public void removeKeyListener(KeyListener listener);

    public void removePromptListener(PromptListener listener);

    public void executeScript(String script);

    public String executeScriptWithReturn(String script);

    public void httpPOST(String url, String formData);

    public void httpPOST(String url, File file, String uploadFieldName,
            String formData);

    public void httpPOST(String url, File file, String fileFieldName);

    public boolean getBoolPrefProperty(String prefName);

    public int getIntPrefProperty(String prefName);

    public String getStringPrefProperty(String prefName);

    public boolean isCacheDisabled();

    public void disableCache();

    public void enableCache();

    public void addBlockedURL(String url);

    public void removeBlockedURL(String url);

    public String getSelectedText();

    public void destroy();

    public void highlightSelectedText(Color selectedColor);

    public void enableCookies();

    public void disableCookies();

    public boolean isCookiesEnabled();

    /**
     * Makes the image data passed in available under a generated URL.
     * 
     * @param image image to pass in
     * 
     * @return  a URL that can access this image.
     */
    public String makeImageUrl(BufferedImage image);

    /**
     * This call is made after done with image.
     * 
     */
    public void removeImage(String imageGroup);

    public void insertHTML(String html);

    public String getCookie(String url);

    public String getCookie();

    public String getCookieFromHttp(String url);

    public void setCookie(String cookie);

    public void setCookie(String url, String cookie);

    public void deleteCookies();

    public void sendKeyPressToElement(int keyCode, int modifiers);

    public IElement getElementAtCaretPosition(boolean mouseClick);

    public void increaseTextZoom();

    public void decreaseTextZoom();

    public Node getW3CDocument();

    public BufferedImage saveToBufferedImage(boolean backgroundColor, boolean fullPage);

    public int savePageToBitmapImage(String fileName, boolean wholePage);

    /**
     * This sets the size of the rendered web page
     *
     * @param width Parameter width
     * @param height Parameter height
     */
    public void setPreferredSize(int width, int height);

    /**
     * don't show HTTPS Security Dialog
     * @param disableHTTPS
     */
    public void disableHTTPSDialog(boolean disableHTTPS);

    public boolean getdisableHTTPSDialog();

    /**
     * Enable or disable image loading
     * @param enable
     */
    public void enableImageLoading(boolean enable);

    /**
     * dispatch the Click to specified coordinates
     */
    public void dispatchClickEventToPoint(int x, int y);

}
