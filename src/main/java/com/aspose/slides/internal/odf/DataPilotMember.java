/*
 * Reads and writes a single data pilot member: its name, plus display and show-details flags that
 * each record whether they were present. readElement stores the three attributes and skips every
 * child element. writeElement always writes the name and writes each flag only when it was read or
 * set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A data pilot member (table:data-pilot-member) with table:name and two optional boolean flags.
 * Child elements are read past and not kept.
 */
public class DataPilotMember extends OpenXmlElementBase {

    public abstract static class AppendMemberDelegate extends Delegate {
    }

    public abstract static class AddMemberDelegate extends Delegate {
    }

    public DataPilotMember() {
        init();
    }

    public DataPilotMember(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * <p>
     * This attribute represents the value of the table:name
     * attribute
     * </p>
     */
    private String name;

    /**
     * <p>
     * This attribute represents the value of the table:display
     * attribute
     * </p>
     */
    private byte display;

    /**
     * <p>
     * This attribute represents the value of the
     * table:show-details attribute
     * </p>
     */
    private byte showDetails;

    @Override
    protected void resetAttributes() {

        // -1 stands for an absent attribute in both flags. writeElement omits the attribute then,
        // writes true for 1, and false for any other byte.
        display = -1;

        showDetails = -1;
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable("table:name", "table:display",
            "table:show-details");

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Names are tried as written and then as resolveQualifiedName returns them.
            // table:display and table:show-details go through the inherited parseBoolean,
            // table:name is kept verbatim, and any other attribute is ignored.
            switch (attributeNames.indexOf(reader.getName())) {
                case 1: {
                    display = parseBoolean(reader.getValue());
                    continue;
                }
                case 2: {
                    showDetails = parseBoolean(reader.getValue());
                    continue;
                }
                case 0: {
                    name = reader.getValue();
                    continue;
                }
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    display = parseBoolean(reader.getValue());
                    continue;
                }
                case 2: {
                    showDetails = parseBoolean(reader.getValue());
                    continue;
                }
                case 0: {
                    name = reader.getValue();
                    continue;
                }
            }
        }
        // Back on the element node, readElement can check isEmptyElement for this member.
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

                // Children are not stored. skip passes over each whole child and leaves the reader
                // on the next node, which the do-while re-checks without another read until this
                // member's end tag.
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // The parameter name is the element name to write, so this.name is needed to reach the
        // field; table:name is written unconditionally.
        writer.writeAttributeString("table:name", this.name);

        // Example: display 1 gives table:display="true", 0 gives false, and -1 leaves the
        // attribute out.
        if (display != (byte) -1)
            writer.writeAttributeString("table:display", display == (byte) 1 ? "true" : "false");

        if (showDetails != (byte) -1)
            writer.writeAttributeString("table:show-details", showDetails == (byte) 1 ? "true" : "false");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void initChildren() {

    }

}
