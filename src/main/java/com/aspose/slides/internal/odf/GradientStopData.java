/*
 * Holds one gradient stop: its position and a single color child, which can be any of six color
 * element kinds. readElement reads the pos attribute through parseAttributes and then builds the
 * color child from the reader; code can instead create the color through the adder delegate, which
 * allows only one. writeElement always writes pos, in percent or thousandths form depending on the
 * writer's usePercent flag, and then the color child. The mapping from names to color classes is
 * repeated in addColor, readElement and writeElement, so a new color kind needs all three changed
 * together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientStopData extends ElementBase
{

    /**
     * The six color element names sit at indexes 0 to 5 and the pos attribute at 6; the case
     * numbers below depend on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementIds = new com.aspose.slides.internal.util.AttributeNameTable("scrgbClr",
        "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr", "pos");

    private OdfNumberItem color;

    /**
     * Position in percent units, so an input of "25000" is stored as 25.0.
     */
    private float pos;

    private OdfNumberItem.AddNumberAndTextDelegate colorAdder;

    /**
     * Creates an empty color child for an element name and makes it the stop's only color;
     * "prstClr" is backed by ColorTransforms. A second call throws whatever the name, and a name
     * outside the six color entries, including "pos", throws "Wrong element".
     */
    private OdfNumberItem addColor(String name)
    {
        if (color != null)
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");

        OdfNumberItem item;
        switch (elementIds.indexOf(name))
        {
            case 0:
                item = new OdfNumberItem("scrgbClr", new ScRgbColor());
                break;
            case 1:
                item = new OdfNumberItem("srgbClr", new SrgbColor());
                break;
            case 2:
                item = new OdfNumberItem("hslClr", new HslColorData());
                break;
            case 3:
                item = new OdfNumberItem("sysClr", new SysColor());
                break;
            case 4:
                item = new OdfNumberItem("schemeClr", new SchemeColor());
                break;
            case 5:
                item = new OdfNumberItem("prstClr", new ColorTransforms());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(
                    com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }

        return color = item;
    }

    public GradientStopData()
    {
        init();
    }

    public GradientStopData(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
        colorAdder = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public OdfNumberItem create(String name)
            {
                return addColor(name);
            }

            @Override
            public String getDelegateId()
            {
                return
                    "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GradientStopElementData.AddColorInternal(System.String)";
            }
        };
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {

        while (reader.moveToNextAttribute())
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            else
            {
                com.aspose.slides.internal.util.AttributeNameTable table = elementIds;

                // A value without '%' is given in thousandths of a percent.
                float value;
                // Only pos is handled; the same parse is repeated for a name resolved through
                // resolveQualifiedName.
                switch (table.indexOf(reader.getLocalName()))
                {
                    case 6:
                        // The value must be non-empty, because charAt on an empty string throws.
                        // Example: "25000" has no '%' and becomes 25000 / 1000 = 25.0, while "25%"
                        // is cut to "25" and passed to parsePercent.
                        if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                            value = com.aspose.slides.ms.System.Xml.XmlConvert.toSingle(reader.getValue()) / 1000.0F;
                        else
                            value = (float)com.aspose.slides.ms.System.Xml.XmlConvert.parsePercent(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                        break;
                      
                    default:
                        switch (table.indexOf(resolveQualifiedName(reader)))
                        {
                            case 6:
                                if (reader.getValue().charAt(reader.getValue().length() - 1) != '%')
                                    value = com.aspose.slides.ms.System.Xml.XmlConvert.toSingle(reader.getValue()) / 1000.0F;
                                else
                                    value = (float)com.aspose.slides.ms.System.Xml.XmlConvert.parsePercent(com.aspose.slides.ms.System.StringHelper.substring(reader.getValue(), 0,
                                                                                                                                                          reader.getValue().length() - 1));
                                break;
                            default:
                                // Any other attribute skips the assignment below, so pos keeps its
                                // earlier value.
                                continue;
                        }

                        break;
                }

                // Reached only after a pos value was parsed; a repeated pos attribute overwrites
                // the earlier one.
                pos = value;
            }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // NaN marks a position that was never read or set; writeElement does not check for it and
        // still emits pos.
        pos = Float.NaN;
    }

    public final void setPos(float value)
    {
        pos = value;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;

        while (reader.read())
        {
            // The inner loop looks again at the current node after reader.skip(), which has
            // already moved on; a recognised color child breaks out so the outer loop reads the
            // next node.
            lbl:
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(),
                    name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each color child is assigned directly, without the check in addColor, so when
                // several color children appear the last one is kept.
                switch (elementIds.indexOf(reader.getLocalName()))
                {
                    case 0:
                        color = new OdfNumberItem("scrgbClr", new ScRgbColor(reader));
                        break lbl;
                    case 1:
                        color = new OdfNumberItem("srgbClr", new SrgbColor(reader));
                        break lbl;
                    case 2:
                        color = new OdfNumberItem("hslClr", new HslColorData(reader));
                        break lbl;
                    case 3:
                        color = new OdfNumberItem("sysClr", new SysColor(reader));
                        break lbl;
                    case 4:
                        color = new OdfNumberItem("schemeClr", new SchemeColor(reader));
                        break lbl;
                    case 5:
                        color = new OdfNumberItem("prstClr", new ColorTransforms(reader));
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

        // Passes no namespace URI, unlike the gradient fill element, and leaves the prefix to the
        // writer.
        writer.writeStartElement(nodeNamePrefix, name, null);

        // With usePercent, 25.5 is written as formatFloat(25.5) followed by "%"; otherwise it is
        // scaled back to thousandths and rounded, so 25.5 becomes 25500, the reverse of the parse.
        writer.writeAttributeString("pos",
            writer.usePercent
                ? com.aspose.slides.ms.System.StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(pos), "%")
                : com.aspose.slides.ms.System.Xml.XmlConvert.formatValue(
                    com.aspose.slides.internal.util.TypeCheck.castToInt64(Double.valueOf(com.aspose.slides.ms.System.MathHelper.roundToInt(pos * 1000.0F)), 14)));

        // A color whose stored name is not one of the six entries writes nothing.
        if (color != null)
            switch (elementIds.indexOf(color.getName()))
            {
                case 0:
                    ((ScRgbColor)color.getElement()).writeElement("a", writer, color.getName());
                    break;
                case 1:
                    ((SrgbColor)color.getElement()).writeElement("a", writer, color.getName());
                    break;
                case 2:
                    ((HslColorData)color.getElement()).writeElement("a", writer, color.getName());
                    break;
                case 3:
                    ((SysColor)color.getElement()).writeElement("a", writer, color.getName());
                    break;
                case 4:
                    ((SchemeColor)color.getElement()).writeElement("a", writer, color.getName());
                    break;
                case 5:
                    ((ColorTransforms)color.getElement()).writeElement("a", writer, color.getName());
                    break;
            }

        writer.writeEndElement();
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getColorAdder()
    {
        return colorAdder;
    }

    public final float getPos()
    {
        return pos;
    }

    public final OdfNumberItem getColor()
    {
        return color;
    }

    /**
     * Delegate types for creating or setting a stop; create returns a GradientStopData, and the
     * setter declares no members of its own.
     */
    public abstract static class ColorStopFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract GradientStopData create();
    }

    public abstract static class ColorStopSetter extends com.aspose.slides.ms.System.Delegate
    {
    }
}
