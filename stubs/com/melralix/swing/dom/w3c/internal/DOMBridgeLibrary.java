/*
 * STAND-IN for the native engine's DOM bridge (not part of the library). The real bridge is native code reached
 * by JNI; here every op goes to the same-named W3C method of the page's DOM that the engine stand-in parsed
 * (NekoHTML into Xerces' HTML DOM, see com.melralix.server.EngineBrowser), CSS through cssparser. Objects cross
 * the bridge as int handles (the table below, shared with the engine stand-in's GetDomDoc answers: handle(),
 * object(), wrap()) and come back to Java as the MozillaDOM* wrappers, made with their (int) constructors.
 */
package com.melralix.swing.dom.w3c.internal;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xerces.util.XMLChar;
import org.w3c.css.sac.InputSource;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.css.CSSRuleList;
import org.w3c.dom.css.CSSStyleDeclaration;
import org.w3c.dom.css.CSSStyleRule;
import org.w3c.dom.css.CSSStyleSheet;
import org.w3c.dom.css.CSSValue;
import org.w3c.dom.css.ViewCSS;
import org.w3c.dom.events.EventException;
import org.w3c.dom.html.HTMLCollection;
import org.w3c.dom.html.HTMLElement;
import org.w3c.dom.html.HTMLSelectElement;
import org.w3c.dom.ranges.RangeException;
import org.w3c.dom.stylesheets.MediaList;
import org.w3c.dom.stylesheets.StyleSheetList;
import org.w3c.dom.views.DocumentView;

import com.melralix.server.EngineBrowser;
import com.melralix.server.EngineCommands;
import com.melralix.server.EngineDomDoc;
import com.melralix.server.EngineSettings;
import com.melralix.server.NativeMozillaLibrary;
import com.steadystate.css.dom.CSSStyleDeclarationImpl;
import com.steadystate.css.dom.CSSStyleSheetImpl;
import com.steadystate.css.dom.CSSStyleSheetListImpl;
import com.steadystate.css.dom.CSSValueImpl;
import com.steadystate.css.parser.CSSOMParser;

