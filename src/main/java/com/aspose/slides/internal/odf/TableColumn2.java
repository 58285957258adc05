/*
 * Reads and writes a single table column element, holding a repeat count, a visibility code from
 * RowVisibility, a style name and a default cell style name. readAttributes fills these fields
 * from the four recognised attributes, while readElement skips every child element, so only the
 * attributes survive a round trip. resetAttributes sets the count to 1 and visibility to visible.
 * writeElement omits any attribute that is still at that default or still null, so an attribute
 * absent from the input stays absent in the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableColumn2 extends OpenXmlElementBase {
    private long columnsRepeated;
    /**
     * Visibility code for visible; it is the default and the value that writeElement leaves out.
     */
    public static final int VISIBLE = RowVisibility.parse("visible");
    private int visibility;
    private String styleName;
    private String defaultCellStyleName;
    private static final AttributeNameTable childNames = new AttributeNameTable("table:number-columns-repeated", "table:style-name", "table:visibility", "table:default-cell-style-name");

    public abstract static class AppendDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }

    public TableColumn2() {
        init();
    }

    public TableColumn2(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String attrName = reader.getPrefix();

            if ("xmlns".equals(attrName)) {
                continue;
            }

            // Indexes 0 to 3 follow the table order: repeat count, style name, visibility, default
            // cell style name.
            int index = childNames.indexOf(reader.getName());

            // the repeat count is stored as an unsigned 32-bit value
            if (index == 0) {
                columnsRepeated = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                continue;
            }

            if (index == 1) {
                styleName = reader.getValue();
                continue;
            }

            if (index == 2) {
                // The string is turned into a RowVisibility code, and writeElement turns it back
                // into a string with RowVisibility.format.
                visibility = RowVisibility.parse(reader.getValue());
                continue;
            }

            if (index == 3) {
                defaultCellStyleName = reader.getValue();
                continue;
            }

            // Second pass for names that did not match as written, using the name from
            // resolveQualifiedName.
            index = childNames.indexOf(resolveQualifiedName(reader));

            if (index == 0) {
                columnsRepeated = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                continue;
            }

            if (index == 1) {
                styleName = reader.getValue();
                continue;
            }

            if (index == 2) {
                visibility = RowVisibility.parse(reader.getValue());
                continue;
            }

            if (index == 3) {
                defaultCellStyleName = reader.getValue();
                continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        columnsRepeated = 1;
        // The style names are not reset, so they are null on a new instance and are then left out
        // of the output.
        visibility = VISIBLE;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String headingTag = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), headingTag)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Child elements are not stored: each one is skipped along with its content, and
                // the loop re-examines the node that skip lands on until it reaches the end tag or
                // end of input.
                childNames.indexOf(reader.getLocalName());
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
    public void writeElement(String prefixTag, XmlWriter writer, String tagName) {
        writer.writeStartElement(prefixTag, tagName, null);

        // Example: a column read with number-columns-repeated of 3 writes 3 back, while a column
        // read without the attribute holds 1 and writes nothing. The mask compares only the low 32
        // bits.
        if ((columnsRepeated & 0xffffffffL) != 1) {
            writer.writeAttributeString("table:number-columns-repeated", XmlConvert.toString(columnsRepeated));
        }

        if (null != styleName) {
            writer.writeAttributeString("table:style-name", styleName);
        }

        if (visibility != VISIBLE) {
            writer.writeAttributeString("table:visibility", RowVisibility.format(visibility));
        }

        if (null != defaultCellStyleName) {
            writer.writeAttributeString("table:default-cell-style-name", defaultCellStyleName);
        }

        writer.writeEndElement();
    }

    public final String getStyleName() {
        return styleName;
    }

    /**
     * Setting null removes table:style-name from the next writeElement output.
     */
    public final void setStyleName(String styleName) {
        this.styleName = styleName;
    }
}
