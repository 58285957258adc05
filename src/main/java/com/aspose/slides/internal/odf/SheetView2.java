/*
 * Maps an element with pane, activeCell, activeCellId and sqref attributes and keeps none of its
 * children. readAttributes fills the fields by raw or resolved qualified name, and readElement
 * skips every child until the matching end tag. writeElement leaves out pane, activeCellId and
 * sqref when they equal the defaults from resetAttributes, and leaves out activeCell when it is
 * null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetView2 extends ElementBase {
    public SheetView2() {
        init();
    }

    public SheetView2(com.aspose.slides.ms.System.Xml.XmlReader r) {
        parseFrom(r);
    }

    private void readAttributes(final XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // All four table entries are attributes, so the cases start at 0. A raw name with no
            // case match is retried by resolved qualified name and is otherwise ignored.
            switch (
                    sheetViewAttributes.indexOf(reader.getName())) {
                case 0:
                    // PaneType.parse turns the attribute text into the int code that writeElement
                    // compares against defaultPane.
                    this.pane = PaneType.parse(reader.
                            getValue());
                    break;
                case 1:
                    this.activeCell = reader.getValue();
                    break;
                case 2:
                    // Masking with 4294967295L keeps the low 32 bits, so activeCellId lies between
                    // 0 and 4294967295.
                    this.activeCellId = XmlConvert.toUInt32(reader.
                            getValue()) &
                            4294967295L;
                    break;
                case 3:
                    this.sqref = reader.getValue();
                    break;
                default:
                    switch (
                            sheetViewAttributes.indexOf(this.
                                    resolveQualifiedName(reader))) {
                        case 0:
                            this.pane = PaneType.parse(reader.
                                    getValue());
                            break;
                        case 1:
                            this.activeCell = reader.getValue();
                            break;
                        case 2:
                            this.activeCellId = XmlConvert.toUInt32(reader.
                                    getValue()) &
                                    4294967295L;
                            break;
                        case 3:
                            this.sqref = reader.getValue();
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.pane = defaultPane;
        this.activeCellId = 0L;
        // These three defaults mirror the checks in writeElement: a pane equal to defaultPane, an
        // activeCellId of zero and an sqref of "A1" are not written. activeCell is not reset here.
        this.sqref = "A1";
    }

    /**
     * Public int code for the "topLeft" pane, computed once when the class loads. It is both the
     * reset value and the value writeElement omits.
     */
    public static final int
            defaultPane =
            PaneType.parse("topLeft");
    private static final
    AttributeNameTable
            sheetViewAttributes = new AttributeNameTable("pane", "activeCell",
            "activeCellId", "sqref");

    @Override
    protected void readElement(final XmlReader reader) {
        String rootElementName = reader.getLocalName();
        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        &&
                        Strings.areEqual(reader.getLocalName(), rootElementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Every child element falls to the default case and is skipped. skip() already
                // moves to the next node, so the loop checks that node directly until end of
                // input.
                switch (
                        sheetViewAttributes.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isEof());
        }
    }

    private String activeCell;
    private int pane;
    private long activeCellId;
    private String sqref;

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        if (this.pane != defaultPane)
            writer.writeAttribute(
                    "pane", PaneType.format(this.pane));
        if (this.activeCell != null)
            writer.writeAttribute(
                    "activeCell", this.activeCell);
        // Example: an activeCellId of 3 is written as activeCellId="3", while 0, the reset value,
        // is left out.
        if ((this.activeCellId & 4294967295L) != 0L)
            writer.writeAttribute(
                    "activeCellId", XmlConvert.toString(this.activeCellId));
        // Only an sqref other than "A1" is written, for example "B2:C4".
        if (!"A1".equals(this.sqref))
            writer.writeAttribute(
                    "sqref", this.sqref);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public static abstract class Appender extends Delegate {

    }

    public static abstract class Handler2 extends Delegate {

    }

    public static abstract class Adder extends Delegate {

    }
}
