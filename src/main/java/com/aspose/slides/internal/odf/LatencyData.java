/*
 * Reads and writes a latency element whose only data is a value attribute. Child elements are
 * skipped and text is ignored, so reading then writing keeps only value. The string is stored as
 * read, with no numeric check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LatencyData extends OpenXmlElementBase {
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(LatencyData target);
    }

    public static abstract class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * One-slot table used for the attribute lookup and again in readElement for child names, where
     * no case matches it.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable valueAttributes =
            new com.aspose.slides.internal.util.AttributeNameTable(
                    new String[] { "value" });

    public LatencyData() {
        init();
    }

    public LatencyData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Takes only value; a name that doesn't match as written gets one retry through
     * resolveQualifiedName, and anything else is ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (valueAttributes.indexOf(reader.getName())) {
                case 0:
                    value = reader.getValue();
                    break;
                default:
                    switch (valueAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            value = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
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
                // With no cases, even a child element named value is skipped.
                switch (valueAttributes.indexOf(reader.getLocalName())) {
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

        writer.writeAttributeString("value", value);

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getValue() {
        return value;
    }
}