public class DOMBridgeLibrary
{
	/** op code -> W3C method name, in runs of consecutive ops; "^X" stands for getX setX */
	static final String TABLE =
		"4 getNodeName ^NodeValue getChildNodes getNodeType getParentNode getFirstChild getLastChild getNextSibling " +
		"getPreviousSibling appendChild cloneNode getAttributes getLocalName getNamespaceURI getOwnerDocument " +
		"getPrefix hasAttributes hasChildNodes insertBefore isSupported normalize removeChild replaceChild setPrefix " +
		"item getLength ^NamedItem removeNamedItem item getLength ^NamedItemNS removeNamedItemNS getDoctype " +
		"getImplementation getDocumentElement createElement createDocumentFragment createTextNode createComment " +
		"createCDATASection createProcessingInstruction createAttribute createEntityReference getElementsByTagName " +
		"importNode createElementNS createAttributeNS getElementsByTagNameNS getElementById ^Data getLength " +
		"substringData appendData insertData deleteData replaceData splitText getName getSpecified ^Value " +
		"getOwnerElement getTagName ^Attribute removeAttribute ^AttributeNode removeAttributeNode " +
		"getElementsByTagName ^AttributeNS removeAttributeNS ^AttributeNodeNS getElementsByTagNameNS hasAttribute " +
		"hasAttributeNS getName getEntities getNotations getPublicId getSystemId getInternalSubset\n" +
		"97 getTarget ^Data hasFeature createDocumentType createDocument ^Id ^Title ^Lang ^Dir ^ClassName getLength " +
		"item namedItem getLength\n" +
		"118 item namedItem ^Title getReferrer getDomain getURL ^Body getImages getApplets getLinks getForms " +
		"getAnchors ^Cookie open close write writeln getElementsByName\n" +
		"141 finalize\n" +
		"199 getElements getLength ^Name ^AcceptCharset ^Action ^Enctype ^Method ^Target submit reset getType " +
		"^SelectedIndex ^Value ^Length getForm getOptions ^Disabled ^Multiple ^Name ^Size ^TabIndex add remove blur " +
		"focus\n" +
		"396 ^AccessKey ^Charset ^Coords ^Href ^Hreflang ^Name ^Rel ^Rev ^Shape ^TabIndex ^Target ^Type blur focus " +
		"^Name ^Align ^Alt ^Border ^Height ^Hspace ^IsMap ^LongDesc ^Src ^UseMap ^Vspace ^Width\n" +
		"593 ^Align ^Ch ^ChOff ^VAlign getRows insertRow deleteRow getRowIndex getSectionRowIndex getCells ^Align " +
		"^BgColor ^Ch ^ChOff ^VAlign insertCell deleteCell\n" +
		"696 getStartContainer getStartOffset getEndContainer getEndOffset getCollapsed getCommonAncestorContainer " +
		"setStart setEnd setStartBefore setStartAfter setEndBefore setEndAfter collapse selectNode selectNodeContents " +
		"compareBoundaryPoints deleteContents extractContents cloneContents insertNode surroundContents cloneRange " +
		"toString detach createRange\n" +
		"722 getRoot getWhatToShow getFilter getExpandEntityReferences nextNode previousNode detach getRoot " +
		"getWhatToShow getFilter getExpandEntityReferences ^CurrentNode parentNode firstChild lastChild " +
		"previousSibling nextSibling previousNode nextNode createNodeIterator createTreeWalker getDocument " +
		"getDefaultView ^MediaText getLength item deleteMedium appendMedium getType ^Disabled getOwnerNode " +
		"getParentStyleSheet getHref getTitle getMedia getLength item getStyleSheets getSheet getRed getGreen getBlue\n" +
		"779 ^Azimuth ^Background ^BackgroundAttachment ^BackgroundColor ^BackgroundImage ^BackgroundPosition " +
		"^BackgroundRepeat ^Border ^BorderCollapse ^BorderColor ^BorderSpacing ^BorderStyle ^BorderTop ^BorderRight " +
		"^BorderBottom ^BorderLeft ^BorderTopColor ^BorderRightColor ^BorderBottomColor ^BorderLeftColor " +
		"^BorderTopStyle ^BorderRightStyle ^BorderBottomStyle ^BorderLeftStyle ^BorderTopWidth ^BorderRightWidth " +
		"^BorderBottomWidth ^BorderLeftWidth ^BorderWidth ^Bottom ^CaptionSide ^Clear ^Clip ^Color ^Content " +
		"^CounterIncrement ^CounterReset ^Cue ^CueAfter ^CueBefore ^Cursor ^Direction ^Display ^Elevation ^EmptyCells " +
		"^CssFloat ^Font ^FontFamily ^FontSize ^FontSizeAdjust ^FontStretch ^FontStyle ^FontVariant ^FontWeight " +
		"^Height ^Left ^LetterSpacing ^LineHeight ^ListStyle ^ListStyleImage ^ListStylePosition ^ListStyleType " +
		"^Margin ^MarginTop ^MarginRight ^MarginBottom ^MarginLeft ^MarkerOffset ^Marks ^MaxHeight ^MaxWidth " +
		"^MinHeight ^MinWidth ^Orphans ^Outline ^OutlineColor ^OutlineStyle ^OutlineWidth ^Overflow ^Padding " +
		"^PaddingTop ^PaddingRight ^PaddingBottom ^PaddingLeft ^Page ^PageBreakAfter ^PageBreakBefore " +
		"^PageBreakInside ^Pause ^PauseAfter ^PauseBefore ^Pitch ^PitchRange ^PlayDuring ^Position ^Quotes ^Richness " +
		"^Right ^Size ^Speak ^SpeakHeader ^SpeakNumeral ^SpeakPunctuation ^SpeechRate ^Stress ^TableLayout ^TextAlign " +
		"^TextDecoration ^TextIndent ^TextShadow ^TextTransform ^Top ^UnicodeBidi ^VerticalAlign ^Visibility " +
		"^VoiceFamily ^Volume ^WhiteSpace ^Widows ^Width ^WordSpacing ^ZIndex getType ^CssText getParentStyleSheet " +
		"getParentRule getLength item ^CssText getPropertyValue getPropertyCSSValue removeProperty " +
		"getPropertyPriority setProperty getLength item getParentRule ^CssText getCssValueType getStyle getIdentifier " +
		"getListStyle getSeparator getTop getRight getBottom getLeft getOwnerRule getCssRules insertRule deleteRule " +
		"^Encoding\n" +
		"1061 getMedia getCssRules insertRule deleteRule ^SelectorText getStyle getPrimitiveType setFloatValue " +
		"getFloatValue setStringValue getStringValue getCounterValue getRectValue getRGBColorValue ^SelectorText " +
		"getStyle getLength item getOverrideStyle\n" +
		"1083 getComputedStyle\n" +
		"1085 getType getTarget getCurrentTarget getEventPhase getBubbles getCancelable getTimeStamp stopPropagation " +
		"preventDefault initEvent addEventListener removeEventListener dispatchEvent createEvent getView getDetail " +
		"initUIEvent getScreenX getScreenY getClientX getClientY getCtrlKey getShiftKey getAltKey getMetaKey " +
		"getButton getRelatedTarget initMouseEvent getRelatedNode getPrevValue getNewValue getAttrName getAttrChange " +
		"initMutationEvent";

