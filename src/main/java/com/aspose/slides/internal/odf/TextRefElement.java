/*
 * Holds the text of an element as a single OdfNumberItem, which is either a strRef child with a
 * StrRefElement or a v child with a plain string. readElement walks the children, builds the item
 * for each known name and skips the rest; writeElement writes the item back under the prefix c.
 * createText builds an empty item by name for the parser delegate that initDelegates creates,
 * while readElement assigns text itself. The element carries no attributes, so readAttributes and
 * resetAttributes do nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextRefElement extends ElementBase
{
    /**
     * Index 0 is strRef and index 1 is v; createText, readElement and writeElement all branch on
     * these positions.
     */
    private static final AttributeNameTable tagNames = new AttributeNameTable("strRef", "v");
    private OdfNumberItem text;
    private OdfNumberItem.AddNumberAndTextDelegate parserFactory;

    public TextRefElement()
    {
        init();
    }

    public TextRefElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    private OdfNumberItem createText(String localName)
    {
        // createText refuses to replace existing text, so a second call on one instance throws.
        if (text != null)
            throw new com.aspose.slides.exceptions.Exception("Text already is initialized.");

        // Example: strRef gives an item wrapping a new StrRefElement, v gives an item with an
        // empty string, and any other name throws.
        switch (tagNames.indexOf(localName))
        {
            case 0:
                text = new OdfNumberItem("strRef", new StrRefElement());
                break;
            case 1:
                text = new OdfNumberItem("v", StringHelper.Empty);
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", localName));
        }
        return text;
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
    }

    public final void setText(OdfNumberItem value)
    {
        text = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            while (true)
            {
                // Reading stops at the end tag that carries this element's own local name.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                int index = tagNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    // StrRefElement's reader constructor consumes the whole child; a later strRef
                    // or v replaces this text without the check that createText makes.
                    text = new OdfNumberItem("strRef", new StrRefElement(reader));
                }
                else if (index == 1)
                {
                    // An empty v element such as <v/> has no text node, so the value is set to an
                    // empty string without reading on.
                    if (reader.isEmptyElement())
                    {
                        text = new OdfNumberItem("v", "");
                    }
                    else
                    {
                        // Moves to the node inside v and takes its value; the end tag of v is
                        // passed over later by the outer read loop.
                        reader.read();
                        text = new OdfNumberItem("v", reader.getValue());
                    }
                }
                else
                {
                    // unknown child: skip it and look at the node that follows without reading again
                    reader.skip();
                    if (reader.isEof())
                        break;
                    continue;
                }
                // A known child has been handled, so control goes back to the outer read, which
                // advances past it.
                break;
            }
        }
    }

    @Override
    public void writeElement(String nodeNamespace, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nodeNamespace, localName, null);
        if (text != null)
        {
            // The item's name picks the writer; a name other than strRef or v leaves the element
            // empty. Both children use the fixed prefix c, whatever nodeNamespace is.
            switch (tagNames.indexOf(text.getName()))
            {
                default:
                    break;
                case 0:
                    ((StrRefElement) text.getValue()).writeElement("c", writer, text.getName());
                    break;
                case 1:
                    writeTextElement("c", writer, "v", (String) text.getValue(), false);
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
        // Exposes createText through a delegate with an identifier string; because createText
        // throws once text is set, the delegate works only once per instance.
        parserFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String localName)
            {
                return createText(localName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SerTxElementData.AddTextInternal(System.String)";
            }
        };
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getParserFactory()
    {
        return parserFactory;
    }

    public final OdfNumberItem getText()
    {
        return text;
    }

    public static abstract class Base extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract TextRefElement create();
    }
}
