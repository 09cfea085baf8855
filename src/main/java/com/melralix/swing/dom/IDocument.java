package com.melralix.swing.dom;

import com.melralix.swing.event.ScrollPositionListener;

/**
 * A page's document in the simple DOM API (see IBrowserCanvas.getDocument()).
 */
public interface IDocument {
    public void setActiveInnerHTML(String s);

    public void setActiveOuterHTML(String s);

    public String getActiveInnerHTML();

    public String getActiveOuterHTML();

    public IElement getActiveElement();

    public String getAlinkColour();

    public void putAlinkColour(String s);

    public IElementCollection getAll();

    public IElementCollection getAnchors();

    public IElementCollection getApplets();

    public String getBgColour();

    public void putBgColour(String s);

    public IElement getBody();

    public String getCharSet();

    public void putCharSet(String s);

    public void close();

    public String getCookie();

    public void putCookie(String s);

    public IElement createElement(String s);

    public String getDefaultCharSet();

    public void putDefaultCharSet(String s);

    public String getDesignMode();

    public void putDesignMode(String s);

    public String getDomain();

    public void putDomain(String s);

    public IElement elementFromPoint(long i, long j);

    public IElementCollection getEmbeds();

    public boolean execCommand(String s, boolean flag, Object obj);

    public boolean execCommandShowHelp(String s);

    public boolean getExpando();

    public void putExpando(boolean flag);

    public String getFgColour();

    public void putFgColour(String s);

    public String getFileCreatedDate();

    public String getFileModifiedDate();

    public String getFileSize();

    public String getFileUpdatedDate();

    public IElementCollection getForms();

    public IElementCollection getFrames();

    public IElementCollection getImages();

    public String getLastModified();

    public String getLinkColour();

    public void putLinkColour(String s);

    public IElementCollection getLinks();

    public String getMimeType();

    public String getNameProp();

    public IElementCollection getPlugins();

    public String getProtocol();

    public boolean queryCommandEnabled(String s);

    public boolean queryCommandIndeterm(String s);

    public boolean queryCommandState(String s);

    public boolean queryCommandSupported(String s);

    public String queryCommandText(String s);

    public Object queryCommandValue(String s);

    public String getReadyState();

    public String getReferrer();

    public IElementCollection getScripts();

    public String getSecurity();

    public IStyleSheet[] getStyleSheets();

    public String getTitle();

    public void putTitle(String s);

    public String getURL();

    public void putURL(String s);

    public String getVlinkColour();

    public void putVlinkColour(String s);

    public void open();

    public void write(String s);

    public void writeln(String s);

    public String getSelectedText();

    public IRange createRange();

    public IRange getSelectionAsRange();

    public IElement getElementById(String sID);

    public IDocument[] getChildFrames();

    public boolean equals(Object obj);

    public void addScrollPositionListener(ScrollPositionListener scrollPositionListener);

    public void removeScrollPositionListener(ScrollPositionListener scrollPositionListener);

    public void scrollTo(long i, long j);

    public void execCommand(String cmdID, boolean showUI, String value);

    public String getDocumentSource();

    public void deleteSelectedText();
}
