/*
 * Models an element whose only content is the optional "ref" attribute. readAttributes captures
 * that value, and readElement skips any child elements. writeElement emits the attribute only when
 * a value was read, and it never writes children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EffectReference extends OpenXmlElementBase {
    private static final AttributeNameTable allowedAttributes = new AttributeNameTable("ref");
    private String ref;

    public EffectReference() {
        init();
    }

    public EffectReference(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Child elements carry no data here. Each one is skipped, and the do-while re-examines the
        // node that skip() lands on until the reader reaches its end or this element's end tag.
        String rootName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                allowedAttributes.indexOf(reader.getLocalName());
                reader.skip();
            }
            while (!reader.atEnd());
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            AttributeNameTable table = allowedAttributes;
            // The attribute matches by its local name or by its resolved qualified name. If "ref"
            // appears more than once, the last value read wins.
            if (table.indexOf(reader.getLocalName()) == 0 || table.indexOf(resolveQualifiedName(reader)) == 0)
                ref = reader.getValue();
        }
        // Moves back from the attributes to the element node, so that isEmptyElement() and the
        // following read() in readElement work from the element itself.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (null != ref)
            writer.writeAttributeString("ref", ref);

        writer.writeEndElement();
    }


}
