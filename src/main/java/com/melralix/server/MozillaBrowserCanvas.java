/*
 * Wraps one native browser engine instance in a Swing panel. Nearly every operation builds a task
 * object, passes it to the shared ControlQueue through schedule, and, when it needs an answer,
 * reads the task's getResult afterwards. The constructor creates the native browser through
 * CreateBrowserControl and keeps the returned handle in mozptr, which later native calls and tasks
 * depend on. Engine notifications come back through the dispatch and Propogator methods, which
 * hand each event to one of the manager objects that hold the registered listeners. The canvas
 * also keeps local state: a proxy table, blocked URLs, a cache of document wrappers, reusable
 * context-menu items and an offscreen image; many methods also test the static branchFlag, whose
 * default value is false.
 */
package com.melralix.server;

import com.melralix.se.event.internal.BadCertificateManager;
import com.melralix.se.event.internal.BrowserManager;
import com.melralix.se.event.internal.DOMEvent;
import com.melralix.se.event.internal.DOMListener;
import com.melralix.se.event.internal.DOMManager2;
import com.melralix.se.event.internal.JavascriptManager;
import com.melralix.se.event.internal.KeyManager;
import com.melralix.se.event.internal.MouseManager;
import com.melralix.se.event.internal.NetworkManager;
import com.melralix.se.event.internal.PrintListener;
import com.melralix.se.event.internal.PromptManager;
import com.melralix.se.event.internal.ProtocolManager;
import com.melralix.se.event.internal.WindowManager;
import com.melralix.server.applet.NativeAppletLibrary;
import com.melralix.server.swing.SwingWindow;
import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.IHistory;
import com.melralix.swing.IMozillaBrowserCanvas;
import com.melralix.swing.ProxySetting;
import com.melralix.swing.RenderingOptimization;
import com.melralix.swing.ScrollBarInfo;
import com.melralix.swing.dom.IDocument;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.IRange;
import com.melralix.swing.dom.w3c.Document;
import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.ViewCSS;
import com.melralix.swing.dom.w3c.html2.HTMLDocument;
import com.melralix.swing.dom.w3c.html2.HTMLElement;
import com.melralix.swing.dom.w3c.internal.DOMBridgeLibrary;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;
import com.melralix.swing.dom.w3c.views.AbstractView;
import com.melralix.swing.dom.w3c.views.DocumentView;
import com.melralix.swing.event.BadCertificateEvent;
import com.melralix.swing.event.BadCertificateListener;
import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;
import com.melralix.swing.event.JavascriptEvent;
import com.melralix.swing.event.JavascriptListener;
import com.melralix.swing.event.KeyEvent;
import com.melralix.swing.event.KeyListener;
import com.melralix.swing.event.MouseEvent;
import com.melralix.swing.event.MouseListener;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;
import com.melralix.swing.event.PromptEvent;
import com.melralix.swing.event.PromptListener;
import com.melralix.swing.event.ProtocolEvent;
import com.melralix.swing.event.ProtocolListener;
import com.melralix.swing.event.WindowEvent;
import com.melralix.swing.event.WindowListener;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterJob;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

import sun.awt.AppContext;

/**
 * Uses a null layout, so native child windows (SwingWindow components) sit at explicit bounds that
 * the point-lookup methods rely on; the FocusListener methods are empty.
 */
public class MozillaBrowserCanvas extends JPanel implements IMozillaBrowserCanvas, FocusListener
{

    /**
     * Context flags are single bits so one int can carry several at once; for example 5 is
     * CONTEXT_LINK plus CONTEXT_DOCUMENT, and showContextMenu tests each bit with a bitwise AND.
     */
    public static final int CONTEXT_NONE = 0;
    public static final int CONTEXT_LINK = 1;
    public static final int CONTEXT_IMAGE = 2;
    public static final int CONTEXT_DOCUMENT = 4;
    public static final int CONTEXT_TEXT = 8;
    public static final int CONTEXT_INPUT = 16;
    /**
     * Keyed by AppContext: the first canvas built in a context creates, registers and starts the
     * CallbackQueue, and every later canvas in the same context reuses it.
     */
    static HashMap callbackQueues = new HashMap();
    protected boolean hasFocus;
    protected boolean isOffscreen;
    protected boolean showSecurity;
    protected boolean javaScriptEnabled;
    protected boolean showScrollBars;
    /**
     * Holds URL strings added by addBlockedURL; duplicates are allowed, and removeBlockedURL takes
     * out only the first equal entry.
     */
    protected Vector blockedURLs;
    protected boolean inEditMode;
    protected boolean disableHTTPSDialogs;
    protected final String COMPANY_NAME = decodeString("");
    protected final String PRODUCT_NAME = decodeString("");
    protected final String PRODUCT_VERSION = "";
    protected final String BROWSER_TYPE = decodeString("");
    /**
     * The queue every engine task goes through; it is assigned in the constructor before any
     * method that calls schedule on it.
     */
    protected ControlQueue controls;
    protected boolean firstTime;
    /**
     * Native browser handle returned by CreateBrowserControl; zero means no browser yet or already
     * destroyed, which is what isInitialized checks and what destroy restores.
     */
    protected int mozptr;
    protected boolean isDestroyed;
    /**
     * When false, showContextMenu hides any open menu and returns without building a new one.
     */
    protected boolean mContextMenuStatus;
    /**
     * Six fixed slots, one per protocol: 0 HTTP, 1 FTP, 2 HTTPS, 3 SOCKS, 4 GOPHER and 5 for the
     * all-protocols entry; initProxy fills them and setProxyProtocol replaces them.
     */
    protected ProxySetting proxyServers[];
    /**
     * Local mirror of the last enableProxy or disableProxy call; isProxyEnabled reads only this
     * and does not ask the engine.
     */
    protected boolean proxyEnabled;
    protected boolean popupsOn;
    /**
     * Static and shared by all canvases; makeImageUrl uses the map's current size as the key for
     * the next image.
     */
    protected static HashMap imgmap = new HashMap();
    JToolTip toolTip;
    PromptDialogs promptDialogs;
    JCheckBox findMatchCaseCheckBox;
    JCheckBox findWrapAroundCheckBox;
    JCheckBox findBackwardsCheckBox;
    JTextField findTextField;
    /**
     * Menu items are created once in initContextMenuItems and reused for every menu;
     * showContextMenu updates their node, URL and enabled state before each showing.
     */
    NodeHolder backMenuItem;
    NodeHolder forwardMenuItem;
    NodeHolder reloadMenuItem;
    NodeHolder stopMenuItem;
    NodeHolder copyBackgroundImageMenuItem;
    NodeHolder openLinkMenuItem;
    NodeHolder linkTargetMenuItem;
    NodeHolder copyLinkMenuItem;
    NodeHolder saveImageMenuItem;
    NodeHolder cutMenuItem;
    NodeHolder copyMenuItem;
    NodeHolder pasteMenuItem;
    NodeHolder selectAllMenuItem;
    JPopupMenu contextMenu;
    /**
     * Image reused while the canvas keeps the same size; checkImage compares bufferWidth and
     * bufferHeight with the current size to decide whether to rebuild it.
     */
    Image offscreenBuffer;
    int bufferWidth;
    int bufferHeight;
    /**
     * The CallbackQueue shared through callbackQueues for this canvas's AppContext; failures such
     * as a bad HTML stream are posted to it as network errors.
     */
    CallbackQueue callbackQueue;
    /**
     * Registered with the default Toolkit for focus events across the whole application, not only
     * this canvas, and removed again in destroy.
     */
    protected MozillaAWTEventListener mozAWTEventListener;
    AppContext owningAppContext;
    public Object imagelock;
    Dimension preferredSize;
    /**
     * One manager per event category; each add or remove listener method delegates to one of
     * these, and the dispatch methods propagate events through them.
     */
    protected BrowserManager browserManager;
    protected NetworkManager networkManager;
    protected WindowManager windowManager;
    protected JavascriptManager javascriptManager;
    protected MouseManager mouseManager;
    protected KeyManager keyManager;
    protected DOMManager2 domManager;
    protected PromptManager promptManager;
    protected ProtocolManager protocolManager;
    protected BadCertificateManager badCertManager;
    private boolean useDefaultSetting;
    private boolean useCacheSetting;
    boolean smoothScrollSetting;
    /**
     * Cache of document wrappers; dispatchDocumentLoad clears it on each new load, addDocument
     * appends to it and findDocumentByPointer searches it.
     */
    protected Vector documents = new Vector();
    boolean loadImagesSetting;
    boolean popupParentSetting;
    boolean statusBarSetting;
    Popup toolTipPopup;
    public static Font DEFAULT_HANGUL_SYLLABLES = null;
    public static Font DEFAULT_CJK_UNIFIED_IDEOGRAPHS = null;
    public static Font DEFAULT_KATAKANA = null;
    public static Font DEFAULT_HIRAGANA = null;
    /**
     * Default rendering settings whose values are copied into the four public fields below during
     * construction; setRenderingOptimizations later overwrites those fields.
     */
    RenderingOptimization renderingOptions;
    public boolean antiAlias;
    public int textAntiAlias;
    public boolean smoothFlashScrolling;
    public int textAntiAliasThreshold;
    // Control-flow flag; flipped in launchFindInPageDialog depending on MozillaDOMWRSupports.
    public static boolean branchFlag;
    static Class anchorElementClass;
    static Class imageElementClass;
    
    /**
     * Always returns null; getCookie(String) is the variant that actually queries the engine.
     */
    public String getCookieFromHttp(final String url) {
        return null;
    }
    
    /**
     * Passes the URL's string form to loadURL(String); a null URL throws a NullPointerException
     * from toString.
     */
    public void loadURL(final URL url) {
        this.loadURL(url.toString());
    }
    
    /**
     * Every manager is created before addBrowserListener runs, and controls is assigned before
     * setJavascriptEnabled schedules its first task, so that task is queued ahead of
     * CreateBrowserControl.
     */
    MozillaBrowserCanvas(final ControlQueue controls, final boolean showScrollBars, final boolean popupsOn) {
        this.isOffscreen = false;
        this.blockedURLs = new Vector();
        this.inEditMode = false;
        this.firstTime = true;
        this.isDestroyed = false;
        this.mContextMenuStatus = true;
        // The array starts empty; initProxy, called later in this constructor, puts a ProxySetting
        // in each of the six slots.
        this.proxyServers = new ProxySetting[6];
        this.toolTip = null;
        this.promptDialogs = new PromptDialogs();
        this.callbackQueue = null;
        this.imagelock = new Object();
        // Default size returned by getPreferredSize until setPreferredSize(int, int) replaces it.
        this.preferredSize = new Dimension(200, 200);
        this.browserManager = new BrowserManager();
        this.networkManager = new NetworkManager();
        this.windowManager = new WindowManager();
        this.javascriptManager = new JavascriptManager();
        this.mouseManager = new MouseManager();
        this.keyManager = new KeyManager();
        this.domManager = new DOMManager2();
        this.promptManager = new PromptManager();
        this.protocolManager = new ProtocolManager();
        this.badCertManager = new BadCertificateManager();
        this.useDefaultSetting = true;
        this.useCacheSetting = true;
        this.smoothScrollSetting = true;
        this.loadImagesSetting = true;
        this.popupParentSetting = false;
        this.statusBarSetting = false;
        this.toolTipPopup = null;
        this.renderingOptions = new RenderingOptimization();
        this.antiAlias = this.renderingOptions.isAntiAliasing();
        this.textAntiAlias = this.renderingOptions.getTextAntiAliasing();
        this.smoothFlashScrolling = this.renderingOptions.isWindowlessFlashSmoothScrolling();
        this.textAntiAliasThreshold = this.renderingOptions.getAntiAliasTextAutoThreshold();
        this.setLayout(null);
        // Swing double buffering is off; the canvas keeps its own offscreenBuffer, managed by
        // checkImage.
        this.setDoubleBuffered(false);
        this.setFocusTraversalKeysEnabled(true);
        this.setFocusable(true);
        this.blockedURLs = new Vector();
        this.controls = controls;
        this.popupsOn = popupsOn;
        this.offscreenBuffer = null;
        // Registers the canvas's own browser listener before any caller can add one.
        this.addBrowserListener(new CanvasBrowserListener(this));
        this.mozAWTEventListener = new MozillaAWTEventListener(this, controls);
        // Focus events from every component pass through this listener; destroy removes it, and
        // finalize calls destroy.
        Toolkit.getDefaultToolkit().addAWTEventListener(this.mozAWTEventListener, AWTEvent.FOCUS_EVENT_MASK);
        this.initProxy();
        this.setJavascriptEnabled(true);
        this.showSecurity = true;
        this.showScrollBars = showScrollBars;
        this.disableHTTPSDialogs = false;
        // Records the AppContext that was current while the constructor ran; the callback queue is
        // chosen per context.
        this.owningAppContext = AppContext.getAppContext();
        this.callbackQueue = (CallbackQueue) MozillaBrowserCanvas.callbackQueues.get(this.owningAppContext);
        CallbackQueue callbackQueue = this.callbackQueue;
        // With branchFlag false, an existing queue for this context is reused as is, and only a
        // newly created queue is registered in callbackQueues and started.
        if (!MozillaBrowserCanvas.branchFlag) {
            if (callbackQueue == null) {
                this.callbackQueue = new CallbackQueue();
                MozillaBrowserCanvas.callbackQueues.put(this.owningAppContext, this.callbackQueue);
                callbackQueue = this.callbackQueue;
                callbackQueue.start();
            }
        }
        else {
            callbackQueue.start();
        }
        // Creates the native browser with the popup setting and the component tree lock; the
        // handle is read from the task's result right after scheduling, and a zero value leaves
        // isInitialized false.
        final CreateBrowserControl createBrowser = new CreateBrowserControl(this, popupsOn, this.getTreeLock());
        controls.schedule(createBrowser);
        this.mozptr = (int)createBrowser.getResult();
        // The tooltip and menu items are created last; showToolTip and showContextMenu assume both
        // exist.
        this.addComponentListener(new CanvasComponentListener(this));
        this.toolTip = this.createToolTip();
        this.initContextMenuItems();
    }
    
