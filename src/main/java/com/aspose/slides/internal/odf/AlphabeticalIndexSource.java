/*
 * Reads and writes an element that carries a style name, a name and protection settings, plus two
 * children: an alphabetical-index-source element and an index-body element. readElement fills the
 * fields from the attributes and builds each child from the reader. writeElement writes the
 * attributes, then the source, then the body, all under the text prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlphabeticalIndexSource extends ElementBase {
    /**
     * Indexes 0 and 1 are the child element names; 2 to 5 are the attribute names used in
     * parseAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("alphabetical-index-source",
            "index-body", "text:style-name", "text:name", "text:protected", "text:protection-key");
    private String styleName;
    private String indexName;
    private String protectionKey;
    /**
     * Has three states: -1 when the attribute was absent, 1 written as true, and any other value
     * written as false.
     */
    private byte protectedFlag;
    private AlphabeticalIndexSourceElement indexSource;
    private IndexBody indexBody;

    public AlphabeticalIndexSource(XmlReader reader) {
        parseFrom(reader);
    }

    public AlphabeticalIndexSource() {
        init();
    }

    /**
     * Skips xmlns-prefixed attributes and looks up each other name by its local name, then by the
     * name resolveQualifiedName gives. Unmatched attributes are dropped, and a repeated one keeps
     * its last value.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 2:
                    styleName = reader.getValue();
                    continue;
                case 3:
                    indexName = reader.getValue();
                    continue;
                case 4:
                    protectedFlag = parseBoolean(reader.getValue());
                    continue;
                case 5:
                    protectionKey = reader.getValue();
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 2:
                    styleName = reader.getValue();
                    continue;
                case 3:
                    indexName = reader.getValue();
                    continue;
                case 4:
                    protectedFlag = parseBoolean(reader.getValue());
                    continue;
                case 5:
                    protectionKey = reader.getValue();
                    continue;
                default:
                    // skip
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Marks the protection flag as unset, so an element without text:protected is written back
        // without it.
        protectedFlag =  - 1;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasNextNode()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A repeated child replaces the object read earlier. Unknown children are skipped,
                // and the loop continues on the node after them unless the reader is at an end of
                // element.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        indexSource = new AlphabeticalIndexSourceElement(reader);
                        break;
                    case 1:
                        indexBody = new IndexBody(reader);
                        break;
                    default:
                        reader.skip();
                        if (reader.atEndOfElement())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        if (styleName != null)
            writer.writeAttributeString("text:style-name", styleName);
        // The name is written every time; the other attributes are written only when set.
        writer.writeAttributeString("text:name", indexName);
        if (protectedFlag != -1)
            writer.writeAttributeString("text:protected", (protectedFlag == 1 ? "true" : "false"));
        if (protectionKey != null)
            writer.writeAttributeString("text:protection-key", protectionKey);
        // Both children are written without a null check, so both fields must hold objects;
        // initChildren supplies default-constructed ones.
        indexSource.writeElement("text", writer, "alphabetical-index-source");
        indexBody.writeElement("text", writer, "index-body");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        indexSource = new AlphabeticalIndexSourceElement();
        indexBody = new IndexBody();
    }

    @Override
    protected void initDelegates() {
    }
}
