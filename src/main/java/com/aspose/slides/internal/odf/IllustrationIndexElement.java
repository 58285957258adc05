/*
 * Reads and writes an illustration index element: its style name, name, protection flag and
 * protection key attributes, plus an index source child and an index body child. The reader
 * constructor hands off to parseFrom. readElement collects attributes through readAttributes, then
 * walks child nodes until the matching end tag and gives each known child to its own class's
 * reader constructor. writeElement always emits the name, emits the other attributes only when
 * set, and then writes both children in a fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IllustrationIndexElement extends OpenXmlElementBase {
    /**
     * Indices 0 and 1 are child element names used by readElement, and 2 to 5 are attribute names
     * used by readAttributes. The case numbers in both switches depend on this order, so inserting
     * or reordering an entry shifts every match.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES =
            new AttributeNameTable("illustration-index-source", "index-body", "text:style-name", "text:name",
                    "text:protected", "text:protection-key");
    private String styleName;
    /**
     * Holds parseBoolean's result; writeElement emits "true" for 1 and "false" for any other value
     * except -1.
     */
    private byte protectedState;
    private String name;
    private String protectionKey;
    private IndexSourceElement indexSource;
    private IndexBody indexBody;

    public IllustrationIndexElement() {
        init();
    }

    public IllustrationIndexElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations named exactly xmlns are ignored rather than matched.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // The local name is tried first; only when it matches no attribute entry does the
            // default branch retry with the prefixed name from resolveQualifiedName, so either
            // spelling sets the same field.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 2:
                    styleName = reader.getValue();
                    break;
                case 3:
                    name = reader.getValue();
                    break;
                case 4:
                    protectedState = parseBoolean(reader.getValue());
                    break;
                case 5:
                    protectionKey = reader.getValue();
                    break;
                default:
                    switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            styleName = reader.getValue();
                            break;
                        case 3:
                            name = reader.getValue();
                            break;
                        case 4:
                            protectedState = parseBoolean(reader.getValue());
                            break;
                        case 5:
                            protectionKey = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        // Moves the reader back from the last attribute to the element node, which isEmptyElement
        // and the read loop below rely on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 leaves "text:protected" unwritten
        protectedState = -1;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured so the loop stops only at the end tag carrying this element's own name.
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Children are matched by the reader's full name; a known child is parsed by its
                // own reader constructor, and the outer read then moves past it.
                switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                    case 0:
                        indexSource = new IndexSourceElement(reader);
                        break;
                    case 1:
                        indexBody = new IndexBody(reader);
                        break;
                    default:
                        // skip already moves the reader to the next node, so continue re-examines
                        // that node without another read; at end of input the break lets the outer
                        // read finish.
                        reader.skip();
                        if (reader.isAtEnd())
                            break;
                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (styleName != null)
            writer.writeAttributeString("text:style-name", styleName);

        // Written with no null check, unlike the other attributes.
        writer.writeAttributeString("text:name", this.name);
        if (protectedState != -1)
            writer.writeAttributeString("text:protected", protectedState == 1 ? "true" : "false");

        if (protectionKey != null)
            writer.writeAttributeString("text:protection-key", protectionKey);

        // Both children are written without a null check, so each must be set by now; initChildren
        // creates empty ones.
        indexSource.writeElement("text", writer, "illustration-index-source");
        indexBody.writeElement("text", writer, "index-body");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        indexSource = new IndexSourceElement();
        indexBody = new IndexBody();
    }

    @Override
    protected void initDelegates() {
    }
}
