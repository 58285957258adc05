/*
 * Reads and writes a shape-type extension element that holds two int codes: "v:ext", decoded by
 * ViewMode, and "type", decoded by FillType3. readAttributes fills them, readElement then skips
 * any child elements until the element's own end tag, and writeElement writes each code back only
 * when it is nonzero. Two empty abstract Delegate subclasses are nested here, and initDelegates is
 * empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeTypeExtension extends ElementBase
{
    /**
     * Positions 0 and 1 in this table are the case labels in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("v:ext","type");
    private int extension;
    private int type;

    public ShapeTypeExtension()
    {
        init();
    }

    public ShapeTypeExtension(XmlReader reader)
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
                // This lookup uses the local name. For a prefixed v:ext attribute that is "ext",
                // which is not in the table, so that entry is matched only through the
                // resolveQualifiedName fallback, while "type" matches here.
                case 0:
                    extension = ViewMode.parse(reader.getValue());
                    break;
                case 1:
                    type = FillType3.parseFillType(reader.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            extension = ViewMode.parse(reader.getValue());
                            break;
                        case 1:
                            type = FillType3.parseFillType(reader.getValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // 0 is the unset value for both codes. writeElement omits any code equal to 0, including
        // one that a parser returned as 0.
        extension = 0;
        type = 0;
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

        while (reader.read())
        {
            do
            {
                // The end-tag test uses the qualified name captured before readAttributes, so it
                // matches only this element's own closing tag.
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
                // skip() moves past the child and its subtree onto the next node, which the
                // do-while examines without another read().
                reader.skip();
            }
            while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        if (extension != 0)
        {
            // The name is written literally with its v prefix, matching the table entry.
            writer.writeAttribute("v:ext", ViewMode.format(extension));
        }

        if (type != 0)
        {
            writer.writeAttribute("type", FillType3.formatFillType(type));
        }

        writer.writeEndElement();
    }

    public abstract static class ShapeTypeKey extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class ExtensionKey extends com.aspose.slides.ms.System.Delegate
    {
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
