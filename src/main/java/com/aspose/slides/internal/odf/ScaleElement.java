/*
 * Holds a scale value and an autoAdjust flag for an element that carries them as "sz" and
 * "autoAdjust" attributes. Parsing accepts "sz" either as a percentage with a trailing '%' or as
 * an integer in thousandths, and stores it as a float percentage. Writing chooses the form from
 * the writer's usePercent flag and writes autoAdjust only when it is false. Child elements are
 * skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ScaleElement extends OpenXmlElementBase {
    /**
     * A percentage: "50%" and "50000" both parse to 50.
     */
    private float scale;
    private boolean autoAdjust;
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("sz", "autoAdjust");

    public ScaleElement() {
        init();
    }

    public ScaleElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // NaN marks the scale as unset until it is read or set.
        scale = Float.NaN;
        autoAdjust = true;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // "sz" is either a percentage ("50%") or thousandths of a percent
            switch (attributeKeys.indexOf(reader.getName())) {
                case 0:
                    // The last character decides the form: "75.5%" drops the '%' and parses 75.5.
                    // An empty value makes charAt throw.
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        this.scale = (float) XmlConvert.toDouble(
                                StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    } else {
                        // An integer in thousandths: "33333" divided by 1000 gives 33.333.
                        this.scale = XmlConvert.toInt32(reader.getValue()) / 1000f;
                    }
                    continue;
                case 1:
                    this.autoAdjust = XmlConvert.toBoolean(reader.getValue());
                    continue;
            }

            // Reached only when the raw name misses; the name from resolveQualifiedName goes
            // through the same two cases.
            switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    if (reader.getValue().charAt(reader.getValue().length() - 1) == '%') {
                        this.scale = (float) XmlConvert.toDouble(
                                StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1));
                    } else {
                        this.scale = (float) XmlConvert.toInt32(reader.getValue()) / 1000f;
                    }
                    break;
                case 1:
                    this.autoAdjust = XmlConvert.toBoolean(reader.getValue());
                    break;
            }
        }

        // Moves back to the element so readElement's empty-element test applies to it.
        reader.moveToElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String manyElementState = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), manyElementState)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The lookup result is unused, so every child element is skipped.
                attributeKeys.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String elementPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(elementPrefix, elementName, null);

        // 14 is the type code of the boxed double
        writer.writeAttributeString("sz", (writer.usePercent ? StringHelper.concat(XmlConvert.toString(scale), "%")
                : XmlConvert.toString(TypeCheck.castToInt32(Double.valueOf(MathHelper.round(scale * 1000)), 14))));

        // autoAdjust defaults to true, so it is written only when false, with value "0".
        if (!autoAdjust) {
            writer.writeAttributeString("autoAdjust", (this.autoAdjust ? "1" : "0"));
        }

        writer.writeEndElement();
    }

    public final float getScale() {
        return scale;
    }

    public final void setScale(float value) {
        scale = value;
    }

    public final boolean isAutoAdjust() {
        return autoAdjust;
    }

    public final void setAutoAdjust(boolean value) {
        autoAdjust = value;
    }
}
