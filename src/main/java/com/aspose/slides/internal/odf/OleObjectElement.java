/*
 * Holds an ODF draw object's link attributes (class id, href, xlink type, show and actuate) and an
 * optional inline binary payload, read from an XmlReader and written back through an XmlWriter.
 * readElement first fills the fields through readAttributes, then scans child nodes for the
 * binary-data element and gathers its text. writeElement emits each attribute only when it is
 * non-null or differs from the defaults that resetAttributes assigns, then writes the payload as
 * an office-prefixed child. One name table serves both the attribute lookups and the child element
 * lookup.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OleObjectElement extends OpenXmlElementBase {
    /**
     * Default link type; writeElement omits xlink:type when linkType equals it, so a value left at
     * this default never appears in the output.
     */
    public static final int simpleType = SimpleConverter.parse("simple");

    private String href;

    private String classId;

    private int linkType;

    private int linkShow;

    private int linkActuate;

    private String binaryData;

    /**
     * Entry 0 names a child element, not an attribute; readAttributes has no case for it, so an
     * attribute with that name is ignored, while readElement looks child names up in this same
     * table.
     */
    private static final AttributeNameTable objectAttributes = new AttributeNameTable("binary-data", "draw:class-id", "xlink:href", "xlink:type", "xlink:show", "xlink:actuate");

    public OleObjectElement() {
        init();
    }

    public OleObjectElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        // Each matched case uses continue, so the qualified-name fallback below runs only for
        // attributes whose plain name gave no index from 1 to 5.
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are never looked up as data attributes.
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            switch (objectAttributes.indexOf(reader.getAttributeName())) {
                case 1:
                    classId = reader.readValue();
                    continue;
                case 2:
                    href = reader.readValue();
                    continue;
                case 3:
                    linkType = SimpleConverter.parse(reader.readValue());
                    continue;
                case 4:
                    linkShow = EmbedConverter.parse(reader.readValue());
                    continue;
                case 5:
                    linkActuate = EventNameTable.indexOfName(reader.readValue());
                    continue;
            }
            // Not matched by its plain name: try the qualified name
            String qName = resolveQualifiedName(reader);
            // Same mapping as the first switch; an attribute unknown under both names is dropped
            // without error.
            switch (objectAttributes.indexOf(qName)) {
                case 1:
                    classId = reader.readValue();
                    break;
                case 2:
                    href = reader.readValue();
                    break;
                case 3:
                    linkType = SimpleConverter.parse(reader.readValue());
                    break;
                case 4:
                    linkShow = EmbedConverter.parse(reader.readValue());
                    break;
                case 5:
                    linkActuate = EventNameTable.indexOfName(reader.readValue());
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so readElement's
        // emptiness check and readNext start from the element itself.
        reader.moveToElement();
    }

    public final String getBinaryData() {
        return binaryData;
    }

    @Override
    protected void resetAttributes() {
        // These values match the ones writeElement treats as defaults and leaves out.
        this.linkType = simpleType;
        this.linkShow = 0;
        this.linkActuate = 0;
    }

    public final void setLinkType(int value) {
        linkType = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop can tell its own closing tag from the closing tags of children.
        final String selfElementName = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.readNext()) {
            // Labelled so a finished binary-data read can leave the inner loop and resume at the
            // outer readNext.
            nodeLoop:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), selfElementName)) {
                    return;
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // Index 0 is the binary-data entry; any other child name, including the
                    // attribute names in the table, falls to default and is skipped.
                    switch (objectAttributes.indexOf(reader.getElementName())) {
                        case 0:
                            // The text can arrive in several nodes, so each piece is appended
                            // until the reader reaches an end element.
                            binaryData = reader.readContent();
                            if (reader.isEmptyElement()) {
                                break nodeLoop;
                            }
                            // Stops at the first END_ELEMENT reached; for example, text delivered
                            // as "AB" then "CD" leaves binaryData as "ABCD".
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.readNext();
                                String data = reader.readContent();
                                binaryData = StringHelper.concat(binaryData, data);
                            }
                            break nodeLoop;
                        default:
                            // No readNext follows, so the do-while re-examines whatever node the
                            // reader is on after the skip.
                            reader.skipNode();
                            break;
                    }
                } else {
                    // Text, whitespace and other non-element nodes go back to the outer loop,
                    // which advances the reader.
                    break;
                }
            } while (!reader.isEof());
        }
    }

    public final void setClassId(String value) {
        classId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String selfElementName) {
        writer.writeStartElement(prefix, selfElementName, null);
        if (classId != null) {
            writer.writeAttribute("draw:class-id", classId);
        }
        if (href != null) {
            writer.writeAttribute("xlink:href", href);
        }
        // With every field at its reset value, only the start and end tags are written.
        if (linkType != simpleType) {
            writer.writeAttribute("xlink:type", SimpleConverter.format(linkType));
        }
        if (linkShow != 0) {
            writer.writeAttribute("xlink:show", EmbedConverter.format(linkShow));
        }
        if (linkActuate != 0) {
            writer.writeAttribute("xlink:actuate", EventNameTable.nameOf(linkActuate));
        }
        if (binaryData != null) {
            // The payload is written as a child after all attributes, since attributes must
            // precede child content.
            writeTextElement("office", writer, "binary-data", binaryData, false);
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    public final void setLinkActuate(int value) {
        linkActuate = value;
    }

    public final void setBinaryData(String value) {
        binaryData = value;
    }

    @Override
    protected void initDelegates() {

    }

    public final void setLinkShow(int value) {
        linkShow = value;
    }

    public final void setHref(String value) {
        href = value;
    }

    public final String getClassId() {
        return classId;
    }

    public final String getHref() {
        return href;
    }

    public final int getLinkActuate() {
        return linkActuate;
    }
}
