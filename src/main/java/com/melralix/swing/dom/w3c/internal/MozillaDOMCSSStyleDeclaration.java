/*
 * Exposes a native CSS style declaration through the CSSStyleDeclaration and CSS2Properties
 * interfaces by turning every call into one DOMBridgeLibrary.performDOMOperation request. Each
 * request is a fresh Object array: an operation id in slot 0, a new ResultHolder in slot 1, a null
 * slot 2 that the bridge may fill with an Integer error code, the inherited Pointer boxed in slot
 * 3, a string in slot 4, then any arguments. Getters keep the bridge's return value only when it
 * has the expected type, unless the static MozillaDOMNode.bypassChecks flag is set. Setters read
 * slot 2 afterwards and throw DOMException with that code when a bridge predicate (isErrorCode,
 * isDOMError or isError, depending on the setter) accepts it.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSRule;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.CSSValue;

/**
 * Holds no fields of its own and caches nothing, so two calls to the same getter each reach the
 * bridge, and a setter's effect is visible only through a later bridge read.
 */
public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports
    implements CSSStyleDeclaration, CSS2Properties
{
    /**
     * Package-private, so only code in this package can create a wrapper; the value goes to
     * MozillaDOMWRSupports, and every method below reads the inherited Pointer field when building
     * its request.
     */
    MozillaDOMCSSStyleDeclaration(int pointer)
    {
        super(pointer);
    }

    /**
     * Asks the bridge for the whole declaration as text with operation 1030 and no extra
     * arguments; setCssText is the matching writer on 1031.
     */
    @Override public String getCssText()
    {
        // A new holder is built for each call, so no result state carries over from one request to
        // the next.
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1030), rh, null,
            new Integer(Pointer), "" });
        // With bypassChecks set the cast runs unguarded: a null answer still comes back as null,
        // but an answer of another type raises ClassCastException instead of turning into null.
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Replaces the declaration text through operation 1031, passing cssText as the sixth slot; the
     * bridge's return value is ignored and only the error slot decides the outcome.
     */
    @Override public void setCssText(String cssText) throws DOMException
    {
        ResultHolder rh = new ResultHolder();
        Object[] os = new Object[]
        { new Integer(1031), rh, null,
            new Integer(Pointer), "", cssText };
        // The call's return value is discarded; success or failure is learned only from what the
        // bridge left in slot 2 of the same array.
        DOMBridgeLibrary.performDOMOperation(os);
        // the bridge leaves an error code in slot 2 of the argument array
        Object o1 = os[2];
        // In checked mode a null slot means success and the method returns; with bypassChecks set
        // the block is entered even for a null slot.
        if (MozillaDOMNode.bypassChecks || (o1 != null))
        {
            // A slot that holds something other than an Integer counts as code 0, which in checked
            // mode is treated as no error.
            int error = (o1 instanceof Integer) ? ((Integer)o1).intValue() : 0;
            if (MozillaDOMNode.bypassChecks || (error != 0))
            {
                // Reads the same Integer again; in checked mode only an Integer slot with a
                // nonzero value gets here, so the value does not change.
                if (!MozillaDOMNode.bypassChecks)
                    error = ((Integer)o1).intValue();
                int code = error;
                // The bridge predicate, not this method, decides which nonzero codes are errors; a
                // code it rejects returns normally. The cast to short wraps large values, for
                // example 70000 becomes 4464.
                if (DOMBridgeLibrary.isErrorCode(code))
                    throw new DOMException((short)code,
                        decodeString(""));
            }
        }

        return;
    }

    /**
     * Reads one property's value by name with operation 1032; the name travels unchanged in slot
     * 5, so a null or unknown name is left entirely to the bridge.
     */
    @Override public String getPropertyValue(String propertyName)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1032), rh, null,
            new Integer(Pointer), "", propertyName });
        // A null answer, or in checked mode any non-String answer, gives null, so callers cannot
        // tell an unset property from a failed request.
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Same request shape as getPropertyValue but on operation 1033, and the answer must already be
     * a CSSValue object; a String or other type becomes null in checked mode.
     */
    @Override public CSSValue getPropertyCSSValue(String propertyName)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1033), rh, null,
            new Integer(Pointer), "", propertyName });
        if (MozillaDOMNode.bypassChecks || (o instanceof CSSValue))
        {
            return (CSSValue)o;
        }
        return null;
    }

    /**
     * Removes a property by name with operation 1034, then returns the text the bridge handed
     * back; unlike the other writers it reads both the return value and the error slot.
     */
    @Override public String removeProperty(String propertyName) throws DOMException
    {
        ResultHolder rh = new ResultHolder();
        Object[] os = new Object[]{
            new Integer(1034), rh, null,
            new Integer(Pointer), "", propertyName };
        // The return value is captured before the error slot is examined, so when an error is
        // thrown that value is dropped and the caller never sees it.
        Object o = DOMBridgeLibrary.performDOMOperation(os);
        String result = null;
        // Without bypassChecks a non-String answer leaves result as null, which is what the method
        // returns if no error follows.
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
            result = (String)o;
        // Same slot-2 handling as setCssText: a null or zero slot in checked mode lets the
        // captured result through.
        Object o1 = os[2];
        if (MozillaDOMNode.bypassChecks || (o1 != null))
        {
            int error = (o1 instanceof Integer) ? ((Integer)o1).intValue() : 0;
            if (MozillaDOMNode.bypassChecks || (error != 0))
            {
                if (!MozillaDOMNode.bypassChecks)
                    error = ((Integer)o1).intValue();
                int code = error;
                if (DOMBridgeLibrary.isErrorCode(code))
                    throw new DOMException((short)code,
                        decodeString(""));
            }
        }

        return result;
    }

    /**
     * Reads the priority string of one named property with operation 1035; a missing or non-String
     * answer gives null in checked mode.
     */
    @Override public String getPropertyPriority(String name)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1035), rh, null,
            new Integer(Pointer), "", name });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Sets one property with operation 1036, passing name, value and priority in slots 5 to 7, so
     * this array has eight entries where the single-value setters use six.
     */
    @Override public void setProperty(String name, String value, String priority)
        throws DOMException
    {
        ResultHolder rh = new ResultHolder();
        Object[] os = new Object[]
        { new Integer(1036), rh, null,
            new Integer(Pointer), decodeString(""), name, value, priority };
        // As in setCssText, only slot 2 is examined afterwards; the return value of the call is
        // not used.
        DOMBridgeLibrary.performDOMOperation(os);
        Object o1 = os[2];
        if (MozillaDOMNode.bypassChecks || (o1 != null))
        {
            int error = (o1 instanceof Integer) ? ((Integer)o1).intValue() : 0;
            if (MozillaDOMNode.bypassChecks || (error != 0))
            {
                if (!MozillaDOMNode.bypassChecks)
                    error = ((Integer)o1).intValue();
                int code = error;
                if (DOMBridgeLibrary.isErrorCode(code))
                    throw new DOMException((short)code,
                        decodeString(""));
            }
        }

        return;
    }

    /**
     * Returns the number of entries reported by operation 1037; both branches below give the same
     * result, the Integer's value or 0.
     */
    @Override public int getLength()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1037), rh, null,
            new Integer(Pointer), "" });
        // Any non-Integer answer, including null, becomes 0 here; for example an Integer 3 gives 3
        // and a String answer gives 0.
        int length = (o instanceof Integer) ? ((Integer)o).intValue() : 0;
        // With bypassChecks set the already computed length is returned without further casting.
        if (MozillaDOMNode.bypassChecks)
            return length;
        // In checked mode a nonzero length can only come from an Integer answer, so the repeated
        // cast is safe and yields the same number.
        if (length != 0)
        {
            return ((Integer)o).intValue();
        }
        return 0;
    }

    /**
     * Returns the property name at a position with operation 1038; the index is boxed into slot 5
     * unchecked, so a negative or too-large index is handled by the bridge, and a non-String
     * answer gives null.
     */
    @Override public String item(int index)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1038), rh, null,
            new Integer(Pointer), "", new Integer(index) });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Asks for the rule that owns this declaration with operation 1039; the answer must be a
     * CSSRule object, otherwise null is returned in checked mode.
     */
    @Override public CSSRule getParentRule()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1039), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof CSSRule))
        {
            return (CSSRule)o;
        }
        return null;
    }

    /**
     * Reads azimuth with operation 779; setAzimuth writes it with 780, and throughout this class
     * each writer's id sits one above its reader's.
     */
    @Override public String getAzimuth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(779), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads background with operation 781 as a separate bridge request; it is not assembled from
     * the background longhand getters below.
     */
    @Override public String getBackground()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(781), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads background-attachment with operation 783; returns the bridge's String or null when the
     * answer is missing or of another type.
     */
    @Override public String getBackgroundAttachment()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(783), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads background-color with operation 785; setBackgroundColor writes the same property on
     * 786.
     */
    @Override public String getBackgroundColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(785), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads background-image with operation 787; any value, including a URL form, comes back
     * exactly as the bridge gives it.
     */
    @Override public String getBackgroundImage()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(787), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads background-position with operation 789; no parsing of the returned text happens here.
     */
    @Override public String getBackgroundPosition()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(789), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads background-repeat with operation 791; the matching setter uses 792.
     */
    @Override public String getBackgroundRepeat()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(791), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads the border shorthand with operation 793; the per-side getters each make their own
     * request rather than being derived from this one.
     */
    @Override public String getBorder()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(793), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-collapse with operation 795; a non-String answer gives null unless bypassChecks
     * is set.
     */
    @Override public String getBorderCollapse()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(795), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-color with operation 797; the per-side colour getters use 811 to 817.
     */
    @Override public String getBorderColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(797), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-spacing with operation 799; setBorderSpacing writes it on 800.
     */
    @Override public String getBorderSpacing()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(799), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-style with operation 801; the per-side style getters use 819 to 825.
     */
    @Override public String getBorderStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(801), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-top with operation 803; the side ids run top 803, right 805, bottom 807, left
     * 809, not in the order the methods are declared.
     */
    @Override public String getBorderTop()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(803), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-right with operation 805, the second of the four side ids.
     */
    @Override public String getBorderRight()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(805), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-bottom with operation 807; setBorderBottom writes it on 808.
     */
    @Override public String getBorderBottom()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(807), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-left with operation 809, the last of the side shorthands.
     */
    @Override public String getBorderLeft()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(809), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-top-color with operation 811; the colour ids again run top, right, bottom, left
     * in steps of two.
     */
    @Override public String getBorderTopColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(811), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-right-color with operation 813; setBorderRightColor uses 814.
     */
    @Override public String getBorderRightColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(813), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-bottom-color with operation 815; the result is the bridge's String or null.
     */
    @Override public String getBorderBottomColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(815), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-left-color with operation 817, closing the colour sequence.
     */
    @Override public String getBorderLeftColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(817), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-top-style with operation 819; the style ids follow the same top, right, bottom,
     * left order.
     */
    @Override public String getBorderTopStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(819), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-right-style with operation 821; its writer is on 822.
     */
    @Override public String getBorderRightStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(821), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-bottom-style with operation 823; null comes back for a missing or non-String
     * answer in checked mode.
     */
    @Override public String getBorderBottomStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(823), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-left-style with operation 825, the last style id.
     */
    @Override public String getBorderLeftStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(825), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-top-width with operation 827; widths come back as text, not as numbers.
     */
    @Override public String getBorderTopWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(827), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-right-width with operation 829; setBorderRightWidth writes on 830.
     */
    @Override public String getBorderRightWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(829), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-bottom-width with operation 831; no unit conversion happens in this class.
     */
    @Override public String getBorderBottomWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(831), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads border-left-width with operation 833, the last per-side width.
     */
    @Override public String getBorderLeftWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(833), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads the border-width shorthand with operation 835, a separate request from the four side
     * widths.
     */
    @Override public String getBorderWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(835), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

    /**
     * Reads bottom with operation 837; setBottom writes it on 838.
     */
    @Override public String getBottom()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(837), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            return (String)o;
        }
        return null;
    }

