/*
 * Wraps a single common time node child, cTn, holding it as CommonTimeNodeData. It reads no
 * attributes. Parsing keeps the cTn child and skips any other children, and writing emits the
 * wrapper with p:cTn inside. initChildren supplies a fresh CommonTimeNodeData as the default
 * child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeNodeContainer extends OpenXmlElementBase {
    /**
     * The single recognised child name, at index 0.
     */
    private static final AttributeNameTable ctnNames = new AttributeNameTable("cTn");
    /**
     * Must be non-null when writeElement runs, because that method dereferences it without a
     * check.
     */
    private CommonTimeNodeData ctn;

    public TimeNodeContainer() {
        init();
    }

    public TimeNodeContainer(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // The outer loop advances to the next child. The inner loop returns at the wrapper's end
        // tag, or re-checks the current node after skipping an unknown element.
        while (reader.moveToNextChild()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), startName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                String localName = reader.getName();

                switch (ctnNames.indexOf(localName)) {
                    case 0:
                        // A later cTn replaces an earlier one.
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

        // The child is always named cTn with the p prefix, whatever elemName the wrapper uses.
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
