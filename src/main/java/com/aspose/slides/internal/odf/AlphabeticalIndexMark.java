/*
 * Reads and writes an alphabetical index mark element that carries only attributes: an index
 * string value, two keys, a phonetic form of each, and a main-entry flag. readElement parses the
 * attributes into fields and skips any child content. writeElement writes the string value every
 * time and each other attribute only when it holds a value.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlphabeticalIndexMark extends ElementBase {
    /**
     * Positions 0 to 6 are the case numbers used in both switches of parseAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:string-value", "text:key1", "text:key2", "text:string-value-phonetic", "text:key1-phonetic", "text:key2-phonetic", "text:main-entry");
    private String stringValue;
    private String key1;
    private String key2;
    private String stringValuePhonetic;
    private String key1Phonetic;
    private String key2Phonetic;
    /**
     * Reset to false before parsing, so a missing attribute reads as false.
     */
    private boolean mainEntry;

    public AlphabeticalIndexMark(XmlReader reader) {
        parseFrom(reader);
    }

    public AlphabeticalIndexMark() {
        init();
    }

    /**
     * Ignores xmlns-prefixed attributes, then tries each name by its local name and, if that
     * misses, by the name resolveQualifiedName gives. Unmatched attributes are dropped, and a
     * repeated one keeps its last value. The main-entry value goes through XmlConvert.toBoolean.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    stringValue = reader.getValue();
                    continue;
                case 1:
                    key1 = reader.getValue();
                    continue;
                case 2:
                    key2 = reader.getValue();
                    continue;
                case 3:
                    stringValuePhonetic = reader.getValue();
                    continue;
                case 4:
                    key1Phonetic = reader.getValue();
                    continue;
                case 5:
                    key2Phonetic = reader.getValue();
                    continue;
                case 6:
                    mainEntry = XmlConvert.toBoolean(reader.getValue());
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    stringValue = reader.getValue();
                    continue;
                case 1:
                    key1 = reader.getValue();
                    continue;
                case 2:
                    key2 = reader.getValue();
                    continue;
                case 3:
                    stringValuePhonetic = reader.getValue();
                    continue;
                case 4:
                    key1Phonetic = reader.getValue();
                    continue;
                case 5:
                    key2Phonetic = reader.getValue();
                    continue;
                case 6:
                    mainEntry = XmlConvert.toBoolean(reader.getValue());
                    continue;
                default:
                    break;
            }
            // skip
        }
        // Moves back to the element node, so readElement's isEmptyElement check refers to the
        // element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        mainEntry = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before the attributes are read, so the matching end tag can be recognised.
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasNextNode()) {
            // child elements are not kept, only skipped
            do {
                // Returns at the end tag named like this element, and a non-element node breaks
                // out to the outer loop. After a skipped child, the inner loop continues only
                // while the reader is not at an end of element.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.atEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        writer.writeAttributeString("text:string-value", stringValue);
        // Null fields are left out. For example, with key1 set to "A" and the rest null, only
        // text:string-value and text:key1 are written.
        if (key1 != null)
            writer.writeAttributeString("text:key1", key1);
        if (key2 != null)
            writer.writeAttributeString("text:key2", key2);
        if (stringValuePhonetic != null)
            writer.writeAttributeString("text:string-value-phonetic", stringValuePhonetic);
        if (key1Phonetic != null)
            writer.writeAttributeString("text:key1-phonetic", key1Phonetic);
        if (key2Phonetic != null)
            writer.writeAttributeString("text:key2-phonetic", key2Phonetic);
        // Only a true flag is written, so the output never holds main-entry="false"; reading it
        // back still gives false through the reset default.
        if (mainEntry)
            writer.writeAttributeString("text:main-entry", (mainEntry ? "true" : "false"));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
