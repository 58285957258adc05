/*
 * Holds text properties whose only content is a single choice between 3D shape properties (sp3d)
 * and a flatTx element, kept together with its element name in text3D. Reading builds that choice
 * from the matching child and skips anything else. addText3D builds it on request from a name, and
 * writeElement uses the stored name to pick both the cast and the tag. The element reads and
 * writes no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// CT_TextPropsElementData properties for text.
/// </summary>
public class TextPropsElement extends OpenXmlElementBase
{
    /**
     * Index 0 selects Shape3D and index 1 selects LineWidth in addText3D, readElement and
     * writeElement, so the two names must stay in this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ELEMENTS =
        new com.aspose.slides.internal.util.AttributeNameTable("sp3d", "flatTx");

    public TextPropsElement()
    {
        init();
    }

    public TextPropsElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private ChildElement addText3D(String name)
    {
        // Only one choice may be created; a second call throws even when it asks for the other
        // kind.
        if (text3D != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Text3D already is initialized.");
        }

        // Example: addText3D("flatTx") maps to index 1 and stores a ChildElement named flatTx
        // wrapping a new LineWidth; a name not in the table throws with "Wrong element: " followed
        // by that name.
        switch (ELEMENTS.indexOf(name))
        {
            case 0:
                text3D = new ChildElement("sp3d", new Shape3D());
                break;
            case 1:
                text3D = new ChildElement("flatTx", new LineWidth());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }
        return text3D;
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
        // Kept so the loop can recognise this element's own end tag.
        String start = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), start))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (ELEMENTS.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // Reading assigns directly, so if both children appear the later one
                        // replaces the earlier.
                        text3D = new ChildElement("sp3d", new Shape3D(reader));
                        break;
                    case 1:
                        text3D = new ChildElement("flatTx", new LineWidth(reader));
                        break;
                    default:
                        // skip moves past the unknown subtree onto the following node, so continue
                        // re-examines it without another read; at end of file the breaks end the
                        // inner loop and the outer read stops.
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
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        text3DFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                // The factory passes its name straight to addText3D, so the same single-choice
                // rule and name check apply.
                return addText3D(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_TextPropsElementData.AddText3DInternal(System.String)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (text3D != null)
        {
            // The stored name picks the cast, so it must match the wrapped type as addText3D and
            // readElement pair them. Both kinds are written with the a prefix under that same
            // name.
            switch (ELEMENTS.indexOf(text3D.getName()))
            {
                case 0:
                    ((Shape3D)text3D.getElement()).writeElement("a", writer, text3D.getName());
                    break;
                case 1:
                    ((LineWidth)text3D.getElement()).writeElement("a", writer, text3D.getName());
                    break;
            }
        }
        writer.writeEndElement();
    }

    private ChildElement text3D;

    private ChildElement.ElementFactory text3DFactory;

    public static abstract class TextPropsFactory extends com.aspose.slides.ms.System.Delegate
    {
    }

    public static abstract class TextPropsSetter extends com.aspose.slides.ms.System.Delegate
    {
    }
}
