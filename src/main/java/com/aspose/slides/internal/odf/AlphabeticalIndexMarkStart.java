/*
 * Reads and writes the start marker of an alphabetical index mark. It holds an id plus the same
 * optional keys, phonetic forms and main-entry flag that a whole mark holds. Attributes are parsed
 * into fields and child content is skipped. writeElement writes the id every time and each other
 * attribute only when it is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlphabeticalIndexMarkStart extends ElementBase {
    /**
     * Positions 0 to 6 match the case numbers used in parseAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:id", "text:key1", "text:key2", "text:string-value-phonetic", "text:key1-phonetic", "text:key2-phonetic", "text:main-entry");
    private String id;
    private String key1;
    private String key2;
    private String stringValuePhonetic;
    private String key1Phonetic;
    private String key2Phonetic;
    /**
     * Set to false by resetAttributes, so an absent attribute reads as false.
     */
    private boolean mainEntry;

    public AlphabeticalIndexMarkStart(XmlReader reader) {
        parseFrom(reader);
    }

    public AlphabeticalIndexMarkStart() {
        init();
    }

    /**
     * Skips xmlns-prefixed attributes and tries each other name by its local name first, then by
     * the name resolveQualifiedName gives; unmatched names are dropped. A repeated attribute keeps
     * its last value, and main-entry is converted with XmlConvert.toBoolean.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    id = reader.getValue();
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
                    id = reader.getValue();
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
        // Moves back from the attributes to the element node, which the isEmptyElement check in
        // readElement needs.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        mainEntry = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Kept so the loop can stop on the end tag that closes this element.
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasNextNode()) {
            // child elements are not kept, only skipped
            do {
                // A non-element node breaks to the outer loop. After a skipped child, the inner
                // loop keeps going only if the reader is not at an end of element.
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
        writer.writeAttributeString("text:id", id);
        // Each optional attribute is written only when it is non-null; with only key2 set, the
        // output holds text:id and text:key2.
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
        // A false flag is left out rather than written, and it still reads back as false.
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
