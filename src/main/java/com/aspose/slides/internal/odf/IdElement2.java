package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a single id attribute and no children. The id is kept as a long.
 */
public class IdElement2 extends ElementBase {
    private static final AttributeNameTable attrNames;
    private long idValue;

    static {
        attrNames = new AttributeNameTable("id");
    }

    public IdElement2() {
        init();
    }

    public IdElement2(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader __xmlReader) {
        while (__xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(__xmlReader.getPrefix()))
                continue;
            // the id is read as an unsigned 32-bit value
            if (attrNames.indexOf(__xmlReader.getName()) == 0 || attrNames.indexOf(resolveQualifiedName(__xmlReader)) == 0)
                idValue = XmlConvert.toUInt32(__xmlReader.getValue()) & 0xffffffffL;
        }
        __xmlReader.moveToElement();
    }


    @Override
    protected void resetAttributes() {

    }


    @Override
    protected void initChildren() {
    }


    @Override
    protected void readElement(XmlReader __xmlReader) {
        String name = __xmlReader.getLocalName();
        parseAttributes(__xmlReader);
        if (__xmlReader.isEmptyElement())
            return;
        while (__xmlReader.read()) do {
            if (__xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(__xmlReader.getLocalName(), name))
                return;
            if (__xmlReader.getNodeType() != XmlReader.ELEMENT)
                break;
            // The lookup result is unused, so every child element is skipped.
            attrNames.indexOf(__xmlReader.getLocalName());
            __xmlReader.skip();
        } while (!__xmlReader.isEOF());
    }


    @Override
    public void writeElement(String prefix, XmlWriter writer, String lid) {
        writer.writeStartElement(prefix, lid, null);
        // id is always written. When the attribute was absent it is 0, because resetAttributes
        // leaves the field at its default.
        writer.writeAttributeString("id", XmlConvert.toString(idValue));
        writer.writeEndElement();
    }


    @Override
    protected void initDelegates() {
    }
}
