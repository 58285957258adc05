/*
 * Parses and writes an element whose data is two unsigned 32-bit attributes, `id` and `idx`,
 * stored in `long` fields. Attributes are parsed first, by local name and then by qualified name
 * as a fallback. Child elements are read past and discarded. On writing, both attributes are
 * always emitted, with 0 for any value that was never set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class IdReference extends OpenXmlElementBase {
    /**
     * Index 0 maps to `id` and index 1 to `idx`; the readers in both switches rely on this order.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable idNames =
            new com.aspose.slides.internal.util.AttributeNameTable("id", "idx");

    public IdReference() {
        init();
    }

    public IdReference(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader referenceReader) {
        while (referenceReader.moveToNextAttribute()) {
            // Namespace declaration attributes are not data and are skipped.
            if ("xmlns".equals(referenceReader.getPrefix())) {
                continue;
            }

            int idx = idNames.indexOf(referenceReader.getLocalName());
            switch (idx) {
                case 0:
                    // The parsed number is cast to `long` and masked to its low 32 bits, so the
                    // result lies in 0 to 4294967295; for example, a value that parses to -1
                    // becomes 4294967295.
                    id = ((long) com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue())) &
                            0xFFFFFFFFL;
                    continue;
                case 1:
                    // The qualifier `this.` is needed because the local variable `idx` (the table
                    // index) hides the field of the same name.
                    this.idx = ((long) com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue())) &
                            0xFFFFFFFFL;
                    continue;
                default:
                    break;
            }

            // The qualified-name fallback runs only when the local-name lookup found nothing, so
            // an attribute is never applied twice.
            switch (idNames.indexOf(resolveQualifiedName(referenceReader))) {
                case 0:
                    id = ((long) com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue())) &
                            0xFFFFFFFFL;
                    break;
                case 1:
                    this.idx = ((long) com.aspose.slides.ms.System.Xml.XmlConvert.parseNumber(referenceReader.getValue())) &
                            0xFFFFFFFFL;
                    break;
                default:
                    break;
            }
        }
        // Returning to the element node lets `readElement` check `isEmptyElement` and walk
        // children from the element.
        referenceReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) return;

        for (; reader.hasMoreChildren(); ) {
            for (; ; ) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT) {
                    // The lookup result is discarded, so every child element is skipped.
                    idNames.indexOf(reader.getName());

                    reader.skip();
                    if (reader.isEndOfChildren()) break;
                    else continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // Both attributes are written even when never read, so an element parsed without them
        // comes back out with `id="0"` and `idx="0"`.
        writer.writeAttributeString("id", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(id));
        writer.writeAttributeString("idx", com.aspose.slides.ms.System.Xml.XmlConvert.formatLong(idx));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    private long id;
    private long idx;

    public final long getId() {
        return id;
    }

    public final void setId(long value) {
        id = value;
    }

    public final long getIdx() {
        return idx;
    }

    public final void setIdx(long value) {
        idx = value;
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract IdReference createInstance();
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }
}
