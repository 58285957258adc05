/*
 * Holds a table of contents with style name, name, protected flag and protection key attributes,
 * plus an object-index-source child and an index-body child. readElement reads the attributes by
 * raw name and then by namespace-resolved name. It then builds ObjectIndexSource and IndexBody
 * from the shared reader as their elements appear, and skips other children. writeElement writes
 * the attributes, then both children in a fixed order, so both must exist: initChildren creates
 * them and readElement replaces them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

@SuppressWarnings({"UnusedDeclaration"})
public class TableOfContents
    extends com.aspose.slides.internal.odf.ElementBase {

    // Indexes 0 and 1 are child local names, and indexes 2 to 5 are attribute qualified names.
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames
        = new com.aspose.slides.internal.util.AttributeNameTable("object-index-source", "index-body",
        "text:style-name", "text:name", "text:protected", "text:protection-key");

    private String styleName;
    // -1 means not set. On write, 1 becomes "true" and any other value becomes "false".
    private byte isProtected;
    private String name;
    private String protectionKey;
    private ObjectIndexSource objectIndexSource;
    private IndexBody indexBody;

    public TableOfContents() {
        init();
    }

    public TableOfContents(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations and carry no contents
            // data.
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            int attrId = attributeNames.indexOf(reader.getName());
            // Index 2 (style name) falls through both checks to the assignment at the bottom of
            // the loop. Indexes 3 to 5 are stored at once, and other names get a second lookup.
            if (attrId != 2) {
                if (attrId == 3) {
                    name = reader.getValue();
                    continue;
                }

                if (attrId == 4) {
                    isProtected = parseBoolean(reader.getValue());
                    continue;
                }

                if (attrId == 5) {
                    protectionKey = reader.getValue();
                    continue;
                }

                // retry with the namespace-resolved name
                attrId = attributeNames.indexOf(resolveQualifiedName(reader));
                // This is the same mapping in nested form: 2 falls to the bottom, 3 sets the name,
                // 4 the flag and 5 the key. Anything else is ignored.
                if (attrId != 2) {
                    if (attrId != 3) {
                        if (attrId != 4) {
                            if (attrId == 5) {
                                protectionKey = reader.getValue();
                            }
                            continue;
                        }

                        isProtected = parseBoolean(reader.getValue());
                        continue;
                    }

                    name = reader.getValue();
                    continue;
                }
            }

            styleName = reader.getValue();
        }
        // Returns to the element node so readElement can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Starting at -1 keeps text:protected out of the output unless the attribute was read.
        isProtected = -1;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                    && (StringHelper.equals(reader.getLocalName(), localName)))
                    return;

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    int childIndex = attributeNames.indexOf(reader.getLocalName());
                    // Index 0 builds the object index source and index 1 the index body. A child
                    // seen twice replaces the earlier one.
                    if (childIndex != 0) {
                        if (childIndex == 1) {
                            indexBody = new com.aspose.slides.internal.odf.IndexBody(reader);
                        } else {
                            // Unknown children are skipped whole, and the loop tests the node that
                            // skip lands on rather than reading again.
                            reader.skip();
                            if (reader.isEof())
                                break;

                            continue;
                        }

                        break;
                    }

                    objectIndexSource = new ObjectIndexSource(reader);
                    break;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        if (styleName != null)
            writer.writeAttributeString("text:style-name", styleName);

        // Unlike the other attributes, text:name is written without a null check.
        writer.writeAttributeString("text:name", name);

        if (isProtected != -1)
            writer.writeAttributeString("text:protected", isProtected == 1 ? "true" : "false");

        if (protectionKey != null)
            writer.writeAttributeString("text:protection-key", protectionKey);

        // Both fields must be non-null here. object-index-source is always written before
        // index-body.
        objectIndexSource.writeElement("text", writer, "object-index-source");
        indexBody.writeElement("text", writer, "index-body");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        objectIndexSource = new com.aspose.slides.internal.odf.ObjectIndexSource();
        indexBody = new com.aspose.slides.internal.odf.IndexBody();
    }

    @Override
    protected void initDelegates() {
    }
}
