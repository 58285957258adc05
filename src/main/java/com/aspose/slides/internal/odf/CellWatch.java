/*
 * Holds one watched cell reference, the r attribute, read from XML and written back. readElement
 * takes r through parseAttributes and then skips every child element until it reaches its own end
 * tag. resetAttributes sets nothing, so reference stays null unless an r attribute was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellWatch extends ElementBase {
    /**
     * The table has a single entry, so r is index 0 and the switch uses case 0.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTES = new com.aspose.slides.internal.util.AttributeNameTable(
            "r");
    private String reference;

    public CellWatch() {

        init();
    }

    public CellWatch(com.aspose.slides.ms.System.Xml.XmlReader r) {

        parseFrom(r);
    }

    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (ATTRIBUTES.indexOf(reader.getLocalName())) {
                case 0:
                {
                    reference = reader.getValue();
                    break;
                }
                default:
                {
                    // When the local name misses, the name from resolveQualifiedName is tried, and
                    // a second miss leaves reference unchanged.
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                        {
                            reference = reader.getValue();
                            break;
                        }
                    }

                    break;
                }
            }

        }

        // Returns the reader to the element node so readElement can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        final String elemName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        while (reader.read()) {
            // after skip() the reader stands on the following node, which is examined without another read
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elemName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;
                ATTRIBUTES.indexOf(reader.getName());
                // Every child element is skipped whatever its name, since this element keeps no
                // children.
                reader.skip();
            } while (!reader.atEndElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elemName) {
        writer.writeStartElement(namespacePrefix, elemName, null);
        // r is written on every call from reference as it stands, even when no attribute was read.
        writer.writeAttributeString("r", this.reference);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class AddCellWatchDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendCellWatchDelegate
            extends com.aspose.slides.ms.System.Delegate {
    }
}
