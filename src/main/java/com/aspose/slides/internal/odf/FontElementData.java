/*
 * Carries the typeface, panose, pitchFamily and charset attributes of a font element, parsing them
 * from an XmlReader and writing them back. parseAttributes fills the fields, and readElement then
 * skips any child content up to the element's end tag. writeElement writes the attributes, leaving
 * out those that are null or hold their default value. The two nested abstract delegate types
 * extend DelegateBase, and the first of them produces a FontElementData from invoke.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FontElementData extends OpenXmlElementBase {

    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] {"typeface","panose","pitchFamily","charset"});

    private String typeface;

    private String panose;

    private byte pitchFamily;

    private byte charset;

    public FontElementData() {
        super();
        init();
    }

    public FontElementData(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // pitchFamily 0 and charset 1 are the same values that writeElement treats as defaults and
        // leaves out.
        pitchFamily = 0;
        charset = 1;
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            // The local name is tried first. A matching case continues the outer while loop, so
            // the qualified-name switch below runs only when the local name matched none of the
            // four ids.
            switch (attributeNames.getId(reader.getAttributeLocalName())) {
                case 0:
                    typeface = reader.getAttributeValue();
                    continue;
                case 1:
                    panose = reader.getAttributeValue();
                    continue;
                case 2:
                    pitchFamily = XmlConvert.toByte(reader.getAttributeValue());
                    continue;
                case 3:
                    charset = XmlConvert.toByte(reader.getAttributeValue());
                    continue;
            }

            switch (attributeNames.getId(resolveQualifiedName(reader))) {
                case 0:
                    typeface = reader.getAttributeValue();
                    break;
                case 1:
                    panose = reader.getAttributeValue();
                    break;
                case 2:
                    pitchFamily = XmlConvert.toByte(reader.getAttributeValue());
                    break;
                case 3:
                    charset = XmlConvert.toByte(reader.getAttributeValue());
                    break;
            }
        }

        reader.moveToElement();
    }

    public final String getTypeface() {
        return typeface;
    }

    public final void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public final String getPanose() {
        return panose;
    }

    public final void setPanose(String panose) {
        this.panose = panose;
    }

    public final byte getPitchFamily() {
        return pitchFamily;
    }

    public final void setPitchFamily(byte pitchFamily) {
        this.pitchFamily = pitchFamily;
    }

    public final byte getCharset() {
        return charset;
    }

    public final void setCharset(byte charset) {
        this.charset = charset;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Uses the same skip loop as the other element types, except that child elements are
        // looked up by local name. They are then passed over by reader.read().
        String startEl = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextNode()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startEl)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                attributeNames.getId(reader.getLocalName());
                reader.read();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        writer.writeAttributeString("typeface", typeface);
        // typeface is written in every case, while the other three attributes are conditional. For
        // example, charset 0 produces charset="0", whereas charset 1 produces no attribute at all.
        if (panose != null) writer.writeAttributeString("panose", panose);
        if (pitchFamily != 0) writer.writeAttributeString("pitchFamily", XmlConvert.toStringByte(pitchFamily));
        if (charset != 1) writer.writeAttributeString("charset", XmlConvert.toStringByte(charset));
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Delegate whose invoke returns a FontElementData; a subclass supplies the instance.
     */
    public static abstract class AddFontDelegate extends DelegateBase {
        public abstract FontElementData invoke();
    }

    public static abstract class SetFontDelegate extends DelegateBase {
    }

}
