/*
 * Reads and writes an element that holds an optional text:description attribute and its text
 * content. readElement first collects attributes through readAttributes. It then walks the child
 * nodes, appending text and whitespace to content and skipping any nested element, until it
 * reaches the end tag with the same local name. writeElement writes the stored attribute and text
 * back out, each only when it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DescriptionElement extends OpenXmlElementBase {
    /**
     * Single-entry name table, so a match is index 0 and any other result means the attribute is
     * not the description.
     */
    private static final AttributeNameTable descriptionAttributeName = new AttributeNameTable("text:description");
    /**
     * Raw attribute value, kept unparsed; null means the attribute was absent, and it is then left
     * out on write.
     */
    private String description;
    private String content;

    public DescriptionElement() {
        init();
    }

    public DescriptionElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix are never taken as data attributes.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // the attribute matches by its own name or by its resolved qualified name
            if (descriptionAttributeName.indexOf(reader.getName()) != 0
                    && descriptionAttributeName.indexOf(resolveQualifiedName(reader)) != 0) {
                continue;
            }
            description = reader.getValue();
        }
        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and the child walk in readElement start from the element itself.
        reader.moveToElement();
    }

    /**
     * Has no defaults to restore, so description and content are only ever set by reading.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children or text, so reading stops after its attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            while (true) {
                // An end tag with a different local name does not match; it falls through to the
                // final break, and the outer loop reads the next node.
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (descriptionAttributeName.indexOf(reader.getLocalName())) {
                        case 0:
                            break;
                    }
                    // child elements are skipped; the node after them is handled without reading further
                    reader.skip();
                    // At end of input the inner loop is left, and the outer read then ends the
                    // walk.
                    if (reader.isEof()) {
                        break;
                    }
                    continue;
                }
                switch (reader.getNodeType()) {
                    case XmlReader.TEXT:
                    case XmlReader.WHITESPACE:
                    case XmlReader.SIGNIFICANT_WHITESPACE:
                        // Text and both kinds of whitespace node are appended in document order;
                        // nested elements add nothing to content.
                        content = StringHelper.concat(content, reader.getValue());
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localname) {
        writer.writeStartElement(prefix, localname, null);
        // Absent attribute and absent text are omitted rather than written empty, so an element
        // read without them is written back the same way.
        if (description != null) {
            writer.writeAttributeString("text:description", description);
        }
        if (content != null) {
            writer.writeString(content);
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
