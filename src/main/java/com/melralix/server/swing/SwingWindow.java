/*
 * Stands in for a native browser widget identified by an integer pointer, as a Swing panel placed
 * either inside a parent container or inside its own JWindow host. Layout calls (Create, Move,
 * Resize, Show, Destroy) position it, and AWT mouse, key, focus and wheel events are wrapped in
 * task objects and scheduled on the owning MozillaBrowserCanvas. Painting runs a StartPaint task
 * whose drawing arrives through paintItem and queuePaintItem into paintQueue. That queue and the
 * userPaintQueue are then replayed onto the Graphics before child windows paint. A plugin port
 * component can be attached and kept fitted to the visible rectangle, and a static map from port
 * numbers to weak references lets suspend, resume, lookup and shutdown reach registered windows.
 * Because bounds and browser stay null until a Create call sets them, Move, the three-argument
 * Resize and paint need Create to run first.
 */
package com.melralix.server.swing;

import com.melralix.server.BrowserFactory;
import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.server.SetPluginSize;
import com.melralix.server.ShutdownPlugin;
import com.melralix.server.StartPaint;
import com.melralix.server.SwingFocusEvent;
import com.melralix.server.SwingKeyEvent;
import com.melralix.server.SwingMouseEvent;
import com.melralix.server.SwingWindowClick;
import com.melralix.server.SwingWindowPluginManage;
import com.melralix.server.SwingWindowResize;
import com.melralix.server.applet.AppletWrapper;
import com.melralix.server.swing.drawtypes.DrawQueueItem;
import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Registers itself as its own mouse, key, focus and hierarchy listener, so each AWT event on the
 * panel becomes a task tagged with nativePointer.
 */
