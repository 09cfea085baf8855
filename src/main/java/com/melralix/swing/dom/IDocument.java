/*
 * The contract for a page's document: reading and changing its markup, colours, cookie, title and
 * URL, collecting its elements by kind, running editing commands, and working with the selection,
 * ranges and scroll position. Element groups come back as IElementCollection, and child frames
 * come back as further IDocument objects, so frame content is reached by recursing.
 */
package com.melralix.swing.dom;

import com.melralix.swing.event.ScrollPositionListener;

/**
 * A page's document in the simple DOM API (see IBrowserCanvas.getDocument()).
 */
public interface IDocument {
    public void setActiveInnerHTML(String html);

    public void setActiveOuterHTML(String html);

    public String getActiveInnerHTML();

    public String getActiveOuterHTML();

    public IElement getActiveElement();

    public String getAlinkColour();

    /**
     * Every colour property pairs a get with a put: alink, bg, fg, link and vlink.
     */
    public void putAlinkColour(String colour);

    public IElementCollection getAll();

    public IElementCollection getAnchors();

    public IElementCollection getApplets();

    public String getBgColour();

    public void putBgColour(String colour);

    public IElement getBody();

    public String getCharSet();

    public void putCharSet(String charSet);

    public void close();

    public String getCookie();

    public void putCookie(String cookie);

    public IElement createElement(String tagName);

    public String getDefaultCharSet();

    public void putDefaultCharSet(String charSet);

    public String getDesignMode();

    public void putDesignMode(String mode);

    public String getDomain();

    public void putDomain(String domain);

    /**
     * Takes long coordinates, unlike the int coordinates of
     * IMozillaBrowserCanvas.elementFromPoint.
     */
    public IElement elementFromPoint(long x, long y);

    public IElementCollection getEmbeds();

    /**
     * There are two execCommand overloads: this one takes any Object value and returns a boolean,
     * while the later one takes a String and returns nothing. A call with a String value picks the
     * String overload because it is more specific, so the boolean result is then unavailable.
     */
    public boolean execCommand(String cmdID, boolean showUI, Object value);

    public boolean execCommandShowHelp(String cmdID);

    public boolean getExpando();

    public void putExpando(boolean expando);

    public String getFgColour();

    public void putFgColour(String colour);

    public String getFileCreatedDate();

    public String getFileModifiedDate();

    public String getFileSize();

    public String getFileUpdatedDate();

    public IElementCollection getForms();

    public IElementCollection getFrames();

    public IElementCollection getImages();

    public String getLastModified();

    public String getLinkColour();

    public void putLinkColour(String colour);

    public IElementCollection getLinks();

    public String getMimeType();

    public String getNameProp();

    public IElementCollection getPlugins();

    public String getProtocol();

    /**
     * The queryCommand methods take the same kind of command id string that execCommand takes.
     */
    public boolean queryCommandEnabled(String cmdID);

    public boolean queryCommandIndeterm(String cmdID);

    public boolean queryCommandState(String cmdID);

    public boolean queryCommandSupported(String cmdID);

    public String queryCommandText(String cmdID);

    public Object queryCommandValue(String cmdID);

    public String getReadyState();

    public String getReferrer();

    public IElementCollection getScripts();

    public String getSecurity();

    /**
     * Style sheets come back as an array, not as an IElementCollection.
     */
    public IStyleSheet[] getStyleSheets();

    public String getTitle();

    public void putTitle(String title);

    public String getURL();

    public void putURL(String url);

    public String getVlinkColour();

    public void putVlinkColour(String colour);

    public void open();

    public void write(String text);

    public void writeln(String text);

    public String getSelectedText();

    public IRange createRange();

    public IRange getSelectionAsRange();

    public IElement getElementById(String sID);

    public IDocument[] getChildFrames();

    /**
     * Redeclared from Object, so implementations keep Object's identity comparison unless they
     * override it.
     */
    public boolean equals(Object obj);

    public void addScrollPositionListener(ScrollPositionListener scrollPositionListener);

    public void removeScrollPositionListener(ScrollPositionListener scrollPositionListener);

    /**
     * Takes long coordinates, like elementFromPoint.
     */
    public void scrollTo(long x, long y);

    public void execCommand(String cmdID, boolean showUI, String value);

    public String getDocumentSource();

    public void deleteSelectedText();
}
