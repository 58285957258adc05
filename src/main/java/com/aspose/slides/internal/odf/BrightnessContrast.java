/*
 * Holds a brightness and a contrast value read from the "bright" and "contrast" attributes. A
 * value ending in '%' is taken as a percentage, and any other value is divided by 1000. Child
 * elements are read past and not stored. Writing emits only the nonzero values, as percentages or
 * scaled back to whole thousandths depending on writer.usePercent.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BrightnessContrast extends OpenXmlElementBase {
    /**
     * Index 0 is "bright" and index 1 is "contrast". The case numbers in readAttributes depend on
     * this order.
     */
    private static final AttributeNameTable effectNames;

    private float brightness;
    private float contrast;

    static {
        effectNames = new AttributeNameTable("bright", "contrast");
    }

    public BrightnessContrast() {
        init();
    }

    public BrightnessContrast(XmlReader reader) {
        parseFrom(reader);
    }

    public final float getBrightness() {
        return brightness;
    }

    public final float getContrast() {
        return contrast;
    }

    public final void setBrightness(float value) {
        brightness = value;
    }

    public final void setContrast(float value) {
        contrast = value;
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are ignored, and unknown attributes fall through both switches
        // without effect.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Values ending in '%' are read as is, other values are in thousandths.
            float value;
            // The local name is tried first. Only if it matches neither entry is the name resolved
            // through resolveQualifiedName, and that result is then parsed the same way.
            switch (effectNames.indexOf(reader.getLocalName())) {
                case 0: {
                    // For example, "40%" becomes 40 and "40000" becomes 40000 / 1000 = 40, so both
                    // forms give the same value. An empty attribute value makes charAt(-1) throw
                    // StringIndexOutOfBoundsException.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        value = (float) XmlConvert.parseDouble(Strings.substring(reader.getValue(), 0,
                                reader.getValue().length() - 1));
                    } else {
                        value = XmlConvert.parseFloat(reader.getValue()) / 1000.0F;
                    }
                    brightness = value;
                    break;
                }
                case 1: {
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        value = (float) XmlConvert.parseDouble(Strings.substring(reader.getValue(), 0,
                                reader.getValue().length() - 1));
                    } else {
                        value = XmlConvert.parseFloat(reader.getValue()) / 1000.0F;
                    }
                    contrast = value;
                    break;
                }
                default: {
                    switch (effectNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                                value = (float) XmlConvert.parseDouble(Strings.substring(reader.getValue(), 0,
                                        reader.getValue().length() - 1));
                            } else {
                                value = XmlConvert.parseFloat(reader.getValue()) / 1000.0F;
                            }
                            brightness = value;
                            break;
                        }
                        case 1: {
                            if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                                value = (float) XmlConvert.parseDouble(Strings.substring(reader.getValue(), 0,
                                        reader.getValue().length() - 1));
                            } else {
                                value = XmlConvert.parseFloat(reader.getValue()) / 1000.0F;
                            }
                            contrast = value;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // This returns the reader from the last attribute to the element node, which readElement
        // needs for isEmptyElement and for reading children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero is both the default and the marker for "absent". A value read in as 0 is therefore
        // omitted when written back.
        brightness = 0.0F;
        contrast = 0.0F;
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The outer read() advances only after a non-element node. After skip() the reader already
        // sits on the next node, so the inner loop re-checks it directly. Reading stops at the end
        // tag whose name matches this element's or at end of file.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && Strings.equals(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                effectNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // For example, a brightness of 40 is written as "40%" when usePercent is set, and
        // otherwise 40 × 1000 is rounded, converted through TypeCheck.convert and written as
        // "40000".
        if (brightness != 0.0F) {
            writer.writeAttributeString("bright",
                    writer.usePercent
                            ? Strings.concat(XmlConvert.formatFloat(brightness), "%")
                            : XmlConvert.formatLong(TypeCheck.convert(Double.valueOf(MathHelper.round(brightness
                            * 1000.0F)), 14)));
        }

        if (contrast != 0.0F) {
            writer.writeAttributeString("contrast",
                    writer.usePercent
                            ? Strings.concat(XmlConvert.formatFloat(contrast), "%")
                            : XmlConvert.formatLong(TypeCheck.convert(Double.valueOf(MathHelper.round(contrast
                            * 1000.0F)), 14)));
        }

        writer.writeEndElement();
    }

}
