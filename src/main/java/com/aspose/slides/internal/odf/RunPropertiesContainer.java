/*
 * Wraps a single run-properties child. Parsing stores the rPr element it finds and skips every
 * other child, and writing always emits that child inside this element's own tag. initChildren
 * creates an empty RunPropertiesElement as the default child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RunPropertiesContainer extends ElementBase {

    public abstract static class ElementDelegate extends Delegate {
    }

    public abstract static class RunPropertiesDelegate extends Delegate {
    }

    public RunPropertiesContainer() {
        init();
    }

    public RunPropertiesContainer(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The only possible hit is index 0, which means the child is "rPr".
     */
    private static final AttributeNameTable rPrName;
    private RunPropertiesElement rPrData;

    static {
        rPrName = new AttributeNameTable(new String[] { "rPr" });
    }

    /**
     * Reads no attributes and leaves the reader where it is.
     */
    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String lName = reader.getName();
        parseAttributes(reader);
        if (!reader.isEmptyElement()) {
            while (reader.read()) {
                do {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), lName)) {
                        return;
                    }
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }
                    // The properties element consumes its own subtree, so the loop breaks to read
                    // the next node. A second rPr replaces the first.
                    if (rPrName.indexOf(reader.getName()) == 0) {
                        this.rPrData = new RunPropertiesElement(reader);
                        break;
                    }
                    // Any other child is skipped together with its content.
                    reader.skip();
                } while (!reader.isEndOfElement());
            }
        }

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String lName) {
        writer.writeStartElement(prefix, lName, null);
        // The child is always written, with the "w" prefix whatever prefix this element uses, so
        // rPrData must not be null here.
        this.rPrData.writeElement("w", writer, "rPr");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        this.rPrData = new RunPropertiesElement();
    }

    @Override
    protected void initDelegates() {
    }
}
