/*
 * Holds the single "char" attribute of an element, reading it from an XmlReader and writing it
 * back as an element that carries only that attribute. readElement takes the attribute through
 * parseAttributes and then passes over any content up to the matching end tag. writeElement emits
 * the start tag, the attribute and the end tag, with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CharacterElementData extends OpenXmlElementBase {

    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {"char"});

    private String characterValue;

    public CharacterElementData() {
        super();
        init();
    }

    public CharacterElementData(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
    }

    /**
     * An attribute is kept only if its local name maps to id 0, the one name in the table, or,
     * failing that, its resolved qualified name does. Namespace declarations are passed over, and
     * if several attributes match, the last one read wins.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            if (attributeNames.getId(reader.getAttributeLocalName()) != 0) {
                if (attributeNames.getId(resolveQualifiedName(reader)) != 0) continue;
            }

            characterValue = reader.getAttributeValue();
        }

        // Returns the reader from the attributes to the element node, so the caller's
        // isEmptyElement check and later reading start from the element itself.
        reader.moveToElement();
    }

    public final String getCharacterValue() {
        return characterValue;
    }

    public final void setCharacterValue(String characterValue) {
        this.characterValue = characterValue;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before the attributes are walked so that the loop below can
        // recognise this element's own end tag. For an empty element there is nothing more to
        // consume.
        String startEl = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startEl)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.getId(reader.getName());
                reader.read();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        writer.writeAttributeString("char", characterValue);
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }
}
