/*
 * Holds a single direction value carried in a dir attribute and converts it between its text and
 * int forms through DirectionConverter. The default is whatever DirectionConverter.parse returns
 * for "l". Parsing overwrites the value only when a dir attribute is present, and writing leaves
 * the attribute out while the value still equals that default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DirectionElement3 extends ElementBase {
    /**
     * Computed once when the class loads and used both as the reset value and as the test that
     * decides whether dir is written.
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

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // dir is matched either by its raw name or by the name resolveQualifiedName returns;
            // namespace declarations were already passed over.
            if (attrNames.indexOf(reader.getName()) == 0 || attrNames.indexOf(resolveQualifiedName(reader)) == 0)
                dir = DirectionConverter.parse(reader.getValue());
        }
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read()) do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                return;
            if (reader.getNodeType() != XmlReader.ELEMENT)
                break;
            // Child elements carry no data for this element, so each one is skipped whole and the
            // loop looks at the node after it.
            attrNames.indexOf(reader.getLocalName());
            reader.skip();
        } while (!reader.isEOF());
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // For example, after a document without dir is read, dir keeps DEFAULT_DIR and the element
        // is written back with no attributes.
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
