/*
 * Holds a DrawingML gradient fill: a stop list, one shade child that is either "lin"
 * (AngleProperties) or "path" (PathShadeData), an optional tile rectangle, and the flip and
 * rotWithShape attributes. Reading goes through readElement, which parses attributes with
 * parseAttributes and then builds each known child from the same reader. Building in code goes
 * through the adder delegates instead, and their add methods allow each child only once.
 * writeElement emits the attributes and then the children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientFillData extends ElementBase
{
    /**
     * Child element names and attribute names share one lookup table, and the case numbers in
     * every switch follow its order: gsLst 0, lin 1, path 2, tileRect 3, flip 4, rotWithShape 5.
     * Reordering the names would break each switch in the class.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementIds = new com.aspose.slides.internal.util.AttributeNameTable("gsLst",
        "lin", "path", "tileRect", "flip", "rotWithShape");

    private GradientStopList gradientStopList;
    /**
     * The shade is wrapped together with its element name, and writeElement switches on that name
     * to choose the cast.
     */
    private OdfNumberItem shade;
    private RectInsets tileRect;

    private int flip;
    private byte rotWithShape;

    private GradientStopList.GradientStopFactory gsLstAdder;
    private GradientStopList.GradientStopSetter gsLstSetter;

    private OdfNumberItem.AddNumberAndTextDelegate shadeAdder;

    private RectInsets.Factory tileRectAdder;
    private RectInsets.Builder tileRectSetter;

    /**
     * Creates an empty shade child for an element name and stores it as the only shade. A second
     * call throws even if the name differs, because lin and path share one field. Any other name,
     * such as "gsLst", throws "Wrong element".
     */
    private OdfNumberItem addShadeProperties(String name)
    {
        if (shade != null)
            throw new com.aspose.slides.exceptions.Exception("ShadeProperties already is initialized.");

        OdfNumberItem item = null;
        switch (elementIds.indexOf(name))
        {
            case 1:
                item = new OdfNumberItem("lin", new AngleProperties());
                break;
            case 2:
                item = new OdfNumberItem("path", new PathShadeData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }

        return shade = item;
    }

    public GradientFillData()
    {
        init();
    }

    public GradientFillData(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
        // Each adder wraps a private add method, so a holder of the delegate can create and attach
        // a child; the getDelegateId strings are fixed text and are not read elsewhere in this
        // class.
        gsLstAdder = new GradientStopList.GradientStopFactory()
        {
            @Override
            public GradientStopList create()
            {
                return addGradientStopList();
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientFillPropertiesElementData.AddGsLstInternal()";
            }
        };

        gsLstSetter = new GradientStopList.GradientStopSetter()
        {

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientFillPropertiesElementData.SetGsLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopListElementData)";
            }
        };

        shadeAdder = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String name)
            {
                return addShadeProperties(name);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientFillPropertiesElementData.AddShadePropertiesInternal(System.String)";
            }

        };
        tileRectAdder = new RectInsets.Factory()
        {
            @Override
            public RectInsets create()
            {
                return addTileRect();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientFillPropertiesElementData.AddTileRectInternal()";
            }
        };

        tileRectSetter = new RectInsets.Builder()
        {
            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientFillPropertiesElementData.SetTileRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RelativeRectElementData)"
                    ;
            }
        };
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {

        // Attributes with the "xmlns" prefix are namespace declarations and are skipped; unknown
        // attributes fall through both switches and are ignored.
        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            else
            {
                com.aspose.slides.internal.util.AttributeNameTable table = elementIds;

                switch (table.indexOf(reader.getLocalName()))
                {
                    case 4:
                        // TileFlipMode.parse turns the text into the int code that writeElement
                        // turns back with TileFlipMode.toName.
                        flip = TileFlipMode.parse(reader.getValue());
                        break;
                    case 5:

                        rotWithShape = parseBoolean(reader.getValue());
                        break;

                    default:
                        // When the local name matches nothing, the attribute is looked up again
                        // under the name returned by resolveQualifiedName, and only indexes 4 and
                        // 5 are acted on.
                        switch (table.indexOf(resolveQualifiedName(reader)))
                        {
                            case 4:
                                flip = TileFlipMode.parse(reader.getValue());
                                break;
                            case 5:
                                rotWithShape = parseBoolean(reader.getValue());
                                break;
                        }
                        break;
                }
            }

        // Returns the reader from the last attribute to the element node, which readElement needs
        // before it checks isEmptyElement and reads children.
        reader.moveToElement();
    }


    /**
     * Creates the stop list only the first time; a second <gsLst> through the adder throws, while
     * readElement assigns the field directly.
     */
    private GradientStopList addGradientStopList()
    {
        if (gradientStopList != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <gsLst> element can be added.");

        return gradientStopList = new GradientStopList();
    }

    private RectInsets addTileRect()
    {
        if (tileRect != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <tileRect> element can be added.");

        return tileRect = new RectInsets();
    }

    public final int getFlip()
    {
        return flip;
    }


    public final byte getRotWithShape()
    {
        return rotWithShape;
    }

    public final GradientStopList getGradientStopList()
    {
        return gradientStopList;
    }


    /**
     * -1 marks an attribute as absent, and writeElement checks this value so a fill that never had
     * flip or rotWithShape set is written without them.
     */
    @Override
    protected void resetAttributes()
    {
        flip = -1;
        rotWithShape = -1;
    }

    public final void setRotWithShape(byte value)
    {
        rotWithShape = value;
    }

    public final void setFlip(int value)
    {
        flip = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children, and reading on would move into the parent's
        // following nodes.
        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            // The labelled inner loop lets a node be examined again without another read: after
            // reader.skip() the reader already sits on the next node, while a recognised child
            // breaks out to lbl so the outer loop reads on.
            lbl:
            while (true)
            {
                // Returns only on the end tag carrying this element's own name; end tags of nested
                // children with other names are passed over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(),
                    name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (elementIds.indexOf(reader.getLocalName()))
                {
                    // Children are built straight from the reader, without the once-only checks of
                    // the add methods; the names "lin" and "path" are fixed to match the table
                    // entries writeElement switches on.
                    case 0:
                        gradientStopList = new GradientStopList(reader);
                        break lbl;
                    case 1:
                        shade = new OdfNumberItem("lin", new AngleProperties(reader));
                        break lbl;
                    case 2:
                        shade = new OdfNumberItem("path", new PathShadeData(reader));
                        break lbl;
                    case 3:
                        tileRect = new RectInsets(reader);
                        break lbl;
                    default:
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
        // The namespace is omitted when "a" is already bound to it.
        writer.writeStartElement(nodeNamePrefix, name,
            "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))
                ? null
                : "http://schemas.openxmlformats.org/drawingml/2006/main");


        if (flip != -1)
            writer.writeAttributeString("flip", TileFlipMode.toName(flip));

        // Any value other than 1 or -1 is written as "0".
        if (rotWithShape != -1)
            writer.writeAttributeString("rotWithShape", rotWithShape == 1 ? "1" : "0");

        // Children are always written as gsLst, then shade, then tileRect, whatever order they
        // were read in.
        if (gradientStopList != null)
            gradientStopList.writeElement("a", writer, "gsLst");

        // The stored name selects the cast; every assignment of shade in this class uses "lin" or
        // "path", matching cases 1 and 2.
        if (shade != null)
            switch (elementIds.indexOf(shade.getName()))
            {
                case 1:
                    ((AngleProperties)shade.getElement()).writeElement("a", writer, shade.getName());
                    break;
                case 2:
                    ((PathShadeData)shade.getElement()).writeElement("a", writer, shade.getName());
                    break;
            }

        if (tileRect != null)
            tileRect.writeElement("a", writer, "tileRect");

        writer.writeEndElement();
    }

    public final GradientStopList.GradientStopFactory getGsLstAdder()
    {
        return gsLstAdder;
    }

    public final RectInsets.Factory getTileRectAdder()
    {
        return tileRectAdder;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getShadeAdder()
    {
        return shadeAdder;
    }

    public final RectInsets getTileRect()
    {
        return tileRect;
    }

    public final OdfNumberItem getShade()
    {
        return shade;
    }
}
