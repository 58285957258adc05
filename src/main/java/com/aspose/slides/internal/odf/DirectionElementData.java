/*
 * Holds one direction code, read from and written to the dir attribute of an element whose child
 * content is not kept. DirectionCodec turns the attribute text into an int code and back, and the
 * code for "out" serves as the default both after resetAttributes and when deciding what to write.
 * Because writeElement omits dir when the code equals that default, an element read with dir="out"
 * is written back with no dir attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DirectionElementData extends ElementBase {
    public static final int DEFAULT_DIRECTION;

    private static final AttributeNameTable attrNames;

    private int direction;

    static {
        DEFAULT_DIRECTION = ((DirectionCodec.parse("out")));
        attrNames = new AttributeNameTable(
        "dir");
    }

    public DirectionElementData () {
        init();
        return;
    }

    public DirectionElementData(XmlReader xReader) {
        parseFrom(xReader);
        return;
    }

    /**
     * The attribute counts when either its local name or its resolved qualified name is dir; other
     * attributes and namespace declarations are ignored, and moveToElement afterwards puts the
     * reader back on the element.
     */
    private void readAttributes(XmlReader xReader) {
        while (xReader.moveToNextAttribute()) {
            if ("xmlns".equals(xReader.getPrefix())) {
                continue;
            }
            // Match by local name first, then by the resolved qualified name
            else if (attrNames.indexOf(xReader.getLocalName()) == 0 || attrNames.indexOf(resolveQualifiedName(xReader)) == 0) {
                direction = DirectionCodec.parse(xReader.getValue());
                continue;
            }

            continue;
        }

        xReader.moveToElement();
        return;
    }

    @Override
    protected void resetAttributes() {
        // With no dir attribute the code stays at this default, the same state writeElement treats
        // as nothing to write.
        direction = DEFAULT_DIRECTION;
        return;
    }

    public final void setDirection(int value) {
        direction = value;
        return;
    }

    /**
     * Child elements carry nothing kept here, so each is skipped whole until this element's end
     * tag.
     */
    @Override
    protected void readElement(XmlReader xReader) {
        String qualifiedName;
        qualifiedName = xReader.getName();
        readAttributes(xReader);
        if (xReader.isEmptyElement()) {
            return;
        }

        while (xReader.read()) {
            while (true) {
                // Stop at the end tag of this element
                if ((xReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(xReader.getName(), qualifiedName)) {
                    return;
                }
                if (xReader.getNodeType() == XmlReader.ELEMENT) {
                    attrNames.indexOf(xReader.getLocalName());
                    xReader.skip();
                    if (xReader.isEOF()) {
                        break;
                    }
                }
                else {
                    break;
                }
            }
        }

        return;
    }

    @Override
    public void writeElement(String prefix, XmlWriter xWriter, String nodeName) {
        xWriter.writeStartElement(prefix, nodeName, null);
        if (direction != DEFAULT_DIRECTION) {
            xWriter.writeAttributeString("dir", DirectionCodec.format(direction));
        }

        xWriter.writeEndElement();
        return;
    }

    @Override
    protected void initChildren() {
        return;
    }

    @Override
    protected void initDelegates() {
        return;
    }

    public final int getDirection() {
        return this.direction;
    }


}
