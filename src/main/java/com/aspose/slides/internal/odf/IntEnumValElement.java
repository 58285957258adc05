/*
 * Holds an int from the m:val attribute, converted by MathAlignMode.parse when read and
 * MathAlignMode.format when written. readAttributes accepts the attribute under its literal or
 * resolved qualified name and skips namespace declarations. readElement then reads through the
 * body to the element's own end tag, skipping any nested elements. resetAttributes sets the value
 * to 0, but writeElement emits m:val unconditionally, so a 0 value is still written out through
 * MathAlignMode.format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntEnumValElement extends ElementBase
{
    private static final AttributeNameTable valAttribute = new AttributeNameTable("m:val");

    private int value;

    public IntEnumValElement()
    {
        init();
    }

    public IntEnumValElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    public final int getValue()
    {
        return value;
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

            // The resolved qualified name is tried only when the literal name does not match; a
            // match on either one falls through to the parse.
            if (valAttribute.indexOf(reader.getName()) != 0)
            {
                if (valAttribute.indexOf(resolveQualifiedName(reader)) != 0) continue;
            }

            value = MathAlignMode.parse(reader.getValue());
        }

        // Returns to the element so that the following isEmptyElement call is about the element
        // and not an attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The local name is captured before the attributes are walked; only an end tag with this
        // name stops the loop.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(reader.getLocalName(), elementName)) return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                valAttribute.indexOf(reader.getLocalName());
                // Unknown children are dropped: skip consumes the subtree and lands on the next
                // node, which the inner loop handles without a read.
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
        // Always written, unlike the value elements that omit 0.
        writer.writeAttributeString("m:val", MathAlignMode.format(value));
        writer.writeEndElement();
    }

    public static abstract class IntEnumValSetterBase
        extends Delegate
    {
        public abstract void apply(IntEnumValElement owner);
    }

    public static abstract class IntEnumValAdderBase
        extends Delegate
    {
    }
}
