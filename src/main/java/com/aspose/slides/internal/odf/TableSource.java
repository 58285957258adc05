/*
 * Holds the attributes of a table source element: copy mode, table name, the xlink type, actuate
 * and href, filter name and options, and a refresh delay. readAttributes maps each attribute to a
 * field through the childNames table. resetAttributes sets the defaults that writeElement compares
 * against to decide which attributes to omit. Child elements carry no data and are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableSource extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("table:mode", "table:table-name", "xlink:type", "xlink:actuate", "xlink:href", "table:filter-name", "table:filter-options", "table:refresh-delay");
    private String tableName;
    private String filterName;
    private String filterOptions;
    /**
     * A single TimeSpan instance updated in place with copyTo by both resetAttributes and
     * readAttributes, so the field itself is never reassigned.
     */
    private com.aspose.slides.ms.System.TimeSpan refreshDelay = new com.aspose.slides.ms.System.TimeSpan();
    private String href;
    private int mode;

    public static abstract class ModeValues extends com.aspose.slides.ms.System.DelegateBase {
    }

    private int type;
    public static abstract class TypeValues extends com.aspose.slides.ms.System.DelegateBase {
    }

    /**
     * Default mode and type values; writeElement writes mode or type only when they differ from
     * these.
     */
    public static final int copyAllValue = CopyModeType.parse("copy-all");
    public static final int simpleValue = SimpleConverter.parse("simple");
    private int actuate;
    public TableSource() {
        init();
    }

    public TableSource(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            int index = childNames.indexOf(reader.getName());
            // Every entry in the table is an attribute, so the retry happens only when the raw
            // name is not found; a name that still misses matches no case and is ignored.
            if (index < 0 || index > 7) {
                // fall back to the name with its namespace prefix resolved
                index = childNames.indexOf(resolveQualifiedName(reader));
            }
            switch (index) {
                case 0:
                    mode = CopyModeType.parse(reader.getValue());
                    break;
                case 1:
                    tableName = reader.getValue();
                    break;
                case 2:
                    type = SimpleConverter.parse(reader.getValue());
                    break;
                case 3:
                    actuate = OnRequestConverter.parse(reader.getValue());
                    break;
                case 4:
                    href = reader.getValue();
                    break;
                case 5:
                    filterName = reader.getValue();
                    break;
                case 6:
                    filterOptions = reader.getValue();
                    break;
                case 7:
                    parseDuration(reader.getValue()).copyTo(refreshDelay);
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults are the values writeElement leaves out: copy-all mode, simple type and an
        // actuate of 0 produce no attribute.
        mode = copyAllValue;
        type = simpleValue;
        actuate = 0;
        com.aspose.slides.ms.System.TimeSpan.ZERO.copyTo(refreshDelay);
    }

    @Override
    protected void readElement(XmlReader reader) {
        String selfName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // There are no recognised children, so every element found is skipped. After each skip the
        // inner loop re-tests the node it landed on, until it reaches the end tag of this element
        // or the end of input.
        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), selfName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String name = reader.getLocalName();
                switch (childNames.indexOf(name)) {
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (mode != copyAllValue) {
            writer.writeAttribute("table:mode", CopyModeType.format(mode));
        }
        if (tableName != null) {
            writer.writeAttribute("table:table-name", tableName);
        }
        if (type != simpleValue) {
            writer.writeAttribute("xlink:type", SimpleConverter.format(type));
        }
        if (actuate != 0) {
            writer.writeAttribute("xlink:actuate", OnRequestConverter.format(actuate));
        }
        // href is written unconditionally. So is refresh-delay, even when it holds the zero
        // default, so a source read without refresh-delay gains one on output.
        writer.writeAttribute("xlink:href", href);
        if (filterName != null) {
            writer.writeAttribute("table:filter-name", filterName);
        }
        if (filterOptions != null) {
            writer.writeAttribute("table:filter-options", filterOptions);
        }
        writer.writeAttribute("table:refresh-delay", formatDuration(refreshDelay.copy()));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
