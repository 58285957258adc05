/*
 * Holds a glow effect as a size read from the rad attribute and at most one color child. The color
 * is kept as an OdfNumberItem that pairs the element name with its parsed color object.
 * readAttributes divides rad by 12700 into the radians field, and writeElement multiplies it back.
 * readElement picks the color class from the child element name, and writeElement uses that stored
 * name to cast the item and write it as an a-prefixed child. addColor, reached through the
 * delegate from getColorDelegate, instead creates an empty color of a named kind.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GlowEffect extends ElementBase {
    public GlowEffect() {
        init();
    }

    public GlowEffect(XmlReader xr) {
        parseFrom(xr);
    }

    private double radians;
    private OdfNumberItem color;

    /**
     * Only one color may exist, so a second call throws. A name outside the six color names throws
     * Wrong element; for example rad, index 6 in the table, reaches the default case and throws.
     */
    private OdfNumberItem addColor(String name) {
        if (color != null) {
            throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
        }

        switch (shapeTypes.indexOf(name)) {
            case 0:
                this.color = new OdfNumberItem("scrgbClr", new ScRgbColor());
                break;
            case 1:
                this.color = new OdfNumberItem("srgbClr", new SrgbColor());
                break;
            case 2:
                this.color = new OdfNumberItem("hslClr", new HslColorData());
                break;
            case 3:
                this.color = new OdfNumberItem("sysClr", new SysColor());
                break;
            case 4:
                this.color = new OdfNumberItem("schemeClr", new SchemeColor());
                break;
            case 5:
                this.color = new OdfNumberItem("prstClr", new ColorTransforms());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
        }

        return this.color;
    }

    /**
     * Indexes 0 to 5 are the color element names, and their order matters because addColor,
     * readElement and writeElement all switch on these positions; index 6 is the rad attribute.
     */
    private static final AttributeNameTable shapeTypes = new AttributeNameTable("scrgbClr", "srgbClr", "hslClr",
            "sysClr", "schemeClr", "prstClr", "rad");

    private void readAttributes(XmlReader xr) {
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getAttributeName())) continue;

            // The attribute matches if either its local name or the name from resolveQualifiedName
            // is rad; other attributes are ignored. Example: rad="63500" gives 63500 / 12700 =
            // 5.0.
            if ((shapeTypes.indexOf(xr.getLocalName()) == 6)
                    || (shapeTypes.indexOf(resolveQualifiedName(xr)) == 6)) {
                // stored in EMU, 12700 per point
                radians = XmlConvert.toDouble(xr.getAttributeValue()) / 12700.0;
            }
        }

        xr.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero is also the value writeElement treats as absent, so a reset effect writes no rad
        // attribute.
        radians = 0.0;
    }

    public final void setRadians(double value) {
        radians = value;
    }

    @Override
    protected void readElement(XmlReader xr) {
        String localName = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement())
            return;

        while (xr.readNext()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.equals(xr.getLocalName(), localName))
                        return;
                }
                if (!(xr.getNodeType() == XmlReader.ELEMENT))
                    break;
                // Each color child replaces any earlier color here without the check that addColor
                // makes, so with two color children the last one is kept.
                switch (shapeTypes.indexOf(xr.getLocalName())) {
                    case 0:
                        color = new OdfNumberItem("scrgbClr", new ScRgbColor(xr));
                        break;
                    case 1:
                        color = new OdfNumberItem("srgbClr", new SrgbColor(xr));
                        break;
                    case 2:
                        color = new OdfNumberItem("hslClr", new HslColorData(xr));
                        break;
                    case 3:
                        color = new OdfNumberItem("sysClr", new SysColor(xr));
                        break;
                    case 4:
                        color = new OdfNumberItem("schemeClr", new SchemeColor(xr));
                        break;
                    case 5:
                        color = new OdfNumberItem("prstClr", new ColorTransforms(xr));
                        break;
                    // For any other child, skip passes over it and continue returns to the loop
                    // test without readNext, so the node that skip landed on is examined next.
                    default:
                        // skip the unhandled child element
                        xr.skip();
                        if (xr.isEof())
                            break;
                        continue;
                }
                // After a color child has parsed its own subtree, this break leaves the do loop
                // and control returns to the outer readNext.
                break;
            } while (!xr.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xw, String name) {
        xw.writeStartElement(prefix, name, null);

        // A zero value is omitted. Otherwise the value is scaled back and rounded, so 5.0 writes
        // 63500 and 0.5 writes 6350.
        if (radians != 0.0) {
            xw.writeAttributeString("rad", XmlConvert.toXmlString(TypeCheck.castToInt32(MathHelper.round(radians * 12700.0), 14)));
        }

        if (color != null) {
            // The stored element name selects which color class the item is cast to; a name
            // matching none of the six writes no color child.
            switch (shapeTypes.indexOf(color.getName())) {
                case 0:
                    ((ScRgbColor) color.getItem()).writeElement("a", xw, color.getName());
                    break;
                case 1:
                    ((SrgbColor) color.getItem()).writeElement("a", xw, color.getName());
                    break;
                case 2:
                    ((HslColorData) color.getItem()).writeElement("a", xw, color.getName());
                    break;
                case 3:
                    ((SysColor) color.getItem()).writeElement("a", xw, color.getName());
                    break;
                case 4:
                    ((SchemeColor) color.getItem()).writeElement("a", xw, color.getName());
                    break;
                case 5:
                    ((ColorTransforms) color.getItem()).writeElement("a", xw, color.getName());
                    break;
            }
        }

        xw.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        this.colorDelegate = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return GlowEffect.this.addColor(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GlowEffectElementData.AddColorInternal(System.String)";
            }

        };
    }

    private OdfNumberItem.AddNumberAndTextDelegate colorDelegate;

    public final OdfNumberItem.AddNumberAndTextDelegate getColorDelegate() {
        return colorDelegate;
    }

    public final double getRadians() {
        return radians;
    }

    public final OdfNumberItem getColor() {
        return color;
    }

    public abstract static class GlowEffectAppendDelegate extends Delegate {
    }

    public abstract static class GlowEffectAddDelegate extends Delegate {
        public abstract GlowEffect create();
    }
}
