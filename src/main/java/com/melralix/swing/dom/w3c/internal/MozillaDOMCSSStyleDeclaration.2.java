package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

// Read-only CSS property accessors: each asks the DOM bridge for one property value and
// returns it as a string, or null when the bridge does not answer with a string.
public class MozillaDOMCSSStyleDeclaration
    extends MozillaDOMWRSupports
    implements CSSStyleDeclaration, CSS2Properties
{

    /**
     * The bridge is always called the same way: the first array element is this getter's operation
     * value and the rest is fixed. The operation values are odd and step by two down the class,
     * each used by exactly one getter. Copying a getter without changing its value makes the copy
     * read another getter's property. The result is the bridge's answer or null, and callers
     * cannot tell apart a null answer and a rejected non-String answer.
     */
    public String getCaptionSide() {
        // A new holder is made on every call, so no two calls share one.
        ResultHolder _result = new ResultHolder();
        // The argument array is positional. Its order and element types must match what
        // performDOMOperation expects; the null and empty string in the third and fifth places are
        // the same in every getter here.
        Object _res = DOMBridgeLibrary.performDOMOperation(
            new Object[] { new Integer(839), _result, null, 
                           new Integer(this.Pointer), "" });
        // This initial null is never returned as such. Every branch below either assigns the
        // answer to it or returns directly.
        Object _res2 = null;
        // With bypassChecks set, the answer skips the type test and goes straight to the cast. A
        // null answer still comes back as null, but any non-String answer, for example an Integer,
        // throws ClassCastException instead of yielding null. Any change to this branch must keep
        // that difference, or change it on purpose in all getters.
        if (MozillaDOMNode.bypassChecks) {
            _res2 = _res;
        } else if (_res instanceof String) {
            _res2 = _res;
        } else {
            // In checked mode, anything that is not a String ends the call here with null, without
            // an exception.
            return null;
        }
        // Only a String or null reaches this cast when checks are on. Under bypassChecks it is the
        // only type check and can throw.
        return ((String)_res2);
    }
    
    /**
     * Same calling and checking rules as getCaptionSide; only the operation value differs.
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
     * The three cue getters use consecutive values in the order cue, after, before, which matches
     * the order of the methods here.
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
     * Named cssFloat rather than float because float is a Java keyword, as in the DOM
     * CSS2Properties interface. The operation value still sits in the alphabetical run, between
     * emptyCells and font.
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
     * Shorthand and longhand font properties are separate bridge operations. Each getter reads
     * only its own value and builds nothing from the others.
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
     * Length properties such as height come back as strings, units included. Nothing here parses
     * them into numbers.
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
     * getMargin uses the value just before the four side getters, which follow it in the
     * numbering.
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
     * The side values do not follow the alphabetical order of these methods. They run top 905,
     * right 907, bottom 909, left 911, so match each value to its getter by name, never by
     * position in the file.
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
     * Left has the highest of the four side values, 911, even though it comes second here.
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
     * Right is 907, between top and bottom, even though it appears third among the side getters.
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
     * Top is 905, the lowest side value, even though it is the last side getter in the file.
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
     * The numbering picks up after the margin sides: 911 for left, then 913 here.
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
     * Even for a property whose CSS value is an integer, the answer is returned as a String, as
     * all CSS2Properties attributes are strings. A non-String answer is rejected like any other:
     * null in checked mode, ClassCastException under bypassChecks.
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
    
}
