package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class QuartileSettings extends OpenXmlElementBase {
    public QuartileSettings() {
        init();
    }

    public QuartileSettings(XmlReader reader) {
        parseFrom(reader);
    }

    private static final AttributeNameTable quartileKey = new AttributeNameTable("quartileMethod");

    /**
     * 0 is the reset value and means not set; writeElement then leaves the attribute out.
     */
    private int method;

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations appear in the attribute list too and are ignored.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                // nop
            } else if (quartileKey.indexOf(reader.getLocalName()) == 0
                    || quartileKey.indexOf(resolveQualifiedName(reader)) == 0) {
                // If the attribute matches more than once, by local or by qualified name, the last
                // value read wins.
                method = InclusionType.parseValue(reader.getValue());
            }
        }
        // Moves the reader back to the element, so isEmptyElement and the child loop see the
        // element itself and not its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {

        method = 0;
    }

    public final void setMethod(int value) {
        method = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // skip() leaves the reader on the next node, which is checked without another read
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                {
                    // The table holds no child element name that this class keeps, so every child
                    // reaches the default branch and is skipped.
                    switch (quartileKey.indexOf(reader.getName())) {
                        default: {
                            reader.skip();
                            break;
                        }
                    }
                }
                if (reader.isEndOfElement()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // After a reset the method is 0 and the output is a bare start and end tag. Any text that
        // InclusionType.parseValue maps to 0 is likewise not written back.
        if (method != 0) {
            writer.writeAttribute("quartileMethod", InclusionType.nameOf(method));
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class MethodBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class MethodSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(QuartileSettings newChild);
    }

    public final int getMethod() {
        return method;
    }
}
