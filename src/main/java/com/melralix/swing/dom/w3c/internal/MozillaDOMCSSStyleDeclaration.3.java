package com.melralix.swing.dom.w3c.internal;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

/**
 * Every CSS2 property getter here makes one native bridge call and keeps nothing on the Java side,
 * so each call reads the value again and two calls can return different strings if the node's
 * style changes between them.
 */
public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports implements CSSStyleDeclaration, CSS2Properties {


    // Each getter asks the native DOM bridge for one CSS property; the first array slot is its operation code.
    public String getOutline() {
        // All getters pass the same five slots in the same order: code, a new ResultHolder, null,
        // the inherited Pointer boxed as an Integer, and an empty string. Only the code differs,
        // so a new getter should copy this layout unchanged and change just the number.
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(927),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        // With checks on, any non-String result, null included, turns into null here. With
        // bypassChecks set, this guard is skipped and the cast below runs on whatever came back.
        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        // Under bypassChecks a null result still comes back as null, but any other non-String
        // object throws ClassCastException at this cast instead of giving null.
        return (String) result;
    }



    /**
     * Codes in this file are odd and rise by two, in the order the methods appear, e.g. outline
     * 927, outline color 929, outline style 931, outline width 933.
     */
    public String getOutlineColor() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(929),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getOutlineStyle() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(931),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getOutlineWidth() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(933),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getOverflow() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(935),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * The padding codes do not follow the alphabetical method order: padding 937, top 939, right
     * 941, bottom 943, left 945. Each code belongs to its property, not to where its method sits.
     */
    public String getPadding() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(937),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * Bottom uses 943 even though it is the first side method below; moving or sorting these
     * methods must not renumber them.
     */
    public String getPaddingBottom() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(943),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * Left is 945, the last of the padding group, after bottom 943.
     */
    public String getPaddingLeft() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(945),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * Right is 941, between top 939 and bottom 943, though its method comes after left.
     */
    public String getPaddingRight() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(941),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * Top is 939, the lowest of the four sides, though its method is last in the group.
     */
    public String getPaddingTop() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(939),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * From here on the codes again follow method order, starting at 947 right after padding left
     * 945.
     */
    public String getPage() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(947),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPageBreakAfter() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(949),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPageBreakBefore() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(951),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPageBreakInside() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(953),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * The pause shorthand, 955, comes just before its after and before forms, 957 and 959.
     */
    public String getPause() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(955),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPauseAfter() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(957),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPauseBefore() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(959),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPitch() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(961),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPitchRange() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(963),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getPlayDuring() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(965),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * A string is returned as is, with no parsing into keywords or lengths, so callers must read
     * values such as offsets or lengths from the text themselves.
     */
    public String getPosition() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(967),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getQuotes() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(969),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getRichness() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(971),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getRight() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(973),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * Like every getter here, this returns only a string or null. No default value is substituted
     * when the bridge gives no String.
     */
    public String getSize() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(975),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getSpeak() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(977),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getSpeakHeader() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(979),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getSpeakNumeral() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(981),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getSpeakPunctuation() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(983),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getSpeechRate() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(985),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getStress() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(987),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTableLayout() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(989),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTextAlign() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(991),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTextDecoration() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(993),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTextIndent() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(995),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTextShadow() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(997),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTextTransform() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(999),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getTop() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1001),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getUnicodeBidi() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1003),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getVerticalAlign() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1005),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getVisibility() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1007),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getVoiceFamily() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1009),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    public String getVolume() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1011),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * This is the highest code in the file, 1013. The range runs from 927 through 1013 in odd
     * steps with no repeats, and a duplicated code would make two getters read the same property.
     */
    public String getWhiteSpace() {
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1013),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }




}
