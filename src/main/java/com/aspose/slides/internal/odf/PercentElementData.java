/*
 * Holds a percentage from a val attribute as a float. It stores the integer attribute divided by
 * 100 and multiplies by 100 again on output. NaN marks an unset value: resetAttributes puts it
 * there, and writeElement then omits val. Any content inside the element is skipped by
 * readElement.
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

public class PercentElementData extends OpenXmlElementBase {

    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {"val"});

    private float value;

    public PercentElementData() {
        super();
        init();
    }

    public PercentElementData(XmlReader reader) {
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
            // Only the val attribute, id 0, reaches the assignment. It is matched by local name or
            // else by resolved qualified name, and any other attribute is skipped.
            if (attributeNames.getId(reader.getAttributeLocalName()) != 0) {
                if (attributeNames.getId(resolveQualifiedName(reader)) != 0) continue;
            }

            // The attribute must parse as an integer, and the division is done in float. So
            // val="50000" becomes 500.0, and val="12345" becomes 123.45.
            value = XmlConvert.toInt(reader.getAttributeValue()) / 100.0F;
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
        // The value is scaled back by 100 and rounded before conversion. So 123.45 writes as
        // 12345, and a value set to 1.234 writes as 123, losing digits beyond two decimal places.
        if (!FloatHelper.isNaN(value)) writer.writeAttributeString("val", XmlConvert.toString(TypeCheck.convert(MathHelper.round(value * 100.0F), 14)));
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }
}
