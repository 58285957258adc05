/*
 * Holds a spacing value from a val attribute that comes either as a plain number, stored divided
 * by 1000, or as a number followed by a percent sign, stored as is. On output, the writer's
 * usePercent flag picks the form, not the form that was read, so the one float field has a scale
 * that depends on its source. NaN means no value and suppresses the attribute on write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SpacingPointsElementData extends OpenXmlElementBase {

    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {"val"});

    private float value;

    public SpacingPointsElementData() {
        super();
        init();
    }

    public SpacingPointsElementData(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        value = Float.NaN;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            if (attributeNames.getId(reader.getAttributeLocalName()) != 0) {
                if (attributeNames.getId(resolveQualifiedName(reader)) != 0) continue;
            }

            // The last character decides the form. val="1200" becomes 1.2, while val="150%" has
            // the sign cut off and becomes 150.0.
            if (reader.getAttributeValue().charAt(reader.getAttributeValue().length() - 1) != '%')
                value = XmlConvert.toFloat(reader.getAttributeValue()) / 1000.0F;
            else
                value = (float) XmlConvert.toDouble(StringHelper.substring(reader.getAttributeValue(), 0, reader.getAttributeValue().length() - 1));
        }

        reader.moveToElement();
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startEl = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startEl)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.getId(reader.getName());
                reader.read();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        // With usePercent, the float's text is written followed by "%", so 150.0 gets a trailing
        // percent sign. Otherwise the value is multiplied by 1000 and rounded, so 1.2 writes as
        // 1200.
        if (!FloatHelper.isNaN(value)) writer.writeAttributeString("val", writer.usePercent ? StringHelper.concat(XmlConvert.toFloatString(value), "%") : XmlConvert.toString(TypeCheck.convert(Double.valueOf(MathHelper.round(value * 1000.0F)), 14)));
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }
}
