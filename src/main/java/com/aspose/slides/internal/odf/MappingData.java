/*
 * Reads and writes a mapping element: xml:id, mappingType and mappingRef attributes plus its text
 * content. mappingType is held as an int code from MappingTypes, defaulting to the code for
 * unknown, and is written back only when it differs from that default. Child elements are skipped,
 * but text on either side of them is still gathered into one string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MappingData extends OpenXmlElementBase {
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(MappingData target);
    }

    public static abstract class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * The code for unknown doubles as the not-set marker, so mappingType="unknown" read from XML
     * yields no mappingType attribute on write.
     */
    public static final int UNKNOWN_TYPE = MappingTypes.fromName("unknown");

    private static final com.aspose.slides.internal.util.AttributeNameTable mappingAttributes =
            new com.aspose.slides.internal.util.AttributeNameTable(
                    new String[] { "xml:id", "mappingType", "mappingRef" });

    public MappingData() {
        init();
    }

    public MappingData(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (mappingAttributes.indexOf(reader.getName())) {
                case 0:
                    xmlId = reader.getValue();
                    break;
                case 1:
                    // The name becomes its code on read and is turned back into a name by
                    // MappingTypes.toName on write.
                    mappingType = MappingTypes.fromName(reader.getValue());
                    break;
                case 2:
                    mappingRef = reader.getValue();
                    break;
                default:
                    switch (mappingAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            xmlId = reader.getValue();
                            break;
                        case 1:
                            mappingType = MappingTypes.fromName(reader.getValue());
                            break;
                        case 2:
                            mappingRef = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    private String xmlId;

    @Override
    protected void resetAttributes() {
        // Resets only mappingType; xmlId, mappingRef and text are not touched here.
        mappingType = UNKNOWN_TYPE;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String topElementName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element leaves text unread, so no text is gathered for it.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                int action = reader.getNodeType();

                // The name check ends reading at this element's own end tag.
                if (action == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), topElementName)) {
                    return;
                }
                // Text, whitespace and significant whitespace nodes are joined in document order. Text
                // on both sides of a skipped child is joined too, so "ab<x/>cd" gives "abcd".
                if (action == XmlReader.ELEMENT) {
                    switch (mappingAttributes.indexOf(reader.getLocalName())) {
                        default:
                            reader.skip();
                            // Examine the node reached by skipping without reading further
                            if (!reader.isEof()) {
                                continue;
                            }
                    }
                } else if (action == XmlReader.TEXT || action == XmlReader.WHITESPACE || action == XmlReader.SIGNIFICANT_WHITESPACE) {
                    text = StringHelper.concat(text, reader.getValue());
                }
                break;
            }
        }
    }

    private String mappingRef;

    /**
     * Stays null when no text node was read; writeElement then writes nothing between the tags.
     */
    private String text;

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        String attrValue;
        int intAttrValue;
        attrValue = xmlId;
        if (attrValue != null) {
            writer.writeAttributeString("xml:id", attrValue);
        }

        // For example, a code other than UNKNOWN_TYPE read from mappingType is written back under
        // the name MappingTypes.toName gives for it.
        intAttrValue = mappingType;
        if (intAttrValue != UNKNOWN_TYPE) {
            writer.writeAttributeString("mappingType", MappingTypes.toName(intAttrValue));
        }

        attrValue = mappingRef;
        if (attrValue != null) {
            writer.writeAttributeString("mappingRef", attrValue);
        }

        attrValue = text;
        if (attrValue != null) {
            // Text goes after every attribute, since an XML writer cannot add attributes once
            // content has started.
            writer.writeString(attrValue);
        }

        writer.writeEndElement();
    }

    private int mappingType;

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
