/*
 * Holds a data pilot layout-info element with a layout mode and an add-empty-lines flag.
 * readElement takes both from attributes and skips any child elements. writeElement always writes
 * both attributes on an empty element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotLayoutInfo extends OpenXmlElementBase {

    public abstract static class DataPilotLayoutInfoSetterBase extends Delegate {
    }

    public abstract static class DataPilotLayoutInfoAdderBase extends Delegate {
    }

    public DataPilotLayoutInfo() {
        init();
    }

    public DataPilotLayoutInfo(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Layout mode as an int from TableLayoutType.parse, written back with TableLayoutType.format;
     * resetAttributes sets it to 0.
     */
    private int layoutMode;

    /**
     * <p>
     * This attribute represents the value of the
     * table:add-empty-lines attribute
     * </p>
     */
    private boolean addEmptyLines;

    @Override
    protected void resetAttributes() {

        layoutMode = 0;
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:layout-mode",
            "table:add-empty-lines");

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Attributes are matched first by written name, then by resolveQualifiedName's result.
            // table:add-empty-lines goes through XmlConvert.parseBoolean and table:layout-mode
            // through TableLayoutType.parse; other names are ignored.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1: {
                    addEmptyLines = XmlConvert.parseBoolean(reader.getValue());
                    continue;
                }
                case 0: {
                    layoutMode = TableLayoutType.parse(reader.getValue());
                    continue;
                }
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    addEmptyLines = XmlConvert.parseBoolean(reader.getValue());
                    continue;
                }
                case 0: {
                    layoutMode = TableLayoutType.parse(reader.getValue());
                    continue;
                }
            }
        }
        // Moves back to the element node so readElement's isEmptyElement check applies to this
        // element rather than to its last attribute.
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

                // Each child element is skipped whole; skip leaves the reader on the following
                // node, which the do-while examines without another read.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("table:layout-mode", TableLayoutType.format(layoutMode));
        // The flag is written as the literal string true or false, so a layout-info element always
        // carries both attributes, even when addEmptyLines was never read.
        writer.writeAttributeString("table:add-empty-lines", addEmptyLines ? "true" : "false");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void initChildren() {

    }

}
