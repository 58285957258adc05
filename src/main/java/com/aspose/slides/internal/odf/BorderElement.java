/*
 * Holds one border element's type, width and shadow attributes as integers, filling them from an
 * XmlReader and writing them back out. Reading runs from readElement into readAttributes, which
 * turns each attribute value into a code through BorderStyleConverter, XmlConvert or
 * BoolConverter. Child content is walked past but not kept. writeElement emits only attributes
 * whose code is nonzero, so 0 serves as the shared unset value, and resetAttributes restores it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BorderElement extends OpenXmlElementBase
{
    /**
     * Attribute names in lookup order; the index found for a name selects the switch case in
     * readAttributes (type 0, width 1, shadow 2).
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
            "type",
            "width",
            "shadow"
            );
    
    
    private int _Type;
    
    private int _Width;
    
    private int _Shadow;
    
    
    public BorderElement()
    {
        this.init();
    }
    
    
    public BorderElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }
    
    
    /**
     * Walks each attribute of the current element, skipping those with the xmlns prefix. It then
     * leaves the reader back on the element itself, so readElement can test isEmptyElement and
     * continue.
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
                        this._Type = BorderStyleConverter.parseBorderStyle(reader.getValue());
                        break;
                    case 1:
                        this._Width = XmlConvert.parseInt(reader.getValue());
                        break;
                    case 2:
                        this._Shadow = BoolConverter.parseBoolean(reader.getValue());
                        break;
                    // A local name not in the table is retried with the name from
                    // resolveQualifiedName. If that also misses, the attribute is ignored and the
                    // field keeps its earlier value.
                    default:
                        {
                            
                            {
                                attr = ATTRIBUTE_NAMES.indexOf(this.resolveQualifiedName(reader));
                                switch (attr)
                                {
                                    case 0:
                                        this._Type = BorderStyleConverter.parseBorderStyle(reader.getValue());
                                        break;
                                    case 1:
                                        this._Width = XmlConvert.parseInt(reader.getValue());
                                        break;
                                    case 2:
                                        this._Shadow = BoolConverter.parseBoolean(reader.getValue());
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
        this._Width = 0;
        this._Shadow = 0;
    }
    
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // The element's name is saved so the loop below can recognise its own end tag among nested
        // content.
        String localName = reader.getName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
        { return; }
        // Children are skipped rather than stored. The inner loop returns on the matching end tag
        // and breaks on a non-element node, so moveToNextNode advances again; on a child element
        // it calls read() until an end of element is reached.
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
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // Each attribute is written only when its code is nonzero. For example, a parsed width of
        // 0 or an unknown style token leaves no attribute in the output.
        if (this._Type != 0)
        {
            writer.writeAttributeString("type", BorderStyleConverter.formatBorderStyle(this._Type));
        }
        if (this._Width != 0)
        {
            writer.writeAttributeString("width", XmlConvert.formatInt(this._Width));
        }
        if (this._Shadow != 0)
        {
            writer.writeAttributeString("shadow", BoolConverter.formatBoolean(this._Shadow));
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
