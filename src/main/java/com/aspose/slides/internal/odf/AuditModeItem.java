/*
 * Holds one audit-mode entry: an audit mode and an unsigned 32-bit index, read from XML and
 * written back. The reader-based constructor passes control to parseFrom, and readElement fills
 * both fields through readAttributes. It then steps past any child content up to the matching end
 * tag. writeElement emits both values as table:name and table:index on a single element with no
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AuditModeItem extends OpenXmlElementBase {

    public abstract static class AuditModeItemSetterBase extends Delegate {
    }

    public abstract static class AuditModeItemAdderBase extends Delegate {
    }

    public AuditModeItem() {
        init();
    }

    public AuditModeItem(XmlReader reader) {
        parseFrom(reader);
    }

    private int auditMode;

    private long index;

    @Override
    protected void resetAttributes() {

        auditMode = 0;
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:name", "table:index");

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Each attribute is looked up first by its name as written and, if that matches no
            // case, again by the name resolveQualifiedName returns. continue moves on to the next
            // attribute, so an attribute matching no case in either switch is ignored.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1: {
                    // Masking with 0xffffffffL keeps only the low 32 bits as a non-negative long,
                    // so an int result of -1 is stored as 4294967295.
                    index = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
                case 0: {
                    auditMode = AuditModeType.parse(reader.getValue());
                    continue;
                }
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    index = XmlConvert.parseUInt32(reader.getValue()) & 0xffffffffL;
                    continue;
                }
                case 0: {
                    auditMode = AuditModeType.parse(reader.getValue());
                    continue;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so readElement's
        // isEmptyElement check and reads start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), rootName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());

                // skip leaves the reader on the node after the child, so the do-while re-tests
                // that node instead of letting the outer read step over it.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("table:name", AuditModeType.format(auditMode));
        writer.writeAttributeString("table:index", XmlConvert.formatUInt32(index));

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void initChildren() {

    }

}
