package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The text of a chart title or trendline label (c:tx): either a reference to the cells holding it
 * (strRef) or rich text (rich, a text body). It holds at most one of them; a second one read
 * replaces the first.
 */
public class TextData extends OpenXmlElementBase
{
    /**
     * Makes a new text for its holder.
     */
    public static abstract class Factory extends Delegate
    {
        public abstract TextData create();
    }

    /**
     * Sets the text of its holder.
     */
    public static abstract class Setter extends Delegate
    {
    }

    /**
     * Index 0 is the cell reference, index 1 the rich text; writeElement dispatches on the same
     * indexes.
     */
    private static final AttributeNameTable kindNames = new AttributeNameTable("strRef", "rich");

    private OdfNumberItem text;

    public TextData()
    {
        init();
    }

    public TextData(XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getLocalName();
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                switch (kindNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        text = new OdfNumberItem("strRef", new StrRefElement(reader));
                        break;
                    case 1:
                        text = new OdfNumberItem("rich", new TextBodyData(reader));
                        break;
                    default:
                        // skip leaves the reader on the following node, which is examined next
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (text != null)
        {
            switch (kindNames.indexOf(text.getName()))
            {
                case 0:
                    ((StrRefElement) text.getValue()).writeElement("c", writer, text.getName());
                    break;
                case 1:
                    ((TextBodyData) text.getValue()).writeElement("c", writer, text.getName());
                    break;
                default:
                    break;
            }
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
