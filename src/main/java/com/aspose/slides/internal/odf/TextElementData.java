/*
 * Holds one content child of a text element, either "txData" parsed as TextData2 or "rich" parsed
 * as TextBodyData, wrapped in a ChildElement that pairs the name with the value. readElement fills
 * content from the input, and createContent, reached through the delegate returned by
 * getContentFactory, builds an empty one by name. writeElement uses the stored name to choose the
 * cast and writes the child under the cx prefix, or writes an empty element when content is null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextElementData extends OpenXmlElementBase
{
    public static abstract class ContentHandler extends Delegate
    {
        public abstract void apply(TextElementData element);

    }

    public static abstract class ContentFactory extends Delegate
    {
        public abstract TextElementData create();

    }

    /**
     * Index 0 is txData and index 1 is rich. Reading, creating and writing all dispatch on these
     * indexes, so the stored name must be one of the two.
     */
    private static final AttributeNameTable kindKeys = new AttributeNameTable("txData", "rich");

    public TextElementData()
    {
        init();
    }

    public TextElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private ChildElement content;
    /**
     * Precondition: no content yet, or it throws; an unknown name also throws. For example, on a
     * fresh object createContent("rich") stores and returns ChildElement("rich", new
     * TextBodyData()), and any later call throws.
     */
    private ChildElement createContent(String elemName)
    {
        if (this.content != null)
            throw new com.aspose.slides.exceptions.Exception("Content already is initialized.");

        ChildElement element;
        switch (kindKeys.indexOf(elemName))
        {
            case 0:
                element = new ChildElement("txData", new TextData2());
                break;
            case 1:
                element = new ChildElement("rich", new TextBodyData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elemName));
        }

        this.content = element;
        return this.content;
    }

    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {

    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();

        readAttributes(reader);
        // An empty element leaves content unchanged and reads nothing further.
        if (reader.isEmptyElement())
            return;

        // Each read() advances one node; the inner loop examines a node reached through skip()
        // without reading again.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (kindKeys.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // Parsing assigns content directly, without the "already initialized"
                        // check in createContent. If both txData and rich appear, the last one
                        // read is kept.
                        this.content = new ChildElement("txData", new TextData2(reader));
                        break;

                    case 1:
                        this.content = new ChildElement("rich", new TextBodyData(reader));
                        break;

                    default:
                        // skip() already moves to the next node, which is checked without reading again
                        reader.skip();
                        if (!reader.isEof())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        // The name stored with the value chooses the cast, which holds because readElement and
        // createContent always pair txData with TextData2 and rich with TextBodyData.
        if (this.content != null)
            switch (kindKeys.indexOf(this.content.getName()))
            {
                case 0:
                    ((TextData2) this.content.getValue()).writeElement("cx", xmlWriter, this.content.getName());
                    break;

                case 1:
                    ((TextBodyData) this.content.getValue()).writeElement("cx", xmlWriter, this.content.getName());
                    break;
            }

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // create forwards to createContent, so callers using this factory are bound by its
        // one-content rule and its name check.
        contentFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return createContent(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData.AddContentInternal(System.String)";
            }
        };
    }

    private ChildElement.ElementFactory contentFactory;
    public final ChildElement.ElementFactory getContentFactory()
    {
        return contentFactory;
    }

    public final ChildElement getContent()
    {
        // Returns null until content is parsed or created.
        return this.content;
    }

}
