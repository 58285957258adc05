/*
 * Stores a wrap element's type, side, anchorx and anchory attributes as integer codes, each
 * translated by its own converter. Reading starts in readElement, which parses attributes and then
 * steps over any child content without keeping it. Code 0 is the shared unset value:
 * resetAttributes restores it, unknown tokens parse to it, and writeElement leaves out every
 * attribute still at 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WrapElement extends OpenXmlElementBase
{
    /**
     * Lookup order fixes the switch cases in readAttributes: type 0, side 1, anchorx 2, anchory 3.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "type",
            "side",
            "anchorx",
            "anchory"
            );
    
    
    private int _Type;
    
    private int _Side;
    
    private int _Anchorx;
    
    private int _Anchory;
    
    
    public WrapElement()
    {
        this.init();
    }
    
    
    public WrapElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }
    
    
    /**
     * Visits each attribute once, skipping those with the xmlns prefix. It then returns the reader
     * to the element, so the emptiness test in readElement sees the element rather than the last
     * attribute.
     */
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
                    case 0:
                        this._Type = WrapTypeConverter.parseWrapType(reader.getValue());
                        break;
                    case 1:
                        this._Side = WrapSideConverter.parseWrapSide(reader.getValue());
                        break;
                    case 2:
                        this._Anchorx = AnchorXConverter.parseAnchorX(reader.getValue());
                        break;
                    case 3:
                        this._Anchory = AnchorYConverter.parseAnchorY(reader.getValue());
                        break;
                    // Fallback for names that miss by local name: the name from
                    // resolveQualifiedName is looked up instead. A second miss ignores the
                    // attribute and keeps the field's current value.
                    default:
                        {
                            
                            {
                                attr = ATTRIBUTE_NAMES.indexOf(this.resolveQualifiedName(reader));
                                switch (attr)
                                {
                                    case 0:
                                        this._Type = WrapTypeConverter.parseWrapType(reader.getValue());
                                        break;
                                    case 1:
                                        this._Side = WrapSideConverter.parseWrapSide(reader.getValue());
                                        break;
                                    case 2:
                                        this._Anchorx = AnchorXConverter.parseAnchorX(reader.getValue());
                                        break;
                                    case 3:
                                        this._Anchory = AnchorYConverter.parseAnchorY(reader.getValue());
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
        this._Type = 0;
        this._Side = 0;
        this._Anchorx = 0;
        this._Anchory = 0;
    }
    
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved so the matching end tag can be told apart from nested tags of other names.
        String localName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        { return; }
        // Each outer pass moves to the next node. The inner loop returns on the matching end tag
        // and breaks on non-element nodes so the outer loop advances. On child elements it calls
        // read() until an end of element is reached.
        while (reader.moveToNextNode())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), localName))
                { return; }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                { break; }
                ATTRIBUTE_NAMES.indexOf(reader.getName());
                reader.read();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement(String namespace, XmlWriter writer, String localName)
    {
        writer.writeStartElement(namespace, localName, null);
        // Attributes are emitted in the fixed order type, side, anchorx, anchory, each only when
        // nonzero. For example, an element whose attributes all held unknown tokens is written
        // back with no attributes at all.
        if (this._Type != 0)
        {
            writer.writeAttributeString("type", WrapTypeConverter.formatWrapType(this._Type));
        }
        if (this._Side != 0)
        {
            writer.writeAttributeString("side", WrapSideConverter.formatWrapSide(this._Side));
        }
        if (this._Anchorx != 0)
        {
            writer.writeAttributeString("anchorx", AnchorXConverter.formatAnchorX(this._Anchorx));
        }
        if (this._Anchory != 0)
        {
            writer.writeAttributeString("anchory", AnchorYConverter.formatAnchorY(this._Anchory));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }
    
    @Override
    protected void initDelegates()
    {
    }
    
}
