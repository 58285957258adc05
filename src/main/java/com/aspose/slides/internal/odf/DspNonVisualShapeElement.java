/*
 * Holds a non-visual shape wrapper with two children, cNvPr and cNvSpPr. readElement builds them
 * from the matching child elements, and initChildren creates empty ones. writeElement writes both
 * under the dsp prefix without a null check, so both must be set before it runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspNonVisualShapeElement extends NvShapeBase {
    private static final AttributeNameTable childNames = new AttributeNameTable("cNvPr", "cNvSpPr");
    private NonVisualDrawingProps cNvPr;
    private NonVisualShapeProps cNvSpPr;

    public DspNonVisualShapeElement() {
        init();
    }

    public DspNonVisualShapeElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // Each pass of the outer loop advances one node. The inner loop lets the default branch
        // re-examine the node that skip leaves the reader on, instead of stepping past it.
        while (reader.read()) {
            while (true) {
                // stop at the closing tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getLocalName(), elementName))
                    return;
                // Anything that is not an element is passed over by reading the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        cNvPr = new NonVisualDrawingProps(reader);
                        break;
                    }
                    case 1: {
                        cNvSpPr = new NonVisualShapeProps(reader);
                        break;
                    }
                    default: {
                        // skip moves past the unknown element and its content to the following
                        // node, so continue checks that node directly; at the end of input the
                        // loop exits.
                        reader.skip();
                        if (!reader.atEnd())
                            continue;
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        cNvPr.writeElement("dsp", writer, "cNvPr");
        cNvSpPr.writeElement("dsp", writer, "cNvSpPr");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        cNvPr = new NonVisualDrawingProps();
        cNvSpPr = new NonVisualShapeProps();
    }

    @Override
    protected void initDelegates() {
    }

    public NonVisualDrawingProps getCNvPr() {
        return cNvPr;
    }

    public NonVisualShapeProps getCNvSpPr() {
        return cNvSpPr;
    }
}
