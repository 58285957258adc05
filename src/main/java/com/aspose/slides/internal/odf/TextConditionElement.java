/*
 * Represents an element that carries a text:condition string, an optional text:is-hidden flag and
 * character content, read from an XmlReader and written back to an XmlWriter. readElement reads
 * the attributes through readAttributes, then concatenates text and whitespace nodes into text
 * while skipping nested elements. writeElement emits the condition, then the flag only if it is
 * set, then the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextConditionElement extends OpenXmlElementBase {

    /**
     * Three-state: -1, set by resetAttributes, means unset and is omitted on write; 1 writes true
     * and any other value writes false.
     */
    private byte hiddenFlag;

    private String text;

    private String condition;

    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "text:condition",
        "text:is-hidden"
    );

    public TextConditionElement() {
        init();
    }

    public TextConditionElement(XmlReader reader) {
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
            // Matches the name as written, then the name from resolveQualifiedName; unknown
            // attributes and namespace declarations are ignored.
            switch (knownAttributes.indexOf(reader.getName())) {
                case 0: {
                    condition = reader.getValue();
                    break;
                }
                case 1: {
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
                        // Nested elements are skipped together with their content, so their text
                        // never reaches text.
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
                    // Text and whitespace nodes accumulate in order; for example, "a", a comment,
                    // then "b" gives "ab".
                    text = com.aspose.slides.ms.System.StringHelper.concat(text, reader.getValue());
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // text:condition is written on every call, whereas the flag and the content depend on
        // their fields being set.
        writer.writeAttributeString("text:condition", condition);
        if (hiddenFlag != (byte)-1) {
            writer.writeAttributeString("text:is-hidden", (hiddenFlag == (byte)1 ? "true" : "false"));
        }
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

}
