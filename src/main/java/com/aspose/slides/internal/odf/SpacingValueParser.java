/*
 * Holds one numeric value from the val attribute of its element and writes it back in either of
 * two text forms. The value is kept as a float percentage: a trailing percent sign gives the
 * number directly, while a bare integer is read as thousandths. When writing, the writer's
 * usePercent flag picks the form. Child elements carry nothing and are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SpacingValueParser extends ElementBase {


    private static final com.aspose.slides.internal.util.AttributeNameTable valueNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "val"
    );

    /**
     * Percentage value. NaN after resetAttributes marks that no val attribute has been read or
     * set.
     */
    private float value;

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    @Override
    protected void resetAttributes() {
        value = Float.NaN;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                        StringHelper.areEqual(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // No child names are handled, so every child element is skipped. The loop re-tests
                // the node skip landed on until end of file or the root's end tag.
                switch (valueNames.indexOf(reader.getName())) {
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isEof());
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are also attributes. Skipping xmlns-prefixed ones keeps a
            // declaration such as xmlns:val, whose local name is val, from being taken as the
            // value.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (valueNames.indexOf(reader.getLocalName())) {
                case 0: {
                    float val;
                    // a trailing '%' holds the percentage itself, otherwise thousandths of a percent
                    if (reader.getValue().charAt (reader.getValue().length() - 1) != '%') {
                        // Example: "90000" parses to 90000, and dividing by 1000 gives 90.0, the
                        // same value that "90%" yields on the other branch.
                        val = XmlConvert.toInt32(reader.getValue()) / (float)1000;
                    }
                    else {
                        val = (float) XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0,
                                reader.getValue().length() - 1));
                    }
                    value = val;
                    break;
                }
                default:
                    // When the local name is not val, the name is resolved through
                    // resolveQualifiedName and looked up again, and a match is parsed the same
                    // way.
                    switch (valueNames.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            float val;
                            if (reader.getValue().charAt(reader.getValue().length() - 1) != '%') {
                                val = XmlConvert.toInt32(reader.getValue()) / (float)1000;
                            }
                            else {
                                val = (float) XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0,
                                        reader.getValue().length() - 1));
                            }
                            value = val;
                            break;
                        }
                    }
                    break;
            }
        }
        // Returns the reader from the last attribute to the element itself, so the isEmptyElement
        // check that follows in readElement applies to the element.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String elementName) {
        writer.writeStartElement(ns, elementName, null);
        // Example: a value of 90 writes "90%" when usePercent is set. Otherwise it writes round(90
        // * 1000) = 90000, turned into text through TypeCheck.convert and XmlConvert.
        writer.writeAttributeString("val", ((writer.usePercent)
                ? (StringHelper.concat(XmlConvert.floatToString(value), "%"))
                : (XmlConvert.toString(TypeCheck.convert(Double.valueOf(MathHelper.round(value * (float)1000)), 14)))));
        writer.writeEndElement();
    }

    public SpacingValueParser() {
        init();
    }

    public SpacingValueParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
}
