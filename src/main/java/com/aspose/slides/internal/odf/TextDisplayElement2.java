/*
 * Represents an element with an optional text:display mode, an optional text:fixed flag and
 * character content, read from an XmlReader and written back through an XmlWriter. The display
 * mode is converted to and from an int by FilenameDisplay.parse and FilenameDisplay.format.
 * resetAttributes assigns the unset values that writeElement checks before emitting each
 * attribute. Nested elements are skipped, and only text and whitespace nodes are kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextDisplayElement2 extends OpenXmlElementBase {

    /**
     * Code from FilenameDisplay.parse; 0 is the reset value and suppresses text:display on write.
     */
    private int displayType;

    /**
     * Three-state: -1 means unset and is omitted, 1 writes true and any other value writes false.
     */
    private byte fixedFlag;

    private String text;

    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "text:display",
        "text:fixed"
    );

    public TextDisplayElement2() {
        init();
    }

    public TextDisplayElement2(XmlReader reader) {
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
                    displayType = FilenameDisplay.parse(reader.getValue());
                    break;
                }
                case 1: {
                    fixedFlag = parseBoolean(reader.getValue());
                    break;
                }
                default: {
                    switch (knownAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            displayType = FilenameDisplay.parse(reader.getValue());
                            break;
                        }
                        case 1: {
                            fixedFlag = parseBoolean(reader.getValue());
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
        // These are the values writeElement treats as absent; text is not cleared here.
        displayType = 0;
        fixedFlag = (byte)-1;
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
                        // Nested elements are skipped with their whole subtree, so their text is
                        // not collected.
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
        if (displayType != 0) {
            writer.writeAttributeString("text:display", FilenameDisplay.format(displayType));
        }
        // A flag of 1 writes true, and any other set value writes false.
        if (fixedFlag != (byte)-1) {
            writer.writeAttributeString("text:fixed", (fixedFlag == (byte)1 ? "true" : "false"));
        }
        if (text != null) {
            writer.writeString(text);
        }
        writer.writeEndElement();
    }

}
