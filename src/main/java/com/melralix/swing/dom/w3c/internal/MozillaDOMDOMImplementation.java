package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.DOMImplementation;
import com.melralix.swing.dom.w3c.Document;
import com.melralix.swing.dom.w3c.DocumentType;

public class MozillaDOMDOMImplementation extends MozillaDOMWRSupports implements DOMImplementation
{
    
    
    MozillaDOMDOMImplementation(int pointer)
    {
        super(pointer);
    }
    
    /**
     * This method returns a new Document of the given namespace URI, rooted with the specified element
     * node.
     * 
     * @param namespaceURI Namespace URI of the new Document's element.
     * @param qualifiedName The qualified name of the new Document's element.
     * @param doctype Document type of the new Document.
     * @return A new Document object.
     */
    public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[8];
        args[0] = new Integer(102);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = decodeString("");
        args[5] = namespaceURI;
        args[6] = qualifiedName;
        int doctypePointer = 0;
        if(!bypass)
        {
            // only native document types can be passed on by pointer
            if(doctype != null && doctype instanceof MozillaDOMDocumentType)
                doctypePointer = ((MozillaDOMNode)doctype).Pointer;
            args[7] = new Integer(doctypePointer);
        }
        Document document = null;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        if(!bypass)
        {
            if(result instanceof Document)
                document = (Document)result;
        }
        else
        {
            document = (Document)result;
        }
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return document;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return document;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
        return document;
    }

    public DocumentType createDocumentType(String qualifiedName, String publicId, String systemId)
    throws DOMException
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(101), new ResultHolder(), null, new Integer(Pointer), decodeString(""), qualifiedName, publicId, systemId
        };
        DocumentType documentType = null;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        if(!bypass)
        {
            if(result instanceof DocumentType)
                documentType = (DocumentType)result;
        }
        else
        {
            documentType = (DocumentType)result;
        }
        Object status = args[2];
        if(!bypass)
        {
            if(status == null)
                return documentType;
        }
        int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
        if(!bypass)
        {
            if(errorCode == 0)
                return documentType;
            errorCode = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isErrorCode(errorCode))
            throw new DOMException((short)errorCode, decodeString(""));
        return documentType;
    }

    /**
     * Test if the DOM implementation implements a specific feature.
     * 
     * @param feature The name of the feature to test.
     * @param version The version number of the feature to test.
     * @return true if the feature is implemented in the specified version, false otherwise.
     */
    public boolean hasFeature(String feature, String version)
    {
        boolean bypass = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(100), new ResultHolder(), null, new Integer(Pointer), decodeString(""), feature, version
        };
        int supported = 0;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        int value = result instanceof Integer ? ((Integer)result).intValue() : 0;
        if(!bypass)
        {
            if(value != 0)
                supported = ((Integer)result).intValue() == 0 ? 0 : 1;
            value = supported;
        }
        return value != 0;
    }

    private static String decodeString(String str)
    {
        char chs[] = str.toCharArray();
        for(int i = 0; i < chs.length; i++)
            switch(i % 5)
            {
            default:
                chs[i] = (char)(chs[i] ^ 0x4e);
                break;

            case 0: // '\0'
                chs[i] = (char)(chs[i] ^ 1);
                break;

            case 1: // '\001'
                chs[i] = (char)(chs[i] ^ 0x23);
                break;

            case 2: // '\002'
                chs[i] = (char)(chs[i] ^ 0x78);
                break;

            case 3: // '\003'
                chs[i] = (char)(chs[i] ^ 0x2a);
                break;
            }

        return new String(chs);
    }
}
