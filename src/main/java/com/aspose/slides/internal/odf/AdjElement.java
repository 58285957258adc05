/*
 * Reads and writes one adjustment element that carries an unsigned 32-bit index (idx) and a double
 * value (val). parseAttributes fills the two fields from the reader's attributes. readElement then
 * skips every child element until the element's own end tag. writeElement puts both attributes
 * back on a single element. AdjList creates instances of the two nested delegate types.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AdjElement extends ElementBase
{
    /**
     * Attribute names are looked up by position: 0 is idx and 1 is val, matching the case labels
     * in parseAttributes.
     */
    private static final AttributeNameTable ATTRIBUTES = new AttributeNameTable("idx", "val");
    private long index;
    private double value;

    public AdjElement()
    {
        init();
    }

    public AdjElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element and ignores those with the xmlns prefix. A name
     * not in the table is retried by its resolved qualified name, and a name still unmatched is
     * ignored. The final moveToElement puts the reader back on the element node rather than on the
     * last attribute.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute()){
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            int switchVal = ATTRIBUTES.indexOf(reader.getName());
            switch (switchVal)
            {
                case 0:
                    // The mask keeps only the low 32 bits as a non-negative long, so a parsed
                    // value of -1 as an int becomes 4294967295.
                    this.index = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 1:
                    this.value = parseDouble(reader.getValue());
                    break;
                default:
                    // Not a known attribute name, retry with the resolved qualified name
                    switchVal = ATTRIBUTES.indexOf(resolveQualifiedName(reader));
                    switch (switchVal)
                    {
                        case 0:
                            this.index = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        case 1:
                            this.value = parseDouble(reader.getValue());
                            break;
                    }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // val goes back to NaN when this runs, while index keeps whatever it already held.
        value = Double.NaN;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The name is captured before the attributes are read so the loop below can recognise the
        // matching end tag.
        String parentName = reader.getLocalName();

        parseAttributes(reader);

        // Reading empty element
        if (reader.isEmptyElement())
        {
            return;
        }

        // A matching end tag ends reading, and a non-element node breaks out to the next read().
        // Any child element is skipped whole, because this class keeps nothing from its children.
        while (reader.read())
        {
            // After a skipped element the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getLocalName(), parentName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                ATTRIBUTES.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Both attributes are always written, even when val is NaN, and idx goes out in unsigned
        // form.
        writer.writeStartElement(prefix, name, null);
        writer.writeAttribute("idx", XmlConvert.formatUInt32(this.index));
        writer.writeAttribute("val", XmlConvert.formatDouble(this.value));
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

    public final long getIndex()
    {
        return index;
    }

    public final double getValue()
    {
        return value;
    }

    public abstract static class AddDelegate extends Delegate
    {
    }

    public abstract static class AppendDelegate extends Delegate
    {
    }
}
