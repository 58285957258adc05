/*
 * Holds a position on an audio CD as a track number and a time value. Both are stored as
 * attributes, and the element has no child elements. parseAttributes fills track and time,
 * readElement skips any child content up to the matching end tag, and writeElement always writes
 * track but writes time only when it is nonzero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AudioTrack extends com.aspose.slides.internal.odf.OpenXmlElementBase {
    /**
     * Index 0 is the track attribute and index 1 the time attribute, in both lookup passes of
     * parseAttributes.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(new String[]{"track", "time"});
    private byte track;
    private long time;

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            switch (childNames.indexOf(reader.getAttributeLocalName())) {

                case 0:
                    track = XmlConvert.toByte(reader.getAttributeValue());
                    continue;

                case 1:
                    // Masking keeps only the low 32 bits, so time stays in the range 0..4294967295
                    // whatever sign the converted value carries.
                    time = XmlConvert.toUInt32(reader.getAttributeValue()) & 0xffffffffL;
                    continue;

            }

            // Retries with the name that resolveQualifiedName builds, in case the bare local name
            // did not match.
            switch (childNames.indexOf(resolveQualifiedName(reader))) {

                case 0:
                    track = XmlConvert.toByte(reader.getAttributeValue());
                    break;

                case 1:
                    time = XmlConvert.toUInt32(reader.getAttributeValue()) & 0xffffffffL;
                    break;

            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only time is reset, because it is the attribute whose default of 0 is left out on write.
        time = 0L;
    }

    public final void setTrack(byte value) {
        this.track = value;
    }

    public final void setTime(long value) {
        this.time = value;
    }

    public AudioTrack() {
        init();
    }

    public AudioTrack(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootElementName = reader.getName();
        this.parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // after skip() the current node is examined again without reading
            do {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringExtensions.equals(reader.getName(), rootElementName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                childNames.indexOf(reader.getName());
                // Every child is skipped, and the do-while examines the landing node again unless
                // isEndOfElement reports true.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttribute("track", XmlConvert.toString(track));
        // A zero time, whether from time="0" or a missing attribute, writes nothing; reading the
        // element back then leaves time at 0.
        if ((0xffffffffL & time) != 0L) {
            writer.writeAttribute("time", XmlConvert.toString(time));
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final byte getTrack() {
        return track;
    }

    public final long getTime() {
        return time;
    }
}
