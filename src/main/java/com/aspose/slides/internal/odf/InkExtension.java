/*
 * Reads and writes an ink extension element with two attributes: "i", whose value is wrapped in a
 * BinaryElement built from the reader, and "annotation", which BooleanType2 decodes into an int.
 * readElement reads the attributes and then skips any child elements up to the element's own end
 * tag. writeElement writes the two attributes back when they are set, with no content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class InkExtension extends ElementBase
{
    /**
     * Index 0 is "i" and index 1 is "annotation"; these positions are the case labels in
     * readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("i","annotation");
    private BinaryElement inkElement;
    private int annotation;

    public InkExtension()
    {
        init();
    }

    public InkExtension(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // look up the local name first, then fall back to the qualified name
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                // This first lookup uses the local name, so a prefix is ignored here; for example,
                // an annotation attribute under any prefix matches case 1.
                case 0:
                    // The BinaryElement is constructed while the reader is positioned on the
                    // attribute, not on the element.
                    inkElement = new BinaryElement(reader);
                    break;
                case 1:
                    annotation = BooleanType2.parseBoolean(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            inkElement = new BinaryElement(reader);
                            break;
                        case 1:
                            annotation = BooleanType2.parseBoolean(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }

        // Returns to the element node so the empty-element check in readElement applies to the
        // element rather than to the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only annotation gets a baseline here. 0 means unset and suppresses the attribute on
        // write.
        annotation = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // Child elements are skipped whole, non-element nodes fall back to read(), and the loop
        // stops at the end tag whose name matches elementName.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // no child elements are handled; skip them
                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        // The "i" attribute is written from inkElement.getValue(); a null inkElement, meaning no
        // "i" was read, writes nothing.
        if (inkElement != null)
        {
            writer.writeAttribute("i", inkElement.getValue());
        }

        if (annotation != 0)
        {
            writer.writeAttribute("annotation", BooleanType2.formatBoolean(annotation));
        }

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
}