// Read-only CSS property accessors: each asks the DOM bridge for one property value and
// returns it as a string, or null when the bridge does not answer with a string.

    public String getCaptionSide() {
        // Reads caption-side with operation 839; the result is routed through _res2 but ends the
        // same as the earlier getters, the String answer or null.
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(839), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        // With bypassChecks set the answer is taken whatever its type; the cast at the end then
        // raises ClassCastException for a non-String.
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            // Only checked mode with a non-String answer reaches this early null.
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads clear with operation 841; setClear writes on 842.
     */
    public String getClear() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(841), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads clip with operation 843; the returned text is passed on without parsing.
     */
    public String getClip() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(843), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads color with operation 845; the text form is whatever the bridge produces.
     */
    public String getColor() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(845), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads content with operation 847; a null answer gives null in both modes.
     */
    public String getContent() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(847), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads counter-increment with operation 849; its writer uses 850.
     */
    public String getCounterIncrement() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(849), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads counter-reset with operation 851; setCounterReset writes on 852.
     */
    public String getCounterReset() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(851), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads the cue shorthand with operation 853; cue-after and cue-before are separate requests
     * on 855 and 857.
     */
    public String getCue() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(853), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads cue-after with operation 855; null is returned for a non-String answer in checked
     * mode.
     */
    public String getCueAfter() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(855), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads cue-before with operation 857; setCueBefore writes on 858.
     */
    public String getCueBefore() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(857), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads cursor with operation 859; the matching setter uses 860.
     */
    public String getCursor() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(859), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads direction with operation 861; the value is returned as given by the bridge.
     */
    public String getDirection() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(861), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads display with operation 863; setDisplay writes on 864.
     */
    public String getDisplay() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(863), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads elevation with operation 865; its writer is on 866.
     */
    public String getElevation() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(865), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads empty-cells with operation 867; setEmptyCells writes on 868.
     */
    public String getEmptyCells() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(867), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads the float property with operation 869; the method is named getCssFloat in the
     * interface, and setCssFloat writes on 870.
     */
    public String getCssFloat() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(869), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads the font shorthand with operation 871; the font longhands each make their own request
     * on 873 to 885.
     */
    public String getFont() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(871), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-family with operation 873; a list of families comes back as one unparsed String.
     */
    public String getFontFamily() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(873), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-size with operation 875; setFontSize writes on 876.
     */
    public String getFontSize() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(875), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-size-adjust with operation 877; its writer uses 878.
     */
    public String getFontSizeAdjust() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(877), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-stretch with operation 879; null for a missing or non-String answer in checked
     * mode.
     */
    public String getFontStretch() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(879), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-style with operation 881; setFontStyle writes on 882.
     */
    public String getFontStyle() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(881), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-variant with operation 883; its writer uses 884.
     */
    public String getFontVariant() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(883), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads font-weight with operation 885; a numeric weight still comes back as text.
     */
    public String getFontWeight() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(885), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads height with operation 887; setHeight writes on 888.
     */
    public String getHeight() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(887), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads left with operation 889; its writer uses 890.
     */
    public String getLeft() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(889), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads letter-spacing with operation 891; setLetterSpacing writes on 892.
     */
    public String getLetterSpacing() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(891), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads line-height with operation 893; the matching setter uses 894.
     */
    public String getLineHeight() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(893), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads the list-style shorthand with operation 895; image, position and type are separate
     * requests on 897, 899 and 901.
     */
    public String getListStyle() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(895), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads list-style-image with operation 897; its writer uses 898.
     */
    public String getListStyleImage() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(897), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads list-style-position with operation 899; setListStylePosition writes on 900.
     */
    public String getListStylePosition() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(899), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads list-style-type with operation 901; its writer uses 902.
     */
    public String getListStyleType() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(901), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads the margin shorthand with operation 903; the side ids are top 905, right 907, bottom
     * 909, left 911.
     */
    public String getMargin() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(903), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads margin-bottom with operation 909, the third side id even though it is declared first
     * among the sides.
     */
    public String getMarginBottom() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(909), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads margin-left with operation 911, the last of the margin side ids.
     */
    public String getMarginLeft() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(911), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads margin-right with operation 907; setMarginRight writes on 908.
     */
    public String getMarginRight() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(907), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads margin-top with operation 905, the lowest of the margin side ids.
     */
    public String getMarginTop() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(905), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads marker-offset with operation 913; its writer uses 914.
     */
    public String getMarkerOffset() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(913), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads marks with operation 915; setMarks writes on 916.
     */
    public String getMarks() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(915), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads max-height with operation 917; its writer uses 918.
     */
    public String getMaxHeight() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(917), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads max-width with operation 919; setMaxWidth writes on 920.
     */
    public String getMaxWidth() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(919), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads min-height with operation 921; its writer uses 922.
     */
    public String getMinHeight() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(921), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads min-width with operation 923; setMinWidth writes on 924.
     */
    public String getMinWidth() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(923), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }
    
    /**
     * Reads orphans with operation 925; a count still comes back as a String, not a number.
     */
    public String getOrphans() {
        ResultHolder _result = new ResultHolder();
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(925), _result, null, 
                           new Integer(this.Pointer), "" });
        Object _res2 = null;
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            return null;
        }
        return ((String)_res2);
    }



    // Each getter asks the native DOM bridge for one CSS property; the first array slot is its operation code.
    public String getOutline() {
        // Reads outline with operation 927, building the array inline; a fresh ResultHolder still
        // goes in slot 1 even though no local keeps it.
        Object result = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(927),
            new ResultHolder(),
            null,
            new Integer(Pointer),
            ""
        });

        // One combined test: only checked mode with a null or non-String answer returns null here,
        // and with bypassChecks set the cast below runs unguarded.
        if (!MozillaDOMNode.bypassChecks && !(result instanceof String))
            return null;

        return (String) result;
    }



    /**
     * Reads outline-color with operation 929; setOutlineColor writes on 930.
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



    /**
     * Reads outline-style with operation 931; its writer uses 932.
     */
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



    /**
     * Reads outline-width with operation 933; setOutlineWidth writes on 934.
     */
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



    /**
     * Reads overflow with operation 935; its writer uses 936.
     */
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
     * Reads the padding shorthand with operation 937; the side ids are top 939, right 941, bottom
     * 943, left 945.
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
     * Reads padding-bottom with operation 943, the third side id.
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
     * Reads padding-left with operation 945, the last of the padding side ids.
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
     * Reads padding-right with operation 941; setPaddingRight writes on 942.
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
     * Reads padding-top with operation 939, the lowest padding side id.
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
     * Reads page with operation 947; its writer uses 948.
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



    /**
     * Reads page-break-after with operation 949; setPageBreakAfter writes on 950.
     */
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



    /**
     * Reads page-break-before with operation 951; its writer uses 952.
     */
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



    /**
     * Reads page-break-inside with operation 953; setPageBreakInside writes on 954.
     */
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
     * Reads the pause shorthand with operation 955; pause-after and pause-before are separate
     * requests on 957 and 959.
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



    /**
     * Reads pause-after with operation 957; its writer uses 958.
     */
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



    /**
     * Reads pause-before with operation 959; setPauseBefore writes on 960.
     */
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



    /**
     * Reads pitch with operation 961; its writer uses 962.
     */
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



    /**
     * Reads pitch-range with operation 963; setPitchRange writes on 964.
     */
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



    /**
     * Reads play-during with operation 965; its writer uses 966.
     */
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
     * Reads position with operation 967; setPosition writes on 968.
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



    /**
     * Reads quotes with operation 969; the quote pairs come back as one String.
     */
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



    /**
     * Reads richness with operation 971; setRichness writes on 972.
     */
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



    /**
     * Reads right with operation 973; its writer uses 974.
     */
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
     * Reads size with operation 975; setSize writes on 976 and, unlike this getter, never consults
     * bypassChecks.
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



    /**
     * Reads speak with operation 977; its writer is on 978.
     */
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



    /**
     * Reads speak-header with operation 979; setSpeakHeader writes on 980.
     */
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



    /**
     * Reads speak-numeral with operation 981; its writer uses 982.
     */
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



    /**
     * Reads speak-punctuation with operation 983; setSpeakPunctuation writes on 984.
     */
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



    /**
     * Reads speech-rate with operation 985; its writer uses 986.
     */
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



    /**
     * Reads stress with operation 987; setStress writes on 988.
     */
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



    /**
     * Reads table-layout with operation 989; its writer uses 990.
     */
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



    /**
     * Reads text-align with operation 991; setTextAlign writes on 992.
     */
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



    /**
     * Reads text-decoration with operation 993; its writer uses 994.
     */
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



    /**
     * Reads text-indent with operation 995; setTextIndent writes on 996.
     */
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



    /**
     * Reads text-shadow with operation 997; the whole shadow list comes back as one String.
     */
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



    /**
     * Reads text-transform with operation 999; its writer uses 1000.
     */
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



    /**
     * Reads top with operation 1001; setTop writes on 1002.
     */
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



    /**
     * Reads unicode-bidi with operation 1003; its writer uses 1004.
     */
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



    /**
     * Reads vertical-align with operation 1005; setVerticalAlign writes on 1006.
     */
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



    /**
     * Reads visibility with operation 1007; its writer uses 1008.
     */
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



    /**
     * Reads voice-family with operation 1009; setVoiceFamily writes on 1010.
     */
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



    /**
     * Reads volume with operation 1011; its writer uses 1012.
     */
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
     * Reads white-space with operation 1013; setWhiteSpace writes on 1014.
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

