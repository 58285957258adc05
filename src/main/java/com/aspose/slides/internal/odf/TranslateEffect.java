/*
 * Holds an x and a y offset stored on an XML element's tx and ty attributes, and ignores any child
 * content. readElement records the element name, lets readAttributes fill the two offsets, then
 * skips children until the matching end tag, and writeElement writes back only the offsets that
 * are not zero. A plain value is kept divided by 1000 and written back multiplied by 1000, while a
 * value ending in '%' is kept as the bare number and written with '%' when the writer's usePercent
 * flag is set. resetAttributes sets both offsets to zero, which writeElement then leaves out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TranslateEffect extends OpenXmlElementBase {
    /**
     * The names tx and ty map to index 0 (offsetX) and index 1 (offsetY); any other name lands in
     * the default branch.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("tx", "ty");

    /**
     * Offset from tx in stored units: the plain number divided by 1000, or the number in front of
     * the '%'.
     */
    private float offsetX;

    public TranslateEffect()
    {
        init();
    }
    public TranslateEffect(XmlReader reader) {parseFrom(reader);}

    /**
     * Offset from ty, in the same units as offsetX.
     */
    private float offsetY;

    private void readAttributes(XmlReader reader)
    {
        // A recognised attribute overwrites its offset, and an unrecognised one is ignored.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // A trailing '%' means a plain percentage; otherwise the value is in thousandths.
            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 0:
                    // The last character of the value is read, so the value must not be empty.
                    // Example: tx="-1500" gives -1.5, while tx="12%" gives 12.0.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        offsetX = XmlConvert.parseFloat(reader.getValue()) / 1000;
                    }
                    else
                    {
                        offsetX = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }

                    break;
                case 1:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                    {
                        offsetY = XmlConvert.parseFloat(reader.getValue()) / 1000;
                    }
                    else
                    {
                        offsetY = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    }

                    break;
                default:
                    // Fall back to the attribute's qualified name.
                    switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%')
                            {
                                // A qualified-name match parses exactly as above; the (float)1000
                                // divisor below gives the same float division as a plain 1000.
                                offsetX = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }
                            else
                            {
                                offsetX = XmlConvert.parseFloat(reader.getValue()) / (float)1000;
                            }

                            break;
                        case 1:
                            if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                            {
                                offsetY = XmlConvert.parseFloat(reader.getValue()) / 1000;
                            }
                            else
                            {
                                offsetY = (float)XmlConvert.parseDoubleValue(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                            }

                            break;
                    }

                    break;
            }
        }

        // Moves back from the attributes to the element, so the empty-element test in readElement
        // reads the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Zero matches what writeElement omits, so a reset element writes no offsets.
        offsetX = 0;
        offsetY = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so this element's own end tag can be spotted among nested nodes.
        String rootName = reader.getName();
        readAttributes(reader);

        // In the self-closing form there is nothing more to read.
        if (reader.isEmptyElement())
            return;

        while (reader.hasMoreChildren())
        {
            do
            {
                // Reaching an end tag with this element's own name ends the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), rootName))
                    return;

                // A text or other non-element node breaks the inner loop and returns control to
                // hasMoreChildren.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Unknown child elements are skipped.
                switch (attributeKeys.indexOf(reader.getName()))
                {
                    default:
                        // Skips the child element together with everything inside it.
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // Passes null for the namespace URI and does no prefix lookup before writing the start
        // tag.
        writer.writeStartElement(prefix, localName, null);
        // Zero offsets are skipped. Example: offsetX = -1.5 writes tx="-1500", or tx="-1.5%" when
        // usePercent is set; reading either form back restores -1.5.
        if (offsetX != 0)
            writer.writeAttributeString("tx", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(offsetX), "%") : XmlConvert.formatString(TypeCheck.formatNumber(MathHelper.round(offsetX * 1000), 14)));

        if (offsetY != 0)
            writer.writeAttributeString("ty", writer.usePercent ? StringHelper.concat(XmlConvert.formatFloat(offsetY), "%") : XmlConvert.formatString(TypeCheck.formatNumber(MathHelper.round(offsetY * 1000), 14)));

        writer.writeEndElement();
    }

    /**
     * Left empty because the element carries only its two attributes, with no delegates or
     * children to set up.
     */
    @Override
    protected void initDelegates() { }

    @Override
    protected void initChildren() { }
}
