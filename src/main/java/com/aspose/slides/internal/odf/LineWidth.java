/*
 * Reads and writes an element whose single attribute "z" holds a width. The width is kept
 * internally as the attribute value divided by 12700 and multiplied back by 12700 on output. Child
 * elements are not kept, because readElement skips every one. A width of zero, the value
 * resetAttributes sets, leaves the attribute out when writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LineWidth extends ElementBase
{
    /**
     * A one-entry table, so only index 0, the "z" attribute, ever matches.
     */
    private static final AttributeNameTable widthKeys = new AttributeNameTable("z");

    private double width;

    public LineWidth()
    {
        init();
    }

    public LineWidth(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // For example, z="19050" gives width 19050 / 12700 = 1.5.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // the attribute value is stored divided by 12700
            if (widthKeys.indexOf(reader.getName()) == 0 ||
                widthKeys.indexOf(resolveQualifiedName(reader)) == 0)
                width = XmlConvert.toDouble(reader.getValue()) / 12700D;
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Zero is also the value writeElement treats as absent, so an element read without "z" is
        // written back without it.
        width = 0;
    }

    public final void setWidth(double value) { width = value; }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // The lookup result is discarded: every child element is skipped whatever its
                // name, and the loop re-checks the node that skip() lands on until input ends.
                widthKeys.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement( String prefix,  XmlWriter writer,  String name)
    {
        writer.writeStartElement(prefix, name, null);
        // For example, width 2.0 gives 2.0 * 12700 = 25400, which is rounded and passed through
        // TypeCheck.castNumber before being written as z="25400". A width of 0.00001 is nonzero,
        // so the attribute is still written even though 0.127 rounds to 0.
        if (width != 0)
            writer.writeAttributeString("z", XmlConvert.toXmlString(TypeCheck.castNumber(MathHelper.round(width * 12700), 14)));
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

    public final double getWidth() { return width; }

    public abstract static class LineWidthFactory extends Delegate
    {
        public abstract LineWidth create();
    }
}
