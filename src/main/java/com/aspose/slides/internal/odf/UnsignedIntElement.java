/*
 * Holds one int taken from the val attribute, parsed and formatted with MarkerStyle, and written
 * back as an element that carries only that val attribute. After resetAttributes the value is -1
 * until val is read or setValue is called. Child elements in the input are skipped and never
 * stored.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnsignedIntElement extends OpenXmlElementBase {
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");

    private int value;

    public UnsignedIntElement() {
        init();
    }

    public UnsignedIntElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Namespace declarations are skipped. val is matched by its raw name or by its resolved
     * qualified name, and if it appears more than once the last one read wins.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // only the "val" attribute (index 0) is read
            if (attributeNames.indexOf(reader.getName()) != 0
                    && attributeNames.indexOf(resolveQualifiedName(reader)) != 0) {
                continue;
            }
            value = MarkerStyle.parse(reader.getValue());
        }
        // Moving back to the element node is needed so isEmptyElement and the following reads act
        // on the element and not on its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 marks a value that was never read. writeElement still writes it through
        // MarkerStyle.format.
        value = -1;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // Every child element is skipped. The do-while re-checks the node skip() moved to
            // until end of file.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String localName = reader.getLocalName();
                attributeNames.indexOf(localName);
                reader.skip();
            } while (!reader.isEof());
        }
    }

    public abstract static class UnsignedIntElementFactory extends Delegate {
        public abstract UnsignedIntElement create();
    }

    public abstract static class UnsignedIntElementSetter extends Delegate {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {

        writer.writeStartElement(prefix, elementName, (String) null);

        // val is always written, even when it is still -1, and no children are written.
        writer.writeAttributeString("val", MarkerStyle.format(this.getValue()));

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public final int getValue() {
        return value;
    }
}
