/*
 * Holds one float threshold that is read from and written to the thresh attribute of an element
 * whose children are all skipped. Reading accepts either a percent string or an integer in
 * thousandths and stores a plain percent number. Writing picks the form from the writer's
 * usePercent flag, so only the attribute survives a read-then-write round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BiLevelEffect extends OpenXmlElementBase {
    private float threshold;

    private static final AttributeNameTable THRESH_ATTRIBUTE = new AttributeNameTable("thresh");

    public BiLevelEffect() {
        init();
    }

    public BiLevelEffect(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // NaN stays as the threshold until thresh is read or setThreshold is called.
        threshold = Float.NaN;
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // the value is either a percentage ("50%") or thousandths of a percent
            switch (THRESH_ATTRIBUTE.indexOf(reader.getName())) {
                case 0: {
                    // Example: "50%" has its last character cut off and 50 parsed as a double,
                    // giving 50.0. "50000" has no trailing percent sign, so it is parsed and
                    // divided by 1000, also giving 50.0. The last character is read directly, so
                    // the value must not be empty.
                    threshold = reader.getValue().charAt(reader.getValue().length() - 1) != '%' ?
                            XmlConvert.toSingle(reader.getValue()) / 1000F :
                            (float) XmlConvert.toDouble(StringHelper.substring(reader.getValue(),
                                    0, reader.getValue().length() - 1));
                    continue;
                }
            }

            // Reached only when the name as written matched nothing; it tries the name returned by
            // resolveQualifiedName with the same conversion.
            switch (THRESH_ATTRIBUTE.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    threshold = reader.getValue().charAt(reader.getValue().length() - 1) != '%' ?
                            XmlConvert.toSingle(reader.getValue()) / 1000F :
                            (float) XmlConvert.toDouble(StringHelper.substring(reader.getValue(),
                                    0, reader.getValue().length() - 1));
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String str = reader.getLocalName();
        parseChildren(reader);
        if (reader.isEmptyElement()) return;
        // After skip() the reader already sits on the next node, so the inner loop re-checks it
        // without read(). A non-element node breaks back to read(), and the end tag with this
        // element's local name ends the method.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(reader.getLocalName(), str)) {
                        return;
                    }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                THRESH_ATTRIBUTE.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefix, tagName, null);
        // Mirrors the parse: 50.0 becomes "50%" when usePercent is set; otherwise 1000 × 50.0 is
        // rounded and written as 50000.
        writer.writeAttribute("thresh", writer.usePercent ?
                StringHelper.concat(XmlConvert.formatFloat(threshold), "%") :
                XmlConvert.formatInt(TypeCheck.castToInt(Double.valueOf(
                        com.aspose.slides.ms.System.MathHelper.round(1000.0F * threshold)), 14)));
        writer.writeEndElement();
    }

    public final void setThreshold(float value) {
        threshold = value;
    }

    public final float getThreshold() {
        return threshold;
    }
}
