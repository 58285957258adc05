/*
 * Holds one guide's orientation and position, read from the orient and pos attributes and written
 * back as attributes of an empty element. The position is stored divided by 12700 and multiplied
 * back on writing. Both values fall back to defaults in resetAttributes, and the writer leaves out
 * any attribute equal to its default. Child elements are not modelled, so readElement skips all of
 * them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GuideParser extends OpenXmlElementBase
{
    /**
     * The default orientation: a guide without an orient attribute gets this value, and the writer
     * omits orient when it still holds it.
     */
    public static final byte VERTICAL = DirectionConverter.fromString("vert");
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("orient", "pos");
    private double pos;
    private byte orient;

    public GuideParser()
    {
        init();
    }

    public GuideParser(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseFrom(xr);
    }

    /**
     * Walks every attribute, ignoring namespace declarations. A name with no direct match is
     * resolved to a qualified name and matched again, so prefixed forms can still set orient or
     * pos, and anything else is ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        while (xr.moveToNextAttribute())
        {
            if ("xmlns".equals(xr.getPrefix()))
            {
                continue;
            }

            switch (attributeNames.indexOf(xr.getName()))
            {

                case 0:
                {
                    orient = DirectionConverter.fromString(xr.getValue());
                    break;

                }
                case 1:
                {
                    // The value is stored divided by 12700: pos="25400" gives 2.0, and pos="6350"
                    // gives 0.5.
                    pos = XmlConvert.toDouble(xr.getValue()) / 12700.0;
                    break;

                }
                default:
                {
                    switch (attributeNames.indexOf(resolveQualifiedName(xr)))
                    {

                        case 0:
                        {
                            orient = DirectionConverter.fromString(xr.getValue());
                            break;

                        }
                        case 1:
                        {
                            pos = XmlConvert.toDouble(xr.getValue()) / 12700.0;
                            break;

                        }
                    }

                    break;
                }
            }
        }

        // Returns the reader from the last attribute to the element itself, so isEmptyElement and
        // the child loop see the element and not an attribute.
        xr.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are the values writeElement treats as defaults and leaves out.
        orient = VERTICAL;
        pos = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        String tagName = xr.getLocalName();

        readAttributes(xr);

        if (xr.isEmptyElement())
        {
            return;
        }

        // Every child element is skipped whole; the do-while rechecks the node skip landed on
        // instead of reading past it.
        while (xr.read())
        {
            // After skipping a child the reader already stands on the next node
            do
            {
                if (xr.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(xr.getLocalName(), tagName))
                {
                    return;
                }
                if (xr.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                attributeNames.indexOf(xr.getLocalName());
                xr.skip();
            }
            while (!xr.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter xw, String tagName)
    {
        xw.writeStartElement(prefix, tagName, null);
        // An attribute equal to its default is omitted, so an explicit orient="vert" or pos="0"
        // does not come back as an attribute.
        if (orient != VERTICAL)
        {
            xw.writeAttributeString("orient", DirectionConverter.toString(orient));
        }
        if (pos != 0)
        {
            // The value is multiplied back and rounded: 2.0 gives 25400. A value such as 0.00001
            // passes the non-zero check, yet 0.127 before rounding becomes 0.
            xw.writeAttributeString("pos", XmlConvert.toString(TypeCheck.convert(MathHelper.round(pos * 12700.0), 14)));
        }
        xw.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public abstract static class GuideAppendDelegate extends Delegate
    {
    }

    public abstract static class GuideAddDelegate extends Delegate
    {
    }
}
