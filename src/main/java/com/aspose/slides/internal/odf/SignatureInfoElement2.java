/*
 * Holds two text values, Format and Value, read from child elements of the same names and written
 * back as text children with prefix "mdssi" in the package digital-signature namespace. Parsing
 * joins text that arrives in several nodes, and the setters and getters expose both values
 * directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureInfoElement2 extends ElementBase
{
    /**
     * Index 0 is Format and index 1 is Value; the readElement switch depends on this order.
     */
    private static final AttributeNameTable signatureInfoNames = new AttributeNameTable("Format", "Value");
    private String format;
    private String value;
    public abstract static class ElementHandler extends DelegateBase
    {
    }
    public abstract static class ElementFactory extends DelegateBase
    {
        public abstract SignatureInfoElement2 create();
    }

    public SignatureInfoElement2()
    {
        init();
    }
    public SignatureInfoElement2(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
    }
    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so only this element's own end tag ends the loop.
        String parentTag = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), parentTag))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                switch (signatureInfoNames.indexOf(reader.getElementName()))
                {
                    case 0:
                    {
                        // Starts from the text at the child's start tag. For a non-empty child it
                        // then reads node by node, appending each node's text, until an end tag is
                        // reached, so text split across several nodes is joined.
                        format = reader.readText();
                        if (reader.isEmptyElement()) break;
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            format = StringHelper.concatenate(format, reader.readText());
                        }
                        break;
                    }
                    case 1:
                    {
                        // Follows the same steps as Format, collecting text into value.
                        value = reader.readText();
                        if (reader.isEmptyElement()) break;
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            value = StringHelper.concatenate(value, reader.readText());
                        }
                        break;
                    }
                    default:
                    {
                        // Unknown children are skipped whole; at end of file the outer read() ends
                        // parsing.
                        reader.skip();
                        if (reader.isEndOfFile())
                        {
                            break;
                        }
                        // skip() already moved to the next node, so examine it without reading again
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Ignores the prefix argument and always uses "mdssi" with the digital-signature
        // namespace; Format is written before Value.
        writer.writeStartElement("mdssi", name, "http://schemas.openxmlformats.org/package/2006/digital-signature");
        writeTextElement("mdssi", writer, "Format", format, false);
        writeTextElement("mdssi", writer, "Value", value, false);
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

    public final void setFormat(String value)
    {
        this.format = value;

    }

    public final void setValue(String value)
    {
        this.value = value;

    }

    public final String getFormat()
    {
        return this.format;

    }

    public final String getValue()
    {
        return this.value;

    }

}
