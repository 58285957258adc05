/*
 * Holds four rectangle insets in points, read from the l, t, r and b attributes, which are given
 * in EMUs. Reading converts each attribute that is present and skips any child elements. Writing
 * converts all four insets back to EMUs and always emits them in l, t, r, b order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class RectangleInsetsProperties extends OpenXmlElementBase
{
    /**
     * Each inset is in points; resetAttributes sets NaN, which marks an inset that no attribute
     * has supplied.
     */
    private double left;
    private double right;
    private double top;
    private double bottom;

    /**
     * The index order is l, t, r, b, so case 1 is top and case 2 is right, which differs from the
     * field order above.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable rectNames = new com.aspose.slides.internal
            .util.AttributeNameTable("l","t","r","b");

    public RectangleInsetsProperties()
    {
        init();
    }

    public RectangleInsetsProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    protected void initDelegates()
    {
    }

    protected void resetAttributes()
    {
        left = Double.NaN;
        top = Double.NaN;
        right = Double.NaN;
        bottom = Double.NaN;
    }

    protected void initChildren()
    {
    }

    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The name is kept so the loop stops at this element's own end tag.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if ( reader.isEmptyElement() )
        {
            return;
        }
        while ( reader.read() )
        {
            do
            {
                if ( reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual
                        (reader.getLocalName(), elementName) )
                {
                    return;
                }
                if ( reader.getNodeType() != XmlReader.ELEMENT )
                {
                    break;
                }
                // Children carry no data here and are skipped whole; the inner loop checks the
                // node that skip() leaves it on without reading again.
                rectNames.indexOf(reader.getLocalName());
                reader.skip();
            }
            while ( !reader.isEof() );
        }
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        while ( reader.moveToNextAttribute() )
        {
            if ( ("xmlns").equals(reader.getPrefix()) )
            {
                continue;
            }
            // The raw name is tried first, then the name from resolveQualifiedName; attributes
            // that match neither are ignored.
            switch ( rectNames.indexOf(reader.getName()) )
            {
                case 0:
                {
                    // Dividing EMUs by 12700 gives points; for example, l="63500" gives a left
                    // inset of 5.0.
                    left = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                    continue;
                }
                case 1:
                {
                    top = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                    continue;
                }
                case 2:
                {
                    right = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                    continue;
                }
                case 3:
                {
                    bottom = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                    continue;
                }
                default:
                {
                    switch ( rectNames.indexOf(resolveQualifiedName(reader)) )
                    {
                        case 0:
                        {
                            left = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                            break;
                        }
                        case 1:
                        {
                            top = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                            break;
                        }
                        case 2:
                        {
                            right = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                            break;
                        }
                        case 3:
                        {
                            bottom = com.aspose.slides.ms.System.Xml.XmlConvert.toInt64(reader.getValue()) / 12700.0;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader back to the element node before isEmptyElement is checked.
        reader.moveToElement();
    }

    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        // All four attributes are written every time, while on the read side each one is optional.
        writer.writeStartElement(prefix, localName, null);

        // points back to EMUs
        writer.writeAttributeString("l", com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                com.aspose.slides.internal.common.Operators.castToInt64(
                        com.aspose.slides.ms.System.MathHelper.round(left * 12700.0), 14)));
        // Top uses the same rounding conversion; for example, 1.5 points is written as t="19050".
        writer.writeAttributeString("t", com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                com.aspose.slides.internal.common.Operators.castToInt64(
                        com.aspose.slides.ms.System.MathHelper.round(top * 12700.0), 14)));
        writer.writeAttributeString("r", com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                com.aspose.slides.internal.common.Operators.castToInt64(
                        com.aspose.slides.ms.System.MathHelper.round(right * 12700.0), 14)));
        writer.writeAttributeString("b", com.aspose.slides.ms.System.Xml.XmlConvert.toString(
                com.aspose.slides.internal.common.Operators.castToInt64(
                        com.aspose.slides.ms.System.MathHelper.round(bottom * 12700.0), 14)));

        writer.writeEndElement();
    }
}
