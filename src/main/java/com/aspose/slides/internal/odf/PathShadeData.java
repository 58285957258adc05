/*
 * Holds a path shade: a path kind attribute and an optional fillToRect child rectangle.
 * readElement parses the path attribute, then builds fillToRect from the reader and skips other
 * children. The adder delegate creates fillToRect at most once, and writeElement writes path only
 * when it is set, followed by the rectangle.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PathShadeData extends ElementBase
{
    /**
     * fillToRect is the child element at index 0 and path the attribute at index 1.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementIds = new com.aspose.slides.internal.util.AttributeNameTable("fillToRect",
        "path");

    private RectInsets fillToRect;

    /**
     * Path kind as returned by ShapeType.parse; 0 is the reset value, and writeElement omits the
     * attribute at 0.
     */
    private int path;

    private RectInsets.Factory fillToRectAdder;
    private RectInsets.Builder fillToRectSetter;

    public PathShadeData()
    {
        init();
    }

    public PathShadeData(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        fillToRectAdder = new RectInsets.Factory()
        {
            @Override
            public RectInsets create()
            {
                return addFillToRect();
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PathShadePropertiesElementData.AddFillToRectInternal()";
            }
        };
        fillToRectSetter = new RectInsets.Builder()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PathShadePropertiesElementData.SetFillToRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RelativeRectElementData)"
                    ;
            }
        };
    }

    /**
     * Creates the rectangle once; a second call through the adder throws, though readElement
     * assigns the field directly.
     */
    private RectInsets addFillToRect()
    {
        if (fillToRect != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <fillToRect> element can be added.");

        return fillToRect = new RectInsets();
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {

        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            else
            {

                // path is matched by local name first and then by the name from
                // resolveQualifiedName; every other attribute is ignored.
                switch (elementIds.indexOf(reader.getLocalName()))
                {
                    case 1:

                        path = ShapeType.parse(reader.getValue());
                        break;
                    default:
                        switch (elementIds.indexOf(resolveQualifiedName(reader)))
                        {
                            case 1:

                                path = ShapeType.parse(reader.getValue());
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
        path = 0;
    }

    public final void setPath(int value)
    {
        path = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The element's qualified name is kept so the loop can detect its own end tag.
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            lbl:
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(),
                    name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are matched on reader.getName(), the name as written including any
                // prefix, whereas GradientFillData and GradientStopData match on the local name.
                switch (elementIds.indexOf(reader.getName()))
                {
                    case 0:
                        fillToRect = new RectInsets(reader);
                        break lbl;
                    default:
                        // After skipping an unknown child the reader sits on the next node, which
                        // the inner loop examines without reading again.
                        reader.skip();
                        break;
                }

                if (reader.isEndElement()) break;
            }
        }
    }

    @Override
    public void writeElement(String nodeNamePrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
    {
        // No namespace URI is passed, and the child rectangle is always written with prefix "a".
        writer.writeStartElement(nodeNamePrefix, name, null);
        if (path != 0)
            writer.writeAttributeString("path", ShapeType.toName(path));

        if (fillToRect != null)
            fillToRect.writeElement("a", writer, "fillToRect");

        writer.writeEndElement();
    }

    public final RectInsets.Factory getFillToRectAdder()
    {
        return fillToRectAdder;
    }

    public final int getPath()
    {
        return path;
    }

    public final RectInsets getFillToRect()
    {
        return fillToRect;
    }
}
