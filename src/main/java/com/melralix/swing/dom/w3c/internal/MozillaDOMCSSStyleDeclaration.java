package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSRule;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.CSSValue;

public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports
    implements CSSStyleDeclaration, CSS2Properties
{
    MozillaDOMCSSStyleDeclaration(int componentId)
    {
        super(componentId);
    }

    @Override public String getCssText()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1030), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public void setCssText(String cssText) throws DOMException
    {
        ResultHolder rh = new ResultHolder();
        Object[] os = new Object[]
        { new Integer(1031), rh, null,
            new Integer(Pointer), "", cssText };
        DOMBridgeLibrary.performDOMOperation(os);
        // the bridge leaves an error code in slot 2 of the argument array
        Object o1 = os[2];
        if (MozillaDOMNode.bypassChecks || (o1 != null))
        {
            int flag = (o1 instanceof Integer) ? 1 : 0;
            if (MozillaDOMNode.bypassChecks || (flag != 0))
            {
                if (!MozillaDOMNode.bypassChecks)
                    flag = ((Integer)o1).intValue();
                int code = flag;
                if (DOMBridgeLibrary.isErrorCode(code))
                    throw new DOMException((short)code,
                        getException(""));
            }
        }

        return;
    }

    @Override public String getPropertyValue(String propertyName)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1032), rh, null,
            new Integer(Pointer), "", propertyName });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public CSSValue getPropertyCSSValue(String propertyName)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1033), rh, null,
            new Integer(Pointer), "", propertyName });
        if (MozillaDOMNode.bypassChecks || (o instanceof CSSValue))
        {
            CSSValue out = (CSSValue)o;
            return out;
        }
        return null;
    }

    @Override public String removeProperty(String propertyName) throws DOMException
    {
        ResultHolder rh = new ResultHolder();
        Object[] os = new Object[]{
            new Integer(1034), rh, null,
            new Integer(Pointer), "", propertyName };
        Object o = DOMBridgeLibrary.performDOMOperation(os);
        String result = null;
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
            result = (String)o;
        Object o1 = os[2];
        if (MozillaDOMNode.bypassChecks || (o1 != null))
        {
            int flag = (o1 instanceof Integer) ? 1 : 0;
            if (MozillaDOMNode.bypassChecks || (flag != 0))
            {
                if (!MozillaDOMNode.bypassChecks)
                    flag = ((Integer)o1).intValue();
                int code = flag;
                if (DOMBridgeLibrary.isErrorCode(code))
                    throw new DOMException((short)code,
                        getException(""));
            }
        }

        return result;
    }

    @Override public String getPropertyPriority(String name)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1035), rh, null,
            new Integer(Pointer), "", name });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public void setProperty(String name, String value, String priority)
        throws DOMException
    {
        ResultHolder rh = new ResultHolder();
        Object[] os = new Object[]
        { new Integer(1036), rh, null,
            new Integer(Pointer), getException(""), name, value, priority };
        DOMBridgeLibrary.performDOMOperation(os);
        Object o1 = os[2];
        if (MozillaDOMNode.bypassChecks || (o1 != null))
        {
            int flag = (o1 instanceof Integer) ? 1 : 0;
            if (MozillaDOMNode.bypassChecks || (flag != 0))
            {
                if (!MozillaDOMNode.bypassChecks)
                    flag = ((Integer)o1).intValue();
                int code = flag;
                if (DOMBridgeLibrary.isErrorCode(code))
                    throw new DOMException((short)code,
                        getException(""));
            }
        }

        return;
    }

    @Override public int getLength()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1037), rh, null,
            new Integer(Pointer), "" });
        int flag = (o instanceof Integer) ? 1 : 0;
        // with checks bypassed only the presence of a result is reported
        if (MozillaDOMNode.bypassChecks)
            return flag;
        if (flag != 0)
        {
            int out = ((Integer)o).intValue();
            return out;
        }
        return 0;
    }

    @Override public String item(int index)
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1038), rh, null,
            new Integer(Pointer), "", new Integer(index) });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public CSSRule getParentRule()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(1039), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof CSSRule))
        {
            CSSRule out = (CSSRule)o;
            return out;
        }
        return null;
    }

    @Override public String getAzimuth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(779), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBackground()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(781), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBackgroundAttachment()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(783), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBackgroundColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(785), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBackgroundImage()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(787), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBackgroundPosition()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(789), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBackgroundRepeat()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(791), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorder()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(793), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderCollapse()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(795), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(797), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderSpacing()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(799), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(801), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderTop()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(803), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderRight()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(805), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderBottom()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(807), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderLeft()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(809), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderTopColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(811), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderRightColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(813), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderBottomColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(815), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderLeftColor()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(817), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderTopStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(819), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderRightStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(821), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderBottomStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(823), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderLeftStyle()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(825), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderTopWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(827), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderRightWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(829), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderBottomWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(831), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderLeftWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(833), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBorderWidth()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(835), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

    @Override public String getBottom()
    {
        ResultHolder rh = new ResultHolder();
        Object o = DOMBridgeLibrary.performDOMOperation(new Object[]{
            new Integer(837), rh, null,
            new Integer(Pointer), "" });
        if (MozillaDOMNode.bypassChecks || (o instanceof String))
        {
            String out = (String)o;
            return out;
        }
        return null;
    }

}
