package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart boolean element (overlay, wireframe, varyColors, autoUpdate, ...) holding one val
 * attribute, true when absent as the schema's default says. val is always written, as "1" or
 * "0"; child elements are skipped.
 */
public class BooleanElement3 extends OpenXmlElementBase {
    private static final AttributeNameTable valName = new AttributeNameTable("val");

    private boolean value;

    public BooleanElement3() {
        init();
    }

    public BooleanElement3(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            if (valName.indexOf(reader.getLocalName()) == 0 || valName.indexOf(resolveQualifiedName(reader)) == 0) {
                // the last val read wins
                value = XmlConvert.toBoolean(reader.getValue());
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        value = true;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        writer.writeAttributeString("val", value ? "1" : "0");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Creates the element for its owner and sets it there.
     */
    public abstract static class OverlayFactory extends Delegate {
        public abstract BooleanElement3 create();
    }

    /**
     * Sets the element on its owner.
     */
    public abstract static class OverlaySetter extends Delegate {
        public abstract void apply(BooleanElement3 value);
    }
}
