/*
 * Represents an element with a text:condition string, a text:string-value string, an optional
 * text:is-hidden flag and character content, read from an XmlReader and written back to an
 * XmlWriter. readElement takes the attributes through readAttributes, then concatenates text and
 * whitespace nodes into text while skipping nested elements. writeElement always emits the
 * condition and the string value, adds is-hidden only when the flag is set, and finishes with the
 * text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextConditionStringElement extends OpenXmlElementBase {

    /**
     * Three-state: -1, set by resetAttributes, means unset and is omitted; 1 writes true and any
     * other value writes false.
     */
    private byte hiddenFlag;

    private String text;

    /**
     * Like condition, it is written on every call, and resetAttributes does not clear it.
     */
    private String stringValue;

    private String condition;

    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "text:condition",
        "text:string-value",
        "text:is-hidden"
    );

    public TextConditionStringElement() {
        init();
    }

    public TextConditionStringElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Matches the name as written first and retries through resolveQualifiedName; other
            // attributes and namespace declarations are ignored, and a repeated attribute keeps
            // its last value.
            switch (knownAttributes.indexOf(reader.getName())) {
                case 0: {
                    condition = reader.getValue();
                    break;
                }
                case 1: {
                    stringValue = reader.getValue();
                    break;
                }
                case 2: {
                    hiddenFlag = parseBoolean(reader.getValue());
                    break;
                }
                default: {
                    switch (knownAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            condition = reader.getValue();
                            break;
                        }
                        case 1: {
                            stringValue = reader.getValue();
                            break;
                        }
                        case 2: {
                            hiddenFlag = parseBoolean(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Moves the reader back to the element node so readElement can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        hiddenFlag = (byte)-1;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        { // empty element?
            // A self-closing element has no end tag, so the loop's exit test would never match it.
            if (reader.isEmptyElement()) {
                return;
            }
            while (reader.read()) {
                // after skip() the reader already stands on the next node, which is examined without another read()
                while (true) {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                        return;
                    }
                    if (reader.getNodeType() == XmlReader.ELEMENT) {
                        // Nested elements are skipped with their content; the name lookup result
                        // is unused.
                        knownAttributes.indexOf(reader.getName());
                        reader.skip();
                        if (reader.isEndOfElement()) {
                            break;
                        }
                        continue;
                    }
                    if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) {
                        break;
                    }
                    // Text and whitespace nodes are appended in reading order, so content
                    // interrupted by a comment still ends up in one string.
                    text = com.aspose.slides.ms.System.StringHelper.concat(text, reader.getValue());
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Both condition and string-value are written every time; only is-hidden and the text
        // depend on being set.
        writer.writeAttributeString("text:condition", condition);
        writer.writeAttributeString("text:string-value", stringValue);
        if (hiddenFlag != (byte)-1) {
            writer.writeAttributeString("text:is-hidden", (hiddenFlag == (byte)1 ? "true" : "false"));
        }
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

}