/**
 * Internal class, representing a Mozilla DOM <code>CSSStyleDeclaration</code>
 *
 * @see CSSStyleDeclaration
 */

    // CSS2Properties
    /////////////////////////////////////////////

    // Getters pass {operation id, result holder, error slot, node pointer, ""} to the native bridge;
    // the value comes back as the return value and is only kept when it is a String.
    public String getWidows() {
        // Reads widows with operation 1015, filling the five slots one by one; value starts as
        // null so the early return below gives null.
        Object[] args = new Object[5];
        args[0] = new Integer(1015);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String value = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        // checked starts as the raw answer; the reassignment inside the block stores the same
        // reference, so the cast at the end sees exactly what the bridge returned.
        Object checked = result;
        if (!MozillaDOMNode.bypassChecks) {
            // Checked mode only: a null or non-String answer leaves the method with the still-null
            // value.
            if (!(checked instanceof String)) {
                return value;
            }
            checked = result;
        }
        // Reached in checked mode only with a String, and with bypassChecks set with any answer,
        // in which case a non-String raises ClassCastException.
        value = (String) checked;
        return value;
    }

    /**
     * Reads width with operation 1017; setWidth writes on 1018 and checks only for an Integer
     * error slot.
     */
    public String getWidth() {
        Object[] args = new Object[5];
        args[0] = new Integer(1017);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String value = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.bypassChecks) {
            if (!(checked instanceof String)) {
                return value;
            }
            checked = result;
        }
        value = (String) checked;
        return value;
    }

    /**
     * Reads word-spacing with operation 1019; its writer uses 1020.
     */
    public String getWordSpacing() {
        Object[] args = new Object[5];
        args[0] = new Integer(1019);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String value = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.bypassChecks) {
            if (!(checked instanceof String)) {
                return value;
            }
            checked = result;
        }
        value = (String) checked;
        return value;
    }

    /**
     * Reads z-index with operation 1021; the stacking level comes back as text, not as an int.
     */
    public String getZIndex() {
        Object[] args = new Object[5];
        args[0] = new Integer(1021);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String value = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.bypassChecks) {
            if (!(checked instanceof String)) {
                return value;
            }
            checked = result;
        }
        value = (String) checked;
        return value;
    }

    // Setters append the new value to the arguments; the bridge leaves an Integer
    // error code in the error slot when the operation fails.
    public void setAzimuth(String azimuth) throws DOMException {
        // Writes azimuth with operation 780; the flag is copied once at entry so both checks below
        // use the same setting even if the static changes mid-call.
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(780);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        // The new value goes in slot 5 as given; a null value is passed on to the bridge
        // unchanged.
        args[5] = azimuth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        // Checked mode: a null slot 2 means the bridge reported nothing and the setter returns
        // quietly.
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        // A non-Integer slot counts as 0; unboxing the Integer gives its int value.
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            // Checked mode treats code 0 as success; only a nonzero Integer goes on to the
            // predicate.
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        // This group asks isDOMError rather than isErrorCode; with bypassChecks set a null slot
        // reaches here as code 0, and the exception message comes from toMessage.
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes background with operation 782; same slot-2 handling and isDOMError test as
     * setAzimuth.
     */
    public void setBackground(String background) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(782);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = background;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes background-attachment with operation 784; returns normally unless slot 2 holds a code
     * that isDOMError accepts.
     */
    public void setBackgroundAttachment(String backgroundAttachment) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(784);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundAttachment;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes background-color with operation 786; the exception code is the slot value cast to
     * short.
     */
    public void setBackgroundColor(String backgroundColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(786);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes background-image with operation 788; the value string goes to the bridge untouched in
     * slot 5.
     */
    public void setBackgroundImage(String backgroundImage) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(788);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundImage;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes background-position with operation 790; a null or zero error slot in checked mode
     * means success.
     */
    public void setBackgroundPosition(String backgroundPosition) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(790);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundPosition;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes background-repeat with operation 792; getBackgroundRepeat reads it back on 791.
     */
    public void setBackgroundRepeat(String backgroundRepeat) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(792);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundRepeat;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes the border shorthand with operation 794; nothing here updates the side getters, each
     * of which asks the bridge afresh.
     */
    public void setBorder(String border) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(794);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = border;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-bottom with operation 808; getBorderBottom reads it on 807.
     */
    public void setBorderBottom(String borderBottom) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(808);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottom;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-bottom-color with operation 816; failure is signalled only through slot 2.
     */
    public void setBorderBottomColor(String borderBottomColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(816);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottomColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-bottom-style with operation 824; a non-Integer error slot counts as no error
     * in checked mode.
     */
    public void setBorderBottomStyle(String borderBottomStyle) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(824);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottomStyle;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-bottom-width with operation 832; the value stays a String all the way to the
     * bridge.
     */
    public void setBorderBottomWidth(String borderBottomWidth) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(832);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottomWidth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-collapse with operation 796; the error test uses isDOMError.
     */
    public void setBorderCollapse(String borderCollapse) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(796);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderCollapse;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-color with operation 798; getBorderColor reads it on 797.
     */
    public void setBorderColor(String borderColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(798);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-left with operation 810; with bypassChecks set even a null slot is handed to
     * isDOMError as 0.
     */
    public void setBorderLeft(String borderLeft) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(810);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeft;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-left-color with operation 818; a code such as 70000 would reach DOMException
     * as 4464 after the short cast.
     */
    public void setBorderLeftColor(String borderLeftColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(818);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeftColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-left-style with operation 826; only a nonzero Integer slot can raise an
     * exception in checked mode.
     */
    public void setBorderLeftStyle(String borderLeftStyle) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(826);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeftStyle;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-left-width with operation 834; getBorderLeftWidth reads it on 833.
     */
    public void setBorderLeftWidth(String borderLeftWidth) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(834);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeftWidth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-right with operation 806; same error handling as the other isDOMError setters.
     */
    public void setBorderRight(String borderRight) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(806);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRight;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-right-color with operation 814; the return value of the bridge call is
     * ignored.
     */
    public void setBorderRightColor(String borderRightColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(814);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRightColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-right-style with operation 822; getBorderRightStyle reads it on 821.
     */
    public void setBorderRightStyle(String borderRightStyle) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(822);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRightStyle;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-right-width with operation 830; success is a null or zero slot 2 in checked
     * mode.
     */
    public void setBorderRightWidth(String borderRightWidth) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(830);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRightWidth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    /**
     * Writes border-spacing with operation 800, the last setter that uses isDOMError and
     * toMessage.
     */
    public void setBorderSpacing(String borderSpacing) throws DOMException {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[6];
        args[0] = new Integer(800);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderSpacing;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? (Integer) error : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

// Border, box, cue, font and other CSS property setters that pass their values to the
// DOM bridge and raise a DOMException when the bridge reports an error.

  public void setBorderStyle(String borderStyle) throws DOMException {
    // Writes border-style with operation 802; this group tests slot 2 with isErrorCode and builds
    // the message with decodeString directly.
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(802);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderStyle;
    DOMBridgeLibrary.performDOMOperation(results);
    // Checked mode: no error code left by the bridge means the setter returns at once.
    if(!unchecked && results[2] == null)
      return;
    // Reads slot 2 straight from the array; a non-Integer counts as 0, so with bypassChecks set a
    // null slot is passed on as 0.
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      // Same Integer re-read; only a nonzero Integer in checked mode gets here.
      errorCode = ((Integer)results[2]).intValue();
    }
    // Whether a code throws is left to isErrorCode; a code it rejects lets the method return
    // normally.
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes border-top with operation 804; getBorderTop reads it on 803.
   */
  public void setBorderTop(String borderTop) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(804);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTop;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes border-top-color with operation 812; the exception carries the slot code cast to short.
   */
  public void setBorderTopColor(String borderTopColor) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(812);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTopColor;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes border-top-style with operation 820; the style string is forwarded in slot 5 unchanged.
   */
  public void setBorderTopStyle(String borderTopStyle) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(820);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTopStyle;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes border-top-width with operation 828; a null or zero error slot in checked mode means
   * success.
   */
  public void setBorderTopWidth(String borderTopWidth) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(828);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTopWidth;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes the border-width shorthand with operation 836; getBorderWidth reads it on 835.
   */
  public void setBorderWidth(String borderWidth) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(836);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderWidth;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes bottom with operation 838; errors come back only through slot 2.
   */
  public void setBottom(String bottom) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(838);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = bottom;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes caption-side with operation 840; getCaptionSide reads it on 839.
   */
  public void setCaptionSide(String captionSide) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(840);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = captionSide;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes clear with operation 842; the decision to throw rests on isErrorCode.
   */
  public void setClear(String clear) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(842);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = clear;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes clip with operation 844; the value text is not parsed on this side.
   */
  public void setClip(String clip) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(844);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = clip;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes color with operation 846; getColor reads it back on 845.
   */
  public void setColor(String color) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(846);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = color;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes content with operation 848; a null value is handed to the bridge as is.
   */
  public void setContent(String content) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(848);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = content;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes counter-increment with operation 850; checked mode ignores a non-Integer slot 2.
   */
  public void setCounterIncrement(String counterIncrement) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(850);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = counterIncrement;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes counter-reset with operation 852; getCounterReset reads it on 851.
   */
  public void setCounterReset(String counterReset) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(852);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = counterReset;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes the float property with operation 870; getCssFloat reads it on 869.
   */
  public void setCssFloat(String cssFloat) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(870);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cssFloat;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes the cue shorthand with operation 854; cue-after and cue-before have their own setters.
   */
  public void setCue(String cue) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(854);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cue;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes cue-after with operation 856; getCueAfter reads it on 855.
   */
  public void setCueAfter(String cueAfter) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(856);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cueAfter;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes cue-before with operation 858; same isErrorCode test as its neighbours.
   */
  public void setCueBefore(String cueBefore) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(858);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cueBefore;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes cursor with operation 860; getCursor reads it on 859.
   */
  public void setCursor(String cursor) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(860);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cursor;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes direction with operation 862; success is a null or zero slot 2 in checked mode.
   */
  public void setDirection(String direction) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(862);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = direction;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes display with operation 864; getDisplay reads it on 863.
   */
  public void setDisplay(String display) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(864);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = display;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes elevation with operation 866; an accepted error code becomes the DOMException code
   * after the short cast.
   */
  public void setElevation(String elevation) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(866);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = elevation;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes empty-cells with operation 868; getEmptyCells reads it on 867.
   */
  public void setEmptyCells(String emptyCells) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(868);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = emptyCells;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes the font shorthand with operation 872; the font longhand getters are not refreshed here
   * and each asks the bridge.
   */
  public void setFont(String font) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(872);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = font;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  /**
   * Writes font-family with operation 874, the last setter in the isErrorCode group.
   */
  public void setFontFamily(String fontFamily) throws DOMException {
    boolean unchecked = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(874);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = fontFamily;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!unchecked && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? ((Integer)results[2]).intValue() : 0;
    if(!unchecked) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

    /**
     * Writes font-size with operation 876; this group asks isError to judge the code and builds
     * the array with an initializer.
     */
    public void setFontSize(String fontSize) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(876),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontSize
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        // Checked mode treats a null slot as success.
        if (!bypassChecks && obj == null) {
            return;
        }
        // A non-Integer slot becomes 0; with bypassChecks set that 0 still reaches isError.
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            // Re-reads the same Integer; in checked mode only a nonzero Integer gets here.
            rc = (Integer) args[2];
        }
        // isError decides; the code is narrowed to short for the exception, so 70000 would become
        // 4464.
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes font-size-adjust with operation 878; getFontSizeAdjust reads it on 877.
     */
    public void setFontSizeAdjust(String fontSizeAdjust) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(878),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontSizeAdjust
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes font-stretch with operation 880; same isError handling as setFontSize.
     */
    public void setFontStretch(String fontStretch) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(880),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontStretch
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes font-style with operation 882; getFontStyle reads it on 881.
     */
    public void setFontStyle(String fontStyle) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(882),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontStyle
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes font-variant with operation 884; a null or zero error slot in checked mode means
     * success.
     */
    public void setFontVariant(String fontVariant) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(884),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontVariant
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes font-weight with operation 886; a numeric weight must be given as text.
     */
    public void setFontWeight(String fontWeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(886),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontWeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes height with operation 888; getHeight reads it on 887.
     */
    public void setHeight(String height) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(888),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		height
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes left with operation 890; only a code accepted by isError throws.
     */
    public void setLeft(String left) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(890),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		left
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes letter-spacing with operation 892; getLetterSpacing reads it on 891.
     */
    public void setLetterSpacing(String letterSpacing) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(892),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		letterSpacing
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes line-height with operation 894; the value goes to the bridge unchanged.
     */
    public void setLineHeight(String lineHeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(894),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		lineHeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes the list-style shorthand with operation 896; image, position and type have their own
     * setters.
     */
    public void setListStyle(String listStyle) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(896),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStyle
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes list-style-image with operation 898; getListStyleImage reads it on 897.
     */
    public void setListStyleImage(String listStyleImage) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(898),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStyleImage
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes list-style-position with operation 900; same slot-2 rules as the other isError
     * setters.
     */
    public void setListStylePosition(String listStylePosition) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(900),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStylePosition
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes list-style-type with operation 902; getListStyleType reads it on 901.
     */
    public void setListStyleType(String listStyleType) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(902),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStyleType
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes the margin shorthand with operation 904; the side setters use 906, 908, 910 and 912.
     */
    public void setMargin(String margin) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(904),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		margin
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes margin-bottom with operation 910; getMarginBottom reads it on 909.
     */
    public void setMarginBottom(String marginBottom) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(910),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginBottom
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes margin-left with operation 912, the highest of the margin side ids.
     */
    public void setMarginLeft(String marginLeft) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(912),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginLeft
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes margin-right with operation 908; getMarginRight reads it on 907.
     */
    public void setMarginRight(String marginRight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(908),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginRight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes margin-top with operation 906, the lowest margin side id.
     */
    public void setMarginTop(String marginTop) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(906),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginTop
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes marker-offset with operation 914; getMarkerOffset reads it on 913.
     */
    public void setMarkerOffset(String markerOffset) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(914),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		markerOffset
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes marks with operation 916; success is a null or zero slot 2 in checked mode.
     */
    public void setMarks(String marks) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(916),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marks
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes max-height with operation 918; getMaxHeight reads it on 917.
     */
    public void setMaxHeight(String maxHeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(918),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		maxHeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes max-width with operation 920; an accepted code is thrown as a DOMException.
     */
    public void setMaxWidth(String maxWidth) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(920),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		maxWidth
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes min-height with operation 922; getMinHeight reads it on 921.
     */
    public void setMinHeight(String minHeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(922),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		minHeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    /**
     * Writes min-width with operation 924, the last setter of the array-initializer group.
     */
    public void setMinWidth(String minWidth) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(924),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		minWidth
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? (Integer) obj : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }

// Style property setters: each passes a value to the browser bridge and throws a
// DOMException when the bridge reports a failure.

    public void setOrphans(String orphans)
        throws DOMException {
        // Writes orphans with operation 926; the count is passed as text, and isError judges any
        // code left in slot 2.
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(926),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            orphans
        };
        DOMBridgeLibrary.performDOMOperation(args);
        // Checked mode: nothing in slot 2 means the write went through.
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        // Non-Integer content counts as 0; with bypassChecks set a null slot therefore reaches
        // isError as 0.
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            // Same Integer read a second time; its value is unchanged.
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes outline with operation 928; getOutline reads it on 927.
     */
    public void setOutline(String outline)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(928),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outline
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes outline-color with operation 930; same slot-2 rules as setOrphans.
     */
    public void setOutlineColor(String outlineColor)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(930),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outlineColor
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes outline-style with operation 932; getOutlineStyle reads it on 931.
     */
    public void setOutlineStyle(String outlineStyle)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(932),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outlineStyle
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes outline-width with operation 934; only a code accepted by isError throws.
     */
    public void setOutlineWidth(String outlineWidth)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(934),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outlineWidth
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes overflow with operation 936; getOverflow reads it on 935.
     */
    public void setOverflow(String overflow)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(936),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            overflow
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes the padding shorthand with operation 938; the side setters use 940, 942, 944 and 946.
     */
    public void setPadding(String padding)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(938),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            padding
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes padding-bottom with operation 944; getPaddingBottom reads it on 943.
     */
    public void setPaddingBottom(String paddingBottom)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(944),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingBottom
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes padding-left with operation 946, the highest padding side id.
     */
    public void setPaddingLeft(String paddingLeft)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(946),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingLeft
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes padding-right with operation 942; getPaddingRight reads it on 941.
     */
    public void setPaddingRight(String paddingRight)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(942),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingRight
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes padding-top with operation 940, the lowest padding side id.
     */
    public void setPaddingTop(String paddingTop)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(940),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingTop
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes page with operation 948; getPage reads it on 947.
     */
    public void setPage(String page)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(948),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            page
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes page-break-after with operation 950; success is a null or zero slot in checked mode.
     */
    public void setPageBreakAfter(String pageBreakAfter)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(950),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pageBreakAfter
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes page-break-before with operation 952; getPageBreakBefore reads it on 951.
     */
    public void setPageBreakBefore(String pageBreakBefore)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(952),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pageBreakBefore
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes page-break-inside with operation 954; the exception code is the slot value cast to
     * short.
     */
    public void setPageBreakInside(String pageBreakInside)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(954),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pageBreakInside
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes the pause shorthand with operation 956; pause-after and pause-before have their own
     * setters.
     */
    public void setPause(String pause)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(956),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pause
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes pause-after with operation 958; getPauseAfter reads it on 957.
     */
    public void setPauseAfter(String pauseAfter)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(958),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pauseAfter
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes pause-before with operation 960; same isError test as its neighbours.
     */
    public void setPauseBefore(String pauseBefore)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(960),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pauseBefore
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes pitch with operation 962; getPitch reads it on 961.
     */
    public void setPitch(String pitch)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(962),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pitch
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes pitch-range with operation 964; a non-Integer slot 2 counts as no error in checked
     * mode.
     */
    public void setPitchRange(String pitchRange)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(964),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pitchRange
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes play-during with operation 966; getPlayDuring reads it on 965.
     */
    public void setPlayDuring(String playDuring)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(966),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            playDuring
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes position with operation 968; only slot 2 tells whether the write failed.
     */
    public void setPosition(String position)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(968),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            position
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes quotes with operation 970; getQuotes reads it on 969.
     */
    public void setQuotes(String quotes)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(970),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            quotes
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes richness with operation 972; the value travels as a String.
     */
    public void setRichness(String richness)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(972),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            richness
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    /**
     * Writes right with operation 974, the last setter that honours bypassChecks.
     */
    public void setRight(String right)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(974),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            right
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? (Integer) result : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }


	/**
	 * Writes text-indent with operation 996; this group never reads bypassChecks and throws only
	 * when slot 2 holds an Integer that isErrorCode accepts.
	 */
	public void setTextIndent(String textIndent) throws DOMException {
		Object[] args = new Object[] { new Integer(996),
				new ResultHolder(), null, new Integer(Pointer), "", textIndent };
		DOMBridgeLibrary.performDOMOperation(args);
		// A null or non-Integer slot skips the check entirely, so the method returns normally in
		// those cases.
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				// The message is a literal here rather than one built by decodeString or
				// toMessage.
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes speech-rate with operation 986; getSpeechRate reads it on 985.
	 */
	public void setSpeechRate(String speechRate)  throws DOMException {
		Object[] args = new Object[] { new Integer(986),
				new ResultHolder(), null, new Integer(Pointer), "", speechRate };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes speak-header with operation 980; a null error slot means success whatever the flag
	 * says.
	 */
	public void setSpeakHeader(String speakHeader)  throws DOMException {
		Object[] args = new Object[] { new Integer(980),
				new ResultHolder(), null, new Integer(Pointer), "", speakHeader };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes speak-numeral with operation 982; getSpeakNumeral reads it on 981.
	 */
	public void setSpeakNumeral(String speakNumeral) throws DOMException {
		Object[] args = new Object[] { new Integer(982),
				new ResultHolder(), null, new Integer(Pointer), "", speakNumeral };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes speak-punctuation with operation 984; only an Integer slot accepted by isErrorCode
	 * throws.
	 */
	public void setSpeakPunctuation(String speakPunctuation) throws DOMException {
		Object[] args = new Object[] {
				new Integer(984), new ResultHolder(), null,
				new Integer(Pointer), "", speakPunctuation };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes stress with operation 988; getStress reads it on 987.
	 */
	public void setStress(String stress) throws DOMException {
		Object[] args = new Object[] { new Integer(988),
				new ResultHolder(), null, new Integer(Pointer), "", stress };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes table-layout with operation 990; the code is cast to short, so 70000 would arrive as
	 * 4464.
	 */
	public void setTableLayout(String tableLayout) throws DOMException {
		Object[] args = new Object[] { new Integer(990),
				new ResultHolder(), null, new Integer(Pointer), "", tableLayout };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes text-align with operation 992; getTextAlign reads it on 991.
	 */
	public void setTextAlign(String textAlign) throws DOMException {
		Object[] args = new Object[] { new Integer(992),
				new ResultHolder(), null, new Integer(Pointer), "", textAlign };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes text-decoration with operation 994; the flag is not consulted here.
	 */
	public void setTextDecoration(String textDecoration) throws DOMException {
		Object[] args = new Object[] { new Integer(994),
				new ResultHolder(), null, new Integer(Pointer), "", textDecoration };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes text-shadow with operation 998; getTextShadow reads it on 997.
	 */
	public void setTextShadow(String textShadow) throws DOMException {
		Object[] args = new Object[] { new Integer(998),
				new ResultHolder(), null, new Integer(Pointer), "", textShadow };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes text-transform with operation 1000; failure shows only through slot 2.
	 */
	public void setTextTransform(String textTransform) throws DOMException {
		Object[] args = new Object[] { new Integer(1000),
				new ResultHolder(), null, new Integer(Pointer), "", textTransform };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes top with operation 1002; getTop reads it on 1001.
	 */
	public void setTop(String top) throws DOMException {
		Object[] args = new Object[] { new Integer(1002),
				new ResultHolder(), null, new Integer(Pointer), "", top };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes unicode-bidi with operation 1004; a non-Integer slot is ignored.
	 */
	public void setUnicodeBidi(String unicodeBidi) throws DOMException {
		Object[] args = new Object[] { new Integer(1004),
				new ResultHolder(), null, new Integer(Pointer), "", unicodeBidi };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes vertical-align with operation 1006; getVerticalAlign reads it on 1005.
	 */
	public void setVerticalAlign(String verticalAlign) throws DOMException {
		Object[] args = new Object[] { new Integer(1006),
				new ResultHolder(), null, new Integer(Pointer), "", verticalAlign };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes visibility with operation 1008; only an accepted Integer code throws.
	 */
	public void setVisibility(String visibility) throws DOMException {
		Object[] args = new Object[] { new Integer(1008),
				new ResultHolder(), null, new Integer(Pointer), "", visibility };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes voice-family with operation 1010; getVoiceFamily reads it on 1009.
	 */
	public void setVoiceFamily(String voiceFamily) throws DOMException {
		Object[] args = new Object[] { new Integer(1010),
				new ResultHolder(), null, new Integer(Pointer), "", voiceFamily };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes volume with operation 1012; the value is forwarded unchanged.
	 */
	public void setVolume(String volume) throws DOMException {
		Object[] args = new Object[] { new Integer(1012),
				new ResultHolder(), null, new Integer(Pointer), "", volume };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes size with operation 976; getSize reads it on 975.
	 */
	public void setSize(String size) throws DOMException {
		Object[] args = new Object[] { new Integer(976),
				new ResultHolder(), null, new Integer(Pointer), "", size };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes speak with operation 978; the same Integer-only error test applies.
	 */
	public void setSpeak(String speak) throws DOMException {
		Object[] args = new Object[] { new Integer(978),
				new ResultHolder(), null, new Integer(Pointer), "", speak };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes white-space with operation 1014; getWhiteSpace reads it on 1013.
	 */
	public void setWhiteSpace(String whiteSpace) throws DOMException {
		Object[] args = new Object[] { new Integer(1014),
				new ResultHolder(), null, new Integer(Pointer), "", whiteSpace };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes widows with operation 1016; getWidows reads it on 1015.
	 */
	public void setWidows(String widows) throws DOMException {
		Object[] args = new Object[] { new Integer(1016),
				new ResultHolder(), null, new Integer(Pointer), "", widows };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes width with operation 1018; the width stays a String all the way.
	 */
	public void setWidth(String width) throws DOMException {
		Object[] args = new Object[] { new Integer(1018),
				new ResultHolder(), null, new Integer(Pointer), "", width };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes word-spacing with operation 1020; getWordSpacing reads it on 1019.
	 */
	public void setWordSpacing(String wordSpacing) throws DOMException {
		Object[] args = new Object[] { new Integer(1020),
				new ResultHolder(), null, new Integer(Pointer), "", wordSpacing };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	/**
	 * Writes z-index with operation 1022, the highest id in this class; getZIndex reads it on
	 * 1021.
	 */
	public void setZIndex(String zIndex) throws DOMException {
		Object[] args = new Object[] { new Integer(1022),
				new ResultHolder(), null, new Integer(Pointer), "", zIndex };
		DOMBridgeLibrary.performDOMOperation(args);
		if (args[2] instanceof Integer) {
			int errorCode = ((Integer) args[2]).intValue();
			if (DOMBridgeLibrary.isErrorCode(errorCode)) {
				throw new DOMException((short) errorCode, "");
			}
		}
	}

	// XORs each character with a repeating five-value key
	private static String decodeString(String encoded) {
		// Works on a copy of the characters and returns a new String; a null input throws
		// NullPointerException at toCharArray.
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		for (int i = 0; i < length; i++) {
			char c = chars[i];
			int key;
			// The index modulo 5 picks the key, so index 7 takes 7 % 5 = 2, the case-2 entry, and
			// the keys repeat every five characters.
			switch (i % 5) {
				case 0:
					key = 46;
					break;
				case 1:
					key = 79;
					break;
				case 2:
					key = 22;
					break;
				case 3:
					key = 30;
					break;
				default:
					key = 4;
					break;
			}
			// XOR with the same key undoes itself, so running the result through this method again
			// gives back the input; the keys are below 128, so the cast back to char never loses
			// bits.
			chars[i] = (char) (c ^ key);
		}
		return new String(chars);
	}

    /**
     * Used by the isDOMError setters for their exception message; it adds nothing to decodeString
     * and gives the same result for the same input.
     */
    private static String toMessage(String encoded) {
        return decodeString(encoded);
    }

}