    /**
     * Builds each context-menu item once with its label and an action listener that holds this
     * canvas; showContextMenu only adds these items to a fresh popup and never creates new ones.
     */
    void initContextMenuItems() {
        this.backMenuItem = new NodeHolder(this, decodeString(""));
        this.backMenuItem.addActionListener(new BackAction(this));
        this.forwardMenuItem = new NodeHolder(this, decodeString(""));
        this.forwardMenuItem.addActionListener(new ForwardAction(this));
        this.reloadMenuItem = new NodeHolder(this, decodeString(""));
        this.reloadMenuItem.addActionListener(new ReloadAction(this));
        this.stopMenuItem = new NodeHolder(this, decodeString(""));
        this.stopMenuItem.addActionListener(new StopAction(this));
        this.copyBackgroundImageMenuItem = new NodeHolder(this, decodeString(""));
        this.copyBackgroundImageMenuItem.addActionListener(new CopyImageAction(this));
        this.openLinkMenuItem = new NodeHolder(this, decodeString(""));
        this.openLinkMenuItem.addActionListener(new OpenLinkAction(this));
        this.linkTargetMenuItem = new NodeHolder(this, decodeString(""));
        // The link-target item uses AnchorClickListener and the save-image item uses
        // ImageLoadAction, while the other items use actions named after their label fields.
        this.linkTargetMenuItem.addActionListener(new AnchorClickListener(this));
        this.copyLinkMenuItem = new NodeHolder(this, decodeString(""));
        this.copyLinkMenuItem.addActionListener(new CopyLinkAction(this));
        this.saveImageMenuItem = new NodeHolder(this, decodeString(""));
        this.saveImageMenuItem.addActionListener(new ImageLoadAction(this));
        this.cutMenuItem = new NodeHolder(this, decodeString(""));
        this.cutMenuItem.addActionListener(new CutAction(this));
        this.copyMenuItem = new NodeHolder(this, decodeString(""));
        this.copyMenuItem.addActionListener(new CopyAction(this));
        this.pasteMenuItem = new NodeHolder(this, decodeString(""));
        this.pasteMenuItem.addActionListener(new PasteAction(this));
        this.selectAllMenuItem = new NodeHolder(this, decodeString(""));
        this.selectAllMenuItem.addActionListener(new SelectAllAction(this));
    }
    
