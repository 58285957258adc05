/*
 * Holds a single byte that is read from and written to the m:val attribute of an XML element.
 * Reading starts in parseFrom, which hands off to readElement: readAttributes scans the
 * attributes, and then the element body is consumed up to its matching end tag, with every nested
 * element skipped. writeElement emits m:val even when the value is 0, so the attribute is present
 * on every write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValElement2 extends ElementBase
{
    /**
     * Single-entry name table: indexOf returns 0 only for a match with "m:val", so every check
     * below compares against 0.
     */
    private static final AttributeNameTable valAttribute = new AttributeNameTable("m:val");

    private byte value;

    public ByteValElement2()
    {
        init();
    }

    public ByteValElement2(XmlReader reader)
    {
        parseFrom(reader);
    }

    public final byte getValue()
    {
        return value;
    }

    public final void setValue(byte value)
    {
        this.value = value;
    }

    @Override
    protected void resetAttributes()
    {
    }

    /**
     * An attribute counts if either its literal name or the name produced by resolveQualifiedName
     * matches; namespace declarations are passed over, and if m:val appears twice the last one
     * wins.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix())) continue;

            if (valAttribute.indexOf(reader.getName()) != 0)
            {
                if (valAttribute.indexOf(resolveQualifiedName(reader)) != 0) continue;
            }

            value = XmlConvert.toByte(reader.getValue());
        }

        // Returns the reader to the element itself so that readElement's isEmptyElement check
        // applies to the element and not to the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so that only this element's own closing tag ends the loop; nested tags with the
        // same name are consumed whole by skip and never reach the check.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // An empty element has no end tag, so reading further would consume sibling nodes.
        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (StringHelper.areEqual(reader.getLocalName(), elementName)) return;
                }

                // Text, whitespace and other non-element nodes leave the inner loop, and the outer
                // read moves past them.
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                valAttribute.indexOf(reader.getLocalName());
                // skip passes the whole subtree and already leaves the reader on the next node, so
                // the do-while examines that node without calling read again.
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
        writer.writeAttributeString("m:val", XmlConvert.toString(value));
        writer.writeEndElement();
    }

    /**
     * Delegate type whose apply receives the element to act on.
     */
    public static abstract class ByteValSetterBase
        extends Delegate
    {
        public abstract void apply(ByteValElement2 owner);
    }

    public static abstract class ByteValAdderBase
        extends Delegate
    {
    }
}
