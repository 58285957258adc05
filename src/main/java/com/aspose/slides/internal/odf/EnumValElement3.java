/*
 * Holds an int stored in the m:val attribute, converted by MathScriptFont.parse on read and
 * MathScriptFont.format on write. resetAttributes sets it to 0, and writeElement leaves the
 * attribute out when the value is 0. An element written with 0 therefore reads back as 0 because
 * the attribute is absent. Parsing follows the same pattern as the other value elements:
 * attributes first, then the body up to the matching end tag, with nested elements skipped. There
 * is no getter; the value can only be set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EnumValElement3 extends ElementBase
{
    private static final AttributeNameTable valAttribute = new AttributeNameTable("m:val");

    private int value;

    public EnumValElement3()
    {
        init();
    }

    public EnumValElement3(XmlReader reader)
    {
        parseFrom(reader);
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    @Override
    protected void resetAttributes()
    {
        value = 0;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix())) continue;

            // Skipped only when both the literal name and the resolved qualified name fail to
            // match "m:val".
            if (valAttribute.indexOf(reader.getName()) != 0
                && valAttribute.indexOf(resolveQualifiedName(reader)) != 0)
                continue;

            value = MathScriptFont.parse(reader.getValue());
        }

        // Moves back from the attributes to the element so that isEmptyElement reports on the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // Empty elements have no end tag to wait for.
        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) return;

                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                valAttribute.indexOf(reader.getLocalName());
                // skip leaves the reader on the node after the subtree, which the do-while then
                // checks without another read.
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // Zero is the reset default, so omitting it keeps the output minimal and still
        // round-trips: for example, value 0 is written as a bare start and end tag and read back
        // as 0.
        if (value != 0)
            writer.writeAttributeString("m:val", MathScriptFont.format(value));

        writer.writeEndElement();
    }

    public static abstract class EnumValSetterBase
        extends Delegate
    {
        public abstract void apply(EnumValElement3 owner);
    }

    public static abstract class EnumValAdderBase
        extends Delegate
    {
    }
}