    /**
     * Tests the starting node first, then each parent from getParentNode, and returns the first
     * node that is an instance of clazz, or null once the chain runs out. For example, a text node
     * inside an anchor fails the test, its parent anchor passes and is returned. A null start
     * returns null, because isInstance(null) is false. In the loop, step 1 means test the current
     * node and step 0 means move up one level.
     */
    Node getAncestorOfClass(final Node node, final Class clazz) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        Node ancestor = null;
        Node current = node;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step != 0) {
                if (current != null && !branch && !clazz.isInstance(current)) {
                    step = 0;
                    continue;
                }
                if (clazz.isInstance(current)) {
                    ancestor = current;
                }
                return ancestor;
            }
            current = current.getParentNode();
            step = 1;
        }
    }
    
    /**
     * Returns null for null input or when the value lacks the expected start or end marker;
     * otherwise, once the length is over 5, it drops the first four characters and the last one.
     * For example, a 12-character value yields substring(4, 11), seven characters.
     */
    String extractCssUrl(final String cssValue) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        String url = null;
        if (!branch) {
            if (cssValue == null) {
                return url;
            }
        }
        int check = cssValue.startsWith(decodeString("")) ? 1 : 0;
        if (!branch) {
            if (check == 0) {
                return url;
            }
            check = cssValue.endsWith("") ? 1 : 0;
            if (check == 0) {
                return url;
            }
            check = cssValue.length();
        }
        // With branchFlag false, check holds the string length here, so values of five characters
        // or fewer give null.
        if (check <= 5) {
            return url;
        }
        url = cssValue.substring(4, cssValue.length() - 1);
        return url;
    }
    
    /**
     * Replaces any visible popup with a new one built section by section in the order document,
     * link, image, input. Only those four flag bits select items; CONTEXT_TEXT is not tested. A
     * separator goes before the link and image sections only when an earlier section added items.
     * For example, flags 3 (LINK and IMAGE) skip the document section, add copy-link and
     * link-target, then a separator and save-image.
     */
    void showContextMenu(final Node node, final int contextFlags, final int x, final int y) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        if (!branch) {
            if (this.contextMenu != null) {
                this.contextMenu.setVisible(false);
                this.contextMenu = null;
            }
        }
        boolean hasItems = this.mContextMenuStatus;
        if (!branch) {
            if (!hasItems) {
                return;
            }
            this.contextMenu = new JPopupMenu();
            hasItems = false;
        }
        int section = contextFlags & CONTEXT_DOCUMENT;
        if (!branch) {
            if (section > 0) {
                // canGoBack and canGoForward each schedule a task and wait for its result, so
                // every document menu costs two engine round trips before it appears.
                this.backMenuItem.setEnabled(this.canGoBack());
                this.forwardMenuItem.setEnabled(this.canGoForward());
                this.contextMenu.add(this.backMenuItem);
                this.contextMenu.add(this.forwardMenuItem);
                this.contextMenu.add(this.reloadMenuItem);
                this.contextMenu.add(this.stopMenuItem);
                this.contextMenu.addSeparator();
                // The copy-background-image item gets the URL taken from the body's computed
                // style; when no URL can be taken, the item stays in the menu but is disabled.
                final Document ownerDocument = node.getOwnerDocument();
                boolean enabled = false;
                String backgroundUrl = null;
                if (ownerDocument instanceof HTMLDocument) {
                    final HTMLElement body = ((HTMLDocument)ownerDocument).getBody();
                    if (body instanceof Element && ownerDocument instanceof DocumentView) {
                        final Element element = body;
                        final AbstractView defaultView = ((DocumentView)ownerDocument).getDefaultView();
                        if (defaultView instanceof ViewCSS) {
                            final CSSStyleDeclaration computedStyle = ((ViewCSS)defaultView).getComputedStyle(element, "");
                            if (computedStyle != null) {
                                backgroundUrl = this.extractCssUrl(computedStyle.getPropertyCSSValue(decodeString("")).getCssText());
                            }
                        }
                    }
                }
                if (backgroundUrl != null) {
                    enabled = true;
                    this.copyBackgroundImageMenuItem.setURL(backgroundUrl);
                }
                this.copyBackgroundImageMenuItem.setEnabled(enabled);
                this.contextMenu.add(this.copyBackgroundImageMenuItem);
                this.contextMenu.add(this.openLinkMenuItem);
                // Only the document and link sections set hasItems; the image section does not,
                // and the input section adds no separator.
                hasItems = true;
            }
            section = contextFlags & CONTEXT_LINK;
        }
        if (!branch) {
            if (section > 0) {
                if (hasItems) {
                    this.contextMenu.addSeparator();
                }
                // The link items receive the clicked node so their actions can resolve the link
                // target when chosen.
                this.copyLinkMenuItem.setNode(node);
                this.linkTargetMenuItem.setNode(node);
                this.contextMenu.add(this.copyLinkMenuItem);
                this.contextMenu.add(this.linkTargetMenuItem);
                hasItems = true;
            }
            section = contextFlags & CONTEXT_IMAGE;
        }
        if (!branch) {
            if (section > 0) {
                if (hasItems) {
                    this.contextMenu.addSeparator();
                }
                this.saveImageMenuItem.setNode(node);
                this.contextMenu.add(this.saveImageMenuItem);
            }
            section = contextFlags & CONTEXT_INPUT;
        }
        if (section > 0) {
            this.contextMenu.add(this.cutMenuItem);
            this.contextMenu.add(this.copyMenuItem);
            this.contextMenu.add(this.pasteMenuItem);
            this.contextMenu.add(this.selectAllMenuItem);
        }
        // Another engine round trip; when the node sits in a native child window, the menu is
        // shown relative to that window, otherwise relative to the canvas, and x and y are read in
        // that component's coordinates.
        final SwingWindow swingWindowForNode = this.getSwingWindowForNode(node);
        if (!branch) {
            // The AWT listener is told about the popup before it opens, since the popup's focus
            // changes pass through that listener.
            this.mozAWTEventListener.prepareForPopup();
            if (swingWindowForNode != null) {
                this.contextMenu.show(swingWindowForNode, x, y);
            }
            else {
                this.contextMenu.show(this, x, y);
            }
        }
        else {
            this.contextMenu.show(this, x, y);
        }
        // Validating and repainting after show makes the popup lay out the items added to it.
        this.contextMenu.validate();
        this.contextMenu.repaint();
    }
    
    public AppContext getOwningAppContext() {
        return this.owningAppContext;
    }
    
    public CallbackQueue getCallbackQueue() {
        return this.callbackQueue;
    }
    
    /**
     * Runs checkImage first so the returned image matches the canvas's current size; it can still
     * be null, because Component.createImage returns null while the component is not displayable.
     */
    public Image getOffscreenBuffer() {
        this.checkImage();
        return this.offscreenBuffer;
    }
    
    public void focusGained(final FocusEvent focusEvent) {
    }
    
    public void focusLost(final FocusEvent focusEvent) {
    }
    
    /**
     * True only when this canvas is a proper ancestor of component; the walk starts at the
     * component's parent, so passing the canvas itself gives false, as does null.
     */
    private boolean isInsideThisCanvas(final Component component) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        boolean inside = false;
        if (!branch) {
            if (component == null) {
                return inside;
            }
        }
        Component parent = component.getParent();
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step != 0) {
                if (parent != null && !branch && parent != this) {
                    step = 0;
                    continue;
                }
                if (parent == this) {
                    inside = true;
                }
                break;
            }
            parent = parent.getParent();
            step = 1;
        }
        return inside;
    }
    
    /**
     * Asks the focus cycle root's traversal policy for the component after this canvas and keeps
     * stepping past any component nested inside the canvas, such as its native child windows. The
     * first component outside the canvas gets requestFocus and the method returns true. It returns
     * false when there is no cycle root or the policy runs out of components and returns null.
     */
    public boolean focusNextSwingComponent() {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        boolean focused = false;
        final Container focusCycleRootAncestor = this.getFocusCycleRootAncestor();
        if (!branch) {
            if (focusCycleRootAncestor == null) {
                return focused;
            }
        }
        final FocusTraversalPolicy focusTraversalPolicy = focusCycleRootAncestor.getFocusTraversalPolicy();
        Component next = focusTraversalPolicy.getComponentAfter(focusCycleRootAncestor, this);
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step != 0) {
                if (this.isInsideThisCanvas(next)) {
                    step = 0;
                    continue;
                }
                if (!branch) {
                    if (next == null) {
                        break;
                    }
                    focused = true;
                    next.requestFocus();
                    break;
                }
            }
            else {
                next = focusTraversalPolicy.getComponentAfter(focusCycleRootAncestor, next);
            }
            step = 1;
        }
        return focused;
    }
    
    /**
     * Delegates to the KeyboardFocusManager and returns true whenever a focus cycle root exists,
     * without checking whether focus actually moved.
     */
    public boolean focusPreviousSwingComponent() {
        boolean focused = false;
        final Container focusCycleRootAncestor = this.getFocusCycleRootAncestor();
        if (!MozillaBrowserCanvas.branchFlag) {
            if (focusCycleRootAncestor == null) {
                return focused;
            }
            KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent(this);
        }
        focused = true;
        return focused;
    }
    
    /**
     * Schedules a focus task with false to deactivate the engine; mozillaShouldActivate below
     * sends true.
     */
    public void mozillaShouldDeactivate() {
        this.controls.schedule(new FocusBrowserControl(this, false));
    }
    
    public void mozillaShouldActivate() {
        this.controls.schedule(new FocusBrowserControl(this, true));
    }
    
    /**
     * Keeps the current buffer when it exists and the size is unchanged. Otherwise it creates an
     * image of the current size, fills it red and draws the old buffer at the origin, so old
     * pixels stay in the top-left until the next repaint. For example, growing from 100x100 to
     * 200x150 keeps the old content in the first 100x100 pixels, and the rest shows red.
     */
    public void checkImage() {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        final Image oldBuffer = this.offscreenBuffer;
        if (!branch) {
            if (oldBuffer != null && this.bufferWidth == this.getSize().width && this.bufferHeight == this.getSize().height) {
                return;
            }
        }
        this.offscreenBuffer = null;
        this.bufferWidth = this.getSize().width;
        this.bufferHeight = this.getSize().height;
        this.offscreenBuffer = this.createImage(this.bufferWidth, this.bufferHeight);
        final Image newBuffer = this.offscreenBuffer;
        if (!branch) {
            if (newBuffer == null) {
                return;
            }
        }
        final Graphics graphics = newBuffer.getGraphics();
        graphics.setColor(Color.red);
        graphics.setClip(0, 0, this.bufferWidth, this.bufferHeight);
        if (!branch) {
            graphics.fillRect(0, 0, this.bufferWidth, this.bufferHeight);
            if (oldBuffer != null) {
                graphics.drawImage(oldBuffer, 0, 0, null);
            }
        }
        graphics.dispose();
    }
    
    /**
     * Pass-throughs that let helper classes queue tasks; scheduleForceLater uses the queue's
     * separate scheduleForceLater entry point.
     */
    public void scheduleControl(final BrowserTask browserTask) {
        this.controls.schedule(browserTask);
    }
    
    public void scheduleForceLater(final BrowserTask browserTask) {
        this.controls.scheduleForceLater(browserTask);
    }
    
    /**
     * Finalization tears down the native browser too; because destroy returns early once
     * isDestroyed is set, an explicit destroy followed by finalization does the work only once.
     */
    protected void finalize() throws Throwable {
        this.destroy();
        super.finalize();
    }
    
    int getMozPointer() {
        return this.mozptr;
    }
    
    /**
     * Usable only when a native handle exists and destroy has not run; destroy sets the flag
     * before it zeroes the handle.
     */
    boolean isInitialized() {
        return this.mozptr != 0 && !this.isDestroyed();
    }
    
    /**
     * Builds the string anew on each call instead of reading COMPANY_NAME; getProductName and
     * getBrowserType work the same way.
     */
    public String getCompanyName() {
        return decodeString("");
    }
    
    public String getVersion() {
        return BrowserFactory.getMelralixVersion();
    }
    
    /**
     * Joins the engine version from a native call and getVersion, each ending with a newline after
     * its label.
     */
    public String getMelraLixVersion() {
        return new StringBuffer(decodeString("")).append(this.getMozillaVersion()).append("\n").append(decodeString("")).append(this.getVersion()).append("\n").toString();
    }
    
    public String getProductName() {
        return decodeString("");
    }
    
    public String getBrowserType() {
        return decodeString("");
    }
    
    /**
     * Queues the load and returns without reading a result; the outcome is reported through the
     * network and browser listeners.
     */
    public void loadURL(final String url) {
        this.controls.schedule(new LoadURLControl(this, url));
    }
    
    public void stopLoad() {
        this.controls.schedule(new StopLoadControl(this));
    }
    
    /**
     * Query methods follow one pattern: schedule a task, then cast its getResult to the expected
     * type; canGoForward, getTitle and getURL below do the same.
     */
    public boolean canGoBack() {
        final CanGoBackControl canGoBack = new CanGoBackControl(this);
        this.controls.schedule(canGoBack);
        return (boolean)canGoBack.getResult();
    }
    
    public boolean canGoForward() {
        final CanGoForwardControl canGoForward = new CanGoForwardControl(this);
        this.controls.schedule(canGoForward);
        return (boolean)canGoForward.getResult();
    }
    
    public void goBack() {
        this.controls.schedule(new GoBackControl(this));
    }
    
    public void goForward() {
        this.controls.schedule(new GoForwardControl(this));
    }
    
    public void reload(final int flags) {
        this.controls.schedule(new ReloadControl(this, flags));
    }
    
    public String getTitle() {
        final GetTitleControl getTitle = new GetTitleControl(this);
        this.controls.schedule(getTitle);
        return (String)getTitle.getResult();
    }
    
    public String getURL() {
        final GetURLControl getURL = new GetURLControl(this);
        this.controls.schedule(getURL);
        return (String)getURL.getResult();
    }
    
    public void copy() {
        this.controls.schedule(new CopyControl(this));
    }
    
    public void selectAll() {
        this.controls.schedule(new SelectAllControl(this));
    }
    
    public void cut() {
        this.controls.schedule(new CutControl(this));
    }
    
    /**
     * Converts the bytes with the platform's default charset and swallows any exception, so
     * callers get no error signal.
     */
    public void loadHTML(final byte[] html, final String url) {
        try {
            this.loadHTML(new String(html), url);
        }
        catch (Exception ex) {}
    }
    
    /**
     * Reads the whole stream with readAllBytes but does not close it, so the caller keeps
     * ownership; a read failure is posted to the callback queue as a network error carrying the
     * URL and the exception text, not thrown.
     */
    public void loadHTML(final InputStream inputStream, final String url) {
        try {
            final byte[] html = inputStream.readAllBytes();
            this.loadHTML(html, url);
        }
        catch (Exception ex) {
            final NetworkEvent networkEvent = new NetworkEvent(this);
            networkEvent.setURL(url);
            networkEvent.setStatusText(ex.toString());
            this.callbackQueue.postCallback(() -> this.dispatchNetworkError(networkEvent));
        }
    }
    
    /**
     * Every loadHTML overload ends here; the text and base URL are queued as a LoadHtmlTask.
     */
    public void loadHTML(final String html, final String url) {
        this.controls.schedule(new LoadHtmlTask(this, html, url));
    }
    
    public void print(final int flags) {
        final PrintControl print = new PrintControl(this, flags);
        this.controls.schedule(print);
    }
    
    public void print(final int flags, final PrinterJob printerJob) {
        final PrintControl print = new PrintControl(this, flags, printerJob);
        this.controls.schedule(print);
    }
    
    public boolean isPopup() {
        return false;
    }
    
    /**
     * Opens the about box later on the Swing event thread, whatever thread calls this.
     */
    public void showAboutBox() {
        SwingUtilities.invokeLater(new AboutBoxShower(this, true));
    }
    
    /**
     * Cookie modes as used here: 0 enables cookies and 2 disables them; any value read back other
     * than 2 counts as enabled.
     */
    public void enableCookies() {
        this.setCookieMode(0);
    }
    
    public void disableCookies() {
        this.setCookieMode(2);
    }
    
    /**
     * With branchFlag false, mode 2 returns false and every other mode is turned into 1, so mode 0
     * or 1 returns true.
     */
    public boolean isCookiesEnabled() {
        int cookieMode = this.getCookieMode();
        if (!MozillaBrowserCanvas.branchFlag) {
            if (cookieMode == 2) {
                return false;
            }
            cookieMode = 1;
        }
        return (cookieMode & 1) != 0;
    }
    
    /**
     * Calls the native library directly with the tree lock and whether the caller is on the event
     * thread, a pattern many native calls here share; a zero history handle yields null.
     */
    public IHistory getHistory() {
        IHistory history = null;
        final int nativeHistory = NativeMozillaLibrary.getHistory(this.getMozPointer(), this.getTreeLock(), SwingUtilities.isEventDispatchThread());
        if (nativeHistory != 0) {
            history = new History(nativeHistory, this.getTreeLock());
        }
        return history;
    }
    
    /**
     * Creates six new ProxySetting objects, stamps each slot's protocol and clears proxyEnabled;
     * the constructor calls this so that later reads of proxyServers never meet a null slot.
     */
    protected void initProxy() {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        int index = 0;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step != 0) {
                if (index < 6) {
                    step = 0;
                    continue;
                }
                this.proxyServers[0].setProtocol(ProxySetting.PROTOCOL_HTTP);
                this.proxyServers[1].setProtocol(ProxySetting.PROTOCOL_FTP);
                this.proxyServers[2].setProtocol(ProxySetting.PROTOCOL_HTTPS);
                this.proxyServers[3].setProtocol(ProxySetting.PROTOCOL_SOCKS);
                this.proxyServers[4].setProtocol(ProxySetting.PROTOCOL_GOPHER);
                this.proxyServers[5].setProtocol(ProxySetting.PROTOCOL_ALL);
                this.proxyEnabled = false;
                if (!branch) {
                    return;
                }
            }
            else {
                this.proxyServers[index] = new ProxySetting();
            }
            ++index;
            step = 1;
        }
    }
    
    /**
     * Proxy mode 1 enables and mode 3 disables; the local flag is updated after the task is
     * queued.
     */
    public void enableProxy() {
        this.controls.schedule(new ProxyModeControl(this, 1));
        this.proxyEnabled = true;
    }
    
    public void disableProxy() {
        this.controls.schedule(new ProxyModeControl(this, 3));
        this.proxyEnabled = false;
    }
    
    public boolean isProxyEnabled() {
        return this.proxyEnabled;
    }
    
    /**
     * Returns a copy, so changing the result does not change the stored table; an unknown protocol
     * value falls through to slot 5, the all-protocols entry.
     */
    public ProxySetting getProxyProtocol(final int protocol) {
        switch (protocol) {
            case ProxySetting.PROTOCOL_HTTP: {
                return new ProxySetting(this.proxyServers[0]);
            }
            case ProxySetting.PROTOCOL_FTP: {
                return new ProxySetting(this.proxyServers[1]);
            }
            case ProxySetting.PROTOCOL_HTTPS: {
                return new ProxySetting(this.proxyServers[2]);
            }
            case ProxySetting.PROTOCOL_SOCKS: {
                return new ProxySetting(this.proxyServers[3]);
            }
            case ProxySetting.PROTOCOL_GOPHER: {
                return new ProxySetting(this.proxyServers[4]);
            }
            default: {
                return new ProxySetting(this.proxyServers[5]);
            }
        }
    }
    
    /**
     * Stores a copy of the setting in the slot for its protocol; the nested labels only pick which
     * assignment runs. With branchFlag false an unknown protocol stores nothing, yet in every case
     * the setting is still sent to the engine through SetProxyControl at the end.
     */
    public void setProxyProtocol(final ProxySetting proxySetting) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        stored: {
            allProtocols: {
                protocol16: {
                    protocol8: {
                        protocol4: {
                            // The FTP case breaks out of the switch and falls through to slot 1,
                            // HTTP writes slot 0, and HTTPS, SOCKS, GOPHER and ALL jump to slots
                            // 2, 3, 4 and the fill-all loop.
                            switch (proxySetting.getProtocol()) {
                                case ProxySetting.PROTOCOL_FTP:
                                    break;
                                case ProxySetting.PROTOCOL_HTTP:
                                    this.proxyServers[0] = new ProxySetting(proxySetting);
                                    if (branch) {
                                        break;
                                    }
                                    break stored;
                                case ProxySetting.PROTOCOL_HTTPS:
                                    break protocol4;
                                case ProxySetting.PROTOCOL_SOCKS:
                                    break protocol8;
                                case ProxySetting.PROTOCOL_GOPHER:
                                    break protocol16;
                                case ProxySetting.PROTOCOL_ALL:
                                    break allProtocols;
                                default:
                                    break stored;
                            }
                            this.proxyServers[1] = new ProxySetting(proxySetting);
                            if (!branch) {
                                break stored;
                            }
                        }
                        this.proxyServers[2] = new ProxySetting(proxySetting);
                        if (!branch) {
                            break stored;
                        }
                    }
                    this.proxyServers[3] = new ProxySetting(proxySetting);
                    if (!branch) {
                        break stored;
                    }
                }
                this.proxyServers[4] = new ProxySetting(proxySetting);
                if (!branch) {
                    break stored;
                }
            }
            // Applies the setting to every protocol slot, then restores each slot's protocol.
            int index = 0;
            int step;
            if (branch) {
                step = 0;
            }
            else {
                step = 1;
            }
            // Step 0 copies the setting into slot index, step 1 checks the bound; once index
            // reaches 6, each of slots 0 to 5 is a separate copy of the same setting, stamped
            // again with that slot's protocol.
            while (true) {
                ProxySetting[] servers;
                int target;
                if (step != 0) {
                    if (index < 6) {
                        step = 0;
                        continue;
                    }
                    this.proxyServers[0].setProtocol(ProxySetting.PROTOCOL_HTTP);
                    this.proxyServers[1].setProtocol(ProxySetting.PROTOCOL_FTP);
                    this.proxyServers[2].setProtocol(ProxySetting.PROTOCOL_HTTPS);
                    this.proxyServers[3].setProtocol(ProxySetting.PROTOCOL_SOCKS);
                    this.proxyServers[4].setProtocol(ProxySetting.PROTOCOL_GOPHER);
                    servers = this.proxyServers;
                    target = 5;
                    if (!branch) {
                        servers[target].setProtocol(ProxySetting.PROTOCOL_ALL);
                        break;
                    }
                }
                else {
                    servers = this.proxyServers;
                    target = index;
                }
                servers[target] = new ProxySetting(proxySetting);
                ++index;
                step = 1;
            }
        }
        this.controls.schedule(new SetProxyControl(this, proxySetting));
    }
    
    protected void saveProxyFile() {
    }
    
    /**
     * Proxy bypasses are not cached locally; each get queries the engine through a task.
     */
    public String getProxyBypasses() {
        final GetProxyBypassesControl getProxyBypasses = new GetProxyBypassesControl(this);
        this.controls.schedule(getProxyBypasses);
        return (String)getProxyBypasses.getResult();
    }
    
    public void setProxyBypasses(final String bypasses) {
        this.controls.schedule(new SetProxyBypassesControl(this, bypasses));
    }
    
    public void autoconfigureProxy(final String url) {
        this.controls.schedule(new AutoconfigureProxyControl(this, url));
    }
    
    /**
     * The local flag is set right away and getJavascriptEnabled returns it without asking the
     * engine.
     */
    public void setJavascriptEnabled(final boolean javaScriptEnabled) {
        this.javaScriptEnabled = javaScriptEnabled;
        this.controls.schedule(new SetJavascriptEnabledControl(this, javaScriptEnabled));
    }
    
    public boolean getJavascriptEnabled() {
        return this.javaScriptEnabled;
    }
    
    /**
     * Returns the stored Dimension itself, so a caller that changes it changes the canvas's
     * preferred size; setPreferredSize(int, int) replaces the object and does not revalidate.
     */
    public Dimension getPreferredSize() {
        return this.preferredSize;
    }
    
    public void setPreferredSize(final int width, final int height) {
        this.preferredSize = new Dimension(width, height);
    }
    
    /**
     * Asks the engine for the current document handle, returns the cached wrapper with that handle
     * if there is one, and otherwise builds a new wrapper from the handle, the queue and this
     * canvas.
     */
    public IDocument getDocument() {
        final GetDocumentControl getDocument = new GetDocumentControl(this);
        this.controls.schedule(getDocument);
        final int pointer = (int)getDocument.getResult();
        final com.melralix.dom.server.Document document = this.findDocumentByPointer(pointer);
        return document != null ? document : new com.melralix.dom.server.Document(pointer, this.controls, this);
    }
    
    public void addBrowserListener(final BrowserListener browserListener) {
        this.browserManager.addListener(browserListener);
    }
    
    public void removeBrowserListener(final BrowserListener browserListener) {
        this.browserManager.removeListener(browserListener);
    }
    
    public void addJavascriptListener(final JavascriptListener javascriptListener) {
        this.javascriptManager.addListener(javascriptListener);
    }
    
    public void removeJavascriptListener(final JavascriptListener javascriptListener) {
        this.javascriptManager.removeListener(javascriptListener);
    }
    
    public void addWindowListener(final WindowListener windowListener) {
        this.windowManager.addListener(windowListener);
    }
    
    public void removeWindowListener(final WindowListener windowListener) {
        this.windowManager.removeListener(windowListener);
    }
    
    public void addNetworkListener(final NetworkListener networkListener) {
        this.networkManager.addListener(networkListener);
    }
    
    public void removeNetworkListener(final NetworkListener networkListener) {
        this.networkManager.removeListener(networkListener);
    }
    
    /**
     * Overloads that take this library's own MouseListener and KeyListener types; listeners of the
     * java.awt.event types still go through JPanel's versions and never reach mouseManager or
     * keyManager.
     */
    public void addMouseListener(final MouseListener mouseListener) {
        this.mouseManager.addListener(mouseListener);
    }
    
    public void removeMouseListener(final MouseListener mouseListener) {
        this.mouseManager.removeListener(mouseListener);
    }
    
    public void addKeyListener(final KeyListener keyListener) {
        this.keyManager.addListener(keyListener);
    }
    
    public void removeKeyListener(final KeyListener keyListener) {
        this.keyManager.removeListener(keyListener);
    }
    
    public void addBadCertificateListener(final BadCertificateListener badCertificateListener) {
        this.badCertManager.addListener(badCertificateListener);
    }
    
    public void removeBadCertificateListener(final BadCertificateListener badCertificateListener) {
        this.badCertManager.removeListener(badCertificateListener);
    }
    
    /**
     * Deletes an existing file at the path before queueing the save, without checking whether the
     * deletion succeeded; with branchFlag true nothing is deleted or queued.
     */
    public void saveToFile(final String pathname) {
        final File file = new File(pathname);
        if (!MozillaBrowserCanvas.branchFlag) {
            if (file.exists()) {
                file.delete();
            }
            this.controls.schedule(new SaveFileTask(this, pathname));
        }
    }
    
    /**
     * Only a result of exactly 1 counts as found; any other value gives false.
     */
    public boolean findInPage(final String text, final boolean matchCase, final boolean wrapAround, final boolean backwards) {
        final FindInPageControl findInPage = new FindInPageControl(this, text, matchCase, wrapAround, backwards);
        this.controls.schedule(findInPage);
        int result = (int)findInPage.getResult();
        if (!MozillaBrowserCanvas.branchFlag) {
            if (result == 1) {
                return true;
            }
            result = 0;
        }
        return (result & 1) != 0;
    }
    
    /**
     * The flag is kept locally as well as sent to the engine, because dispatchDocumentStop turns
     * editing mode on again after each document stops loading.
     */
    public void setHTMLEditingMode(final boolean inEditMode) {
        this.inEditMode = inEditMode;
        this.controls.schedule(new SetEditingModeControl(this, inEditMode));
    }
    
    public void setCookieMode(final int mode) {
        this.controls.schedule(new SetCookieModeControl(this, mode));
    }
    
    public int getCookieMode() {
        final GetCookieModeControl getCookieMode = new GetCookieModeControl(this);
        this.controls.schedule(getCookieMode);
        return (int)getCookieMode.getResult();
    }
    
    /**
     * When HTTPS dialogs are disabled, the action is preset to ADD_TRUSTED_FOR_SESSION before
     * listeners run; listeners may still change it, and defaultCertificateAction then settles the
     * final value that is returned. The next three methods follow the same pattern for their
     * certificate problem.
     */
    public short badCertConfirmUnknownIssuerPropogator(final BadCertificateEvent badCertificateEvent) {
        int action = this.disableHTTPSDialogs ? 1 : 0;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (action != 0) {
                badCertificateEvent.setAction(BadCertificateEvent.ADD_TRUSTED_FOR_SESSION);
            }
            this.badCertManager.propogate(this.badCertManager.new ConfirmUnknownIssuer(), badCertificateEvent);
            action = this.defaultCertificateAction(badCertificateEvent);
        }
        return (short)action;
    }
    
    public short badCertConfirmCertExpiredPropogator(final BadCertificateEvent badCertificateEvent) {
        int action = this.disableHTTPSDialogs ? 1 : 0;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (action != 0) {
                badCertificateEvent.setAction(BadCertificateEvent.ADD_TRUSTED_FOR_SESSION);
            }
            this.badCertManager.propogate(this.badCertManager.new ConfirmCertExpired(), badCertificateEvent);
            action = this.defaultCertificateAction(badCertificateEvent);
        }
        return (short)action;
    }
    
    public short badCertConfirmMismatchDomainPropogator(final BadCertificateEvent badCertificateEvent) {
        int action = this.disableHTTPSDialogs ? 1 : 0;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (action != 0) {
                badCertificateEvent.setAction(BadCertificateEvent.ADD_TRUSTED_FOR_SESSION);
            }
            this.badCertManager.propogate(this.badCertManager.new ConfirmMismatchDomain(), badCertificateEvent);
            action = this.defaultCertificateAction(badCertificateEvent);
        }
        return (short)action;
    }
    
    public short badCertNotifyCrlNextupdatePropogator(final BadCertificateEvent badCertificateEvent) {
        int action = this.disableHTTPSDialogs ? 1 : 0;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (action != 0) {
                badCertificateEvent.setAction(BadCertificateEvent.ADD_TRUSTED_FOR_SESSION);
            }
            this.badCertManager.propogate(this.badCertManager.new NotifyCrlNextupdate(), badCertificateEvent);
            action = this.defaultCertificateAction(badCertificateEvent);
        }
        return (short)action;
    }
    
    /**
     * Shows the certificate dialog only when the action still asks for the default dialog; the
     * user's choice is raised to at least ADD_NOT_TRUSTED before being stored, and any other
     * action is returned unchanged.
     */
    short defaultCertificateAction(final BadCertificateEvent badCertificateEvent) {
        if (badCertificateEvent.getAction() == BadCertificateEvent.SHOW_DEFAULT_DIALOG) {
            final UnknownCertificateDialog dialog = new UnknownCertificateDialog(badCertificateEvent.getCertificate());
            dialog.launchUnknownCertificateDialog(badCertificateEvent);
            badCertificateEvent.setAction((short)Math.max(dialog.getButtonSelection(), BadCertificateEvent.ADD_NOT_TRUSTED));
        }
        return badCertificateEvent.getAction();
    }
    
    /**
     * Listeners see the prompt first; only if none blocked it does PromptDialogs handle it, and
     * the block flag is read again afterwards so the default handler's decision is returned.
     */
    public boolean promptOnPromptDialogPropogator(final PromptEvent promptEvent) {
        this.promptManager.propogate(this.promptManager.new PromptDialog(), promptEvent);
        boolean blocked = promptEvent.getBlockPromptDialog();
        if (!MozillaBrowserCanvas.branchFlag) {
            if (!blocked) {
                this.promptDialogs.onPromptDialog(promptEvent);
            }
            blocked = promptEvent.getBlockPromptDialog();
        }
        return blocked;
    }
    
    /**
     * Unlike the prompt-dialog case, no default handler runs; the result is whatever block flag
     * the listeners left.
     */
    public boolean promptSaveToFileDialogPropogator(final PromptEvent promptEvent) {
        this.promptManager.propogate(this.promptManager.new PromptDialog(), promptEvent);
        return promptEvent.getBlockPromptDialog();
    }
    
    /**
     * Each dispatch method wraps a new handler instance from the manager's inner class and passes
     * it with the event to propogate; this one also returns whether a listener asked to block the
     * load.
     */
    boolean dispatchBlockLoad(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new BlockLoad(), browserEvent);
        return browserEvent.getBlockLoad();
    }
    
    void dispatchUrlChange(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new URLChange(), browserEvent);
    }
    
    void dispatchTitleChange(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new TitleChange(), browserEvent);
    }
    
    void dispatchLinkChange(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new LinkChange(), browserEvent);
    }
    
    void dispatchBeforeNavigate(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new BeforeNavigate(), browserEvent);
    }
    
    void dispatchNavigationCanceled(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new NavigationCanceled(), browserEvent);
    }
    
    void dispatchFavicon(final BrowserEvent browserEvent) {
        this.browserManager.propogate(this.browserManager.new OnFavicon(), browserEvent);
    }
    
    void dispatchStatusChange(final JavascriptEvent javascriptEvent) {
        this.javascriptManager.propogate(this.javascriptManager.new StatusChange(), javascriptEvent);
    }
    
    void dispatchJavascriptMessage(final JavascriptEvent javascriptEvent) {
        this.javascriptManager.propogate(this.javascriptManager.new OnMessage(), javascriptEvent);
    }
    
    void dispatchProgressChange(final NetworkEvent networkEvent) {
        this.networkManager.propogate(this.networkManager.new ProgressChange(), networkEvent);
    }
    
    /**
     * The document cache is cleared before listeners run, so getDocument never hands out a wrapper
     * left over from the previous page.
     */
    void dispatchDocumentLoad(final NetworkEvent networkEvent) {
        this.documents.clear();
        this.networkManager.propogate(this.networkManager.new DocumentLoad(), networkEvent);
    }
    
    /**
     * After listeners see the stop, editing mode is reapplied when inEditMode is set, because a
     * newly loaded document starts out of editing mode.
     */
    void dispatchDocumentStop(final NetworkEvent networkEvent) {
        this.networkManager.propogate(this.networkManager.new DocumentStop(), networkEvent);
        if (MozillaBrowserCanvas.branchFlag || this.inEditMode) {
            this.controls.schedule(new SetEditingModeControl(this, true));
        }
    }
    
    void dispatchNetworkStatus(final NetworkEvent networkEvent) {
        this.networkManager.propogate(this.networkManager.new NetworkStatus(), networkEvent);
    }
    
    void dispatchNetworkError(final NetworkEvent networkEvent) {
        this.networkManager.propogate(this.networkManager.new NetworkError(), networkEvent);
    }
    
    void dispatchHttpResponse(final NetworkEvent networkEvent) {
        this.networkManager.propogate(this.networkManager.new NetworkHttpResponse(), networkEvent);
    }
    
    /**
     * Key and mouse propagators are public, unlike the package-private dispatch methods, but
     * follow the same wrap-and-propagate pattern.
     */
    public void domKeyDownPropogator(final KeyEvent keyEvent) {
        this.keyManager.propogate(this.keyManager.new OnKeyDown(), keyEvent);
    }
    
    public void domKeyUpPropogator(final KeyEvent keyEvent) {
        this.keyManager.propogate(this.keyManager.new OnKeyUp(), keyEvent);
    }
    
    public void domKeyPressPropogator(final KeyEvent keyEvent) {
        this.keyManager.propogate(this.keyManager.new OnKeyPress(), keyEvent);
    }
    
    public void domClickPropogator(final MouseEvent mouseEvent) {
        this.mouseManager.propogate(this.mouseManager.new OnClick(), mouseEvent);
    }
    
    public void domDblClickPropogator(final MouseEvent mouseEvent) {
        this.mouseManager.propogate(this.mouseManager.new OnDoubleClick(), mouseEvent);
    }
    
    public void domMouseDownPropogator(final MouseEvent mouseEvent) {
        this.mouseManager.propogate(this.mouseManager.new OnMouseDown(), mouseEvent);
    }
    
    public void domMouseUpPropogator(final MouseEvent mouseEvent) {
        this.mouseManager.propogate(this.mouseManager.new OnMouseUp(), mouseEvent);
    }
    
    public void domMouseMovePropogator(final MouseEvent mouseEvent) {
        this.mouseManager.propogate(this.mouseManager.new OnMouseMove(), mouseEvent);
    }
    
    /**
     * After listeners run, a popup browser they supplied that still has no parent component is
     * given its own MozillaPopupLinux window on the event thread, provided popups are allowed; a
     * listener that adds the component to its own container prevents this.
     */
    void dispatchNewWindow(final WindowEvent windowEvent) {
        this.windowManager.propogate(this.windowManager.new NewWindow(), windowEvent);
        if (this.popupsOn && windowEvent.getPopupBrowser() != null && windowEvent.getPopupBrowser().getComponent().getParent() == null) {
            SwingUtilities.invokeLater(() -> new MozillaPopupLinux(this, windowEvent.getPopupBrowser()));
        }
    }
    
    void dispatchWindowResize(final WindowEvent windowEvent) {
        this.windowManager.propogate(this.windowManager.new WindowResize(), windowEvent);
    }
    
    void dispatchWindowDestroy(final WindowEvent windowEvent) {
        this.windowManager.propogate(this.windowManager.new WindowDestroy(), windowEvent);
    }
    
    void dispatchCheckBoxChecked(final DOMEvent domEvent) {
        this.domManager.propogate(this.domManager.new CheckBoxChecked(), domEvent);
    }
    
    void dispatchCheckBoxUnchecked(final DOMEvent domEvent) {
        this.domManager.propogate(this.domManager.new CheckBoxUnchecked(), domEvent);
    }
    
    void dispatchRadioSelected(final DOMEvent domEvent) {
        this.domManager.propogate(this.domManager.new RadioSelected(), domEvent);
    }
    
    void dispatchInputTextChanged(final DOMEvent domEvent) {
        this.domManager.propogate(this.domManager.new InputTextChanged(), domEvent);
    }
    
    void dispatchButtonClicked(final DOMEvent domEvent) {
        this.domManager.propogate(this.domManager.new ButtonClicked(), domEvent);
    }
    
    void dispatchHttpInterceptHeaders(final NetworkEvent networkEvent) {
        this.networkManager.propogate(this.networkManager.new NetworkHttpInterceptHeaders(), networkEvent);
    }
    
    /**
     * Changes only the local flag read by dispatchNewWindow; the value given to
     * CreateBrowserControl at construction is not sent again.
     */
    public void allowPopups(final boolean popupsOn) {
        this.popupsOn = popupsOn;
    }
    
    public boolean getAllowPopups() {
        return this.popupsOn;
    }
    
    public void cancelSave() {
    }
    
    /**
     * A null name throws NullPointerException before reaching the native library; this method does
     * not check the key.
     */
    public void setLicense(final String name, final String key) {
        if (!MozillaBrowserCanvas.branchFlag) {
            if (name == null) {
                throw new NullPointerException();
            }
        }
        NativeMozillaLibrary.setRegistration(name, key);
    }
    
    public void addPrintListener(final PrintListener printListener) {
    }
    
    public void removePrintListener(final PrintListener printListener) {
    }
    
    public void enableDefaultContextMenu(final boolean mContextMenuStatus) {
        this.mContextMenuStatus = mContextMenuStatus;
    }
    
    public boolean getDefaultContextMenuStatus() {
        return this.mContextMenuStatus;
    }
    
    public byte[] getFullBinaryPOSTData() {
        return null;
    }
    
    public boolean getHTMLEditingMode() {
        return this.inEditMode;
    }
    
    public boolean getPopupParentWindow() {
        return NativeMozillaLibrary.getPopupParentWindow(this.getMozPointer(), this.getTreeLock(), SwingUtilities.isEventDispatchThread());
    }
    
    public String[] getPrinterNames() {
        return null;
    }
    
    public void EventsFireStatus(final boolean enabled) {
    }
    
    public boolean getStatusBar() {
        return false;
    }
    
    public boolean isDebugMessages() {
        return false;
    }
    
    public boolean isScrollBarsVisible() {
        return this.showScrollBars;
    }
    
    /**
     * A null postData is replaced before scheduling, so the task never receives a null array; the
     * other arguments are passed through unchanged.
     */
    public void loadURL(final int flags, final String url, final byte[] postData, final String referrer, final String headers) {
        byte[] data = postData;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (data == null) {
                data = "".getBytes();
            }
        }
        this.controls.schedule(new LoadURLWithDataControl(this, flags, url, data, referrer, headers));
    }
    
    public void openFileWithApp(final String file, final String application) {
    }
    
    public void paste() {
        this.controls.schedule(new PasteControl(this));
    }
    
    /**
     * Uses the first print service whose name matches exactly; a PrinterException is swallowed,
     * and no match means nothing is printed.
     */
    public void print(final int flags, final String printerName) {
        for (final javax.print.PrintService printService : PrinterJob.lookupPrintServices()) {
            if (printService.getName().equals(printerName)) {
                try {
                    final PrinterJob printerJob = PrinterJob.getPrinterJob();
                    printerJob.setPrintService(printService);
                    this.print(flags, printerJob);
                }
                catch (java.awt.print.PrinterException ex) {}
                return;
            }
        }
    }
    
    /**
     * Queues a PrintControl built without flags and always returns 0, whatever the task does.
     */
    public int printPreview() {
        final PrintControl print = new PrintControl(this);
        this.controls.schedule(print);
        return 0;
    }
    
    public IBrowserCanvas printPreviewInNewWindow(final boolean visible) {
        return new PrintPreviewFrame(this, visible).previewBrowser;
    }
    
    /**
     * Sends the four margins as integer preferences, in the order top, bottom, left, right, each
     * as its own queued task.
     */
    public void setPrinterMargin(final int top, final int bottom, final int left, final int right) {
        this.setPrefProperty(decodeString(""), top);
        this.setPrefProperty(decodeString(""), bottom);
        this.setPrefProperty(decodeString(""), left);
        this.setPrefProperty(decodeString(""), right);
    }
    
    public void setPrintPageOrientation(final int orientation) {
    }
    
    public void setPrintBackground(final boolean printBackground) {
        this.setPrefProperty(decodeString(""), printBackground);
        this.setPrefProperty(decodeString(""), printBackground);
    }
    
    public int getPrinterMarginTop() {
        return this.getIntPrefProperty(decodeString(""));
    }
    
    public int getPrinterMarginBottom() {
        return this.getIntPrefProperty(decodeString(""));
    }
    
    public int getPrinterMarginLeft() {
        return this.getIntPrefProperty(decodeString(""));
    }
    
    public int getPrinterMarginRight() {
        return this.getIntPrefProperty(decodeString(""));
    }
    
    public void saveToFile(final String url, final String pathname, final boolean includeResources) {
        this.saveToFile(pathname);
    }
    
    public void setDebugMessages(final boolean enabled) {
    }
    
    /**
     * Goes straight to the native library with the handle instead of through the task queue;
     * getPopupParentWindow does the same with the tree lock.
     */
    public void setPopupParentWindow(final boolean popupParent) {
        NativeMozillaLibrary.setPopupParentWindow(this.getMozPointer(), popupParent);
    }
    
    public void setStatusBar(final boolean visible) {
    }
    
    /**
     * The local flag answers isScrollBarsVisible; the task applies the change in the engine.
     */
    public void showScrollBars(final boolean showScrollBars) {
        this.showScrollBars = showScrollBars;
        this.controls.schedule(new SetShowScrollBars(this, showScrollBars));
    }
    
    public void useDefaultProfile(final boolean useDefault) {
    }
    
    public String getMozillaVersion() {
        return NativeMozillaLibrary.getMozillaVersion(this.getTreeLock(), SwingUtilities.isEventDispatchThread());
    }
    
    /**
     * Compares the key, ignoring case, with several names in turn: the first two make the call a
     * no-op, the third swaps the key for a different name, and the fourth, tested after that swap,
     * sets BrowserFactory.printViaPostscript locally instead of writing an engine preference.
     * Every other key is queued as SetBoolPrefControl.
     */
    public void setPrefProperty(String key, final boolean value) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        boolean matches = decodeString("").equalsIgnoreCase(key);
        if (!branch) {
            if (matches) {
                return;
            }
            matches = decodeString("").equalsIgnoreCase(key);
        }
        if (!branch) {
            if (matches) {
                return;
            }
            matches = decodeString("").equalsIgnoreCase(key);
        }
        if (!branch) {
            if (matches) {
                key = decodeString("");
            }
            matches = decodeString("").equalsIgnoreCase(key);
        }
        override: {
            if (!branch) {
                if (!matches) {
                    break override;
                }
                matches = value;
            }
            BrowserFactory.printViaPostscript = matches;
            if (!branch) {
                return;
            }
        }
        this.controls.schedule(new SetBoolPrefControl(this, key, value));
    }
    
    /**
     * Integer preferences have no special keys; each one is queued.
     */
    public void setPrefProperty(final String key, final int value) {
        this.controls.schedule(new SetIntPrefControl(this, key, value));
    }
    
    /**
     * One key name, compared ignoring case, sets BrowserFactory.pdfProgramPath to the value and
     * returns; every other key goes to the engine.
     */
    public void setPrefProperty(final String key, final String value) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        String option = decodeString("");
        override: {
            if (!branch) {
                if (!option.equalsIgnoreCase(key)) {
                    break override;
                }
                option = value;
            }
            BrowserFactory.pdfProgramPath = option;
            if (!branch) {
                return;
            }
        }
        this.controls.schedule(new SetStringPrefControl(this, key, value));
    }
    
    /**
     * The key is the static map's size at the moment of the call, so the first two images get 0
     * and 1; the image is stored in the map and sent to the engine, and the key's decimal string
     * is returned.
     */
    public String makeImageUrl(final BufferedImage bufferedImage) {
        final Integer imageKey = new Integer(MozillaBrowserCanvas.imgmap.size());
        MozillaBrowserCanvas.imgmap.put(imageKey, bufferedImage);
        this.controls.schedule(new MakeImageUrlControl(this, imageKey, bufferedImage));
        return imageKey.toString();
    }
    
    /**
     * Runs the script without waiting; executeScriptWithReturn is the variant that reads a result.
     */
    public void executeScript(final String script) {
        this.controls.schedule(new ExecuteScriptControl(this, script));
    }
    
    public ScrollBarInfo getScrollBarInfo() {
        final GetScrollBars getScrollBars = new GetScrollBars(this);
        this.controls.schedule(getScrollBars);
        return (ScrollBarInfo)getScrollBars.getResult();
    }
    
    public void scrollToY(final int y) {
        this.controls.schedule(new ScrollToY(this, y));
    }
    
    public void scrollToX(final int x) {
        this.controls.schedule(new ScrollToX(this, x));
    }
    
    public void removeImage(final String url) {
    }
    
    /**
     * Sends the data as a POST using the platform's default charset, with flags 0, an empty
     * referrer and a fixed header string; any exception, including a null data argument, is
     * swallowed.
     */
    public void httpPOST(final String url, final String data) {
        try {
            this.loadURL(0, url, data.getBytes(), "", decodeString(""));
        }
        catch (Exception ex) {}
    }
    
    public void httpPOST(final String url, final File file, final String fieldName) {
        this.httpPOST(url, file, fieldName, "");
    }
    
    /**
     * Builds a multipart POST body. With branchFlag false the header text holds an optional part
     * for extraData when it is not empty, then the file part with the field name and file name.
     * The header is encoded with a named charset, the file is read in full, and header, file bytes
     * and trailer are copied into one array that is posted with the boundary added to the request
     * header. Any failure is posted to the callback queue as a network error.
     */
    public void httpPOST(final String url, final File file, final String fieldName, final String extraData) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        try {
            final String boundary = decodeString("");
            String prefix = new String();
            String header = extraData;
            if (!branch) {
                if (header.length() != 0) {
                    final String extraPart = new StringBuffer(String.valueOf(prefix)).append(decodeString("")).append(boundary).toString();
                    final String extraPartHeader = new StringBuffer(String.valueOf(extraPart)).append(decodeString("")).toString();
                    prefix = new StringBuffer(String.valueOf(extraPartHeader)).append(extraData).toString();
                }
                final String filePart = new StringBuffer(String.valueOf(prefix)).append(decodeString("")).append(boundary).toString();
                final String filePartHeader = new StringBuffer(String.valueOf(filePart)).append(decodeString("")).toString();
                final String withField = new StringBuffer(String.valueOf(filePartHeader)).append(fieldName).toString();
                final String withFileName = new StringBuffer(String.valueOf(withField)).append(decodeString("")).append(file.getName()).append(decodeString("")).toString();
                header = new StringBuffer(String.valueOf(withFileName)).append(decodeString("")).toString();
            }
            final byte[] headerBytes = header.getBytes(decodeString(""));
            final FileInputStream fileStream = new FileInputStream(file);
            final BufferedInputStream bufferedStream = new BufferedInputStream(fileStream);
            // The file length is taken from available() on the freshly opened stream, and
            // readFully then fills exactly that many bytes.
            final int available = bufferedStream.available();
            final DataInputStream dataInputStream = new DataInputStream(bufferedStream);
            final byte[] fileBytes = new byte[available];
            try {
                dataInputStream.readFully(fileBytes);
            }
            finally {
                // The streams are closed in the finally block whether or not readFully succeeds; a
                // read failure then goes to the outer catch.
                dataInputStream.close();
                bufferedStream.close();
                fileStream.close();
            }
            final String trailer = decodeString("");
            // Example: a 100-byte header, a 2000-byte file and a 20-character trailer give total
            // 2120, with the header at 0 to 99, the file at 100 to 2099 and the trailer at 2100 to
            // 2119.
            final int total = available + headerBytes.length + trailer.length();
            final byte[] postData = new byte[total];
            // Copies header, file contents and trailer into postData, then posts it.
            int index = 0;
            int headerStep;
            if (branch) {
                headerStep = 0;
            }
            else {
                headerStep = 1;
            }
            while (true) {
                // Step 1 checks the bound and step 0 copies one header byte at the same index, so
                // the header fills postData from position 0.
                if (headerStep != 0) {
                    if (index < headerBytes.length) {
                        headerStep = 0;
                        continue;
                    }
                    // index is reset to count through fileBytes, while position continues from the
                    // end of the header.
                    index = 0;
                    int position = headerBytes.length;
                    if (!branch) {
                        int fileStep;
                        if (branch) {
                            fileStep = 0;
                        }
                        else {
                            fileStep = 1;
                        }
                        while (true) {
                            if (fileStep != 0) {
                                if (position < total - trailer.length()) {
                                    fileStep = 0;
                                    continue;
                                }
                                // position is reset to index the trailer bytes, while
                                // trailerPosition starts right after the file bytes.
                                position = 0;
                                final byte[] trailerBytes = trailer.getBytes(decodeString(""));
                                int trailerPosition = available + headerBytes.length;
                                if (!branch) {
                                    int trailerStep;
                                    if (branch) {
                                        trailerStep = 0;
                                    }
                                    else {
                                        trailerStep = 1;
                                    }
                                    while (true) {
                                        if (trailerStep != 0) {
                                            if (trailerPosition < total) {
                                                trailerStep = 0;
                                                continue;
                                            }
                                            if (!branch) {
                                                final String contentType = new String(decodeString(""));
                                                // Posts with flags 0 and an empty referrer; the
                                                // header argument is the content-type prefix with
                                                // the boundary appended, and the method returns once
                                                // the load is queued.
                                                this.loadURL(0, url, postData, "", new StringBuffer(String.valueOf(contentType)).append(boundary).toString());
                                                return;
                                            }
                                        }
                                        else {
                                            postData[trailerPosition] = trailerBytes[position];
                                            ++position;
                                        }
                                        ++trailerPosition;
                                        trailerStep = 1;
                                    }
                                }
                            }
                            else {
                                postData[position] = fileBytes[index];
                                ++index;
                            }
                            ++position;
                            fileStep = 1;
                        }
                    }
                }
                else {
                    postData[index] = headerBytes[index];
                }
                ++index;
                headerStep = 1;
            }
        }
        catch (Exception ex) {
            final NetworkEvent networkEvent = new NetworkEvent(this);
            networkEvent.setURL(url);
            networkEvent.setStatusText(ex.toString());
            this.callbackQueue.postCallback(() -> this.dispatchNetworkError(networkEvent));
        }
    }
    
    /**
     * Only a native result of exactly 1 gives true.
     */
    public boolean getBoolPrefProperty(final String key) {
        final GetBoolPrefControl getBoolPref = new GetBoolPrefControl(this, key);
        this.controls.schedule(getBoolPref);
        int value = (int)getBoolPref.getResult();
        if (!MozillaBrowserCanvas.branchFlag) {
            value = value == 1 ? 1 : 0;
        }
        return (value & 1) != 0;
    }
    
    public int getIntPrefProperty(final String key) {
        final GetIntPrefControl getIntPref = new GetIntPrefControl(this, key);
        this.controls.schedule(getIntPref);
        return (int)getIntPref.getResult();
    }
    
    public String getStringPrefProperty(final String key) {
        final GetStringPrefControl getStringPref = new GetStringPrefControl(this, key);
        this.controls.schedule(getStringPref);
        return (String)getStringPref.getResult();
    }
    
    /**
     * Writes the opposite of the argument to one preference, so disable true stores false;
     * isCacheDisabled below reads a preference and inverts it the same way.
     */
    public void disableCache(final boolean disable) {
        final String key = decodeString("");
        boolean enabled = disable;
        if (!MozillaBrowserCanvas.branchFlag) {
            enabled = !enabled;
        }
        this.setPrefProperty(key, enabled);
    }
    
    public boolean isCacheDisabled() {
        boolean disabled = this.getBoolPrefProperty(decodeString(""));
        if (!MozillaBrowserCanvas.branchFlag) {
            disabled = !disabled;
        }
        return disabled;
    }
    
    /**
     * Appends without checking for duplicates.
     */
    public void addBlockedURL(final String url) {
        this.blockedURLs.add(url);
    }
    
    public void addDOMListener(final DOMListener domListener) {
        this.domManager.addListener(domListener);
    }
    
    /**
     * Does its work only on the first call: it marks the canvas destroyed, removes the global AWT
     * listener, kills the native widget by its handle, unregisters the canvas from BrowserFactory,
     * asks for finalization and garbage collection, and finally zeroes the handle. The flag is set
     * before the native teardown, so isInitialized is already false while the teardown runs.
     */
    public void destroy() {
        int handle = this.isDestroyed() ? 1 : 0;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (handle != 0) {
                return;
            }
            this.setDestroyed(true);
            Toolkit.getDefaultToolkit().removeAWTEventListener(this.mozAWTEventListener);
            handle = this.getMozPointer();
        }
        NativeMozillaLibrary.killGtkWidget(handle, this.getTreeLock(), SwingUtilities.isEventDispatchThread());
        BrowserFactory.unregisterCanvas(this);
        System.runFinalization();
        System.gc();
        this.mozptr = 0;
    }
    
    public int getScale() {
        return 0;
    }
    
    public boolean getScaleMode() {
        return false;
    }
    
    public String getSelectedText() {
        final ReturnValueTask returnValueTask = new GetSelectedTextControl(this, this);
        this.controls.schedule(returnValueTask);
        return (String)returnValueTask.getResult();
    }
    
    /**
     * Scans from the start and removes the first entry equal to url, then stops; a null url throws
     * NullPointerException as soon as there is an entry to compare.
     */
    public void removeBlockedURL(final String url) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        int index = 0;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step == 0) {
                final boolean equals = url.equals(this.blockedURLs.elementAt(index));
                if (branch) {
                    return;
                }
                if (equals) {
                    this.blockedURLs.remove(this.blockedURLs.elementAt(index));
                    return;
                }
            }
            else {
                if (index < this.blockedURLs.size()) {
                    step = 0;
                    continue;
                }
                if (!branch) {
                    return;
                }
            }
            ++index;
            step = 1;
        }
    }
    
    public void removeDOMListener(final DOMListener domListener) {
        this.domManager.removeListener(domListener);
    }
    
    public void setScale(final int scale) {
    }
    
    public void setScaleMode(final boolean scaleMode) {
    }
    
    /**
     * Wraps the current selection in a newly created element whose attribute carries the color in
     * hex; without a selection nothing changes.
     */
    public void highlightSelectedText(final Color color) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        final IDocument document = this.getDocument();
        if (!branch) {
            if (document == null) {
                return;
            }
        }
        final IRange selectionAsRange = document.getSelectionAsRange();
        if (selectionAsRange != null) {
            final IElement element = document.createElement(decodeString(""));
            // getRGB includes the alpha byte, so an opaque color gives eight hex digits and the
            // first two are dropped. For example, opaque red 0xFFFF0000 gives ffff0000, then
            // ff0000, and after upper-casing FF0000.
            String hexString = Integer.toHexString(color.getRGB());
            String colorText = hexString;
            if (!branch) {
                if (colorText.length() > 6) {
                    hexString = hexString.substring(2, hexString.length());
                }
                colorText = new StringBuffer("").append(hexString.toUpperCase()).toString();
            }
            element.setAttribute(decodeString(""), new StringBuffer(decodeString("")).append(colorText).toString(), 0L);
            selectionAsRange.surroundContents(element);
        }
    }
    
    /**
     * Both cache switches are written false here and true in enableCache, each through
     * setPrefProperty.
     */
    public void disableCache() {
        this.setPrefProperty(decodeString(""), false);
        this.setPrefProperty(decodeString(""), false);
    }
    
    public void enableCache() {
        this.setPrefProperty(decodeString(""), true);
        this.setPrefProperty(decodeString(""), true);
    }
    
    public String executeScriptWithReturn(final String script) {
        final ExecuteScriptWithRet executeScriptWithRet = new ExecuteScriptWithRet(this, script);
        this.controls.schedule(executeScriptWithRet);
        return (String)executeScriptWithRet.getResult();
    }
    
    public void disableClipping(final boolean disable) {
    }
    
    public boolean isDisableClipping() {
        return true;
    }
    
    /**
     * Entries must be com.melralix.dom.server.Document instances, because findDocumentByPointer
     * casts every element it checks to that type.
     */
    public void addDocument(final IDocument document) {
        this.documents.add(document);
    }
    
    /**
     * Linear search that returns the first cached wrapper whose native pointer equals the
     * argument, or null when none matches or the cache is empty.
     */
    com.melralix.dom.server.Document findDocumentByPointer(final int pointer) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        int index = 0;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step == 0) {
                com.melralix.dom.server.Document document = (com.melralix.dom.server.Document)this.documents.elementAt(index);
                if (branch) {
                    return document;
                }
                if (document.getPointer() == pointer) {
                    document = (com.melralix.dom.server.Document)this.documents.elementAt(index);
                    return document;
                }
            }
            else {
                if (index < this.documents.size()) {
                    step = 0;
                    continue;
                }
                if (!branch) {
                    return null;
                }
            }
            ++index;
            step = 1;
        }
    }
    
    public void setProxyAuthentication(final String user, final String password) {
        this.controls.schedule(new ProxyAuth(this, user, password));
    }
    
    public String getCookie(final String url) {
        final GetCookieControl getCookie = new GetCookieControl(this, url);
        this.controls.schedule(getCookie);
        return (String)getCookie.getResult();
    }
    
    public void setCookie(final String url, final String cookie) {
        this.controls.schedule(new SetCookieControl(this, url, cookie));
    }
    
    public void addPromptListener(final PromptListener promptListener) {
        this.promptManager.addListener(promptListener);
    }
    
    public void removePromptListener(final PromptListener promptListener) {
        this.promptManager.removeListener(promptListener);
    }
    
    /**
     * Makes two engine round trips: one for the current URL, then one for its cookie;
     * setCookie(String) does the same.
     */
    public String getCookie() {
        return this.getCookie(this.getURL());
    }
    
    public void setCookie(final String cookie) {
        this.setCookie(this.getURL(), cookie);
    }
    
    public void insertHTML(final String html) {
        this.controls.schedule(new InsertHTMLControl(this, html));
    }
    
    /**
     * Takes a snapshot through saveToBufferedImage, writes it as PNG through the native library
     * and requests garbage collection; it always returns 0.
     */
    public int savePageToBitmapImage(final String pathname, final boolean fullPage) {
        NativeMozillaLibrary.saveToPNGImage(this.saveToBufferedImage(fullPage, false), pathname);
        System.gc();
        return 0;
    }
    
    /**
     * The snapshot is taken synchronously through the native library; AfterSnapshotRunnable is
     * then queued on the event thread, and the image is returned without waiting for it.
     */
    public BufferedImage saveToBufferedImage(final boolean fullPage, final boolean option) {
        final BufferedImage pageImage = NativeMozillaLibrary.savePageToBufferedImage(this.getMozPointer(), fullPage, option, this.getTreeLock(), SwingUtilities.isEventDispatchThread());
        SwingUtilities.invokeLater(new AfterSnapshotRunnable(this));
        return pageImage;
    }
    
    public void sendKeyPressToElement(final int keyCode, final int charCode) {
        final SendKeyPressControl sendKeyPress = new SendKeyPressControl(this, keyCode, charCode);
        this.controls.schedule(sendKeyPress);
    }
    
    public void deleteCookies() {
        this.controls.schedule(new DeleteCookiesControl(this, this));
    }
    
    /**
     * Both accessors lock the canvas's monitor, so a flag set by destroy on one thread is seen by
     * isInitialized on another.
     */
    public synchronized boolean isDestroyed() {
        return this.isDestroyed;
    }
    
    public synchronized void setDestroyed(final boolean isDestroyed) {
        this.isDestroyed = isDestroyed;
    }
    
    /**
     * The listener is stored under its scheme before the engine is told about the scheme, so an
     * open request arriving after registration finds it.
     */
    public void registerProtocol(final String scheme, final ProtocolListener protocolListener) {
        this.protocolManager.addListener(scheme, protocolListener);
        this.controls.schedule(new ProtocolControl(this, scheme));
    }
    
    public void protocolOnStartRequest(final int request, final String contentType) {
        this.controls.schedule(new ProtocolControl(this, request, contentType));
    }
    
    /**
     * The ProtocolControl overloads are told apart by argument types: start takes (request,
     * contentType), stop takes (status, request) in that order, and data takes (request, data).
     */
    public void protocolOnStopRequest(final int request, final int status) {
        this.controls.schedule(new ProtocolControl(this, status, request));
    }
    
    public void protocolOnDataAvailable(final byte[] data, final int request) {
        this.controls.schedule(new ProtocolControl(this, request, data));
    }
    
    /**
     * The scheme is everything before the first colon; for example myproto:item gives myproto. A
     * URL with no colon makes indexOf return -1 and substring throw.
     */
    void dispatchProtocolOpen(final ProtocolEvent protocolEvent) {
        final String url = protocolEvent.getURL();
        this.protocolManager.onOpen(url.substring(0, url.indexOf(':')), protocolEvent);
    }
    
    public IElement getElementAtCaretPosition(final boolean select) {
        return null;
    }
    
    public void decreaseTextZoom() {
        this.controls.schedule(new DecreaseTextZoomControl(this, this));
    }
    
    public void increaseTextZoom() {
        this.controls.schedule(new IncreaseTextZoomControl(this, this));
    }
    
    /**
     * Reuses SetSizeControl with a height of 1 to send only a width.
     */
    public void setMinimumWidth(final int width) {
        this.controls.schedule(new SetSizeControl(this, width, 1));
    }
    
    /**
     * The Swing size is set first, then the same size is queued for the engine.
     */
    public void setSize(final int width, final int height) {
        super.setSize(width, height);
        this.controls.schedule(new SetSizeControl(this, width, height));
    }
    
    public Component getComponent() {
        return this;
    }
    
    /**
     * Paints each SwingWindow child into the given graphics in getComponents order; other children
     * are skipped.
     */
    public void paintToBuffered(final Graphics graphics) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        final Component[] components = this.getComponents();
        int index = 0;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step != 0) {
                if (index < components.length) {
                    step = 0;
                    continue;
                }
                if (!branch) {
                    return;
                }
            }
            else {
                final Component component = components[index];
                if (!branch) {
                    if (component instanceof SwingWindow) {
                        ((SwingWindow)component).paintToBuffered(graphics);
                    }
                }
                else {
                    ((SwingWindow)component).paintToBuffered(graphics);
                }
            }
            ++index;
            step = 1;
        }
    }
    
    /**
     * Calls the DOM bridge directly rather than through the queue; the argument array ends with
     * this canvas's native handle.
     */
    public Node getW3CDocument() {
        return (Node)DOMBridgeLibrary.performDOMOperation(new Object[] { new Integer(0), new com.melralix.swing.dom.w3c.internal.ResultHolder(), null, new Integer(0), "", new Integer(this.mozptr) });
    }
    
    public Rectangle getNodeBounds(final Node node) {
        final GetNodeBounds getNodeBounds = new GetNodeBounds(this, node);
        this.controls.schedule(getNodeBounds);
        return (Rectangle)getNodeBounds.getResult();
    }
    
    public SwingWindow getSwingWindowForNode(final Node node) {
        final GetSwingWindowForNode getSwingWindowForNode = new GetSwingWindowForNode(this, node);
        this.controls.schedule(getSwingWindowForNode);
        return (SwingWindow)getSwingWindowForNode.getResult();
    }
    
    /**
     * Finds the first SwingWindow child whose bounds contain the point, converts the point into
     * that window's coordinates and sends the click there. For example, a window at (10, 20) and a
     * click at (15, 30) gives (5, 10). With no window at the point, nothing is sent.
     */
    public void dispatchClickEventToPoint(int x, int y) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        final Component[] components = this.getComponents();
        SwingWindow swingWindow = null;
        int index = 0;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step == 0) {
                final Component component = components[index];
                notWindow: {
                    if (!branch) {
                        if (!(component instanceof SwingWindow)) {
                            break notWindow;
                        }
                    }
                    final SwingWindow candidate = (SwingWindow)component;
                    if (candidate.getBounds().contains(new Point(x, y))) {
                        swingWindow = candidate;
                        x -= candidate.getX();
                        y -= candidate.getY();
                        break;
                    }
                }
                ++index;
                step = 1;
                continue;
            }
            if (index >= components.length) {
                break;
            }
            step = 0;
        }
        if (!branch) {
            if (swingWindow == null) {
                return;
            }
        }
        swingWindow.dispatchClickEventToPoint(x, y);
    }
    
    /**
     * Uses the same search as dispatchClickEventToPoint, then asks the window found for the
     * deepest window at the translated point; it returns null when no child contains the point.
     */
    public SwingWindow getSwingWindowFromPoint(int x, int y) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        final Component[] components = this.getComponents();
        SwingWindow swingWindow = null;
        int index = 0;
        int step;
        if (branch) {
            step = 0;
        }
        else {
            step = 1;
        }
        while (true) {
            if (step == 0) {
                final Component component = components[index];
                notWindow: {
                    if (!branch) {
                        if (!(component instanceof SwingWindow)) {
                            break notWindow;
                        }
                    }
                    final SwingWindow candidate = (SwingWindow)component;
                    if (candidate.getBounds().contains(new Point(x, y))) {
                        swingWindow = candidate;
                        x -= candidate.getX();
                        y -= candidate.getY();
                        break;
                    }
                }
                ++index;
                step = 1;
                continue;
            }
            if (index >= components.length) {
                break;
            }
            step = 0;
        }
        SwingWindow swingWindowFromPoint = swingWindow;
        if (!branch) {
            if (swingWindowFromPoint == null) {
                return null;
            }
            swingWindowFromPoint = swingWindow.getSwingWindowFromPoint(x, y);
        }
        return swingWindowFromPoint;
    }
    
    /**
     * Converts to screen coordinates and puts the tip 22 pixels below the point; any visible tip
     * is hidden first, so at most one popup from this canvas is shown at a time.
     */
    public void showToolTip(final int x, final int y, final String text) {
        final Point locationOnScreen = this.getLocationOnScreen();
        final int screenX = (int)locationOnScreen.getX() + x;
        final int screenY = (int)locationOnScreen.getY() + y + 22;
        this.toolTip.setTipText(text);
        this.hideToolTip();
        (this.toolTipPopup = PopupFactory.getSharedInstance().getPopup(this, this.toolTip, screenX, screenY)).show();
    }
    
    /**
     * Does nothing when no tip is showing; otherwise hides it and drops the reference.
     */
    public void hideToolTip() {
        final Popup popup = this.toolTipPopup;
        if (!MozillaBrowserCanvas.branchFlag) {
            if (popup == null) {
                return;
            }
        }
        popup.hide();
        this.toolTipPopup = null;
    }
    
    /**
     * Builds a modal find dialog owned by a hidden JFrame and centered on the canvas. For example,
     * a canvas at screen (100, 50) sized 800x600 places the 400x230 dialog at (300, 235). The text
     * field and check boxes are stored on the canvas, replacing any earlier ones, so the find
     * actions can read them. setVisible blocks until the dialog closes, after which the owner
     * frame is disposed.
     */
    public void launchFindInPageDialog() {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        final JFrame owner = new JFrame();
        final JDialog dialog = new JDialog(owner, true);
        dialog.setSize(400, 230);
        final Point locationOnScreen = this.getLocationOnScreen();
        dialog.setLocation((int)locationOnScreen.getX() + this.getWidth() / 2 - dialog.getWidth() / 2, (int)locationOnScreen.getY() + this.getHeight() / 2 - dialog.getHeight() / 2);
        final JPanel buttonPanel = new JPanel();
        final JPanel optionsPanel = new JPanel();
        final JButton findButton = new JButton();
        final JButton cancelButton = new JButton();
        final JLabel label = new JLabel();
        this.findTextField = new JTextField();
        this.findMatchCaseCheckBox = new JCheckBox();
        this.findWrapAroundCheckBox = new JCheckBox();
        this.findBackwardsCheckBox = new JCheckBox();
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));
        buttonPanel.setPreferredSize(new Dimension(40, 40));
        findButton.setText(decodeString(""));
        findButton.setMaximumSize(new Dimension(80, 25));
        findButton.setMinimumSize(new Dimension(80, 25));
        findButton.setPreferredSize(new Dimension(80, 25));
        buttonPanel.add(findButton);
        cancelButton.setText(decodeString(""));
        cancelButton.setMaximumSize(new Dimension(80, 25));
        cancelButton.setMinimumSize(new Dimension(80, 25));
        cancelButton.setPreferredSize(new Dimension(80, 25));
        buttonPanel.add(cancelButton);
        optionsPanel.setLayout(new GridBagLayout());
        this.findTextField.setMinimumSize(new Dimension(300, 19));
        this.findTextField.setPreferredSize(new Dimension(300, 19));
        this.findTextField.addActionListener(new FindTextAction(this));
        findButton.addActionListener(new FindButtonAction(this));
        cancelButton.addActionListener(new CloseFindDialogAction(this, dialog));
        // Grid layout: the label sits in column 0, row 0; the text field in column 1, row 0; and
        // the three check boxes in column 1, rows 1 to 3.
        final GridBagConstraints textFieldConstraints = new GridBagConstraints();
        textFieldConstraints.gridx = 1;
        textFieldConstraints.gridy = 0;
        optionsPanel.add(this.findTextField, textFieldConstraints);
        this.findMatchCaseCheckBox.setText(decodeString(""));
        this.findMatchCaseCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.findMatchCaseCheckBox.setMargin(new Insets(0, 0, 0, 0));
        this.findMatchCaseCheckBox.setMaximumSize(new Dimension(130, 15));
        this.findMatchCaseCheckBox.setMinimumSize(new Dimension(130, 15));
        this.findMatchCaseCheckBox.setPreferredSize(new Dimension(130, 15));
        final GridBagConstraints matchCaseConstraints = new GridBagConstraints();
        matchCaseConstraints.gridx = 1;
        matchCaseConstraints.gridy = 1;
        matchCaseConstraints.anchor = GridBagConstraints.WEST;
        matchCaseConstraints.insets = new Insets(10, 0, 10, 0);
        optionsPanel.add(this.findMatchCaseCheckBox, matchCaseConstraints);
        this.findWrapAroundCheckBox.setText(decodeString(""));
        this.findWrapAroundCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.findWrapAroundCheckBox.setMargin(new Insets(0, 0, 0, 0));
        this.findWrapAroundCheckBox.setMaximumSize(new Dimension(130, 15));
        this.findWrapAroundCheckBox.setMinimumSize(new Dimension(130, 15));
        this.findWrapAroundCheckBox.setPreferredSize(new Dimension(130, 15));
        final GridBagConstraints wrapAroundConstraints = new GridBagConstraints();
        wrapAroundConstraints.gridx = 1;
        wrapAroundConstraints.gridy = 2;
        wrapAroundConstraints.anchor = GridBagConstraints.WEST;
        wrapAroundConstraints.insets = new Insets(10, 0, 10, 0);
        optionsPanel.add(this.findWrapAroundCheckBox, wrapAroundConstraints);
        this.findBackwardsCheckBox.setText(decodeString(""));
        this.findBackwardsCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.findBackwardsCheckBox.setMargin(new Insets(0, 0, 0, 0));
        this.findBackwardsCheckBox.setMaximumSize(new Dimension(130, 15));
        this.findBackwardsCheckBox.setMinimumSize(new Dimension(130, 15));
        this.findBackwardsCheckBox.setPreferredSize(new Dimension(130, 15));
        final GridBagConstraints backwardsConstraints = new GridBagConstraints();
        backwardsConstraints.gridx = 1;
        backwardsConstraints.gridy = 3;
        backwardsConstraints.anchor = GridBagConstraints.WEST;
        backwardsConstraints.insets = new Insets(10, 0, 10, 0);
        optionsPanel.add(this.findBackwardsCheckBox, backwardsConstraints);
        label.setText(decodeString(""));
        final GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.gridx = 0;
        labelConstraints.gridy = 0;
        labelConstraints.ipadx = 5;
        labelConstraints.ipady = 5;
        labelConstraints.insets = new Insets(0, 5, 0, 5);
        optionsPanel.add(label, labelConstraints);
        dialog.getContentPane().add(buttonPanel, decodeString(""));
        dialog.getContentPane().add(optionsPanel, decodeString(""));
        dialog.setTitle(decodeString(""));
        dialog.setResizable(false);
        dialog.setVisible(true);
        owner.dispose();
        if (MozillaDOMWRSupports.flagSwitch != 0) {
            MozillaBrowserCanvas.branchFlag = !branch;
        }
    }
    
    public void importCertificate(final X509Certificate x509Certificate, final boolean trusted) {
        final ImportCertificate importCertificate = new ImportCertificate(this, x509Certificate, trusted);
        this.controls.schedule(importCertificate);
    }
    
    public String[] getCertificateNameList() {
        final GetCertificateNameList getCertificateNameList = new GetCertificateNameList(this);
        this.controls.schedule(getCertificateNameList);
        return (String[])getCertificateNameList.getResult();
    }
    
    public X509Certificate getCertificateByName(final String name) {
        final GetCertificate getCertificate = new GetCertificate(this, name);
        this.controls.schedule(getCertificate);
        return (X509Certificate)getCertificate.getResult();
    }
    
    public X509Certificate[] getCertificates() {
        final GetCertificates getCertificates = new GetCertificates(this);
        this.controls.schedule(getCertificates);
        return (X509Certificate[])getCertificates.getResult();
    }
    
    public void setCertificateTrust(final X509Certificate x509Certificate, final boolean trusted) {
        this.controls.schedule(new SetCertificateTrust(this, x509Certificate, trusted));
    }
    
    /**
     * Only a native result of exactly 1 counts as trusted.
     */
    public boolean getCertificateTrust(final X509Certificate x509Certificate) {
        final GetCertificateTrust getCertificateTrust = new GetCertificateTrust(this, x509Certificate);
        this.controls.schedule(getCertificateTrust);
        int trust = (int)getCertificateTrust.getResult();
        if (!MozillaBrowserCanvas.branchFlag) {
            trust = trust == 1 ? 1 : 0;
        }
        return (trust & 1) != 0;
    }
    
    public void deleteCertificate(final X509Certificate x509Certificate) {
        final DeleteCertificate deleteCertificate = new DeleteCertificate(this, x509Certificate);
        this.controls.schedule(deleteCertificate);
    }
    
    /**
     * Copies the new settings into the public fields; of these values only
     * isWindowlessFlashSmoothScrolling is passed to the native library here.
     */
    public void setRenderingOptimizations(final RenderingOptimization renderingOptimization) {
        this.antiAlias = renderingOptimization.isAntiAliasing();
        this.textAntiAlias = renderingOptimization.getTextAntiAliasing();
        this.textAntiAliasThreshold = renderingOptimization.getAntiAliasTextAutoThreshold();
        this.smoothFlashScrolling = renderingOptimization.isSmoothPluginScrolling();
        NativeMozillaLibrary.setRenderingOptimizations(this.getMozPointer(), renderingOptimization.isWindowlessFlashSmoothScrolling());
    }
    
    /**
     * With branchFlag false, mode 1 or 2 sets one preference to true and passes the mode through
     * unchanged; any other mode sets that preference to false and passes 0. For example, mode 5
     * ends as 0.
     */
    public void setAppletMode(int mode) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        int current = mode;
        int expected = 1;
        enabledMode: {
            if (!branch) {
                if (current == expected) {
                    break enabledMode;
                }
                current = mode;
                expected = 2;
            }
            if (current != expected) {
                this.setPrefProperty(decodeString(""), false);
                current = 0;
                mode = current;
                NativeAppletLibrary.setAppletMode(mode);
                return;
            }
        }
        this.setPrefProperty(decodeString(""), true);
        if (branch) {
            this.setPrefProperty(decodeString(""), false);
            current = 0;
            mode = current;
        }
        NativeAppletLibrary.setAppletMode(mode);
    }
    
    /**
     * Stores the flag that the bad-certificate propagators read, then writes five boolean
     * preferences, each set to the opposite of the flag; for example, true writes false to all
     * five.
     */
    public void disableHTTPSDialog(final boolean disableHTTPSDialogs) {
        final boolean branch = MozillaBrowserCanvas.branchFlag;
        this.disableHTTPSDialogs = disableHTTPSDialogs;
        final String key1 = decodeString("");
        boolean enabled1 = this.disableHTTPSDialogs;
        if (!branch) {
            enabled1 = !enabled1;
        }
        this.setPrefProperty(key1, enabled1);
        final String key2 = decodeString("");
        boolean enabled2 = this.disableHTTPSDialogs;
        if (!branch) {
            enabled2 = !enabled2;
        }
        this.setPrefProperty(key2, enabled2);
        final String key3 = decodeString("");
        boolean enabled3 = this.disableHTTPSDialogs;
        if (!branch) {
            enabled3 = !enabled3;
        }
        this.setPrefProperty(key3, enabled3);
        final String key4 = decodeString("");
        boolean enabled4 = this.disableHTTPSDialogs;
        if (!branch) {
            enabled4 = !enabled4;
        }
        this.setPrefProperty(key4, enabled4);
        final String key5 = decodeString("");
        boolean enabled5 = this.disableHTTPSDialogs;
        if (!branch) {
            enabled5 = !enabled5;
        }
        this.setPrefProperty(key5, enabled5);
    }
    
    public boolean getdisableHTTPSDialog() {
        return this.disableHTTPSDialogs;
    }
    
    /**
     * Returns null when no native child window contains the point; the native lookup gets the
     * caller's original canvas coordinates together with that window's pointer.
     */
    public IElement elementFromPoint(final int x, final int y) {
        final SwingWindow swingWindowFromPoint = this.getSwingWindowFromPoint(x, y);
        if (swingWindowFromPoint == null) {
            return null;
        }
        return NativeMozillaLibrary.browserElementFromPoint(this.getMozPointer(), swingWindowFromPoint.getNativePointer(), x, y, this.getTreeLock(), SwingUtilities.isEventDispatchThread());
    }
    
    /**
     * Calls the native library directly with the handle instead of queueing a task.
     */
    public void enableImageLoading(final boolean enable) {
        NativeMozillaLibrary.enableLoadImages(this.getMozPointer(), enable);
    }
    
    // XOR-decodes an embedded string with a five-character key.
    private static String decodeString(final String str) {
        final char[] charArray = str.toCharArray();
        // Each character is XORed with a key picked by its index modulo 5; for example, index 7
        // gives 7 % 5 = 2 and uses 'b'. Since XOR undoes itself, running the method twice returns
        // the input.
        for (int length = charArray.length, i = 0; i < length; ++i) {
            final char c = charArray[i];
            char key = '\0';
            switch (i % 5) {
                case 0: {
                    key = '5';
                    break;
                }
                case 1: {
                    key = '1';
                    break;
                }
                case 2: {
                    key = 'b';
                    break;
                }
                case 3: {
                    key = 'S';
                    break;
                }
                default: {
                    key = '6';
                    break;
                }
            }
            charArray[i] = (char)(c ^ key);
        }
        return new String(charArray);
    }
}
