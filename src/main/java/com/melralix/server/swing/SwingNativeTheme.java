package com.melralix.server.swing;

import com.melralix.server.BrowserFactory;
import com.melralix.server.WidgetMinimumSize;
import com.melralix.server.swing.theme.SwingBaseTheme;
import com.melralix.server.swing.theme.SwingButtonTheme;
import com.melralix.server.swing.theme.SwingCheckBoxTheme;
import com.melralix.server.swing.theme.SwingDropdownButtonTheme;
import com.melralix.server.swing.theme.SwingDropdownTheme;
import com.melralix.server.swing.theme.SwingRadioButtonTheme;
import com.melralix.server.swing.theme.SwingTextFieldCaretTheme;
import com.melralix.server.swing.theme.SwingTextFieldTheme;
import com.melralix.server.swing.theme.SwingTooltipTheme;

import java.awt.Graphics;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class SwingNativeTheme
{
	public static HashMap themes = new HashMap();
	
	static
	{		
		themes.put(new Integer(SwingNativeTheme.NS_THEME_BUTTON), new SwingButtonTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_TOOLTIP), new SwingTooltipTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_DROPDOWN), new SwingDropdownTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_TEXTFIELD), new SwingTextFieldTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_DROPDOWN_BUTTON), new SwingDropdownButtonTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_RADIO), new SwingRadioButtonTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_CHECKBOX), new SwingCheckBoxTheme());
		themes.put(new Integer(SwingNativeTheme.NS_THEME_TEXTFIELD_CARET), new SwingTextFieldCaretTheme());
	}
	
	public static boolean ThemeSupportsWidget(int widgetType)
	{
		SwingBaseTheme theme = (SwingBaseTheme) themes.get(new Integer(widgetType));
		if(theme == null)
		{
			return false;
		}
		
		return true;
	}

	public static WidgetMinimumSize GetWidgetMinimumSize(int widgetType)
	{
		SwingBaseTheme theme = (SwingBaseTheme) themes.get(new Integer(widgetType));
		if(SwingWindow.flowFlag == 0)
		{
			if(theme == null)
			{
				return new WidgetMinimumSize();
			}
		}
		
		return theme.getMinimumSize(); 
	}
	
	public static void DrawWidgetBackground(int widgetType, SwingWindow w, Graphics g, int x, int y, int width, int height, int state, boolean disabled)
	{
		SwingBaseTheme theme = (SwingBaseTheme) themes.get(new Integer(widgetType));
		if(SwingWindow.flowFlag == 0)
		{
			if(theme == null){ return; }
			theme = theme.copyInstance();
		}
		
		theme.Init(w, x, y, width, height, state, disabled);
				
		w.queuePaintItem(g, theme);
	}
	
	public static void updateLookAndFeel()
	{
		try
		{
			File file = new File(BrowserFactory.getHomeDirectory() + File.separator + BrowserFactory.getProfileDirectoy() + File.separator + xorDecode("") + File.separator + xorDecode(""));
			
			boolean exists = file.exists();
			if(SwingWindow.flowFlag == 0 && exists)
			{
				file.delete();
			}
			
			FileWriter fw = new FileWriter(file);
		
			Iterator it = themes.values().iterator();
			// when set, hasNext() is checked before the next theme is written
			boolean checkNext = SwingWindow.flowFlag == 0;
			while(true)
			{
				Object obj;
				if(checkNext)
				{
					if(it.hasNext())
					{
						checkNext = false;
						continue;
					}
					obj = fw;
					if(SwingWindow.flowFlag == 0)
					{
						fw.close();
						return;
					}
				}
				else
				{
					obj = it.next();
				}
				((SwingBaseTheme) obj).writeCSSData(fw);
				checkNext = true;
			}
		
		}catch(IOException io)
		{
			
		}
	}
	private static String xorDecode(String inStr)
	{	
		char[] original = inStr.toCharArray();
		int lmt = original.length; for(int i=0;i<lmt;i++){
    		original[i] ^= 
				( i%5 == 0 ? 119 :
				( i%5 == 1 ? 13 :
				( i%5 == 2 ? 81 :
				( i%5 == 3 ? 73 : 20 ))));
    	}return new String(original);
	}

    /** The value used to represent a normal widget style */
    public static final int WIDGET_NORMAL = 1;
    /** The value used to represent a hover widget style */
    public static final int WIDGET_HOVER = 2;
    /** The value used to represent a active widget style */
    public static final int WIDGET_ACTIVE = 3;
    /** The value used to represent a disabled widget style */
    public static final int WIDGET_DISABLED = 4;
    /** The value used to represent a focus widget style */
    public static final int WIDGET_FOCUSED = 5;
    
    /** The value used to represent Theme None. */
    public static final int NS_THEME_NONE = 0;
    /** The value used to represent Theme BUtton. */
    public static final int NS_THEME_BUTTON = 1;
    /** The value used to represent Theme Radio. */
    public static final int NS_THEME_RADIO = 2;
    /** The value used to represent Theme Checkbox. */
    public static final int NS_THEME_CHECKBOX = 3;
    
    /** The value used to represent Theme RadioSmall. */
    public static final int NS_THEME_RADIO_SMALL = 4;
    /** The value used to represent Theme CheckboxSmall. */
    public static final int NS_THEME_CHECKBOX_SMALL = 5;
    /** The value used to represent Theme ButtonSmall. */
    public static final int NS_THEME_BUTTON_SMALL = 6;
    /** The value used to represent Theme ButtonBevel. */
    public static final int NS_THEME_BUTTON_BEVEL = 7;
    
    /** The value used to represent Theme ToolBox. */
    public static final int NS_THEME_TOOLBOX = 11;
    /** The value used to represent Theme ToolBar. */
    public static final int NS_THEME_TOOLBAR = 12;
    /** The value used to represent Theme ToolBarButton. */
    public static final int NS_THEME_TOOLBAR_BUTTON = 13;
    /** The value used to represent Theme ToolBarDropdownButton. */
    public static final int NS_THEME_TOOLBAR_DUAL_BUTTON = 14;
    /** The value used to represent Theme ToolBarDropdownArrowButton. */
    public static final int NS_THEME_TOOLBAR_DUAL_BUTTON_DROPDOWN = 15;
    /** The value used to represent Theme ToolBarSeperator. */
    public static final int NS_THEME_TOOLBAR_SEPARATOR = 16;
    /** The value used to represent Theme ToolBarGripper. */
    public static final int NS_THEME_TOOLBAR_GRIPPER = 17;

    /** The value used to represent Theme Statusbar. */
    public static final int NS_THEME_STATUSBAR = 21;
    /** The value used to represent Theme StatusbarPanel. */
    public static final int NS_THEME_STATUSBAR_PANEL = 22;
    /** The value used to represent Theme StatusbarResizerPanel. */
    public static final int NS_THEME_STATUSBAR_RESIZER_PANEL = 23;
    /** The value used to represent Theme Resizer. */
    public static final int NS_THEME_RESIZER = 24;

    /** The value used to represent Theme List. */
    public static final int NS_THEME_LISTBOX = 31;
    /** The value used to represent Theme List Item. */
    public static final int NS_THEME_LISTBOX_LISTITEM = 32;

    /** The value used to represent Theme TreeView. */
    public static final int NS_THEME_TREEVIEW = 41;
    /** The value used to represent Theme TreeItem. */
    public static final int NS_THEME_TREEVIEW_TREEITEM = 42;
    /** The value used to represent Theme Treevie twisty. */
    public static final int NS_THEME_TREEVIEW_TWISTY = 43;
    /** The value used to represent Theme Treeview line. */
    public static final int NS_THEME_TREEVIEW_LINE = 44;
    /** The value used to represent Theme Treeview header. */
    public static final int NS_THEME_TREEVIEW_HEADER = 45;
    /** The value used to represent Theme Treeview header cell. */
    public static final int NS_THEME_TREEVIEW_HEADER_CELL = 46;
    /** The value used to represent Theme Treeview header sort arrow. */
    public static final int NS_THEME_TREEVIEW_HEADER_SORTARROW = 47;
    /** The value used to represent Theme Treeview twisty open. */
    public static final int NS_THEME_TREEVIEW_TWISTY_OPEN = 48;

    /** The value used to represent Theme Progress bar. */
    public static final int NS_THEME_PROGRESSBAR = 51;
    /** The value used to represent Theme progress bar chunk. */
    public static final int NS_THEME_PROGRESSBAR_CHUNK = 52;
    /** The value used to represent Theme progress bar vertical. */
    public static final int NS_THEME_PROGRESSBAR_VERTICAL = 53;
    /** The value used to represent Theme progress bar chunk vertical. */
    public static final int NS_THEME_PROGRESSBAR_CHUNK_VERTICAL = 54;

    /** The value used to represent Theme tab. */
    public static final int NS_THEME_TAB = 61;
    /** The value used to represent Theme tab panel. */
    public static final int NS_THEME_TAB_PANEL = 62;
    /** The value used to represent Theme tab left edge. */
    public static final int NS_THEME_TAB_LEFT_EDGE = 63;
    /** The value used to represent Theme tab right edge. */
    public static final int NS_THEME_TAB_RIGHT_EDGE = 64;
    /** The value used to represent Theme tab panels. */
    public static final int NS_THEME_TAB_PANELS = 65;

    /** The value used to represent Theme tooltip. */
    public static final int NS_THEME_TOOLTIP = 71;

    /** The value used to represent Theme spinner. */
    public static final int NS_THEME_SPINNER = 72;
    /** The value used to represent Theme spinner up button. */
    public static final int NS_THEME_SPINNER_UP_BUTTON = 73;
    /** The value used to represent Theme spinner down button. */
    public static final int NS_THEME_SPINNER_DOWN_BUTTON = 74;

    /** The value used to represent Theme scrollbar. */
    public static final int NS_THEME_SCROLLBAR = 81;
    /** The value used to represent Theme scrollbar button up. */
    public static final int NS_THEME_SCROLLBAR_BUTTON_UP = 82;
    /** The value used to represent Theme scrollbar button down. */
    public static final int NS_THEME_SCROLLBAR_BUTTON_DOWN = 83;
    /** The value used to represent Theme scrollbar button left. */
    public static final int NS_THEME_SCROLLBAR_BUTTON_LEFT = 84;
    /** The value used to represent Theme scrollbar button right. */
    public static final int NS_THEME_SCROLLBAR_BUTTON_RIGHT = 85;
    /** The value used to represent Theme scrollbar track horizontal. */
    public static final int NS_THEME_SCROLLBAR_TRACK_HORIZONTAL = 86;
    /** The value used to represent Theme scrollbar track vertical. */
    public static final int NS_THEME_SCROLLBAR_TRACK_VERTICAL = 87;
    /** The value used to represent Theme scrollbar thumb horizontal. */
    public static final int NS_THEME_SCROLLBAR_THUMB_HORIZONTAL = 88;
    /** The value used to represent Theme scrollbar thumb vertical. */
    public static final int NS_THEME_SCROLLBAR_THUMB_VERTICAL = 89;
    /** The value used to represent Theme scrollbar gripper horizontal. */
    public static final int NS_THEME_SCROLLBAR_GRIPPER_HORIZONTAL = 90;
    /** The value used to represent Theme scrollbar gripper vertical. */
    public static final int NS_THEME_SCROLLBAR_GRIPPER_VERTICAL = 91;

    /** The value used to represent Theme text field. */
    public static final int NS_THEME_TEXTFIELD = 95;
    /** The value used to represent Theme text field caret. */
    public static final int NS_THEME_TEXTFIELD_CARET = 96;

    /** The value used to represent Theme dropdown. */
    public static final int NS_THEME_DROPDOWN = 101;
    /** The value used to represent Theme dropdown button. */
    public static final int NS_THEME_DROPDOWN_BUTTON = 102;
    /** The value used to represent Theme dropdown text. */
    public static final int NS_THEME_DROPDOWN_TEXT = 103;
    /** The value used to represent Theme dropdown text field. */
    public static final int NS_THEME_DROPDOWN_TEXTFIELD = 104;

    /** The value used to represent Theme slider. */
    public static final int NS_THEME_SLIDER = 111;
    /** The value used to represent Theme slider thumb. */
    public static final int NS_THEME_SLIDER_THUMB = 112;
    /** The value used to represent Theme slider thumb start. */
    public static final int NS_THEME_SLIDER_THUMB_START = 113;
    /** The value used to represent Theme slider thumb end. */
    public static final int NS_THEME_SLIDER_THUMB_END = 114;
    /** The value used to represent Theme slider tick. */
    public static final int NS_THEME_SLIDER_TICK = 115;

    /** The value used to represent Theme checkbox container. */
    public static final int NS_THEME_CHECKBOX_CONTAINER = 150;
    /** The value used to represent Theme radio container. */
    public static final int NS_THEME_RADIO_CONTAINER = 151;

    /** The value used to represent Theme window. */
    public static final int NS_THEME_WINDOW = 200;
    /** The value used to represent Theme dialog. */
    public static final int NS_THEME_DIALOG = 201;

    /** The value used to represent Theme menubar. */
    public static final int NS_THEME_MENUBAR = 210;
    /** The value used to represent Theme menu popup. */
    public static final int NS_THEME_MENUPOPUP = 211;
    /** The value used to represent Theme menu item. */
    public static final int NS_THEME_MENUITEM = 212;
 
}
