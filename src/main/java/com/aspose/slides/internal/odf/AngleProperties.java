/*
 * Holds an angle and a one-byte scaled flag read from an element's ang and scaled attributes, and
 * writes them back. Parsing divides ang by 60000 into a float, and writeElement multiplies and
 * rounds it back, so ang="5400000" becomes 90.0 and is written again as 5400000. NaN for the angle
 * and 0xFF for the flag mark a missing attribute, which writeElement then leaves out. Any child
 * elements are skipped on read, and none are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class AngleProperties extends OpenXmlElementBase
{
    private static final com.aspose.slides.internal.util.AttributeNameTable names = new com.aspose.slides.internal.util.AttributeNameTable("ang", "scaled");
    private float angle;
    private byte scaled;

    public AngleProperties() {
        init();
    }

    /**
     * Builds the object from the element the reader currently stands on, through parseFrom.
     */
    public AngleProperties(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        super();
        parseFrom(reader);
    }

    public final float getAngle() {
        return angle;
    }

    public final void setAngle(float value) {
        angle = value;
    }

    public final byte getScaled() {
        return scaled;
    }

    public final void setScaled(byte value) {
        scaled = value;
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not data attributes, so they are passed over.
            if ("xmlns".equals(reader.getPrefix())) continue;
            switch (names.indexOf(reader.getName()))
            {
                case 0:
                {
                    // stored in 60000ths of a degree
                    angle = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()) / 60000F;
                    break;
                }
                case 1:
                {
                    scaled = parseBoolean(reader.getValue());
                    break;
                }
                default:
                {
                    // A name that did not match as written is tried again after
                    // resolveQualifiedName; attributes that match neither way are ignored.
                    switch (names.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                        {
                            angle = com.aspose.slides.ms.System.Xml.XmlConvert.parseInt(reader.getValue()) / 60000F;
                            break;
                        }
                        case 1:
                        {
                            scaled = parseBoolean(reader.getValue());
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader from its last attribute back to the element, so readElement can test
        // isEmptyElement and read the content.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These sentinels mean the attribute is absent; -1 is the same byte as the 0xFF that
        // writeElement checks.
        angle = Float.NaN;
        scaled = -1;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String AngleQName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read())
        {
            // after a skip the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), AngleQName))
                {
                    return;
                }
                // Anything other than an element, such as text, falls back to the outer read().
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Every child element, known or not, is skipped whole; the inner loop then
                // examines the node the skip landed on, until end of input.
                names.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(angle))
        {
            writer.writeAttributeString("ang", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.toInt(com.aspose.slides.ms.System.MathHelper.round(angle * 60000F), 14)));
        }
        if (scaled != (byte)0xFF)
        {
            // Any stored value other than 1 is written as "0".
            writer.writeAttributeString("scaled", scaled == 1 ? "1" : "0");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }
}
