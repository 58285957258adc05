/*
 * Holds an inner shadow effect: a blur radius, a distance, a direction and at most one color child
 * drawn from six color kinds. parseAttributes scales the numeric attributes down when reading, and
 * writeElement scales them back up, omitting any that are zero. readElement builds the color from
 * the matching child element and skips any other child. createColor, reached through colorAdder,
 * builds an empty color of a named kind for callers filling the element by hand. The color's name
 * selects the concrete element class both when it is built and when it is written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class InnerShadowEffectElement extends ElementBase {
    private double blurRadius;
    private double dist;
    private float dir;
    private OdfNumberItem color;
    /**
     * Indices 0 to 5 are the color element names and 6 to 8 are the attributes. createColor,
     * readElement and writeElement all switch on these positions.
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr", "blurRad",
                    "dist", "dir");

    private OdfNumberItem.AddNumberAndTextDelegate colorAdder;

    public InnerShadowEffectElement() {
        init();
    }

    public InnerShadowEffectElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Refuses a second color. The name must be one of the six color names; any other name,
     * including an attribute name such as blurRad, reaches the default case and throws.
     */
    private OdfNumberItem createColor(String name) {
        if (color != null) {
            throw new Exception("Color already is initialized.");
        }

        switch (attributeNames.indexOf(name)) {
            case 0:
                color = new OdfNumberItem("scrgbClr", new ScRgbColor());
                return color;
            case 1:
                color = new OdfNumberItem("srgbClr", new SrgbColor());
                return color;
            case 2:
                color = new OdfNumberItem("hslClr", new HslColorData());
                return color;
            case 3:
                color = new OdfNumberItem("sysClr", new SysColor());
                return color;
            case 4:
                color = new OdfNumberItem("schemeClr", new SchemeColor());
                return color;
            case 5:
                color = new OdfNumberItem("prstClr", new ColorTransforms());
                return color;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", name));
        }
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int index = attributeNames.indexOf(reader.getName());
            switch (index) {
                case 6:
                    // The value is stored divided by 12700 and restored by multiplying in
                    // writeElement. For example, blurRad 63500 reads as 5.0 and writes back as
                    // 63500.
                    blurRadius = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 7:
                    dist = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                    break;
                case 8:
                    // dir is read as an integer and divided by 60000 into a float, so 5400000
                    // becomes 90.0.
                    dir = XmlConvert.toLong(reader.getValue()) / 60000.0f;
                    break;
                default:
                    // This is a second lookup using the name from resolveQualifiedName. Names that
                    // match in neither lookup, including the color names, are ignored.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 6:
                            blurRadius = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                            break;
                        case 7:
                            dist = XmlConvert.toDouble(reader.getValue()) / 12700.0;
                            break;
                        case 8:
                            dir = XmlConvert.toLong(reader.getValue()) / 60000.0f;
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        reader.close();
    }

    public final float getDir() {
        return this.dir;
    }

    public final OdfNumberItem getColor() {
        return this.color;
    }

    @Override
    protected void resetAttributes() {
        // Zero is both the default and the value writeElement treats as absent, so an attribute
        // read as 0 is not written back.
        blurRadius = 0;
        dist = 0;
        dir = 0f;
    }

    public final void setBlurRadius(double value) {
        this.blurRadius = value;
    }

    public final void setDir(float value) {
        this.dir = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String endElement = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            element:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), endElement))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Each color child is wrapped with its element name so writeElement can choose the
                // class again. Unlike createColor, this path does not check for an existing color,
                // so a later color child replaces an earlier one.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        color = new OdfNumberItem("scrgbClr", new ScRgbColor(reader));
                        break element;
                    case 1:
                        color = new OdfNumberItem("srgbClr", new SrgbColor(reader));
                        break element;
                    case 2:
                        color = new OdfNumberItem("hslClr", new HslColorData(reader));
                        break element;
                    case 3:
                        color = new OdfNumberItem("sysClr", new SysColor(reader));
                        break element;
                    case 4:
                        color = new OdfNumberItem("schemeClr", new SchemeColor(reader));
                        break element;
                    case 5:
                        color = new OdfNumberItem("prstClr", new ColorTransforms(reader));
                        break element;
                    default:
                        reader.skip();
                        if (reader.isAtEnd())
                            break element;
                        // skip() already moved to the next node, so examine it without reading
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // The scaled value is rounded to a whole number before writing; a blurRadius of 2.5 gives
        // 31750.
        if (blurRadius != 0)
            writer.writeAttribute("blurRad",
                    XmlConvert.toLongString(TypeCheck.truncate(MathHelper.round(blurRadius * 12700.0), 14)));

        if (dist != 0)
            writer.writeAttribute("dist", XmlConvert.toLongString(TypeCheck.truncate(MathHelper.round(dist * 12700.0),
                    14)));

        // dir goes back to an int through the same rounding; 45.5 gives 2730000.
        if (dir != 0f)
            writer.writeAttribute("dir", XmlConvert.toString(TypeCheck.truncateToInt(MathHelper.round(dir * 60000.0f),
                    14)));

        if (color != null) {
            // The stored name selects the cast, and createColor and readElement each pair a name
            // with its matching class. An item whose name is none of the six reaches the default
            // case and nothing is written for it.
            switch (attributeNames.indexOf(color.getName())) {
                case 0:
                    ((ScRgbColor) (color.getElement())).writeElement("a", writer, color.getName());
                    break;
                case 1:
                    ((SrgbColor) (color.getElement())).writeElement("a", writer, color.getName());
                    break;
                case 2:
                    ((HslColorData) (color.getElement())).writeElement("a", writer, color.getName());
                    break;
                case 3:
                    ((SysColor) (color.getElement())).writeElement("a", writer, color.getName());
                    break;
                case 4:
                    ((SchemeColor) (color.getElement())).writeElement("a", writer, color.getName());
                    break;
                case 5:
                    ((ColorTransforms) (color.getElement())).writeElement("a", writer, color.getName());
                    break;
                default:
                    break;
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Forwards to createColor, so the same single-color rule and name check apply.
        colorAdder = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return createColor(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_InnerShadowEffectElementData.AddColorInternal(System.String)";
            }
        };
    }

    public final void setDist(double value) {
        this.dist = value;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getColorAdder() {
        return this.colorAdder;
    }

    public final double getBlurRadius() {
        return this.blurRadius;
    }

    public final double getDist() {
        return this.dist;
    }

    /**
     * Empty delegate bases. Factory requires create to return an InnerShadowEffectElement.
     */
    public static abstract class Setter extends Delegate {
    }

    public static abstract class Factory extends Delegate {
        public abstract InnerShadowEffectElement create();
    }

}
