/*
 * Holds exactly one CommonTimeNodeData child read from a cTn element and writes it back inside the
 * wrapper named by the caller. No attributes are read or written. Unknown children are skipped
 * during parsing. The default constructor relies on initChildren to create an empty child, so
 * writeElement always has a cTn to emit.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeNodeContainerAlt extends OpenXmlElementBase {
    /**
     * Index 0 is the only recognised child name. Anything else goes to the skip branch.
     */
    private static final AttributeNameTable ctnNames = new AttributeNameTable("cTn");
    /**
     * Dereferenced unconditionally by writeElement, so it must be set either by initChildren or by
     * reading a cTn child.
     */
    private CommonTimeNodeData ctn;

    public TimeNodeContainerAlt() {
        init();
    }

    public TimeNodeContainerAlt(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // Returns at the end tag named like the start element. A non-element node breaks to
        // moveToNextChild. An unknown element is skipped and the resulting node is re-checked by
        // continue.
        while (reader.moveToNextChild()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String localName = reader.getName();

                switch (ctnNames.indexOf(localName)) {
                    case 0:
                        // With two cTn children, the second replaces the first.
                        ctn = new CommonTimeNodeData(reader);
                        break;

                    default:
                        reader.skip();
                        if (reader.isEndOfChildren())
                            break;

                        continue;
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(nsPrefix, elemName, null);

        // Written with the p prefix and the fixed name cTn, independent of the wrapper's own
        // prefix and name.
        ctn.writeElement("p", writer, "cTn");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        ctn = new CommonTimeNodeData();
    }

    @Override
    protected void initDelegates() {
    }

    public final CommonTimeNodeData getCtn() {
        return ctn;
    }


}
