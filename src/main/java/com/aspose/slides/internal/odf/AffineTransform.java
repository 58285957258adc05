/*
 * Holds a scale, skew and translation that are read from and written to an XML element's sx, sy,
 * kx, ky, tx and ty attributes, converting between the text form and float or double fields.
 * Reading goes through readElement, which parses the attributes with parseAttributes and then
 * steps past any child content without keeping it. Writing goes through writeElement, which emits
 * only the attributes that differ from the defaults set in resetAttributes. A scale value ends up
 * on the same number either way: plain text is divided by 1000, while text ending in '%' is taken
 * as is.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AffineTransform extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /**
     * The switch cases in parseAttributes depend on this index order (sx=0, sy=1, kx=2, ky=3,
     * tx=4, ty=5); reordering the names would send attributes to the wrong fields.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable matrixKeys =
            new com.aspose.slides.internal.util.AttributeNameTable("sx", "sy", "kx", "ky", "tx", "ty");
    /**
     * resetAttributes sets the scale fields to 100, and writeElement compares them against 100 to
     * decide whether sx or sy is written at all.
     */
    private float scaleX;
    private float skewX;
    private float scaleY;
    private float skewY;
    /**
     * The translation fields are doubles holding the attribute value divided by 12700, so
     * tx="25400" is stored as 2.0.
     */
    private double translateX;
    private double translateY;

    public AffineTransform() {
        init();
    }

    /**
     * Builds the object from the element the reader is positioned on, through the inherited
     * parseFrom.
     */
    public AffineTransform(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element, skips the one named xmlns and stores each
     * recognized value; unknown names change nothing. When the local name is not in the table, the
     * lookup is retried with the name from resolveQualifiedName, and the same six cases are
     * applied to that result.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            int i;
            switch (matrixKeys.indexOf(reader.getLocalName())) {
                case 0: {
                    // A trailing '%' selects the percent form: "50%" parses the text before the
                    // sign and gives 50.0, while "50000" is parsed and divided by 1000, which also
                    // gives 50.0. An empty value throws at charAt(-1).
                    this.scaleX = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%' ? com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000.0F : (float) com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
                    break;
                }
                case 1: {
                    this.scaleY = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%' ? com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000.0F : (float) com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
                    break;
                }
                case 2: {
                    // Skew is parsed as a whole number and divided by 60000, so kx="5400000" is
                    // stored as 90.0.
                    this.skewX = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                    break;
                }
                case 3: {
                    this.skewY = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                    break;
                }
                case 4: {
                    this.translateX = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                    break;
                }
                case 5: {
                    this.translateY = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                    break;
                }
                default: {
                    // This is the fallback for names the local-name lookup missed; if it finds no
                    // match either, the attribute is ignored.
                    i = matrixKeys.indexOf(resolveQualifiedName(reader));
                    switch (i) {
                        case 0: {
                            this.scaleX = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%' ? com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000.0F : (float) com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
                            break;
                        }
                        case 1: {
                            this.scaleY = reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%' ? com.aspose.slides.ms.System.Xml.XmlConvert.parseFloat(reader.getAttributeValue()) / 1000.0F : (float) com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(com.aspose.slides.ms.System.StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
                            break;
                        }
                        case 2: {
                            this.skewX = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                            break;
                        }
                        case 3: {
                            this.skewY = com.aspose.slides.ms.System.Xml.XmlConvert.parseLong(reader.getAttributeValue()) / 60000.0F;
                            break;
                        }
                        case 4: {
                            this.translateX = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                            break;
                        }
                        case 5: {
                            this.translateY = com.aspose.slides.ms.System.Xml.XmlConvert.parseDouble(reader.getAttributeValue()) / 12700.0;
                            break;
                        }
                    }
                }
            }

        }
        // Moves the reader from the last attribute back to the element node, so that readElement
        // can then ask isEmptyElement and walk the children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.scaleX = 100;
        this.scaleY = 100;
        this.skewX = 0;
        this.skewY = 0;
        this.translateX = 0;
        this.translateY = 0;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is captured before the attributes are read, so that the loop below can
        // recognize this element's own end tag.
        String elementName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag, so reading stops once the
        // attributes are done.
        if (reader.isEmptyElement()) {
            return;
        }
        // No children are kept. Each child element is passed with moveToNextNode, a non-element
        // node breaks back to hasNextChild, and the method returns at the end tag whose name
        // matches elementName.
        while (reader.hasNextChild()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                matrixKeys.indexOf(reader.getName());
                reader.moveToNextNode();
            } while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(final String prefix, com.aspose.slides.internal.paths.XmlWriter writer, final String element) {
        writer.writeStartElement(prefix, element, null);
        if (this.scaleX != 100) {
            writer.writeAttributeString("sx", writer.usePercent
                    ? StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(this.scaleX), "%")
                    : com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.scaleX * 1000.0F), 14)));
        }
        if (this.scaleY != 100) {
            writer.writeAttributeString("sy", writer.usePercent
                    ? StringHelper.concat(com.aspose.slides.ms.System.Xml.XmlConvert.formatFloat(this.scaleY), "%")
                    : com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.scaleY * 1000.0F), 14)));
        }
        // Skew and translation reverse the factors used when parsing: a skewX of 90 is written
        // from round(90*60000)=5400000, and a translateX of 2.0 from round(2.0*12700)=25400.
        if (this.skewX != 0) {
            writer.writeAttributeString("kx", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.skewX * 60000.0F), 14)));
        }
        if (this.skewY != 0) {
            writer.writeAttributeString("ky", com.aspose.slides.ms.System.Xml.XmlConvert.formatInt(com.aspose.slides.internal.util.TypeCheck.formatScaled(com.aspose.slides.ms.System.MathHelper.round(this.skewY * 60000.0F), 14)));
        }
        if (this.translateX != 0) {
            writer.writeAttributeString("tx", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(com.aspose.slides.internal.util.TypeCheck.formatScaledLong(com.aspose.slides.ms.System.MathHelper.round(this.translateX * 12700), 14)));
        }
        if (this.translateY != 0) {
            writer.writeAttributeString("ty", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(com.aspose.slides.internal.util.TypeCheck.formatScaledLong(com.aspose.slides.ms.System.MathHelper.round(this.translateY * 12700), 14)));
        }
        writer.writeEndElement();
    }

    /**
     * This element keeps no child objects or delegates, so both of these hooks are empty.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
