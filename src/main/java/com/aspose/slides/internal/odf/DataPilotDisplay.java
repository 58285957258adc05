/*
 * Reads and writes one element that holds four table attributes: an enabled flag, a data-field
 * name, a member count and a display-member mode. readElement saves the element's local name,
 * readAttributes fills the fields, and the child loop throws away any nested content. writeElement
 * writes the start tag with all four attributes and closes it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotDisplay extends ElementBase {
    public abstract static class DataPilotDisplaySetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class DataPilotDisplayAdderBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Names are matched in their prefixed form, and a name's position in this table selects the
     * switch case in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:enabled", "table:data-field", "table:member-count", "table:display-member-mode");
    private boolean enabled;
    private String dataField;
    private long memberCount;
    private int displayMemberMode;


    private void readAttributes(XmlReader reader) {
        // Namespace declarations are passed over. Each other attribute is tried first by its name
        // as written; only when that matches no case does it fall through to a second lookup with
        // the name resolveQualifiedName gives.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(reader.getName())) {
                case 0: {
                    enabled = XmlConvert.parseBoolean(reader.getValue());
                    continue;
                }
                case 1: {
                    dataField = reader.getValue();
                    continue;
                }
                case 2: {
                    // Stored as an unsigned 32-bit value.
                    memberCount = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 3: {
                    displayMemberMode = ScanDirection.parseScanDirection(reader.getValue());
                    continue;
                }
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0: {
                    enabled = XmlConvert.parseBoolean(reader.getValue());
                    break;
                }
                case 1: {
                    dataField = reader.getValue();
                    break;
                }
                case 2: {
                    // The mask keeps the low 32 bits as a non-negative long, so a parsed value
                    // with all 32 bits set is held as 4294967295, not -1.
                    memberCount = XmlConvert.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 3: {
                    displayMemberMode = ScanDirection.parseScanDirection(reader.getValue());
                    break;
                }
            }
        }
        // Puts the reader back on the element node after the last attribute, which the
        // isEmptyElement check and the read loop depend on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        displayMemberMode = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is saved before the attributes are walked, and the loop stops only on an end
        // tag with this same local name.
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // The do-while re-tests the node that skip leaves the reader on, so the next read() does
        // not pass over it. Non-element nodes break back to read(). Because skip consumes a whole
        // child subtree, a nested element with the same local name cannot end the loop early.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // No child name leads anywhere, so every child element is skipped.
                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // All four attributes are written on every call, with the flag spelled "true" or "false".
        writer.writeAttributeString("table:enabled", enabled ? "true" : "false");
        writer.writeAttributeString("table:data-field", dataField);
        writer.writeAttributeString("table:member-count", XmlConvert.formatUInt32(memberCount));
        writer.writeAttributeString("table:display-member-mode", ScanDirection.formatScanDirection(displayMemberMode));
        writer.writeEndElement();
    }

    public DataPilotDisplay() {
        init();
    }

    public DataPilotDisplay(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
