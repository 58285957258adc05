/*
 * Reads and writes an element with two attributes, a table id string and an integer position, and
 * ignores any child elements. readElement fills both fields through readAttributes and skips the
 * children. writeElement always writes both attributes back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TablePosition extends ElementBase {
    public TablePosition() {
        init();
    }

    public TablePosition(XmlReader r) {
        parseFrom(r);
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "table:id",
            "table:position");
    private String tableId;
    /**
     * Parsed with XmlConvert.toInt32. For example, table:position="3" gives 3, which
     * XmlConvert.toString writes back as "3".
     */
    private int position;

    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix()))
                continue;

            // The lookup tries the name as read first, then the name from resolveQualifiedName.
            // Other attributes are ignored, and xmlns declarations are skipped above.
            switch (attributeNames.indexOf(r.getName())) {
                case 0:
                    tableId = r.getValue();
                    break;
                case 1:
                    position = XmlConvert.toInt32(r.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(r))) {
                        case 0:
                            tableId = r.getValue();
                            break;
                        case 1:
                            position = XmlConvert.toInt32(r.getValue());
                            break;
                    }
                    break;
            }
        }
        // Moves the reader back to the element node before readElement checks for an empty
        // element.
        r.moveToElement();
    }

    /**
     * Nothing is reset here, so a new instance keeps Java defaults: a null id and position 0.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader r) {
        String elementName = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;

        while (r.read()) {
            do {
                // Ends at this element's own end tag. Any child element is skipped as a whole.
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), elementName))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(r.getLocalName());
                // skip() already moves to the next node, which is examined before reading again
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter w, String tag) {
        w.writeStartElement(ns, tag, null);
        // Both attributes are written unconditionally, so a position that was never read goes out
        // as "0".
        w.writeAttributeString("table:id", this.tableId);
        w.writeAttributeString("table:position", XmlConvert.toString(this.position));
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
