/*
 * Models a certificate identifier element: an optional URI attribute plus CertDigest and
 * IssuerSerial child elements. readElement reads the attribute first. It then hands each
 * recognised child to the SignatureDigestElement or X509IssuerSerialData reader constructor, which
 * consumes that child. initChildren supplies empty children, so writeElement, which always writes
 * both children under the xd prefix, has something to emit. CertIdListElement uses the nested
 * delegate types to expose a factory for new entries.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CertIdElement extends OpenXmlElementBase
{
    /**
     * Delegate type with no method of its own; CertIdListElement fills one in with only a delegate
     * id.
     */
    public static abstract class CertIdDelegate extends Delegate
    {
    }

    /**
     * Factory delegate returning a new element; CertIdListElement's implementation also appends
     * each created element to its list.
     */
    public static abstract class CertIdFactory extends Delegate
    {
        public abstract CertIdElement create();
    }

    /**
     * Shared name table for attributes and child elements. Indexes 0 and 1 match child element
     * names in readElement, and index 2 matches the URI attribute in readAttributes.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "CertDigest",
            "IssuerSerial",
            "URI"
            );
    
    
    private SignatureDigestElement _CertDigest;

    public final SignatureDigestElement getCertDigest()
    {
        return this._CertDigest;
    }

    
    private X509IssuerSerialData _IssuerSerial;

    public final X509IssuerSerialData getIssuerSerial()
    {
        return this._IssuerSerial;
    }

    
    /**
     * Stays null unless a URI attribute is read; writeElement writes the attribute only when it is
     * non-null.
     */
    private String _Uri;
    
    
    public CertIdElement()
    {
        this.init();
    }
    
    
    public CertIdElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }
    
    
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                ; // Ignore namespace declarations.
            } else
            {
                int attr = ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                switch (attr)
                {
                    case 2:
                        this._Uri = reader.getValue();
                        break;
                    // Only URI is taken from attributes. A name that misses by local name is
                    // retried through resolveQualifiedName, and anything else is ignored,
                    // including an attribute that happens to be named CertDigest.
                    default:
                        {
                            
                            {
                                attr = ATTRIBUTE_NAMES.indexOf(this.resolveQualifiedName(reader));
                                switch (attr)
                                {
                                    case 2:
                                        this._Uri = reader.getValue();
                                        break;
                                }
                            }
                            break;
                        }
                }
            }
        }
        reader.moveToElement();
    }
    
    
    @Override
    protected void resetAttributes()
    {
    }
    
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Name saved to spot this element's own end tag.
        String localName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        { return; }
        while (reader.moveToNextNode())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), localName))
                { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                { break; }
                int attr = ATTRIBUTE_NAMES.indexOf(reader.getName());
                // A recognised child is consumed by its reader constructor. break then returns to
                // the outer loop so moveToNextNode moves past it, and a repeated child replaces
                // the earlier one.
                if (attr == 0)
                {
                    this._CertDigest = new SignatureDigestElement(reader);
                    break;
                }
                if (attr == 1)
                {
                    this._IssuerSerial = new X509IssuerSerialData(reader);
                    break;
                }
                // Any other child element is stepped over with read(); if that lands on an end of
                // element, the outer loop takes over.
                reader.read();
                if (reader.isEndOfElement())
                { break; }
            }
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (this._Uri != null)
        {
            writer.writeAttributeString("URI", this._Uri);
        }
        // Both children are written unconditionally and so must not be null; initChildren assigns
        // empty ones.
        this._CertDigest.writeElement("xd", writer, "CertDigest");
        this._IssuerSerial.writeElement("xd", writer, "IssuerSerial");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        this._CertDigest = new SignatureDigestElement();
        this._IssuerSerial = new X509IssuerSerialData();
    }
    
    @Override
    protected void initDelegates()
    {
    }
    
}
