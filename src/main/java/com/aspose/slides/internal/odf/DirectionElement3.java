package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DirectionElement3 extends ElementBase {
    /**
     * The default direction is whatever DirectionConverter returns for "l". resetAttributes
     * applies it, so an element without a dir attribute reads as "l".
     */
    public static final int DEFAULT_DIR = DirectionConverter.parse("l");
    private static final AttributeNameTable attrNames;
    private int dir;

    static {
        attrNames = new AttributeNameTable("dir");
    }

    public DirectionElement3() {
        init();
    }

    public DirectionElement3(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        dir = DEFAULT_DIR;
    }

    public final int getDir() {
        return dir;
    }

    public final void setDir(int value) {
        dir = value;
    }

    private void parseAttributes(XmlReader __xmlReader) {
        while (__xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(__xmlReader.getPrefix()))
                continue;
            if (attrNames.indexOf(__xmlReader.getName()) == 0 || attrNames.indexOf(resolveQualifiedName(__xmlReader)) == 0)
                dir = DirectionConverter.parse(__xmlReader.getValue());
        }
        __xmlReader.moveToElement();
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
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // dir is left out when it equals the default, so reading the output back gives the same
        // value. For example, a parsed "l" is written with no attribute and reads back as "l".
        if (dir != DEFAULT_DIR)
            writer.writeAttributeString("dir", DirectionConverter.format(dir));
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
