/*
 * Reads and writes a group member element that carries only a table:name attribute and drops any
 * child content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotGroupMember extends ElementBase {
    public abstract static class DataPilotGroupMemberSetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class DataPilotGroupMemberAdderBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * The table has a single entry, so index 0 is the only match either lookup can produce.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:name");
    private String memberName;


    private void readAttributes(XmlReader reader) {
        // The name is matched by its written form, then by the resolveQualifiedName form when the
        // first lookup fails; xmlns declarations are passed over.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    memberName = reader.getValue();
                    continue;
                }
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    memberName = reader.getValue();
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    /**
     * memberName is given no default here.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // Child elements are skipped whole. The loop ends at the end tag whose local name equals
        // the one saved before the attributes were read.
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
        // The name attribute is written on every call, whether or not one was read.
        writer.writeAttributeString("table:name", memberName);
        writer.writeEndElement();
    }

    public DataPilotGroupMember() {
        init();
    }

    public DataPilotGroupMember(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
