/*
 * Reads and writes an element with two unsigned 32-bit attributes, sb and eb, and one text child
 * t. readAttributes stores sb and eb; readElement gathers the text of each t child into a single
 * string and skips any other child; writeElement writes sb and eb on every call, followed by t
 * through writeTextElement. resetAttributes does nothing, so the fields keep whatever values they
 * held before a read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class RubyElement2 extends OpenXmlElementBase {
    /**
     * Index 0 ("t") is matched only as a child element name, indices 1 and 2 only as attribute
     * names.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "t", "sb", "eb" });
    private String t;
    private long sb;
    private long eb;

    public RubyElement2() {
        init();
    }

    public RubyElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Index 0 is not handled here, so an attribute named t is ignored.
            switch (attributeNames.indexOf((reader.getName()))) {
                case 1: {
                    // Only the low 32 bits are kept, so sb lies in 0..4294967295 whatever the sign
                    // of the converted value.
                    sb = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                }
                case 2: {
                    eb = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                }
                default: {
                    // Fallback through resolveQualifiedName for names whose raw form misses the
                    // table.
                    switch (attributeNames.indexOf((resolveQualifiedName(reader)))) {
                        case 1: {
                            sb = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        }
                        case 2: {
                            eb = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
            }
        }

        // Moves back from the attributes to the element node before readElement tests
        // isEmptyElement.
        reader.moveToElement();
    }

    /**
     * Empty: sb, eb and t get no defaults, so on a new object they hold the Java defaults 0, 0 and
     * null until input sets them.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes so the end-tag test below matches this element.
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children, so t keeps its previous value.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    switch (attributeNames.indexOf(reader.getLocalName())) {
                        case 0: {
                            // Assignment, not appending: a later t child replaces the text of an
                            // earlier one.
                            t = reader.readString();
                            // Stops here if the reader reports an empty element, keeping the first
                            // readString result.
                            if (reader.isEmptyElement()) {
                                break;
                            }
                            // collect the remaining text up to the end of the element
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.read();
                                // Each pass appends the next readString result, so text split
                                // across several nodes is joined; for example pieces "ab" and "c"
                                // give "abc".
                                t = com.aspose.slides.ms.System.StringHelper.concat(t, reader.readString());
                            }

                            break;
                        }
                        default: {
                            // skip lands on the node after the unknown child; continue re-examines
                            // it so it is not passed over by another read.
                            reader.skip();
                            if (reader.isEof()) {
                                break;
                            }
                            continue;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String ns, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);
        // sb and eb are written on every call, even when still 0.
        writer.writeAttributeString("sb", com.aspose.slides.ms.System.Xml.XmlConvert.toString(sb));
        writer.writeAttributeString("eb", com.aspose.slides.ms.System.Xml.XmlConvert.toString(eb));
        // The text child comes after the attributes and uses the ssml prefix regardless of ns.
        writeTextElement("ssml", writer, "t", t, true);
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class RubyMarker extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class RubyHandler extends com.aspose.slides.ms.System.Delegate {
    }
}
