/*
 * Reads and writes a field reference element with four attributes: a field name, a member type, an
 * optional member name and a display type. readAttributes turns the two enumerated attributes into
 * int codes through NamedPreviousNextType and DataFieldShowType, and writeElement turns them back
 * into text. readElement reads the attributes and discards any child content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotFieldReference extends ElementBase {
    public abstract static class DataPilotFieldReferenceSetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class DataPilotFieldReferenceAdderBase extends com.aspose.slides.ms.System.Delegate {
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:field-name", "table:member-type", "table:member-name", "table:type");
    private String fieldName;
    private int memberType;
    private String memberName;
    private int type;


    /**
     * Namespace declarations are skipped. Other attributes are matched by their written name
     * first, and by resolved qualified name only when the first lookup finds no case.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    fieldName = reader.getValue();
                    continue;
                }
                case 1: {
                    memberType = NamedPreviousNextType.parse(reader.getValue());
                    continue;
                }
                case 2: {
                    memberName = reader.getValue();
                    continue;
                }
                case 3: {
                    type = DataFieldShowType.parse(reader.getValue());
                    continue;
                }
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    fieldName = reader.getValue();
                    break;
                }
                case 1: {
                    memberType = NamedPreviousNextType.parse(reader.getValue());
                    break;
                }
                case 2: {
                    memberName = reader.getValue();
                    break;
                }
                case 3: {
                    type = DataFieldShowType.parse(reader.getValue());
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Both codes start at 0, so a reference read without table:member-type or table:type is
        // still written, using whatever text the format methods give for 0.
        memberType = 0;
        type = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Every child element is skipped as a whole subtree, and the do-while re-tests the node
        // skip lands on. The loop stops on this element's own end tag, matched by the local name
        // saved before the attributes were read.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // table:field-name, table:member-type and table:type are written on every call;
        // table:member-name only when it is non-null.
        writer.writeAttributeString("table:field-name", fieldName);
        writer.writeAttributeString("table:member-type", NamedPreviousNextType.format(memberType));
        if (memberName != null) {
            writer.writeAttributeString("table:member-name", memberName);
        }
        writer.writeAttributeString("table:type", DataFieldShowType.format(type));
        writer.writeEndElement();
    }

    public DataPilotFieldReference() {
        init();
    }

    public DataPilotFieldReference(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
