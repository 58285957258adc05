/*
 * Parses and writes one red, green and blue color transform element, holding each channel as a
 * float on a percent scale. Constructing from a reader passes it to the base class's parseFrom.
 * The readElement override here collects the r, g and b attributes through parseAttributes, then
 * steps over any content up to the matching end tag. The no-argument constructor runs init, and
 * resetAttributes gives every channel NaN until a setter or a parsed attribute fills it.
 * writeElement turns the floats back into percent text or integer thousandths, as the writer
 * chooses.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RgbColorTransform extends OpenXmlElementBase {
    /**
     * Indexes 0, 1 and 2 of this table map to red, green and blue in both switches of
     * parseAttributes; any other result falls to the default branches.
     */
    private static final AttributeNameTable rgbChannelNames = new AttributeNameTable("r", "g", "b");
    /**
     * Red on a percent scale: "40%" is stored as 40.0, and "40000" as 40000 / 1000 = 40.0. Green
     * and blue follow the same rule.
     */
    private float red;
    private float green;
    private float blue;

    public RgbColorTransform() {
        init();
    }

    /**
     * Walks every attribute of the element and ignores namespace declarations marked by the xmlns
     * prefix. Attributes matching no channel are read past without effect, and when a channel
     * appears twice the later value wins.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (rgbChannelNames.indexOf(reader.getLocalName())) {
            default:
                // fall back to the qualified attribute name
                switch (rgbChannelNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    // The last character decides the form. With '%', the sign is cut off and the
                    // rest is parsed as a double, so "12.5%" gives 12.5; otherwise the whole text
                    // is parsed as an int.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                        red = (float) XmlConvert.parseDouble(t);
                    } else {
                        red = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                    }
                    break;
                case 1:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                        green = (float) XmlConvert.parseDouble(t);
                    } else {
                        green = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                    }
                    break;
                case 2:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                        blue = (float) XmlConvert.parseDouble(t);
                    } else {
                        blue = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                    }
                    break;
                }
                break;
            case 0:
                if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                    String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                    red = (float) XmlConvert.parseDouble(t);
                } else {
                    red = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                }
                break;
            case 1:
                if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                    String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                    green = (float) XmlConvert.parseDouble(t);
                } else {
                    green = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                }
                break;
            case 2:
                if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                    String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                    blue = (float) XmlConvert.parseDouble(t);
                } else {
                    blue = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                }
                break;
            }
        }
        // Returns the reader from the attribute it stopped on to the element node, which the
        // isEmptyElement check in readElement relies on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        red = Float.NaN;
        green = Float.NaN;
        blue = Float.NaN;
    }

    public final float getRed() {
        return red;
    }

    public final void setRed(float value) {
        red = value;
    }

    public final float getGreen() {
        return green;
    }

    public final void setGreen(float value) {
        green = value;
    }

    public final float getBlue() {
        return blue;
    }

    public final void setBlue(float value) {
        blue = value;
    }

    @Override
    protected void initChildren() {
    }

    public RgbColorTransform(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String qName = reader.getName();

        // parse attributes
        parseAttributes(reader);

        // if empty element, return
        if (reader.isEmptyElement()) {
            return;
        }

        // read elements
        while (reader.hasNext()) {
            // On each pass, a matching end tag returns and a non-element node exits this loop back
            // to the hasNext test. Any element is passed over by a single read.
            do {
                // check if end of element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), qName)) {
                    return;
                }
                // only element nodes are looked at
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // no child elements are known, so each one is skipped
                rgbChannelNames.indexOf(reader.getName());
                reader.read();
            } while (!reader.isAtEnd());
        }
    }

    /**
     * Writes r, g and b on every call, and the writer's usePercent flag chooses percent text for
     * all three at once.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName) {
        writer.writeStartElement(prefix, elName, null);

        // write attributes
        writer.writeAttributeString("r", writer.usePercent ? StringHelper.concat(XmlConvert.toFloatString(red), "%")
                : XmlConvert.toString(TypeCheck.roundTo(MathHelper.truncate(red * 1000.0F), 14)));

        // For 40.0, usePercent gives the float text plus '%'. Otherwise 40.0 * 1000 = 40000 is
        // truncated and passed through roundTo with 14 before conversion to text.
        writer.writeAttributeString("g", writer.usePercent ? StringHelper.concat(XmlConvert.toFloatString(green), "%")
                : XmlConvert.toString(TypeCheck.roundTo(MathHelper.truncate(green * 1000.0F), 14)));

        writer.writeAttributeString("b", writer.usePercent ? StringHelper.concat(XmlConvert.toFloatString(blue), "%")
                : XmlConvert.toString(TypeCheck.roundTo(MathHelper.truncate(blue * 1000.0F), 14)));

        writer.writeEndElement();
    }
}
