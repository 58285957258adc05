/*
 * Represents an element with an optional text:fixed flag, an optional data style name, an optional
 * text:duration and character content, parsed from an XmlReader and written back to an XmlWriter.
 * The duration is stored in a TimeSpan holder that is filled in place, and it counts as absent
 * when it equals the shared zero sentinel. readElement reads the attributes first, then
 * concatenates text and whitespace nodes while skipping nested elements. writeElement emits only
 * the attributes that differ from their reset values, followed by the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextTimeElement extends OpenXmlElementBase {
    /**
     * Three-state: -1, set by resetAttributes, means unset and is omitted; 1 writes true and any
     * other value writes false.
     */
    private byte fixedFlag;
    private String dataStyleName;
    /**
     * Mutable holder filled by copyTo; both constructors allocate it before init() or parseFrom so
     * the reset and parse steps have a target.
     */
    private TimeSpan duration;
    private String textContent;

    /**
     * A duration equal to this sentinel is treated as absent, so an explicit zero duration read
     * from input is not written back.
     */
    public static final TimeSpan zeroDuration = TimeSpan.ZERO.copy();

    private static final AttributeNameTable knownAttributes = new AttributeNameTable(
        "text:fixed",
        "style:data-style-name",
        "text:duration"
    );

    public TextTimeElement() {
        duration = new TimeSpan();
        init();
    }

    public TextTimeElement(XmlReader reader) {
        duration = new TimeSpan();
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
                    fixedFlag = parseBoolean(reader.getValue());
                    break;
                }
                case 1: {
                    dataStyleName = reader.getValue();
                    break;
                }
                case 2: {
                    // The parsed value is copied into the existing holder rather than replacing
                    // the reference.
                    parseDuration(reader.getValue()).copyTo(duration);
                    break;
                }
                default: {
                    switch (knownAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0: {
                            fixedFlag = parseBoolean(reader.getValue());
                            break;
                        }
                        case 1: {
                            dataStyleName = reader.getValue();
                            break;
                        }
                        case 2: {
                            parseDuration(reader.getValue()).copyTo(duration);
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
        fixedFlag = (byte)-1;
        // Restores the sentinel in place, so writeElement omits text:duration until a value is
        // parsed or set.
        zeroDuration.copyTo(duration);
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
                        // Nested elements are skipped with their subtree, so their text does not
                        // reach textContent.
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
                    // Text and whitespace nodes are appended in reading order; for example, "a", a
                    // comment, then "b" gives "ab".
                    textContent = com.aspose.slides.ms.System.StringHelper.concat(textContent, reader.getValue());
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (fixedFlag != (byte)-1) {
            writer.writeAttributeString("text:fixed", (fixedFlag == (byte)1 ? "true" : "false"));
        }
        if (dataStyleName != null) {
            writer.writeAttributeString("style:data-style-name", dataStyleName);
        }
        // Compared by value against the sentinel; formatDuration receives a copy of the stored
        // duration.
        if (TimeSpan.notEquals(duration, zeroDuration)) {
            writer.writeAttributeString("text:duration", formatDuration(duration.copy()));
        }
        if (textContent != null) {
            writer.writeString(textContent);
        }
        writer.writeEndElement();
    }

}
