/*
 * Holds an int from the m:val attribute, converted by TextStyle.parseStyle on read and
 * TextStyle.formatStyle on write. resetAttributes clears it to 0, and writeElement omits the
 * attribute for 0, so the default is expressed by absence. The body is read up to this element's
 * own end tag, and any nested elements are skipped. The value can be set but is not exposed
 * through a getter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValElement3 extends ElementBase
{
    private static final AttributeNameTable valAttribute = new AttributeNameTable("m:val");

    private int value;

    public IntValElement3()
    {
        init();
    }

    public IntValElement3(XmlReader reader)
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

            // Both names must fail to match before the attribute is ignored; a repeated m:val
            // overwrites the earlier value.
            if (valAttribute.indexOf(reader.getName()) != 0
                && valAttribute.indexOf(resolveQualifiedName(reader)) != 0)
                continue;

            value = TextStyle.parseStyle(reader.getValue());
        }

        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // Returning here keeps a self-closing element from consuming the nodes that follow it.
        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            do
            {
                // Only the end tag carrying this element's local name ends parsing; deeper end
                // tags are consumed by skip first.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) return;

                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                valAttribute.indexOf(reader.getLocalName());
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

        // A value of 0 produces an element with no attributes, which reads back as 0 through
        // resetAttributes.
        if (value != 0)
            writer.writeAttributeString("m:val", TextStyle.formatStyle(value));

        writer.writeEndElement();
    }

    public static abstract class IntValSetterBase
        extends Delegate
    {
        public abstract void apply(IntValElement3 owner);
    }

    public static abstract class IntValAdderBase
        extends Delegate
    {
    }
}