	static final String[] NAMES = new String[1200];
	static
	{
		for (String run : TABLE.split("\n"))
		{
			String[] t = run.split(" ");
			int op = Integer.parseInt(t[0]);
			for (int i = 1; i < t.length; i++)
			{
				if (t[i].startsWith("^"))
				{
					NAMES[op++] = "get" + t[i].substring(1);
					NAMES[op++] = "set" + t[i].substring(1);
				}
				else
					NAMES[op++] = t[i];
			}
		}
	}

	/** handle -> backing object (a W3C object of Xerces or cssparser, or one of the holders below) */
	static final Map<Integer, Object> objects = new HashMap<Integer, Object>();
	static final Map<Object, Integer> handles = new IdentityHashMap<Object, Integer>();
	static int nextHandle = 1;

	/** stand-in state: the view of a document, written text, sheets, inline and override styles */
	static final Map<Object, View> views = new IdentityHashMap<Object, View>();
	static final Map<Object, StringBuilder> written = new IdentityHashMap<Object, StringBuilder>();
	static final Map<Object, CSSStyleSheet> sheets = new IdentityHashMap<Object, CSSStyleSheet>();
	static final Map<Object, InlineStyle> inlineStyles = new IdentityHashMap<Object, InlineStyle>();
	static final Map<Object, CSSStyleDeclaration> overrideStyles = new IdentityHashMap<Object, CSSStyleDeclaration>();
	static final Map<Object, Listener> listeners = new IdentityHashMap<Object, Listener>();
	static final Map<String, Method> methods = new HashMap<String, Method>();
	static final Map<String, Constructor<?>> wrappers = new HashMap<String, Constructor<?>>();
	static final long START = System.currentTimeMillis();
	static final String[] NODE_KINDS = { "Node", "Element", "Attr", "Text", "CDATASection Text", "EntityReference Node",
		"Entity Node", "ProcessingInstruction", "Comment CharacterData", "Document", "DocumentType",
		"DocumentFragment Node", "Notation Node" };
	static final Pattern SIMPLE_SELECTOR = Pattern.compile("([\\w*]*)((?:[#.][\\w-]+)*)");
	static final Pattern SELECTOR_PART = Pattern.compile("([#.])([\\w-]+)");

	/** The handle of a backing object, the same for the same object. */
	public static synchronized int handle(Object backing)
	{
		Integer h = handles.get(backing);
		if (h == null)
		{
			h = nextHandle++;
			handles.put(backing, h);
			objects.put(h, backing);
		}
		return h;
	}

