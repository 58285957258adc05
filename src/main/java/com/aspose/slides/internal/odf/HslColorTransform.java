/*
 * Parses and writes one hue, saturation and luminance color transform element, keeping each
 * channel as a float scaled from its integer attribute text. The reader constructor passes the
 * reader to the base class's parseFrom. The readElement override reads the h, s and l attributes
 * through parseAttributes, then moves past any content to the matching end tag. The no-argument
 * constructor goes through init instead, and resetAttributes puts NaN in every channel until a
 * setter or a parsed attribute replaces it. writeElement applies the inverse scaling, so "5400000"
 * is stored as 90.0 and written back as 5400000.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HslColorTransform extends OpenXmlElementBase {
    private static final AttributeNameTable hslChannelNames = new AttributeNameTable("h", "s", "l");
    /**
     * Raw attribute integer divided by 60000; for example "21600000" gives 360.0.
     */
    private float hue;
    /**
     * Percent-scale value. Text ending in '%' is kept as the number before the sign, and any other
     * text is an integer in thousandths, so "75.5%" and "75500" both give 75.5.
     */
    private float saturation;
    private float luminance;

    public HslColorTransform() {
        init();
    }

    /**
     * Visits every attribute of the current element and skips those with the xmlns prefix. A name
     * found in neither lookup leaves the channels untouched, and if a channel attribute repeats,
     * the last value read wins.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (hslChannelNames.indexOf(reader.getLocalName())) {
            // A local name not in the table triggers a second lookup, and the inner cases convert
            // exactly as the outer cases 0 to 2 below.
            default:
                // fall back to the qualified attribute name
                switch (hslChannelNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    hue = (XmlConvert.parseLong(reader.getValue()) / 60000.0F);
                    break;
                case 1:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                        saturation = (float) XmlConvert.parseDouble(t);
                    } else {
                        saturation = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                    }
                    break;
                case 2:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                        luminance = (float) XmlConvert.parseDouble(t);
                    } else {
                        luminance = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                    }
                    break;
                }
                break;
            case 0:
                hue = (XmlConvert.parseLong(reader.getValue()) / 60000.0F);
                break;
            case 1:
                if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                    String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                    saturation = (float) XmlConvert.parseDouble(t);
                } else {
                    saturation = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                }
                break;
            case 2:
                if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                    String t = StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1);
                    luminance = (float) XmlConvert.parseDouble(t);
                } else {
                    luminance = (XmlConvert.parseInt(reader.getValue()) / 1000.0F);
                }
                break;
            }
        }
        // Moves the reader from its last attribute back to the element, so the isEmptyElement test
        // in readElement is made on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        hue = Float.NaN;
        saturation = Float.NaN;
        luminance = Float.NaN;
    }

    public final float getHue() {
        return hue;
    }

    public final void setHue(float value) {
        hue = value;
    }

    public final float getSaturation() {
        return saturation;
    }

    public final void setSaturation(float value) {
        saturation = value;
    }

    public final float getLuminance() {
        return luminance;
    }

    public final void setLuminance(float value) {
        luminance = value;
    }

    @Override
    protected void initChildren() {
    }

    public HslColorTransform(XmlReader reader) {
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
            // Each pass looks at the current node. The matching end tag ends the method, a
            // non-element node leaves this loop for the outer hasNext test, and an element is
            // stepped over with one read.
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
                hslChannelNames.indexOf(reader.getLocalName());
                reader.read();
            } while (!reader.isAtEnd());
        }
    }

    /**
     * Writes all three attributes on every call. Hue is multiplied by 60000, truncated and passed
     * through roundTo with 14, so 90.0 becomes 5400000; usePercent only affects s and l.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elName) {
        writer.writeStartElement(prefix, elName, null);

        // write attributes
        writer.writeAttributeString("h", XmlConvert.toString(TypeCheck.roundTo(MathHelper.truncate(hue * 60000.0F), 14)));

        // With usePercent, 50.0 is written as its float text followed by '%'. Without it, 50.0 *
        // 1000 is truncated to 50000, the inverse of the thousandths parse.
        writer.writeAttributeString("s", writer.usePercent ? StringHelper.concat(XmlConvert.toFloatString(saturation), "%")
                : XmlConvert.toString(TypeCheck.roundTo(MathHelper.truncate(saturation * 1000.0F), 14)));

        writer.writeAttributeString("l", writer.usePercent ? StringHelper.concat(XmlConvert.toFloatString(luminance), "%")
                : XmlConvert.toString(TypeCheck.roundTo(MathHelper.truncate(luminance * 1000.0F), 14)));

        writer.writeEndElement();
    }
}
