/*
 * Holds sheet-wide row and column formatting: a base column width, a default column width and row
 * height, four boolean flags and two outline levels. readElement passes the attributes to
 * readAttributes, which parses each one into its field through the name table, and then skips any
 * child elements until the element's end tag. resetAttributes sets the defaults and writeElement
 * compares against them, so most attributes are written only when they differ from the default.
 * defaultRowHeight is the only attribute written every time.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetFormat extends ElementBase {
    public abstract static class Loader2 extends Delegate {
    }

    public abstract static class Visitor extends Delegate {
        public abstract void visit(SheetFormat target);
    }

    /**
     * Positions 0 to 8 are the case labels in both switches of readAttributes, so the order of
     * these names must match the order of the cases.
     */
    private final static AttributeNameTable attributeNames = new AttributeNameTable(
            "baseColWidth",
            "defaultColWidth",
            "defaultRowHeight",
            "customHeight",
            "zeroHeight",
            "thickTop",
            "thickBottom",
            "outlineLevelRow",
            "outlineLevelCol"
    );

    private long baseColWidth;
    private double defaultColWidth;
    private double defaultRowHeight;
    private boolean customHeight;
    private boolean zeroHeight;
    private boolean thickTop;
    private boolean thickBottom;
    private byte outlineLevelRow;
    private byte outlineLevelCol;

    public SheetFormat() {
        init();
    }

    public SheetFormat(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // NaN marks a width or height as not set. writeElement leaves defaultColWidth out while it
        // is NaN, and leaves baseColWidth out while it equals 8.
        baseColWidth = 8;
        defaultColWidth = Double.NaN;
        defaultRowHeight = Double.NaN;
        customHeight = false;
        zeroHeight = false;
        thickTop = false;
        thickBottom = false;
        outlineLevelRow = 0;
        outlineLevelCol = 0;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                // Skip xmlns attribute.
                continue;
            }
            // The raw attribute name is tried first, and a hit moves straight to the next
            // attribute; otherwise the resolved name goes to the second switch, which repeats the
            // same assignments.
            final int attribute = attributeNames.indexOf(reader.getName());
            switch (attribute) {
                case 0:
                    // The mask keeps the parsed value as an unsigned 32-bit number in a long, so a
                    // parse returning the int -1 stores 4294967295.
                    baseColWidth = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    continue;

                case 1:
                    defaultColWidth = parseDouble(reader.getValue());
                    continue;

                case 2:
                    defaultRowHeight = parseDouble(reader.getValue());
                    continue;

                case 3:
                    customHeight = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 4:
                    zeroHeight = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 5:
                    thickTop = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 6:
                    thickBottom = XmlConvert.toBoolean(reader.getValue());
                    continue;

                case 7:
                    // toByte yields a signed byte; writeElement masks it with 0xff when deciding
                    // whether to write, so any non-zero stored level is written.
                    outlineLevelRow = XmlConvert.toByte(reader.getValue());
                    continue;

                case 8:
                    outlineLevelCol = XmlConvert.toByte(reader.getValue());
                    continue;
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 0:
                    baseColWidth = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                case 1:
                    defaultColWidth = parseDouble(reader.getValue());
                    break;

                case 2:
                    defaultRowHeight = parseDouble(reader.getValue());
                    break;

                case 3:
                    customHeight = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 4:
                    zeroHeight = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 5:
                    thickTop = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 6:
                    thickBottom = XmlConvert.toBoolean(reader.getValue());
                    break;

                case 7:
                    outlineLevelRow = XmlConvert.toByte(reader.getValue());
                    break;

                case 8:
                    outlineLevelCol = XmlConvert.toByte(reader.getValue());
                    break;

                default:
                    // Unknown attribute. Ignore.
                    break;
            }
        }
        // Returns the reader to the element node so that readElement's isEmptyElement check
        // applies to the element, not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Non-element nodes break the inner loop so that read advances. skip already leaves the
        // reader on the next node, so the inner loop checks that node again without a further read
        // until the end tag or end of input.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                // Skip child elements; the reader is then already on the next node.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // The mask reads the field as unsigned 32-bit for the test; with the default 8 nothing is
        // written, while a stored 10 is written through fromUInt32.
        if ((baseColWidth & 0xffffffffL) != 8) {
            writer.writeAttribute("baseColWidth", XmlConvert.fromUInt32(baseColWidth));
        }
        if (!DoubleHelper.isNaN(defaultColWidth)) {
            writer.writeAttribute("defaultColWidth", XmlConvert.fromDouble(defaultColWidth));
        }
        // Written even while defaultRowHeight still holds its NaN default, unlike defaultColWidth
        // above.
        writer.writeAttribute("defaultRowHeight", XmlConvert.fromDouble(defaultRowHeight));
        // Each flag is written only when true, so the ternary inside always yields "1" and a false
        // flag is left out.
        if (customHeight) {
            writer.writeAttribute("customHeight", customHeight ? "1" : "0");
        }
        if (zeroHeight) {
            writer.writeAttribute("zeroHeight", zeroHeight ? "1" : "0");
        }
        if (thickTop) {
            writer.writeAttribute("thickTop", thickTop ? "1" : "0");
        }
        if (thickBottom) {
            writer.writeAttribute("thickBottom", thickBottom ? "1" : "0");
        }
        // Masking with 0xff reads the byte as unsigned; a stored -1 becomes 255, which is non-zero
        // and so is written.
        if ((outlineLevelRow & 0xff) != 0) {
            writer.writeAttribute("outlineLevelRow", XmlConvert.fromByte(outlineLevelRow));
        }
        if ((outlineLevelCol & 0xff) != 0) {
            writer.writeAttribute("outlineLevelCol", XmlConvert.fromByte(outlineLevelCol));
        }
        writer.writeEndElement();
    }
}
