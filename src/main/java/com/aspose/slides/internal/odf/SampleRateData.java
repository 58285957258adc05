/*
 * Reads and writes a sampleRate element with a uniform flag and a value string. uniform defaults
 * to true through resetAttributes and is written only when false, so an element without it
 * round-trips without it. Child elements are skipped and text is ignored.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SampleRateData extends OpenXmlElementBase {
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(SampleRateData target);
    }

    public static abstract class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Index 0 is uniform and 1 is value; readElement reuses the table for child names but has no
     * cases for them.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable sampleRateAttributes =
            new com.aspose.slides.internal.util.AttributeNameTable(
                    new String[] { "uniform", "value" });

    public SampleRateData() {
        init();
    }

    public SampleRateData(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (sampleRateAttributes.indexOf(reader.getName())) {
                case 0:
                    // Parsed with XmlConvert.toBoolean, so "false" or "0" becomes false.
                    uniform = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 1:
                    value = reader.getValue();
                    break;
                default:
                    switch (sampleRateAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            uniform = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 1:
                            value = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    private boolean uniform;

    @Override
    protected void resetAttributes() {
        // Default used when the element has no uniform attribute.
        uniform = true;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String topElementName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                int action = reader.getNodeType();

                if (action == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), topElementName)) {
                    return;
                }
                if (action != XmlReader.ELEMENT) {
                    break;
                }
                switch (sampleRateAttributes.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        // Examine the node reached by skipping without reading further
                        if (!reader.isEof()) {
                            continue;
                        }
                }
                break;
            }
        }
    }

    private String value;

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        boolean boolAttrValue;
        boolAttrValue = uniform;
        // Only false reaches this branch, so it always writes uniform="0"; uniform="false" read in
        // comes out as uniform="0".
        if (boolAttrValue != true) {
            writer.writeAttributeString("uniform", boolAttrValue ? "1" : "0");
        }

        writer.writeAttributeString("value", value);

        writer.writeEndElement();
    }

    /**
     * Setting true drops the attribute from the next write.
     */
    public final void setUniform(boolean value) {
        uniform = value;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final boolean isUniform() {
        return uniform;
    }

    public final String getValue() {
        return value;
    }
}
