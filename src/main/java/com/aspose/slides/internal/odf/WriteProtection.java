/*
 * Holds a write protection element's readOnlyRecommended flag, userName and reservationPassword,
 * reading them from attributes and writing back only those that differ from their defaults.
 * resetAttributes sets readOnlyRecommended to false and reservationPassword to the 0xFFFF "absent"
 * value, readAttributes overwrites what the input carries, and readElement skips any child
 * elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class WriteProtection extends OpenXmlElementBase {
    /**
     * Index order is the switch case number: 0 readOnlyRecommended, 1 userName, 2
     * reservationPassword.
     */
    private static final AttributeNameTable writeProtectionAttributes
            = new AttributeNameTable("readOnlyRecommended", "userName", "reservationPassword");

    private boolean readOnlyRecommended;

    /**
     * Only the low 16 bits matter on output; 0xFFFF in them means absent.
     */
    private int reservationPassword;

    /**
     * Not set by resetAttributes, so it stays null unless the input has a userName, and null keeps
     * it out of the output.
     */
    private String userName;

    public WriteProtection() {
        init();
    }

    public WriteProtection(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            // look the attribute up by its local name first, then by its resolved qualified name
            switch (writeProtectionAttributes.indexOf(reader.getLocalName())) {
                case 0:
                    readOnlyRecommended = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 1:
                    userName = reader.getValue();
                    break;
                case 2:
                    // The cast narrows the parsed long to int, keeping its low 32 bits;
                    // writeElement later uses only the low 16.
                    reservationPassword = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
                    break;
                default:
                    switch (writeProtectionAttributes.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            readOnlyRecommended = XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 1:
                            userName = reader.getValue();
                            break;
                        case 2:
                            reservationPassword = (int) com.aspose.slides.ms.System.LongHelper.parseLong(reader.getValue(), 515);
                            break;
                    }
                    break;
            }
        }
        reader.close();
    }

    @Override
    protected void resetAttributes() {
        readOnlyRecommended = false;
        reservationPassword = 0xFFFF;
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // A skipped child leaves the reader on the next node, which the do-while re-checks without
        // another read(); it stops at end of input.
        while (reader.read()) {
            do {
                // An end tag with the opening element's name ends this element. Any other node that is not
                // an element breaks out to the outer read().
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // child elements are not kept; skip them
                writeProtectionAttributes.indexOf(reader.getName());
                reader.skip();
            } while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (readOnlyRecommended) {
            // Written only when true, so the value is always "1".
            writer.writeAttribute("readOnlyRecommended", (readOnlyRecommended ? "1" : "0"));
        }

        if (userName != null) {
            writer.writeAttribute("userName", userName);
        }

        // Any value whose low 16 bits are 0xFFFF is left out, e.g. 0x1FFFF as well as 0xFFFF.
        if ((reservationPassword & 0xFFFF) != 0xFFFF) {
            // Four uppercase hex digits with leading zeros, e.g. 0x00AB becomes "00AB".
            writer.writeAttribute("reservationPassword", String.format("%04X", reservationPassword & 0xFFFF));
        }

        writer.writeEndElement();
    }

    public static abstract class WriteProtectionHandler extends DelegateBase {
    }

    public static abstract class WriteProtectionApplier extends DelegateBase {

        /**
         * Subclasses define the action taken on the given WriteProtection.
         */
        public abstract void applyTo(WriteProtection target);

    }
}