	/** The backing object of a handle, or null (0 and released handles). */
	public static synchronized Object object(int handle)
	{
		return objects.get(handle);
	}

	/** Drops a handle. */
	public static synchronized void removeObject(int handle)
	{
		Object backing = objects.remove(handle);
		if (backing != null)
			handles.remove(backing);
	}

	public static boolean isError(int code)
	{
		return code != 0;
	}

	public static boolean isErrorCode(int code)
	{
		return code != 0;
	}

	public static boolean isDOMError(int code)
	{
		return code != 0;
	}

	public static boolean isExceptionCode(int code)
	{
		return code != 0;
	}

	/**
	 * One bridge call: slot 0 op, slot 1 result holder, slot 2 error code out (0 on success), slot 3 target handle, slot 4 unused,
	 * slots 5+ the arguments (handles for objects). Returns the result as the wrappers expect it.
	 */
	public static Object performDOMOperation(Object[] a)
	{
		int op = ((Integer) a[0]).intValue();
		a[2] = Integer.valueOf(0);
		Object target = a[3] instanceof Integer ? object(((Integer) a[3]).intValue()) : null;
		try
		{
			switch (op)
			{
			case 0:
				EngineBrowser browser = NativeMozillaLibrary.browser(((Integer) a[5]).intValue());
				if (browser == null)
					return null;
				return wrap(browser.document);
			case 42:
				if (!XMLChar.isValidName((String) a[5]))
					throw new DOMException(DOMException.INVALID_CHARACTER_ERR, (String) a[5]); // Xerces' HTML document takes any name
				break;
			case 117:
			case 221:
				setLength(target instanceof Options ? ((Options) target).select : (HTMLSelectElement) target, (Integer) a[5]);
				return null;
			case 122:
			case 123:
			case 124:
			case 132:
			case 133:
				EngineBrowser page = NativeMozillaLibrary.browserOf(target);
				if (page == null)
					break;
				if (op == 133)
					EngineSettings.setCookie(page.url, (String) a[5]);
				return op == 124 ? page.url : op == 122 ? page.referrer : op == 123 ? EngineDomDoc.host(page.url) : op == 132 ? EngineSettings.getCookie(page.url) : null;
			case 134:
			case 136:
			case 137:
				write(target, op == 134 ? null : a[5] + (op == 137 ? "\n" : ""));
				return null;
			case 135:
				close((Document) target);
				return null;
			case 141:
				removeObject(((Integer) a[3]).intValue());
				return null;
			case 215:
				return ((HTMLSelectElement) target).getMultiple() ? "select-multiple" : "select-one";
			case 218:
				return EngineDomDoc.selectValue((HTMLSelectElement) target);
			case 219:
				EngineDomDoc.setSelectValue((HTMLSelectElement) target, (String) a[5]);
				return null;
			case 223:
				return wrap(new Options((HTMLSelectElement) target));
			case 236:
			case 237:
			case 420:
			case 421:
				// blur and focus of a select or a link: the engine's focused control
				EngineBrowser owner = NativeMozillaLibrary.browserOf(((Node) target).getOwnerDocument());
				if (owner != null && (op % 2 == 1 || EngineCommands.focused(owner) == target))
					EngineCommands.focus(owner, op % 2 == 1 ? (Element) target : null, 0);
				return null;
			case 402:
			case 438:
				// a link's href and an image's src are answered resolved against the page, as the engine does
				EngineBrowser base = NativeMozillaLibrary.browserOf(((Node) target).getOwnerDocument());
				String link = ((Element) target).getAttribute(op == 402 ? "href" : "src");
				return base == null || link.length() == 0 ? link : base.resolve(link);
			case 744:
				return wrap(((View) target).document);
			case 745:
				return wrap(view((Document) target));
			case 762:
				return wrap(styleSheets((Document) target));
			case 763:
				return wrap(sheet(target));
			case 1043:
				return wrap(inlineStyle((Element) target));
			case 1081:
				return wrap(overrideStyle(object(((Integer) a[5]).intValue())));
			}
			return call(op, target, a);
		}
		catch (Exception ex)
		{
			Throwable t = ex instanceof InvocationTargetException ? ex.getCause() : ex;
			if (t instanceof DOMException)
				a[2] = Integer.valueOf(((DOMException) t).code);
			else if (t instanceof RangeException)
				a[2] = Integer.valueOf(((RangeException) t).code);
			else if (t instanceof EventException)
				a[2] = Integer.valueOf(((EventException) t).code);
			return null;
		}
	}

