package com.melralix.dom.server;

import com.melralix.se.event.internal.ScrollManager;
import com.melralix.server.ControlQueue;
import com.melralix.server.GetDomDoc;
import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.swing.dom.IDocument;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.IElementCollection;
import com.melralix.swing.dom.IRange;
import com.melralix.swing.dom.IStyleSheet;
import com.melralix.swing.event.ScrollEvent;
import com.melralix.swing.event.ScrollPositionListener;

public final class Document implements IDocument {
    protected ControlQueue controls;
    protected MozillaBrowserCanvas browser;
    protected ScrollManager scrollManager;
    protected boolean scrollListenerAdded;
    private int Pointer;

    public Document(int pointer, ControlQueue queue, MozillaBrowserCanvas paramBrowser) {
        scrollManager = new ScrollManager();
        scrollListenerAdded = false;
        Pointer = pointer;
        controls = queue;
        browser = paramBrowser;
        browser.addDocument(this);
    }

    /**
     * Sets the activeInnerHTML attribute of the Document object
     *
     * @param s The new activeInnerHTML value
     */
    public void setActiveInnerHTML(String s) {
    }

    /**
     * Sets the activeOuterHTML attribute of the Document object
     *
     * @param s The new activeOuterHTML value
     */
    public void setActiveOuterHTML(String s) {
    }

    /**
     * Gets the activeInnerHTML attribute of the Document object
     *
     * @return The activeInnerHTML value
     */
    public String getActiveInnerHTML() {
        return new String(decodeString(""));
    }

    /**
     * Gets the activeOuterHTML attribute of the Document object
     *
     * @return The activeOuterHTML value
     */
    public String getActiveOuterHTML() {
        return new String(decodeString(""));
    }

