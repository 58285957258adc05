/*
 * Holds a square text-wrap setting, a wrapText code, four edge distances and an optional
 * effectExtent child, read from an XmlReader and written back as XML. readElement reads attributes
 * through readAttributes, then scans children up to its own end tag. resetAttributes marks every
 * distance unset with 4294967295, the same value writeElement tests before writing a distance. The
 * static attributeNames table supplies both the attribute indices 1 to 5 and the child index 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WrapSquareElement extends ElementBase
{
    private static final AttributeNameTable attributeNames;
    private EffectExtentElement.EffectExtentAdder addEffectExtent;
    private EffectExtentElement.EffectExtentSetter setEffectExtent;
    private int wrapText;
    /**
     * Unsigned 32-bit distances kept in longs; because 4294967295 doubles as the unset marker, a
     * distance read as exactly that value is not written back.
     */
    private long distB;
    private long distT;
    private long distL;
    private long distR;
    private EffectExtentElement effectExtent;

    public WrapSquareElement()
    {
        this.init();
    }

    public WrapSquareElement(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // The name as written is tried first; an unmatched one falls through to the
            // resolved-name lookup and is ignored if that also misses.
            switch (WrapSquareElement.attributeNames.indexOf(reader.getName()))
            {
                case 1:
                    this.wrapText = WrapTextCodec.parse(reader.getValue());
                    continue;
                case 2:
                    // Masking to the low 32 bits keeps each distance between 0 and 4294967295.
                    this.distT = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 3:
                    this.distB = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 4:
                    this.distL = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 5:
                    this.distR = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
            }

            // Fall back to the prefix-resolved attribute name
            switch (WrapSquareElement.attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                // Same mapping as the first switch, applied to the name from resolveQualifiedName.
                case 1:
                    this.wrapText = WrapTextCodec.parse(reader.getValue());
                    continue;
                case 2:
                    this.distT = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 3:
                    this.distB = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 4:
                    this.distL = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
                case 5:
                    this.distR = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                    continue;
            }

        }

        // Puts the reader back on the element so readElement's isEmptyElement check and child
        // reading start from it.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // 4294967295 marks an unset distance
        this.wrapText = 0;
        this.distT = 4294967295L;
        this.distB = 4294967295L;
        this.distL = 4294967295L;
        this.distR = 4294967295L;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Captured before the attributes are visited, so the closing tag can be recognised by
        // local name.
        String name = reader.getLocalName();
        this.readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // The do-while re-checks the node that skip lands on instead of reading past it, and
            // stops re-checking only at end of input, after which the outer read returns false.
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.equals(reader.getLocalName(), name))
                    {
                        return;
                    }
                }

                // Non-element nodes such as text go back to the outer loop for the next read.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Only effectExtent, index 0, is kept; a repeated one replaces the earlier
                // instance, and any other child is skipped with its subtree.
                if (WrapSquareElement.attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    this.effectExtent = new EffectExtentElement(reader);
                    break;
                }

                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // wrapText is written on every call, whatever its value, as the string WrapTextCodec gives
        // for the code.
        xmlWriter.writeAttributeString("wrapText", WrapTextCodec.format(this.wrapText));
        // Each distance is written only when it differs from the unset marker.
        if (this.distT != 4294967295L)
        {
            xmlWriter.writeAttributeString("distT", XmlConvert.toString(this.distT));
        }

        if (this.distB != 4294967295L)
        {
            xmlWriter.writeAttributeString("distB", XmlConvert.toString(this.distB));
        }

        if (this.distL != 4294967295L)
        {
            xmlWriter.writeAttributeString("distL", XmlConvert.toString(this.distL));
        }

        if (this.distR != 4294967295L)
        {
            xmlWriter.writeAttributeString("distR", XmlConvert.toString(this.distR));
        }

        if (this.effectExtent != null)
        {
            // The child always gets the wp prefix, whatever prefix this element was written with.
            this.effectExtent.writeElement("wp", xmlWriter, "effectExtent");
        }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        this.addEffectExtent = new EffectExtentElement.EffectExtentAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_WrapSquareElementData.AddEffectExtentInternal()";
            }
        };
        this.setEffectExtent = new EffectExtentElement.EffectExtentSetter()
        {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_WrapSquareElementData.SetEffectExtentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_EffectExtentElementData)";
            }
        };
    }

    static {
        // Index 0 is the child element name and 1 to 5 the attribute names, matching the case
        // labels in readAttributes, so the order must not change.
        attributeNames = new AttributeNameTable("effectExtent", "wrapText", "distT", "distB", "distL", "distR");
    }
}