	/** Hands an op to the same-named W3C method of the backing object, converting arguments and result. */
	static Object call(int op, Object target, Object[] a) throws Exception
	{
		String name = op >= 0 && op < NAMES.length ? NAMES[op] : null;
		if (name == null || target == null)
			return null;
		Object backing = target instanceof InlineStyle ? parseStyle(((InlineStyle) target).element) : target;
		Method method = method(backing.getClass(), name, a.length - 5);
		if (method == null)
			return null;
		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < args.length; i++)
			args[i] = argument(types[i], a[5 + i]);
		Object result = method.invoke(backing, args);
		if (target instanceof InlineStyle && (name.startsWith("set") || name.startsWith("remove")))
		{
			// an inline style lives in the element's style attribute
			String text = ((CSSStyleDeclaration) backing).getCssText();
			if (text.length() == 0)
				((InlineStyle) target).element.removeAttribute("style");
			else
				((InlineStyle) target).element.setAttribute("style", text);
		}
		if (result == null && name.equals("getPropertyCSSValue"))
			result = new CSSValueImpl(); // a property that isn't set has an empty value
		Class<?> type = method.getReturnType();
		if (type == void.class)
			return null;
		if (op == 1097)
			result = Boolean.valueOf(!((Boolean) result).booleanValue()); // Xerces answers "default prevented"
		if (type == boolean.class)
			return Integer.valueOf(((Boolean) result).booleanValue() ? 1 : 0);
		if (type == short.class || type == int.class)
			return Integer.valueOf(((Number) result).intValue());
		if (type == long.class)
			return Integer.valueOf((int) (((Long) result).longValue() - START)); // event time stamps: ms since start
		if (type == float.class)
			return Double.valueOf(((Float) result).doubleValue());
		if (result instanceof String && (op == 430 || op == 432 || op == 442 || op == 444))
		{
			// image height, hspace, vspace and width are text in the older HTML DOM of Xerces
			String digits = ((String) result).replaceAll("\\D", "");
			return Integer.valueOf(digits.length() == 0 ? 0 : Integer.parseInt(digits));
		}
		if (result instanceof String)
			return result;
		return wrap(result, type);
	}

	/** The W3C method of that name and argument count that the object's class implements. */
	static Method method(Class<?> c, String name, int count)
	{
		String key = c.getName() + "." + name + "/" + count;
		synchronized (methods)
		{
			if (!methods.containsKey(key))
			{
				Method found = null;
				for (Class<?> i : interfaces(c))
					for (Method m : i.getMethods())
						if (found == null && m.getName().equals(name) && m.getParameterCount() == count)
							found = m;
				methods.put(key, found);
			}
			return methods.get(key);
		}
	}

	/** The org.w3c.dom interfaces of a class, the most specific first. */
	static List<Class<?>> interfaces(Class<?> c)
	{
		List<Class<?>> list = new ArrayList<Class<?>>();
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			addInterfaces(k.getInterfaces(), list);
		return list;
	}

	static void addInterfaces(Class<?>[] interfaces, List<Class<?>> list)
	{
		for (Class<?> i : interfaces)
			if (i.getName().startsWith("org.w3c.dom.") && !list.contains(i))
				list.add(i);
		for (Class<?> i : interfaces)
			addInterfaces(i.getInterfaces(), list);
	}

	/** A wrapper argument as the W3C method takes it. */
	static Object argument(Class<?> type, Object value)
	{
		int n = value instanceof Number ? ((Number) value).intValue() : 0;
		if (type == int.class)
			return Integer.valueOf(n);
		if (type == short.class)
			return Short.valueOf((short) n);
		if (type == boolean.class)
			return Boolean.valueOf(n != 0);
		if (type == float.class)
			return Float.valueOf(value instanceof Number ? ((Number) value).floatValue() : 0);
		if (type == String.class)
			return value == null ? null : value.toString();
		if (value instanceof Integer)
			return object(n);
		if (value instanceof com.melralix.swing.dom.w3c.traversal.NodeFilter)
			return new Filter((com.melralix.swing.dom.w3c.traversal.NodeFilter) value);
		if (value instanceof com.melralix.swing.dom.w3c.events.EventListener)
			return listener((com.melralix.swing.dom.w3c.events.EventListener) value);
		return null;
	}

	/** The Java wrapper of a backing object (null for null). */
	public static Object wrap(Object backing)
	{
		return wrap(backing, null);
	}

	static Object wrap(Object backing, Class<?> declared)
	{
		if (backing == null)
			return null;
		if (backing instanceof Filter)
			return ((Filter) backing).filter;
		for (String kind : kinds(backing, declared).split(" "))
		{
			Constructor<?> c = wrapper(kind);
			if (c != null)
			{
				try
				{
					return c.newInstance(Integer.valueOf(handle(backing)));
				}
				catch (ReflectiveOperationException ex)
				{
					return null;
				}
			}
		}
		return null;
	}

	/** The interface names whose wrappers fit a backing object, the most specific first. */
	static String kinds(Object backing, Class<?> declared)
	{
		if (declared == NodeList.class || declared == HTMLCollection.class)
			return declared.getSimpleName(); // Xerces answers childNodes with the node itself
		if (backing instanceof Options)
			return "HTMLOptionsCollection";
		if (backing instanceof InlineStyle)
			return "CSSStyleDeclaration";
		StringBuilder kinds = new StringBuilder();
		if (backing instanceof Node)
		{
			short type = ((Node) backing).getNodeType();
			if (type == Node.ELEMENT_NODE || type == Node.DOCUMENT_NODE)
				for (Class<?> i : interfaces(backing.getClass()))
					if (i.getName().startsWith("org.w3c.dom.html."))
						kinds.append(i.getSimpleName()).append(' ');
			return kinds + NODE_KINDS[type];
		}
		if (backing instanceof CSSValue)
		{
			short type = ((CSSValue) backing).getCssValueType();
			return (type == CSSValue.CSS_PRIMITIVE_VALUE ? "CSSPrimitiveValue " : type == CSSValue.CSS_VALUE_LIST ? "CSSValueList " : "") + "CSSValue";
		}
		for (Class<?> i : interfaces(backing.getClass()))
			kinds.append(i.getSimpleName()).append(' ');
		return kinds.toString().trim();
	}

	/** The (int) constructor of the wrapper for an interface name, or null. */
	static Constructor<?> wrapper(String kind)
	{
		synchronized (wrappers)
		{
			if (!wrappers.containsKey(kind))
			{
				Constructor<?> c = null;
				try
				{
					String name = kind.equals("Text") ? "MozillaDomText" : "MozillaDOM" + kind;
					c = Class.forName(DOMBridgeLibrary.class.getPackage().getName() + "." + name).getDeclaredConstructor(int.class);
				}
				catch (ReflectiveOperationException ex)
				{
				}
				wrappers.put(kind, c);
			}
			return wrappers.get(kind);
		}
	}

	/** HTMLDocument.setLength and HTMLOptionsCollection.setLength: add or remove options at the end. */
	static void setLength(HTMLSelectElement select, int length)
	{
		while (select.getLength() > length)
			select.remove(select.getLength() - 1);
		while (select.getLength() < length)
			select.add((HTMLElement) select.getOwnerDocument().createElement("OPTION"), null);
	}

	/** document.open (text null) and write, of both DOM APIs: collects the text that close() makes the document's content. */
	public static synchronized void write(Object document, String text)
	{
		StringBuilder buffer = written.get(document);
		if (buffer == null || text == null)
			written.put(document, buffer = new StringBuilder());
		if (text != null)
			buffer.append(text);
	}

	public static void close(Document document)
	{
		StringBuilder buffer;
		synchronized (DOMBridgeLibrary.class)
		{
			buffer = written.remove(document);
		}
		if (buffer == null)
			return;
		// one swap, so that no one sees the document empty in between
		document.replaceChild(document.importNode(EngineBrowser.parse(buffer.toString()).getDocumentElement(), true), document.getDocumentElement());
	}

	static synchronized View view(Document document)
	{
		View view = views.get(document);
		if (view == null)
			views.put(document, view = new View(document));
		return view;
	}

	/** The style sheets of a document: one per <style> element. */
	static StyleSheetList styleSheets(Document document) throws IOException
	{
		CSSStyleSheetListImpl list = new CSSStyleSheetListImpl();
		NodeList styles = document.getElementsByTagName("STYLE");
		for (int i = 0; i < styles.getLength(); i++)
			list.add(sheet(styles.item(i)));
		return list;
	}

	/** The style sheet of a <style> element, parsed once; null for other nodes. */
	static synchronized CSSStyleSheet sheet(Object node) throws IOException
	{
		if (!(node instanceof Element) || !((Element) node).getTagName().equalsIgnoreCase("STYLE"))
			return null;
		CSSStyleSheet sheet = sheets.get(node);
		if (sheet == null)
		{
			sheet = new CSSOMParser().parseStyleSheet(new InputSource(new StringReader(((Node) node).getTextContent())), (Node) node, null);
			if (((Element) node).getAttribute("media").length() > 0)
				((CSSStyleSheetImpl) sheet).setMediaText(((Element) node).getAttribute("media"));
			sheets.put(node, sheet);
		}
		return sheet;
	}

	static synchronized InlineStyle inlineStyle(Element element)
	{
		InlineStyle style = inlineStyles.get(element);
		if (style == null)
			inlineStyles.put(element, style = new InlineStyle(element));
		return style;
	}

	static synchronized CSSStyleDeclaration overrideStyle(Object element)
	{
		if (!(element instanceof Element))
			return null;
		CSSStyleDeclaration style = overrideStyles.get(element);
		if (style == null)
			overrideStyles.put(element, style = new CSSStyleDeclarationImpl());
		return style;
	}

	static CSSStyleDeclaration parseStyle(Element element) throws IOException
	{
		return new CSSOMParser().parseStyleDeclaration(new InputSource(new StringReader(element.getAttribute("style"))));
	}

	static synchronized Listener listener(com.melralix.swing.dom.w3c.events.EventListener listener)
	{
		Listener adapter = listeners.get(listener);
		if (adapter == null)
			listeners.put(listener, adapter = new Listener(listener));
		return adapter;
	}

	/** Whether an element matches one of the simple selectors (tag, #id, .class) of a rule. */
	static boolean matches(Element element, String selectors)
	{
		for (String selector : selectors.split(","))
		{
			// A selector with combinators, attribute or pseudo-class parts fails this pattern and
			// is skipped, so it never matches here, where Mozilla would evaluate it.
			Matcher m = SIMPLE_SELECTOR.matcher(selector.trim());
			if (!m.matches())
				continue;
			String tag = m.group(1);
			boolean match = tag.length() == 0 || tag.equals("*") || tag.equalsIgnoreCase(element.getTagName());
			Matcher part = SELECTOR_PART.matcher(m.group(2));
			while (match && part.find())
			{
				if (part.group(1).equals("#"))
					match = part.group(2).equals(element.getAttribute("id"));
				else
					match = (" " + element.getAttribute("class") + " ").contains(" " + part.group(2) + " ");
			}
			if (match)
				return true;
		}
		return false;
	}

	/** Whether a media list includes the screen (an empty one includes every medium). */
	static boolean screen(MediaList media)
	{
		for (int i = 0; i < media.getLength(); i++)
			if (media.item(i).equalsIgnoreCase("screen") || media.item(i).equalsIgnoreCase("all"))
				return true;
		return media.getLength() == 0;
	}

	static void copy(CSSStyleDeclaration from, CSSStyleDeclaration to)
	{
		for (int i = 0; i < from.getLength(); i++)
		{
			String name = from.item(i);
			to.setProperty(name, from.getPropertyValue(name), from.getPropertyPriority(name));
		}
	}

	/** The default view of a document; its computed style is the matching rules of the screen's <style> sheets, then the inline style. */
	static class View implements ViewCSS
	{
		final Document document;

		View(Document document)
		{
			this.document = document;
		}

		public DocumentView getDocument()
		{
			return null; // Xerces' documents are no DocumentView: op 744 answers with the document itself
		}

		/**
		 * Computed style in this stub is only the rules whose selectors are plain tag, #id and
		 * .class lists, copied in sheet order with no specificity and no !important ranking, then
		 * the inline style; there are no inherited or initial values, and the pseudo-element
		 * argument is ignored. Mozilla's getComputedStyle resolves the full cascade and gives a
		 * value for every property.
		 */
		public CSSStyleDeclaration getComputedStyle(Element element, String pseudoElement)
		{
			CSSStyleDeclaration style = new CSSStyleDeclarationImpl();
			try
			{
				StyleSheetList list = styleSheets(document);
				for (int i = 0; i < list.getLength(); i++)
				{
					if (!screen(list.item(i).getMedia()))
						continue;
					CSSRuleList rules = ((CSSStyleSheet) list.item(i)).getCssRules();
					for (int j = 0; j < rules.getLength(); j++)
						if (rules.item(j) instanceof CSSStyleRule && matches(element, ((CSSStyleRule) rules.item(j)).getSelectorText()))
							copy(((CSSStyleRule) rules.item(j)).getStyle(), style);
				}
				copy(parseStyle(element), style);
			}
			catch (IOException ex)
			{
			}
			return style;
		}
	}

	/** The options of a select element (one per getOptions call, released with its wrapper). */
	static class Options implements HTMLCollection
	{
		final HTMLSelectElement select;

		Options(HTMLSelectElement select)
		{
			this.select = select;
		}

		public int getLength()
		{
			return select.getLength();
		}

		public Node item(int index)
		{
			return select.getOptions().item(index);
		}

		public Node namedItem(String name)
		{
			return select.getOptions().namedItem(name);
		}
	}

	/** An element's inline style: parsed from its style attribute for each op and written back on change. */
	static class InlineStyle
	{
		final Element element;

		InlineStyle(Element element)
		{
			this.element = element;
		}
	}

	/** Calls a Java NodeFilter with the node's wrapper. */
	static class Filter implements org.w3c.dom.traversal.NodeFilter
	{
		final com.melralix.swing.dom.w3c.traversal.NodeFilter filter;

		Filter(com.melralix.swing.dom.w3c.traversal.NodeFilter filter)
		{
			this.filter = filter;
		}

		public short acceptNode(Node node)
		{
			return filter.acceptNode((com.melralix.swing.dom.w3c.Node) wrap(node));
		}
	}

	/** Calls a Java EventListener with the event's wrapper. */
	static class Listener implements org.w3c.dom.events.EventListener
	{
		final com.melralix.swing.dom.w3c.events.EventListener listener;

		Listener(com.melralix.swing.dom.w3c.events.EventListener listener)
		{
			this.listener = listener;
		}

		public void handleEvent(org.w3c.dom.events.Event event)
		{
			listener.handleEvent((com.melralix.swing.dom.w3c.events.Event) wrap(event));
		}
	}
}