    /**
     * Gets the activeElement attribute of the Document object
     *
     * @return The activeElement value
     */
    public IElement getActiveElement() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 10);
        controls.schedule(getdomdoc);
        return (IElement) getdomdoc.getResult();
    }

    /**
     * Gets the alinkColour attribute of the Document object
     *
     * @return The alinkColour value
     */
    public String getAlinkColour() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 1);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the alinkColour attribute of the Document object
     *
     * @param s The new alinkColour value
     */
    public void putAlinkColour(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 13, s);
        controls.schedule(getdomdoc);
    }

    /**
     * Gets the all attribute of the Document object
     *
     * @return The all value
     */
    public IElementCollection getAll() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 8);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the anchors attribute of the Document object
     *
     * @return The anchors value
     */
    public IElementCollection getAnchors() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 11);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the applets attribute of the Document object
     *
     * @return The applets value
     */
    public IElementCollection getApplets() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 14);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the bgColour attribute of the Document object
     *
     * @return The bgColour value
     */
    public String getBgColour() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 0);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the bgColour attribute of the Document object
     *
     * @param s The new bgColour value
     */
    public void putBgColour(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 9, s);
        controls.schedule(getdomdoc);
    }

    /**
     * Gets the body attribute of the Document object
     *
     * @return The body value
     */
    public IElement getBody() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 12);
        controls.schedule(getdomdoc);
        return (Element) getdomdoc.getResult();
    }

    /**
     * Gets the charSet attribute of the Document object
     *
     * @return The charSet value
     */
    public String getCharSet() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 2);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the charSet attribute of the Document object
     *
     * @param s The new charSet value
     */
    public void putCharSet(String s) {
    }

    public void close() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 22);
        controls.schedule(getdomdoc);
    }

    /**
     * Gets the cookie attribute of the Document object
     *
     * @return The cookie value
     */
    public String getCookie() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 3);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the cookie attribute of the Document object
     *
     * @param s The new cookie value
     */
    public void putCookie(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 16, s);
        controls.schedule(getdomdoc);
    }

    public IElement createElement(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 17, s);
        controls.schedule(getdomdoc);
        return (IElement) getdomdoc.getResult();
    }

    /**
     * Gets the defaultCharSet attribute of the Document object
     *
     * @return The defaultCharSet value
     */
    public String getDefaultCharSet() {
        return new String(decodeString(""));
    }

    /**
     * Sets the defaultCharSet attribute of the Document object
     *
     * @param s The new defaultCharSet value
     */
    public void putDefaultCharSet(String s) {
    }

    /**
     * Gets the designMode attribute of the Document object
     *
     * @return The designMode value
     */
    public String getDesignMode() {
        return new String(decodeString(""));
    }

    /**
     * Sets the designMode attribute of the Document object
     *
     * @param s The new designMode value
     */
    public void putDesignMode(String s) {
    }

    /**
     * Gets the domain attribute of the Document object
     *
     * @return The domain value
     */
    public String getDomain() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 4);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the domain attribute of the Document object
     *
     * @param s The new domain value
     */
    public void putDomain(String s) {
    }

    public IElement elementFromPoint(long x, long y) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 26, x, y);
        controls.schedule(getdomdoc);
        return (IElement) getdomdoc.getResult();
    }

    /**
     * Gets the embeds attribute of the Document object
     */
    public IElementCollection getEmbeds() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 18);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    public boolean execCommand(String cmdID, boolean showUI, Object value) {
        return false;
    }

    public boolean execCommandShowHelp(String s) {
        return false;
    }

    /**
     * Gets the expando attribute of the Document object
     *
     * @return The expando value
     */
    public boolean getExpando() {
        return false;
    }

    /**
     * Sets the expando attribute of the Document object
     *
     * @param flag The new expando value
     */
    public void putExpando(boolean flag) {
    }

    /**
     * Gets the fgColour attribute of the Document object
     *
     * @return The fgColour value
     */
    public String getFgColour() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 5);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the fgColour attribute of the Document object
     *
     * @param s The new fgColour value
     */
    public void putFgColour(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 23, s);
        controls.schedule(getdomdoc);
    }

    /**
     * Gets the fileCreatedDate attribute of the Document object
     *
     * @return The fileCreatedDate value
     */
    public String getFileCreatedDate() {
        return new String(decodeString(""));
    }

    /**
     * Gets the fileModifiedDate attribute of the Document object
     *
     * @return The fileModifiedDate value
     */
    public String getFileModifiedDate() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 6);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Gets the fileSize attribute of the Document object
     *
     * @return The fileSize value
     */
    public String getFileSize() {
        return new String(decodeString(""));
    }

    /**
     * Gets the fileUpdatedDate attribute of the Document object
     *
     * @return The fileUpdatedDate value
     */
    public String getFileUpdatedDate() {
        return new String(decodeString(""));
    }

    /**
     * Gets the forms attribute of the Document object
     *
     * @return The forms value
     */
    public IElementCollection getForms() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 27);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the frames attribute of the Document object
     *
     * @return The frames value
     */
    public IElementCollection getFrames() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 28);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the images attribute of the Document object
     *
     * @return The images value
     */
    public IElementCollection getImages() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 29);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the lastModified attribute of the Document object
     *
     * @return The lastModified value
     */
    public String getLastModified() {
        return new String(decodeString(""));
    }

    /**
     * Gets the linkColour attribute of the Document object
     *
     * @return The linkColour value
     */
    public String getLinkColour() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 7);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the linkColour attribute of the Document object
     *
     * @param s The new linkColour value
     */
    public void putLinkColour(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 30, s);
        controls.schedule(getdomdoc);
    }

    /**
     * Gets the links attribute of the Document object
     *
     * @return The links value
     */
    public IElementCollection getLinks() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 31);
        controls.schedule(getdomdoc);
        Element aelement[] = (Element[])getdomdoc.getResult();
        return new ElementCollection(aelement);
    }

    /**
     * Gets the mimeType attribute of the Document object
     *
     * @return The mimeType value
     */
    public String getMimeType() {
        return new String(decodeString(""));
    }

    /**
     * Gets the nameProp attribute of the Document object
     *
     * @return The nameProp value
     */
    public String getNameProp() {
        return new String(decodeString(""));
    }

    /**
     * Gets the plugins attribute of the Document object
     *
     * @return The plugins value
     */
    public IElementCollection getPlugins() {
        return null;
    }

    /**
     * Gets the protocol attribute of the Document object
     *
     * @return The protocol value
     */
    public String getProtocol() {
        return new String(decodeString(""));
    }

    public boolean queryCommandEnabled(String s) {
        return false;
    }

    public boolean queryCommandIndeterm(String s) {
        return false;
    }

    public boolean queryCommandState(String s) {
        return false;
    }

    public boolean queryCommandSupported(String s) {
        return false;
    }

    public String queryCommandText(String s) {
        return new String(decodeString(""));
    }

    public Object queryCommandValue(String s) {
        return new Object();
    }

    /**
     * Gets the readyState attribute of the Document object
     *
     * @return The readyState value
     */
    public String getReadyState() {
        return new String(decodeString(""));
    }

    /**
     * Gets the referrer attribute of the Document object
     *
     * @return The referrer value
     */
    public String getReferrer() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 24);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Gets the scripts attribute of the Document object
     *
     * @return The scripts value
     */
    public IElementCollection getScripts() {
        return null;
    }

    /**
     * Gets the security attribute of the Document object
     *
     * @return The security value
     */
    public String getSecurity() {
        return new String(decodeString(""));
    }

    /**
     * Gets the styleSheets attribute of the Document object
     *
     * @return The styleSheets value
     */
    public IStyleSheet[] getStyleSheets() {
        int state = Element.state;
        MozillaBrowserCanvas browser = this.browser;
        if (state == 0) {
            if (browser == null) {
                return null;
            }
            browser = this.browser;
        }
        String styleSheetsCount = browser.executeScriptWithReturn(decodeString(""));
        int len_styleSheetsCount;
        try {
            len_styleSheetsCount = Integer.parseInt(styleSheetsCount);
        } catch (NumberFormatException e) {
            return null;
        }
        // Create AND Fill the Elements of the array of StyleSheets for this Document
        StyleSheet styleSheets[] = new StyleSheet[len_styleSheetsCount];
        int i = 0;
        boolean checkBounds = state == 0;
        while (true) {
            if (checkBounds) {
                if (i >= len_styleSheetsCount) {
                    return styleSheets;
                }
                checkBounds = false;
                continue;
            }
            int numForStyleSheet = StyleSheet.getNextAvailableNum();
            String createMethodForStyleSheet = new StringBuffer(decodeString("")).append(numForStyleSheet).append(decodeString("")).append(i).append(decodeString("")).toString();
            this.browser.executeScriptWithReturn(createMethodForStyleSheet);
            // Create the current StyleSheet element of the array
            styleSheets[i] = new StyleSheet(this.browser, numForStyleSheet);
            i++;
            checkBounds = true;
        }
    }

    /**
     * Gets the title attribute of the Document object
     *
     * @return The title value
     */
    public String getTitle() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 15);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the title attribute of the Document object
     *
     * @param s The new title value
     */
    public void putTitle(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 35, s);
        controls.schedule(getdomdoc);
    }

    public String toString() {
        return new String(decodeString(""));
    }

    /**
     * Gets the uRL attribute of the Document object
     *
     * @return The uRL value
     */
    public String getURL() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 34);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the uRL attribute of the Document object
     *
     * @param s The new uRL value
     */
    public void putURL(String s) {
    }

    /**
     * Gets the vlinkColour attribute of the Document object
     *
     * @return The vlinkColour value
     */
    public String getVlinkColour() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 32);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    /**
     * Sets the vlinkColour attribute of the Document object
     *
     * @param s The new vlinkColour value
     */
    public void putVlinkColour(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 33, s);
        controls.schedule(getdomdoc);
    }

    public void open() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 21);
        controls.schedule(getdomdoc);
    }

    public void write(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 19, s);
        controls.schedule(getdomdoc);
    }

    public void writeln(String s) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 20, s);
        controls.schedule(getdomdoc);
    }

    /**
     * Gets the selectedText attribute of the Document object
     *
     * @return The selectedText value
     */
    public String getSelectedText() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 36);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    public IRange createRange() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 37);
        controls.schedule(getdomdoc);
        return (IRange) getdomdoc.getResult();
    }


    public IRange getSelectionAsRange() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 38);
        controls.schedule(getdomdoc);
        return (IRange) getdomdoc.getResult();
    }

    public IElement getElementById(String sID) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 39, sID);
        controls.schedule(getdomdoc);
        return (IElement) getdomdoc.getResult();
    }

    public IDocument[] getChildFrames() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 40);
        controls.schedule(getdomdoc);
        return (IDocument[]) getdomdoc.getResult();
    }

    public boolean equals(Object obj) {
      int pointer = this.Pointer;
      if (Element.state == 0) {
          if (obj instanceof Document && pointer == ((Document) obj).Pointer) {
              return true;
          }
          pointer = 0;
      }
      return (pointer & 1) != 0;
    }

    public int hashCode() {
      return this.Pointer;
    }

    /**
     * Add a <code>com.melralix.swing.event.ScrollEvent</code> listener.
     *
     * @param scrollPositionListener The listener to be added
     */
    public void addScrollPositionListener(ScrollPositionListener scrollPositionListener) {
        if (Element.state == 0) {
            if (!scrollListenerAdded) {
                GetDomDoc getstartscrollpropogation = new GetDomDoc(browser, Pointer, 41);
                controls.schedule(getstartscrollpropogation);
                scrollListenerAdded = true;
            }
        }
        scrollManager.addListener(scrollPositionListener);
    }

    /**
     * Removes a <code>com.melralix.swing.event.ScrollEvent</code> listener.
     *
     * @param scrollPositionListener The listener to be removed
     */
    public void removeScrollPositionListener(ScrollPositionListener scrollPositionListener) {
        scrollManager.removeListener(scrollPositionListener);
    }

    public int getPointer() {
        return Pointer;
    }

    public void scrollOnScrollPositionChangePropogator(ScrollEvent evt) {
        scrollManager.propogate(scrollManager.new OnScrollPositionChange(), evt);
    }

    public void scrollTo(long x, long y) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 42, x, y);
        controls.schedule(getdomdoc);
    }


    public void execCommand(String cmdID, boolean showUI, String value) {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 45, cmdID, showUI, value);
        controls.schedule(getdomdoc);
    }

    public String getDocumentSource() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 43);
        controls.schedule(getdomdoc);
        return (String) getdomdoc.getResult();
    }

    public void deleteSelectedText() {
        GetDomDoc getdomdoc = new GetDomDoc(browser, Pointer, 44);
        controls.schedule(getdomdoc);
    }

    // XORs each character with a repeating five-value key
    private static String decodeString(String s){
      char[] c = s.toCharArray();
      int len = c.length;
      for (int i = 0; i < len; i++) {
        int k=0;
        switch(i%5){
            case 0: k = 'Z'; break;
            case 1: k = 'B'; break;
            case 2: k = '\r'; break;
            case 3: k = 'o'; break;
            default: k = 'k'; break;
         }
        c[i] = (char) (c[i] ^ k);
      }
      return new String(c);
    }
}
