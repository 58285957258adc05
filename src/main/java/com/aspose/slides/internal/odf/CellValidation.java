/*
 * Reads and writes an element that holds a cell range address, a direction, a contains-error flag
 * and a three-state marked-invalid value, and keeps no child content. readElement calls
 * readAttributes to fill the four fields and skips every child element. writeElement emits only
 * the attributes whose values differ from the unset state that resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellValidation extends ElementBase {
    public abstract static class HighlightedRangeAppender extends Delegate {
    }

    public abstract static class HighlightedRangeAdder extends Delegate {
    }

    public CellValidation() {
        init();
    }

    public CellValidation(XmlReader r) {
        parseFrom(r);
    }

    /**
     * readAttributes tests these indices in this order: 0 is the address, 1 the direction, 2
     * contains-error and 3 marked-invalid.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "table:cell-range-address",
            "table:direction",
            "table:contains-error",
            "table:marked-invalid");
    private String cellRangeAddress;
    private boolean containsError;
    /**
     * Holds the result of ReferenceOrigin.parseReferenceOrigin. The reset value 0 leaves
     * table:direction out on write.
     */
    private int direction;
    /**
     * Three states: -1 means unset, 1 is written as "true", and any other value is written as
     * "false".
     */
    private byte markedInvalid;

    private void readAttributes(XmlReader r) {
        // Namespace declarations are skipped. Each other attribute is matched first by its name as
        // read, and only on a miss by the name resolveQualifiedName returns, so "table:direction"
        // hits case 1 directly. Names that match neither lookup leave the fields untouched.
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix()))
                continue;

            switch (attributeNames.indexOf(r.getName())) {
                case 0:
                    cellRangeAddress = r.getValue();
                    break;
                case 1:
                    direction = ReferenceOrigin.parseReferenceOrigin(r.getValue());
                    break;
                case 2:
                    containsError = XmlConvert.toBoolean(r.getValue());
                    break;
                case 3:
                    markedInvalid = parseBoolean(r.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(r))) {
                        case 0:
                            cellRangeAddress = r.getValue();
                            break;
                        case 1:
                            direction = ReferenceOrigin.parseReferenceOrigin(r.getValue());
                            break;
                        case 2:
                            containsError = XmlConvert.toBoolean(r.getValue());
                            break;
                        case 3:
                            markedInvalid = parseBoolean(r.getValue());
                            break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and read in readElement act on the element.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        direction = 0;
        containsError = false;
        // markedInvalid is set to -1 so table:marked-invalid stays out of the output until an
        // attribute sets it. cellRangeAddress is not cleared here.
        markedInvalid = -1;
    }

    @Override
    protected void readElement(XmlReader r) {
        // The local name is kept so the loop can recognise this element's own end tag.
        String parentNestingPrefix = r.getLocalName();

        readAttributes(r);

        if (r.isEmptyElement())
            return;

        while (r.read()) {
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), parentNestingPrefix))
                    return;
                // Text, whitespace and other non-element nodes go back to the outer read.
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
        if (this.cellRangeAddress != null)
            w.writeAttributeString("table:cell-range-address", this.cellRangeAddress);
        if (this.direction != 0)
            w.writeAttributeString("table:direction", ReferenceOrigin.formatReferenceOrigin(this.direction));
        // The flag is written only when true, so a false value produces no attribute at all.
        if (this.containsError)
            w.writeAttributeString("table:contains-error", this.containsError ? "true" : "false");
        // -1 marks an unset value
        if ((this.markedInvalid != (byte) -1))
            w.writeAttributeString("table:marked-invalid", this.markedInvalid == 1 ? "true" : "false");
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