public class SwingWindow extends JPanel implements BrowserListener, MouseListener,
                      MouseMotionListener, KeyListener,
                      HierarchyBoundsListener, FocusListener,
                      ComponentListener {
  static final Color[] palette = {
      Color.blue, Color.red, Color.yellow, Color.orange, Color.cyan, Color.green,
      Color.gray, Color.black, Color.white};

  static int nextId = 0;

  /**
   * Every int-returning operation in this class returns this value; none of them reports another
   * status.
   */
  public static final int NS_OK = 0;

  /**
   * Only the browser-level Create assigns this, so it holds the most recently created top-level
   * window; nothing here clears it.
   */
  static SwingWindow lastCreated = null;

  /**
   * Set by either Create variant; when true, the five-argument Resize forwards the new bounds to
   * the first child window.
   */
  boolean hasOwnWindow;
  Color background;
  /**
   * Identifies this widget in every task sent to the browser; Destroy sets it to 0, so tasks built
   * afterwards carry 0.
   */
  int nativePointer;
  /**
   * Requested geometry in parent coordinates; the host-window paths add the parent's screen
   * position to it.
   */
  Rectangle bounds;
  Container parentContainer;
  MozillaBrowserCanvas browser;
  /**
   * Non-null only after a browser-level Create with visibility 2; Show, Move and Resize then act
   * on this window instead of on the panel's own location.
   */
  JWindow hostWindow;
  /**
   * Assigned only in the visibility-2 branch of Create, together with the browser listener
   * registration that Destroy undoes.
   */
  SwingWindow parentWindow;
  AppletWrapper applet;
  /**
   * Created in the constructor; its type depends on the platform value, and getPluginPanel casts
   * it to Panel.
   */
  Component pluginPort;
  /**
   * Set once by getPluginPort and never reset here; while true, getGraphics returns the port's
   * graphics, and paint, Move and Resize refit the port.
   */
  boolean pluginAttached;

  /**
   * True when the browser-level Create had neither visibility 2 nor a parent window; paint then
   * only clears to white and paints children.
   */
  boolean detached;

  /**
   * Shared by all windows; while true, resizePluginWindow leaves non-applet ports untouched, so
   * ports hidden by suspendPlugins stay hidden.
   */
  static boolean suspended = false;

  public static int flowFlag = 0;

  /**
   * One lock object shared by every instance and handed to each StartPaint task.
   */
  static Object paintLock = new Object();

  /**
   * Receives drawing produced during a StartPaint run; paint clears it before and after each
   * replay.
   */
  Vector paintQueue;
  /**
   * Filled by queueUserPaintItem and, unlike paintQueue, kept across paints, so its items are
   * redrawn on top each time until clearUserPaintQueue runs.
   */
  Vector userPaintQueue;
  /**
   * True only while paint's StartPaint task runs; on platforms other than 2, queuePaintItem draws
   * immediately when this is false.
   */
  boolean painting;

  /**
   * Kind codes given to SwingMouseEvent; the key codes below reuse 10, 20 and 30 for different
   * events.
   */
  public static final int MOUSE_PRESSED_EVENT = 10;
  public static final int MOUSE_RELEASED_EVENT = 20;
  public static final int MOUSE_CLICKED_EVENT = 30;
  public static final int MOUSE_DRAGGED_EVENT = 40;
  public static final int MOUSE_MOVED_EVENT = 50;
  public static final int MOUSE_ENTERED_EVENT = 60;
  public static final int MOUSE_EXITED_EVENT = 70;

  public static final int KEY_PRESSED_EVENT = 10;
  public static final int KEY_RELEASED_EVENT = 20;
  public static final int KEY_TYPED_EVENT = 30;

  /**
   * Keep track of the font metrics for this window.
   */
  public SwingFontMetrics currentFontMetrics = null;
  Color textColor = Color.black;

  /**
   * Field initializers run after super(null), so this holds the bounds at construction, before any
   * setBounds.
   */
  Rectangle lastBounds = getBounds();
  Font defaultFont = getFont();

  /**
   * Walks up the parent chain and stops at the first Frame; it returns null when no ancestor is a
   * Frame, and JWindow then uses Swing's shared owner frame.
   */
  private static Frame getFrameAncestor(Component c) {
    Frame parent = null;
    for(Component p = c; p != null && parent == null;
             p = p.getParent()) {
      if (p instanceof Frame)
        parent = (Frame) p;
    }
    return parent;
  }

  public MozillaBrowserCanvas getOwningBrowser() {
    return browser;
  }

  /**
   * Iterates over a snapshot of the registry; entries whose window has been collected are skipped,
   * and windows hosting an applet keep their port visible.
   */
  static void suspendPlugins () {
    suspended = true;
    Object[] windows = pluginWindows.values().toArray();
    for (int i = 0; i < windows.length; i++) {
      SwingWindow window = (SwingWindow) ((WeakReference) windows[i]).get();
      if (window == null) continue;
      if (window.applet == null) {
        window.pluginPort.setVisible(false);
      }
    }
  }

  /**
   * The flag is cleared before refitting, because resizePluginWindow returns early for non-applet
   * windows while suspended is true.
   */
  static void resumePlugins () {
    suspended = false;
    Object[] windows = pluginWindows.values().toArray();
    for (int i = 0; i < windows.length; i++) {
      SwingWindow window = (SwingWindow) ((WeakReference) windows[i]).get();
      if (window == null) continue;
      if (window.applet == null) {
        window.resizePluginWindow();
      }
    }
  }

  public SwingWindow (int pointer) {
    // A null layout manager means children are placed only by their own setBounds calls, which
    // both Create variants and Resize rely on.
    super(null);
    // With traversal keys disabled, Tab and Shift-Tab reach keyPressed instead of moving focus
    // away.
    this.setFocusTraversalKeysEnabled(false);

    nativePointer = pointer;

    browser = null;
    bounds = null;
    parentContainer = null;

    paintQueue = new Vector();
    userPaintQueue = new Vector();
    setBackground(Color.white);
    background = Color.white;
    painting = false;
    detached = false;

    setupListeners();
    hasOwnWindow = false;
    if (BrowserFactory.getPlatform() == 2) {
      ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
      try {
        // The class is loaded by a decoded name through the system class loader; if loading or
        // instantiating throws, the exception is dropped and pluginPort stays null.
        Class placeholderClass = systemClassLoader
            .loadClass(xorDecode(""));
        pluginPort = (Component) placeholderClass.newInstance();
        pluginPort.addMouseListener(this);
      } catch (Exception e) {
      }
    } else {
      pluginPort = new PluginPortPanel(this);
    }
    pluginAttached = false;
    applet = null;
  }

  public int getNativePointer() {
    return nativePointer;
  }

  public void setIsApplet(AppletWrapper applet) {
    this.applet = applet;
  }

  public void SwingWindowDestructor () {
  }

  /**
   * The wheel listener is a separate object, and setFocusable lets the panel receive the key
   * events registered here.
   */
  public void setupListeners () {
    this.addMouseListener(this);
    this.addMouseMotionListener(this);
    this.addKeyListener(this);
    this.addMouseWheelListener(new SwingWindowScrollListener());
    this.addFocusListener(this);
    this.setFocusable(true);
  }

  /**
   * Child creation shares the parent view's browser and never builds a host window; viewHasWindow
   * only raises hasOwnWindow, and never lowers it.
   */
  public int Create (SwingWindow parentView, Rectangle newBounds, boolean viewHasWindow) {
    browser = parentView.browser;
    bounds = newBounds;
    parentContainer = parentView;
    if (viewHasWindow)
      hasOwnWindow = true;

    parentContainer.add(this);
    setBounds(bounds);
    return NS_OK;
  }

  /**
   * The manage task runs before super.removeNotify, while the component is still displayable.
   */
  public void removeNotify() {
    if (pluginAttached) {
      SwingWindowPluginManage manageTask = new SwingWindowPluginManage(browser, true, nativePointer, pluginPort);
      manageTask.task(null);
    }
    super.removeNotify();
  }

  /**
   * Here the order is reversed: super.addNotify runs first, so the component is displayable again
   * when the task reattaches the port.
   */
  public void addNotify() {
    super.addNotify();
    if (pluginAttached) {
      SwingWindowPluginManage manageTask = new SwingWindowPluginManage(browser, false, nativePointer, pluginPort);
      manageTask.task(null);
    }
  }

  /**
   * With visibility 2 the panel gets its own JWindow that follows the browser's moves. Otherwise
   * it goes into parentWindow, or into the browser itself marked detached.
   */
  public int Create (MozillaBrowserCanvas boss, Rectangle newBounds, int visibility, SwingWindow parentWindow) {
    lastCreated = this;
    browser = boss;
    bounds = newBounds;
    parentContainer = boss;
    hasOwnWindow = true;

    if (visibility == 2) {
      if (parentWindow != null) {
        this.parentWindow = parentWindow;
        browser.addBrowserListener(this);
      }
      // getFrameAncestor can return null when the browser has no Frame ancestor.
      hostWindow = new JWindow(getFrameAncestor(browser));
      //Follow the parent's moves so the host window can be repositioned.
      parentContainer.addHierarchyBoundsListener(this);

      // The first placement uses bounds as given, not offset by the parent's screen position; the
      // next Move, five-argument Resize or ancestorMoved applies that offset.
      hostWindow.setSize(bounds.width, bounds.height);
      hostWindow.setLocation(bounds.x, bounds.y);

      hostWindow.getContentPane().setLayout(new BorderLayout());
      hostWindow.getContentPane().add(xorDecode(""), this);
      return NS_OK;
    } else if (parentWindow != null) {
      parentContainer = parentWindow;
    } else {
      detached = true;
    }
    parentContainer.add(this);
    setBounds(bounds);
    return NS_OK;
  }

  /**
   * Returns early without removing listeners when the window was never added to a parent. The host
   * window is emptied now and disposed later on the event thread.
   */
  public int Destroy () {
    nativePointer = 0;
    if (parentContainer == null)
      return NS_OK;
    parentContainer.remove(this);
    removeMouseListener(this);
    removeMouseMotionListener(this);
    removeKeyListener(this);
    removeFocusListener(this);

    if (hostWindow != null) {
      hostWindow.removeAll();
      parentContainer.removeHierarchyBoundsListener(this);
      SwingUtilities.invokeLater(new DisposeWindowTask(this));
    }
    // The browser listener was added only when parentWindow was assigned, so it is removed only in
    // that case.
    if (parentWindow == null)
      return NS_OK;
    browser.removeBrowserListener(this);

    return NS_OK;
  }

  public void SetParent (SwingWindow newView) {
    browser = newView.browser;
    Container oldRep = parentContainer;
    if (oldRep != null)
      parentContainer.remove(this);
    parentContainer = newView;
    parentContainer.add(this);
  }

  /**
   * Hiding always applies, but the host window is shown only when both dimensions are non-zero.
   * For example, after Resize(0, 0, ...) from onBeforeNavigate, Show(true) leaves it hidden.
   */
  public int Show (boolean show) {
    if (hostWindow != null) {
      if (show == false) {
        hostWindow.setVisible(false);
      } else {
        int width = hostWindow.getWidth();
        if (width != 0) {
          int height = hostWindow.getHeight();
          if (height != 0)
            hostWindow.setVisible(true);
        }
      }
    }
    setVisible(show);

    return NS_OK;
  }

  public int SetModal (boolean modal) {
    return NS_OK;
  }

  /**
   * For a host window, stored bounds become screen coordinates. With bounds (10, 20) and the
   * parent at screen (100, 200), the host goes to (110, 220), using parentWindow's screen position
   * instead when it is showing.
   */
  public int Move (int x, int y) {
    bounds.x = x;
    bounds.y = y;

    if (hostWindow != null) {
      Point location;
      // If the parent is not showing, only bounds is updated; ancestorMoved reapplies it once the
      // parent moves.
      if (parentContainer.isShowing()) {
        location = parentContainer.getLocationOnScreen();
        if (parentWindow != null) {
          if (parentWindow.isShowing()) {
            location = parentWindow.getLocationOnScreen();
          }
          x = x + location.x;
          y = y + location.y;
        } else {
          x = x + location.x;
          y = y + location.y;
        }
        hostWindow.setLocation(x, y);
      }
      if (pluginAttached)
        resizePluginWindow();
      return NS_OK;
    }
    setLocation(x, y);
    if (pluginAttached)
      resizePluginWindow();
    return NS_OK;
  }

  /**
   * Changes only the size in bounds, keeping x and y, and resizes the host window when there is
   * one, otherwise the panel.
   */
  public int Resize (int width, int height, boolean fRepaint) {
    bounds.width = width;
    bounds.height = height;
    if (hostWindow != null) {
      hostWindow.setSize(width, height);
    } else
      setSize(width, height);
    if (fRepaint)
      callRepaint();

    if (pluginAttached)
      resizePluginWindow();
    return NS_OK;
  }

  /**
   * Replaces bounds outright. For a host window, location and size are both applied only while the
   * parent is showing, using the same screen offset as Move.
   */
  public int Resize (int x, int y, int width, int height, boolean fRepaint) {
    bounds = new Rectangle(x, y, width, height);

    if (hostWindow != null) {
      Point offset = null;
      if (parentContainer.isShowing()) {
        offset = parentContainer.getLocationOnScreen();
        if (parentWindow != null) {
          if (parentWindow.isShowing()) {
            offset = parentWindow.getLocationOnScreen();
          }
          x = offset.x + bounds.x;
          y = offset.y + bounds.y;
        } else {
          x = offset.x + bounds.x;
          y = offset.y + bounds.y;
        }
        hostWindow.setLocation(x, y);
        hostWindow.setSize(bounds.width, bounds.height);
      }
      // The child receives this window's bounds, in parent coordinates, through a task scheduled
      // on the browser rather than run at once.
      if (hasOwnWindow) {
        Component components[] = getComponents();
        if (components != null)
          for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof SwingWindow && !(components[i] instanceof SwingScrollBar)) {
              //Only the first child window that is not a scroll bar is resized.
              SwingWindowResize resizeTask = new SwingWindowResize(browser, ((SwingWindow) components[i]).nativePointer, bounds);
              browser.scheduleControl(resizeTask);
              break;
            }
          }
      }
    } else {
      setBounds(bounds);
      if (hasOwnWindow) {
        Component components[] = getComponents();
        if (components != null)
          for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof SwingWindow && !(components[i] instanceof SwingScrollBar)) {
              //Only the first child window that is not a scroll bar is resized.
              SwingWindowResize resizeTask = new SwingWindowResize(browser, ((SwingWindow) components[i]).nativePointer, bounds);
              browser.scheduleControl(resizeTask);
              break;
            }
          }
      }
    }
    if (fRepaint)
      callRepaint();

    if (pluginAttached)
      resizePluginWindow();
    return NS_OK;
  }


  public int Enable (boolean enable) {
    return NS_OK;
  }

  /**
   * The setting argument is not read; focus is requested whenever the panel lacks it. The thread's
   * group is swapped through a reflected field and restored after requestFocus.
   */
  public int SetFocus (boolean setting) {
    if (browser != null) {
      //Temporarily give this thread the ThreadGroup of the browser's callback queue.
      Thread currentThread = Thread.currentThread();
      ThreadGroup currentParent = currentThread.getThreadGroup();
      try {
        ThreadGroup clientParent = browser.getCallbackQueue()
            .getThreadGroup();
        Field f = null;
        try {
          // The class is resolved once and cached in the static threadClass. If the first decoded
          // field name is missing, a second decoded name is tried.
          if (threadClass == null) {
            try {
              threadClass = Class
                  .forName(xorDecode(""));
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
          }
          f = threadClass.getDeclaredField(xorDecode(""));
        } catch (NoSuchFieldException e3) {
          if (threadClass == null) {
            try {
              threadClass = Class
                  .forName(xorDecode(""));
            } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
            }
          }
          f = threadClass.getDeclaredField(xorDecode(""));
        }
        f.setAccessible(true);
        f.set(currentThread, clientParent);
        // An exception other than NoClassDefFoundError is dropped by the first catch, and then no
        // focus request is made.
        if (!this.hasFocus()) {
          requestFocus();
        }
        f.set(currentThread, currentParent);
      } catch (Exception t) {
      } catch (NoClassDefFoundError t) {
        // the thread class can't be named: ask for the focus without borrowing the group
        if (!this.hasFocus()) {
          requestFocus();
        }
      }
    }
    return NS_OK;
  }

  public int LoseFocus () {
    return NS_OK;
  }

  /**
   * Codes 0 to 5 and 13 each select a dedicated cursor task, and any other code, for example 7,
   * resets the cursor. Every change is deferred to the event thread.
   */
  public void SetMozillaCursor (int cursor) {
    if (cursor == 0) {
      SwingUtilities.invokeLater(new DefaultCursorTask(this));
      return;
    }
    if (cursor == 1) {
      SwingUtilities.invokeLater(new WaitCursorTask(this));
      return;
    }
    if (cursor == 2) {
      SwingUtilities.invokeLater(new TextCursorTask(this));
      return;
    }
    if (cursor == 3) {
      SwingUtilities.invokeLater(new HandCursorTask(this));
      return;
    }
    if (cursor == 4) {
      SwingUtilities.invokeLater(new NorthResizeCursorTask(this));
      return;
    }
    if (cursor == 5) {
      SwingUtilities.invokeLater(new WestResizeCursorTask(this));
      return;
    }
    if (cursor == 13) {
      SwingUtilities.invokeLater(new MoveCursorTask(this));
      return;
    }
    SwingUtilities.invokeLater(new ResetCursorTask(this));
  }

  public int Validate () {
    validate();
    return NS_OK;
  }

  public int Invalidate (boolean FlushWidgetSurfaces) {
    invalidate();
    return NS_OK;
  }

  /**
   * With FlushWidgetSurfaces the rectangle is repainted through repaint(Rectangle) at once;
   * otherwise the same request is posted to the event thread.
   */
  public int Invalidate (final Rectangle r, boolean FlushWidgetSurfaces) {
    if (FlushWidgetSurfaces) {
      callRepaint(r);
    } else {
      SwingUtilities.invokeLater(new RepaintRectTask(this, r));
    }
    return NS_OK;
  }

  public int Update () {
    return NS_OK;
  }

  public int ScrollWidgets (int deltaX, int deltaY) {
    return NS_OK;
  }

  public void SetEnabled (boolean enabled) {
    setEnabled(enabled);
  }

  public int SetTitle (String title) {
    return NS_OK;
  }

  /**
   * Writes into the caller's screen rectangle. When the panel is not showing, or
   * getLocationOnScreen throws, screen is left unchanged.
   */
  public void WidgetToScreen (Rectangle widget, Rectangle screen) {
    try {
      if (!isShowing())
        return;
      Point location = getLocationOnScreen();
      screen.x = widget.x + location.x;
      screen.y = widget.y + location.y;
      screen.width = widget.width;
      screen.height = widget.height;
    } catch (Exception e) {
    }
  }

  public int BeginResizingChildren () {
    return NS_OK;
  }

  public int EndResizingChildren () {
    return NS_OK;
  }

  public int SetPreferredSize (int width, int height) {
    return NS_OK;
  }

  public int EnableDragDrop (boolean enable) {
    return NS_OK;
  }

  public int CaptureMouse (boolean capture) {
    return NS_OK;
  }

  public int GetAttention () {
    return NS_OK;
  }

  protected void DispatchGotFocusEvent () {
  }

  protected void DispatchLostFocusEvent () {
  }

  protected void DispatchActivateEvent () {
  }

  protected void superPaint (Graphics g) {
    super.paint(g);
  }

  /**
   * The order matters: rendering hints, then the detached or plugin shortcuts, then the
   * synchronous StartPaint that fills paintQueue, then replay, the user queue on top, and children
   * last.
   */
  public void paint (Graphics g) {
    Rectangle clip = g.getClipRect();

    boolean antiAlias = browser.antiAlias;
    if (antiAlias == true)
      ((Graphics2D) g).setRenderingHint(
          RenderingHints.KEY_ANTIALIASING,
          RenderingHints.VALUE_ANTIALIAS_ON);

    // Only the value 2 turns text antialiasing on; every other value sets it off explicitly.
    int textAntiAlias = browser.textAntiAlias;
    if (textAntiAlias == 2) {
      ((Graphics2D) g).setRenderingHint(
          RenderingHints.KEY_TEXT_ANTIALIASING,
          RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    } else {
      ((Graphics2D) g).setRenderingHint(
          RenderingHints.KEY_TEXT_ANTIALIASING,
          RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }
    if (detached) {
      Color c = g.getColor();
      g.setColor(Color.white);
      g.fillRect(clip.x, clip.y, clip.width, clip.height);
      g.setColor(c);

      try {
        paintChildren(g);
      } catch (Exception e) {
      }
      return;
    }
    // With a plugin attached on platforms other than 2, the port draws itself, so this panel only
    // refits and repaints it.
    if (pluginAttached) {
      resizePluginWindow();
      if (BrowserFactory.getPlatform() != 2) {
        pluginPort.repaint();
        return;
      }
      // On platform 2 with a plugin attached, StartPaint still runs, but its queued items are
      // discarded right after.
      paintQueue.clear();
      painting = true;
    } else {
      paintQueue.clear();
      painting = true;
    }

    Object lock = getTreeLock();
    StartPaint paintTask = new StartPaint(browser, clip, nativePointer, this, g, paintLock, lock);
    paintTask.task(null);

    if (pluginAttached) {
      paintQueue.clear();
    }
    // Cleared before replay, so items that arrive during replay on platforms other than 2 are
    // drawn directly instead of being queued.
    painting = false;
    Point offset = new Point(0, 0);
    for (int i = 0; i < paintQueue.size(); i++) {
      DrawQueueItem item = (DrawQueueItem) paintQueue.elementAt(i);
      item.draw(g, offset);
    }

    // paintQueue is emptied here, but userPaintQueue is drawn and kept.
    paintQueue.clear();
    for (int i = 0; i < userPaintQueue.size(); i++) {
      DrawQueueItem item = (DrawQueueItem) userPaintQueue.elementAt(i);
      item.draw(g, offset);
    }
    try {
      paintChildren(g);
    } catch (Exception e) {
    }
  }

  /**
   * getGraphics returns the port's graphics when a plugin is attached. If no Graphics is
   * available, the queue is kept for a later flush.
   */
  void flushPaintQueue () {
    Graphics g = getGraphics();
    if (g == null) {
      return;
    }
    Point offset = new Point(0, 0);
    for (int i = 0; i < paintQueue.size(); i++) {
      DrawQueueItem item = (DrawQueueItem) paintQueue.elementAt(i);
      item.draw(g, offset);
    }
    paintQueue.clear();
    g.dispose();
  }

  /**
   * The no-argument repaint is overridden to do nothing, so callRepaint() and
   * clearUserPaintQueue(true) schedule no paint; repaint(Rectangle) is unaffected.
   */
  @Override
  public void repaint () {
  }

  /**
   * Draws through callPaintDirectly, without the paint queue, then recurses into child windows.
   */
  public void paintToBuffered (Graphics g) {
    int x = getX();
    int y = getY();
    int width = getWidth();
    int height = getHeight();
    // Translations accumulate through the recursion: a child at (10, 20) inside a window at (5, 5)
    // draws at (15, 25), and each level undoes its own shift at the end.
    g.translate(x, y);
    g.setClip(0, 0, width, height);
    paintQueue.clear();

    Rectangle clip = g.getClipBounds();
    StartPaint.callPaintDirectly(nativePointer, clip.x, clip.y, clip.width, clip.height, g);

    Component components[] = getComponents();
    for (int i = 0; i < components.length; i++) {
      if (components[i] instanceof SwingWindow) {
        ((SwingWindow) components[i]).paintToBuffered(g);
      }
    }
    g.translate(-x, -y);
  }

  /**
   * On platform 2 items go to paintQueue for replay by paint or flushPaintQueue. Elsewhere they
   * are queued only while painting is true and are otherwise drawn straight to g at offset (0, 0).
   */
  public void queuePaintItem (Graphics g, DrawQueueItem item) {
    if (paintQueue == null) {
      int platform = BrowserFactory.getPlatform();
      if (platform != 2) {
        item.draw(g, new Point(0, 0));
        return;
      }
    } else if (painting == false) {
      int platform = BrowserFactory.getPlatform();
      if (platform != 2) {
        item.draw(g, new Point(0, 0));
        return;
      }
    }
    paintQueue.add(item);
  }

  public void queueUserPaintItem (DrawQueueItem item) {
    userPaintQueue.add(item);
  }

  /**
   * Clearing takes effect on the next paint, since the repaint called here does nothing.
   */
  public void clearUserPaintQueue (boolean repaint) {
    userPaintQueue.clear();
    if (repaint == true) {
      repaint();
    }
  }

  public void callRepaint (Rectangle r) {
    repaint(r);
  }

  public void callRepaint () {
    repaint();
  }

  /**
   * Only the first call attaches the port; later calls return the same component.
   */
  public Component getPluginPort () {
    if (pluginAttached == false) {
      // These bounds are in parent coordinates; resizePluginWindow below replaces them with the
      // visible rectangle in this window's coordinates.
      pluginPort.setBounds(getBounds());
      this.add(pluginPort);
      pluginPort.setVisible(true);
      pluginAttached = true;
      resizePluginWindow();
    }
    return pluginPort;
  }

  /**
   * @return The nearest component, starting with this window, that is not lightweight.
   */
  public Component getHeavyweightParent () {
    Component parent = this;
    while (parent!=null && parent.isLightweight()) parent = parent.getParent();
    return parent;
  }

  /**
   * Point (x, y) is in this window's coordinates, and the first SwingWindow child that contains it
   * wins.
   */
  public SwingWindow getSwingWindowFromPoint (int x, int y) {
    Component children[] = getComponents();
    SwingWindow match = null;
    for (int i = 0; i < children.length; i++) {
      if (children[i] instanceof SwingWindow) {
        SwingWindow window = (SwingWindow) children[i];
        if (window.getBounds().contains(new Point(x, y))) {
          match = window;
          // The point is translated into the child's space: a child at (10, 10) receiving (15, 30)
          // recurses with (5, 20), and the deepest match is returned.
          x = x - window.getX();
          y = y - window.getY();
          break;
        }
      }
    }
    if (match != null) {
      return match.getSwingWindowFromPoint(x, y);
    }
    return this;
  }

  /**
   * Uses the same descent as getSwingWindowFromPoint, but the deepest window runs a click task
   * synchronously with its local coordinates.
   */
  public void dispatchClickEventToPoint (int x, int y) {
    Component[] children = getComponents();
    SwingWindow match = null;
    for (int i = 0; i < children.length; i++) {
      if (children[i] instanceof SwingWindow) {
        SwingWindow window = (SwingWindow) children[i];
        if (window.getBounds().contains(new Point(x, y))) {
          match = window;
          x = x - window.getX();
          y = y - window.getY();
          break;
        }
      }
    }
    if (match != null) {
      match.dispatchClickEventToPoint(x, y);
    } else {
      SwingWindowClick clickTask = new SwingWindowClick(browser, nativePointer, x, y);
      clickTask.task(null);
    }
  }

  // MouseListener
  public void mouseClicked (MouseEvent e) {
    //The click event is created but not scheduled.
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_CLICKED_EVENT, e);
  }

  public void mouseEntered (MouseEvent e) {
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_ENTERED_EVENT, e);
    browser.scheduleControl(task);
  }

  public void mouseExited (MouseEvent e) {
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_EXITED_EVENT, e);
    browser.scheduleControl(task);
  }

  public void mousePressed (MouseEvent e) {
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_PRESSED_EVENT, e);
    browser.scheduleControl(task);
  }

  public void mouseReleased (MouseEvent e) {
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_RELEASED_EVENT, e);
    browser.scheduleControl(task);
  }

  // MouseMotionListener
  public void mouseDragged (MouseEvent e) {
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_DRAGGED_EVENT, e);
    browser.scheduleControl(task);
  }

  public void mouseMoved (MouseEvent e) {
    SwingMouseEvent task = new SwingMouseEvent(browser, nativePointer, SwingWindow.MOUSE_MOVED_EVENT, e);
    browser.scheduleControl(task);
  }

  // KeyListener
  public void keyPressed (KeyEvent k) {
    // Every press is scheduled first; the extra typed event and clipboard actions follow.
    SwingKeyEvent task = new SwingKeyEvent(browser, nativePointer, SwingWindow.KEY_PRESSED_EVENT, k);
    browser.scheduleControl(task);
    if (k.getKeyCode() >= KeyEvent.VK_PAGE_UP
        && k.getKeyCode() <= KeyEvent.VK_DOWN) {
      //Navigation keys also get a typed event.
      task = new SwingKeyEvent(browser, nativePointer, SwingWindow.KEY_TYPED_EVENT, k);
      browser.scheduleControl(task);
    }
    // getKeyCode is compared with the letters because VK_C, VK_X and VK_V equal 'C', 'X' and 'V';
    // the browser copy, cut or paste runs in addition to the scheduled press.
    if (k.isControlDown() || k.isMetaDown()) {
      if (k.getKeyCode() == 'C') {
        browser.copy();
      } else if (k.getKeyCode() == 'X') {
        browser.cut();
      } else if (k.getKeyCode() == 'V') {
        browser.paste();
      }
    }
  }

  public void keyReleased (KeyEvent k) {
    SwingKeyEvent task = new SwingKeyEvent(browser, nativePointer, SwingWindow.KEY_RELEASED_EVENT, k);
    browser.scheduleControl(task);
  }

  public void keyTyped (KeyEvent k) {
    SwingKeyEvent task = new SwingKeyEvent(browser, nativePointer, SwingWindow.KEY_TYPED_EVENT, k);
    browser.scheduleControl(task);
  }

  /**
   * The control flag is accepted but not passed into the event.
   */
  public void scrollEvent (int orientation, int delta, int pixelCount, int count, boolean control,
                           int x, int y, int step) {
    SwingMouseEvent event = new SwingMouseEvent(browser, nativePointer,
        orientation, delta, pixelCount, count, x, y, step);
    browser.scheduleControl(event);
  }

  /**
   * Registered only for host windows; reapplying the stored bounds moves the host window along
   * with its parent on screen.
   */
  public void ancestorMoved (HierarchyEvent e) {
    Move(bounds.x, bounds.y);
  }

  public void ancestorResized (HierarchyEvent e) {
  }

  public void focusGained (FocusEvent e) {
    SwingFocusEvent task = new SwingFocusEvent(browser, true, this.nativePointer);
    browser.scheduleControl(task);
  }

  public void focusLost (FocusEvent e) {
    SwingFocusEvent task = new SwingFocusEvent(browser, false, this.nativePointer);
    browser.scheduleControl(task);
  }

  public void onLinkChange (BrowserEvent aEvent) {
  }

  public void onURLChange (BrowserEvent aEvent) {
  }

  public void onTitleChange (BrowserEvent aEvent) {
  }

  public void onFavicon (BrowserEvent aEvent) {
  }

  /**
   * Collapses the window to 0 by 0, so a later Show(true) keeps the host window hidden.
   */
  public void onBeforeNavigate (BrowserEvent aEvent) {
    if (parentWindow != null) {
      Resize(0, 0, true);
    }
  }

  public void onNavigationCancelled (BrowserEvent aEvent) {
  }

  public void onLoadIntercept (BrowserEvent aEvent) {
  }

  // ComponentListener
  public void componentHidden (ComponentEvent e) {
  }

  public void componentShown (ComponentEvent e) {
  }

  public void componentResized (ComponentEvent e) {
  }

  public void componentMoved (ComponentEvent e) {
  }

  /**
   * Fits the plugin port to the visible part of this window.
   */
  public void resizePluginWindow () {
    // The order of checks matters: suspended non-applet windows are skipped, a window not showing
    // hides the port, and an empty visible area hides the port except on platform 2.
    if (suspended && applet == null)
      return;
    if (!isShowing()) {
      pluginPort.setVisible(false);
      return;
    }
    // This local shadows the bounds field, which is not changed here; oldBounds is read before the
    // port is moved so that a change can be detected.
    Rectangle bounds = getVisibleRect();
    Rectangle clientBounds = getBounds();
    Rectangle oldBounds = pluginPort.getBounds();
    if (bounds.isEmpty()) {
      if (BrowserFactory.getPlatform() == 2) {
        return;
      }
      pluginPort.setVisible(false);
      return;
    }
    pluginPort.setBounds(bounds);
    if (pluginPort.isVisible() == false)
      pluginPort.setVisible(true);
    // The applet is shifted opposite to the visible rectangle's origin, clamped to at most 0. With
    // the top 30 pixels hidden, the port sits at (0, 30) and the applet at (0, -30), keeping it
    // aligned with the window.
    if (applet != null) {
      int appletX = 0 - bounds.x;
      int appletY = 0 - bounds.y;
      if (appletX > 0)
        appletX = 0;
      if (appletY > 0)
        appletY = 0;
      applet.setLocation(appletX, appletY);
      if (oldBounds.equals(bounds))
        return;
      pluginPort.validate();
      pluginPort.repaint();
      return;
    }

    // Non-applet plugins are told the visible and full bounds only when the visible rectangle
    // actually changed.
    if (!oldBounds.equals(bounds)) {
      SetPluginSize resizeTask = new SetPluginSize(browser, nativePointer, bounds.x, bounds.y,
          bounds.width, bounds.height, clientBounds.x, clientBounds.y, clientBounds.width, clientBounds.height);
      browser.scheduleControl(resizeTask);
    }
  }

  /**
   * On platforms other than 2, a null g is replaced by getGraphics, and the item is dropped if
   * that is also null; on platform 2, g is passed on as given.
   */
  public synchronized void paintItem (DrawQueueItem item, Graphics g) {
    Graphics paintContext = g;
    if (BrowserFactory.getPlatform() != 2) {
      if (paintContext == null) {
        paintContext = getGraphics();
      }
      if (paintContext == null)
        return;
      queuePaintItem(paintContext, item);
      return;
    }
    queuePaintItem(paintContext, item);
  }

  /**
   * Holding the AWT tree lock keeps the component hierarchy from changing during the immediate
   * paint.
   */
  public void paintImmediately (int x, int y, int w, int h) {
    synchronized (getTreeLock()) {
      super.paintImmediately(x, y, w, h);
    }
  }

  /**
   * Redirecting to the port means paintItem and flushPaintQueue draw onto the plugin port once it
   * is attached.
   */
  public Graphics getGraphics () {
    if (pluginAttached) {
      return pluginPort.getGraphics();
    }
    return super.getGraphics();
  }

  public Point calculateOffsetFromBrowser () {
    return new Point(0, 0);
  }

  /**
   * Maps a port number to a weak reference, so a window can be collected while its entry remains;
   * readers skip cleared references or return null.
   */
  static HashMap pluginWindows = new HashMap();

  /**
   * Registering a port number again replaces the earlier window for that number.
   */
  public void addPluginPort (int currentPort) {
    WeakReference window = new WeakReference(this);
    pluginWindows.put(new Integer(currentPort), window);
  }

  /**
   * The cast throws ClassCastException when the port is not an AWT Panel.
   */
  public Panel getPluginPanel () {
    return (Panel) pluginPort;
  }

  /**
   * Returns null both for an unknown port number and for a window that has been collected.
   */
  public static SwingWindow swingWindowForPluginPort (int currentPort) {
    WeakReference weakReference = (WeakReference) pluginWindows
        .get(new Integer(currentPort));
    if (weakReference == null)
      return null;
    return (SwingWindow) weakReference.get();
  }

  /**
   * Sends all registered port numbers, including those whose windows were collected, and does
   * nothing when the map is empty.
   */
  public static void shutdownPlugins () {
    Object keys[] = pluginWindows.keySet().toArray();
    if (keys == null || keys.length <= 0)
      return;
    int[] plugins = new int[keys.length];
    for (int i = 0; i < plugins.length; i++) {
      plugins[i] = ((Integer) keys[i]).intValue();
    }
    // The task runs at once on the event thread or is posted there otherwise; getResult is called
    // in both cases.
    ShutdownPlugin task = new ShutdownPlugin(null, plugins);
    if (SwingUtilities.isEventDispatchThread()) {
      task.task(null);
    } else {
      SwingUtilities.invokeLater(new ShutdownTask(task));
    }
    task.getResult();
  }

  /**
   * Filled lazily by SetFocus and shared by all instances.
   */
  static Class threadClass;

  /**
   ** XOR decode a String.
   *
   * @param encoded
   *          the input String.
   * @return the output String.
   */
  private static String xorDecode (final String encoded) {
    // Each character is XORed with one of five keys chosen by its index mod 5; index 7, for
    // example, uses the case-2 key. XOR undoes itself, so applying the same method twice returns
    // the input.
    final char[] encodedChars = encoded.toCharArray();
    for (int i = 0, l = encodedChars.length; i < l; i++) {
      char tmp = encodedChars[i];
      int lol = 0;
      switch (i % 5) {
      case 0:
        lol = 33;
        break;
      case 1:
        lol = 2;
        break;
      case 2:
        lol = 99;
        break;
      case 3:
        lol = 57;
        break;
      default:
        lol = 109;
        break;
      }
      encodedChars[i] = (char) (tmp ^ lol);
    }
    return new String(encodedChars);
  }
}
