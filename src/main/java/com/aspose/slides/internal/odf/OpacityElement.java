/*
 * Reads and writes a drawing element whose attributes describe a gradient-style shape: name,
 * display name, style, cx and cy, angle, border, start and end. readAttributes fills the fields,
 * matching each attribute first by its plain name and then by a qualified name. readElement then
 * skips every child node up to the element's own end tag, so only attributes are kept. Style is
 * the only value converted, to an int through GradientStyle; the rest stay as the raw attribute
 * strings and are written back unchanged by writeElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OpacityElement extends OpenXmlElementBase {
    private String name;

    private String displayName;

    /**
     * Parsed through GradientStyle; resetAttributes sets it to 0, and writeElement always formats
     * and writes it, even when no draw:style attribute was read.
     */
    private int style;

    private String width;

    private String height;

    private String angle;

    private String border;

    private String start;

    private String end;

    /**
     * The index order must match the case numbers in both switches of readAttributes, e.g. draw:cy
     * is index 4 and fills height.
     */
    private static final AttributeNameTable shapeAttributes = new AttributeNameTable("draw:name", "draw:display-name", "draw:style", "draw:cx", "draw:cy", "draw:angle", "draw:border", "draw:start", "draw:end");

    public OpacityElement() {
        init();
    }

    public OpacityElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are never looked up as data attributes.
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            // Each matched case uses continue, so the qualified-name fallback runs only when the
            // plain name gave no index from 0 to 8.
            switch (shapeAttributes.indexOf(reader.getAttributeName())) {
                case 0:
                    name = reader.readValue();
                    continue;
                case 1:
                    displayName = reader.readValue();
                    continue;
                case 2:
                    style = GradientStyle.parse(reader.readValue());
                    continue;
                case 3:
                    width = reader.readValue();
                    continue;
                case 4:
                    height = reader.readValue();
                    continue;
                case 5:
                    angle = reader.readValue();
                    continue;
                case 6:
                    border = reader.readValue();
                    continue;
                case 7:
                    start = reader.readValue();
                    continue;
                case 8:
                    end = reader.readValue();
                    continue;
            }
            // Not matched by its plain name: try the qualified name
            String qName = resolveQualifiedName(reader);
            // Same mapping as the first switch; an attribute unknown under both names is dropped
            // without error.
            switch (shapeAttributes.indexOf(qName)) {
                case 0:
                    name = reader.readValue();
                    break;
                case 1:
                    displayName = reader.readValue();
                    break;
                case 2:
                    style = GradientStyle.parse(reader.readValue());
                    break;
                case 3:
                    width = reader.readValue();
                    break;
                case 4:
                    height = reader.readValue();
                    break;
                case 5:
                    angle = reader.readValue();
                    break;
                case 6:
                    border = reader.readValue();
                    break;
                case 7:
                    start = reader.readValue();
                    break;
                case 8:
                    end = reader.readValue();
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node before readElement
        // checks for emptiness and advances.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only style is reset here; the string fields keep whatever value they already hold.
        this.style = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop can tell its own closing tag from the closing tags of children.
        final String selfElementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.readNext()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), selfElementName)) {
                    return;
                }
                // child elements are skipped
                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // The switch has only a default branch, so every child element is skipped
                    // whatever its name, and the do-while re-examines the node the reader lands
                    // on.
                    switch (shapeAttributes.indexOf(reader.getElementName())) {
                        default:
                            reader.skipNode();
                            break;
                    }
                } else {
                    // Non-element nodes go back to the outer loop, which advances the reader with
                    // readNext.
                    break;
                }
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String selfElementName) {
        writer.writeStartElement(prefix, selfElementName, null);
        // draw:name and draw:style are written on every call; the remaining attributes only when
        // non-null.
        writer.writeAttribute("draw:name", name);
        if (displayName != null) {
            writer.writeAttribute("draw:display-name", displayName);
        }
        writer.writeAttribute("draw:style", GradientStyle.format(style));
        if (width != null) {
            writer.writeAttribute("draw:cx", width);
        }
        if (height != null) {
            writer.writeAttribute("draw:cy", height);
        }
        if (angle != null) {
            writer.writeAttribute("draw:angle", angle);
        }
        if (border != null) {
            writer.writeAttribute("draw:border", border);
        }
        if (start != null) {
            writer.writeAttribute("draw:start", start);
        }
        if (end != null) {
            writer.writeAttribute("draw:end", end);
        }
        writer.writeEndElement();
    }

    /**
     * Left empty: this element keeps no child objects, matching readElement skipping all children.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
