/*
 * Maps one XML element with fontId, type and alignment attributes onto fields and writes those
 * fields back as an element. readElement takes the attributes through readAttributes and then
 * skips every child element until the element's own end tag. writeElement always emits fontId and
 * emits the other two only when they differ from the defaults parsed in the static block.
 * resetAttributes assigns those same defaults, so an element read without type or alignment is
 * written back without them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontElement2 extends OpenXmlElementBase {
    /**
     * Parsed once in the static block from "fullwidthKatakana"; resetAttributes assigns it and
     * writeElement omits type while it still equals this value.
     */
    public static final int defaultType;
    /**
     * Parsed from "left" and used the same way for alignment.
     */
    public static final int defaultAlignment;
    /**
     * The position of a name in this table (0 fontId, 1 type, 2 alignment) selects which field
     * readAttributes sets.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames;
    /**
     * Held in a long so that the whole unsigned 32-bit range fits without going negative.
     */
    private long fontId;
    private int type;
    private int alignment;

    public FontElement2() {
        init();
    }

    public FontElement2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Attributes with the xmlns prefix are namespace declarations and are passed over; any
        // name found in neither lookup below is ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            switch (attributeNames.indexOf((reader.getName()))) {
                case 0: {
                    // The mask keeps only the low 32 bits, so fontId ends up between 0 and
                    // 4294967295 whatever the sign of the converted value.
                    fontId = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                }
                case 1: {
                    type = FontTypeConverter.parse(reader.getValue());
                    break;
                }
                case 2: {
                    alignment = AlignmentConverter.parse(reader.getValue());
                    break;
                }
                default: {
                    // Second attempt with the name from resolveQualifiedName, so an attribute
                    // whose raw name misses the table can still set the same field as in the first
                    // switch.
                    switch (attributeNames.indexOf((resolveQualifiedName(reader)))) {
                        case 0: {
                            fontId = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                            break;
                        }
                        case 1: {
                            type = FontTypeConverter.parse(reader.getValue());
                            break;
                        }
                        case 2: {
                            alignment = AlignmentConverter.parse(reader.getValue());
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

        // Moves the reader from the last attribute back to the element node, which the
        // isEmptyElement and read calls in readElement rely on.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // fontId is not reset and keeps its previous value.
        type = defaultType;
        alignment = defaultAlignment;
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Captured before the attributes are visited, so the loop below can recognise this
        // element's own end tag.
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no end tag to wait for, so reading ends right after the
        // attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        // child elements are skipped
        while (reader.read()) {
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))) {
                    return;
                }

                // Text, whitespace and other non-element nodes end the inner loop, and the outer
                // read moves on to the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(reader.getLocalName());
                // skip leaves the reader on the node after the child, so the do-while checks that
                // node directly; another read here would pass over it.
                reader.skip();
            } while (!(reader.isEof()));
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Written on every call, even when no fontId attribute was ever read.
        writer.writeAttributeString("fontId", com.aspose.slides.ms.System.Xml.XmlConvert.toString(fontId));
        if (type != defaultType) {
            writer.writeAttributeString("type", FontTypeConverter.format(type));
        }
        if (alignment != defaultAlignment) {
            writer.writeAttributeString("alignment", AlignmentConverter.format(alignment));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    static {
        defaultType = FontTypeConverter.parse("fullwidthKatakana");
        defaultAlignment = AlignmentConverter.parse("left");
        attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] { "fontId", "type", "alignment" });
    }

    /**
     * Abstract delegate whose apply receives a FontElement2.
     */
    public abstract static class FontHandler extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(FontElement2 fontElement);
    }

    public abstract static class FontMarker extends com.aspose.slides.ms.System.Delegate {
    }
}
