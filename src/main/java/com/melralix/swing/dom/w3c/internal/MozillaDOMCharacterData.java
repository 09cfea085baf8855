package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.CharacterData;
import com.melralix.swing.dom.w3c.DOMException;

public class MozillaDOMCharacterData extends MozillaDOMNode implements CharacterData
{
    
    
    MozillaDOMCharacterData(int pointer)
    {
        super(pointer);
    }
    
    /**
     * Returns the character data of the node that implements this interface.
     * 
     * @return Character data of the node that implements this interface.
     */
    public String getData()
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(56), new ResultHolder(), null, new Integer(Pointer), ""
        };
        String data = null;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = args[2];
        if(!bypass)
        {
            // args[2] carries the native error code, if any
            if(value != null && args[2] instanceof Integer)
            {
                int errorCode = ((Integer)args[2]).intValue();
                if(DOMBridgeLibrary.isErrorCode(errorCode))
                    throw new DOMException((short)errorCode, decodeString(""));
            }
            value = result;
        }
        if(bypass)
            return (String)value;
        if(value instanceof String)
            data = (String)result;
        return data;
    }

    /**
     * Sets the character data of the node that implements this interface.
     * 
     * @param data Character data of the node that implements this interface.
     */
    public void setData(String data)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(57), new ResultHolder(), null, new Integer(Pointer), "", data
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
    }

    /**
     * Returns the number of characters that are available through getData().
     * 
     * @return The number of characters that are available through getData().
     */
    public int getLength()
    {
        Object[] args = new Object[] {
            new Integer(58), new ResultHolder(), null, new Integer(Pointer), ""
        };
        int length = 0;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        int value = result instanceof Integer ? ((Integer)result).intValue() : 0;
        if(!MozillaDOMNode.bypassChecks)
        {
            if(value != 0)
                length = ((Integer)result).intValue();
            value = length;
        }
        return value;
    }

    /**
     * Extracts a range of data from the node.
     * 
     * @param offset Start offset of substring to extract.
     * @param count The number of characters to extract.
     * @return The specified substring.
     */
    public String substringData(int offset, int count)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(59), new ResultHolder(), null, new Integer(Pointer), decodeString(""), new Integer(offset), new Integer(count)
        };
        String substring = null;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = args[2];
        if(!bypass)
        {
            if(value != null && args[2] instanceof Integer)
            {
                int errorCode = ((Integer)args[2]).intValue();
                if(DOMBridgeLibrary.isErrorCode(errorCode))
                    throw new DOMException((short)errorCode, decodeString(""));
            }
            value = result;
        }
        if(bypass)
            return (String)value;
        if(value instanceof String)
            substring = (String)result;
        return substring;
    }

    /**
     * Append the string to the end of the character data of the node.
     * 
     * @param arg The DOMString to append.
     */
    public void appendData(String arg)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(60), new ResultHolder(), null, new Integer(Pointer), "", arg
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
    }

    /**
     * Insert a string at the specified character offset.
     * 
     * @param offset The character offset at which to insert.
     * @param arg The DOMString to insert.
     */
    public void insertData(int offset, String arg)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(61), new ResultHolder(), null, new Integer(Pointer), decodeString(""), new Integer(offset), arg
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
    }

    /**
     * Remove a range of characters from the node.
     * 
     * @param offset The offset from which to start removing.
     * @param count The number of characters to delete.
     */
    public void deleteData(int offset, int count)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(62), new ResultHolder(), null, new Integer(Pointer), decodeString(""), new Integer(offset), new Integer(count)
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
    }

    /**
     * Replace the characters starting at the specified character offset with the specified string.
     * 
     * @param offset The offset from which to start replacing.
     * @param count The number of characters to replace.
     * @param arg The DOMString with which the range must be replaced.
     */
    public void replaceData(int offset, int count, String arg)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(63), new ResultHolder(), null, new Integer(Pointer), decodeString(""), new Integer(offset), new Integer(count), arg
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
    }

    private static String decodeString(String str)
    {
        char chs[] = str.toCharArray();
        for(int i = 0; i < chs.length; i++)
            switch(i % 5)
            {
            default:
                chs[i] = (char)(chs[i] ^ 0x70);
                break;

            case 0: // '\0'
                chs[i] = (char)(chs[i] ^ 4);
                break;

            case 1: // '\001'
                chs[i] = (char)(chs[i] ^ 1);
                break;

            case 2: // '\002'
                chs[i] = (char)(chs[i] ^ 0x4f);
                break;

            case 3: // '\003'
                chs[i] = (char)(chs[i] ^ 0xe);
                break;
            }

        return new String(chs);
    }
}
