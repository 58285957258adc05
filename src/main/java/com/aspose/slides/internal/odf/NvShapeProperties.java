/*
 * Holds the three non-visual children of a shape: drawing properties, shape properties and
 * application properties. There are no attributes to parse. readElement builds each child from the
 * reader by name and skips anything else. writeElement always writes all three in the order cNvPr,
 * cNvSpPr, nvPr under the p prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvShapeProperties extends NvShapeBase {
private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "cNvPr",
        "cNvSpPr",
        "nvPr");

   private NonVisualDrawingProps cNvPr;

   private ApplicationNonVisualDrawingProps nvPr;

   private NonVisualShapeProps cNvSpPr;

    public NvShapeProperties() {
        init();
    }

    public NvShapeProperties(XmlReader reader) {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
    }

@Override
protected void resetAttributes() {
    }

@Override
protected void readElement(XmlReader reader) {
        String parentName = reader.getName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.hasMoreChildren()) {
            while (true){
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

        // Indices 0 to 2 map to cNvPr, cNvSpPr and nvPr. A repeated child simply overwrites the
        // earlier one.
        int elemIdx = attributeNames.indexOf(reader.getName());
                if (elemIdx == 0) {
                    cNvPr = new NonVisualDrawingProps(reader);
                    break;
                } else if (elemIdx == 1) {
                    cNvSpPr = new NonVisualShapeProps(reader);
                    break;
                } else if (elemIdx == 2) {
                    nvPr = new ApplicationNonVisualDrawingProps(reader);
                    break;
                } else {
                    reader.skip();
                }
                if (reader.isEndElement()) break;
            }
        }
    }

@Override
public void writeElement(String ns, XmlWriter writer, String name) {
        // When the writer already maps p to the presentation namespace, the namespace argument is
        // null. Otherwise the presentation namespace URI is passed explicitly with the start tag.
        writer.writeStartElement(ns, name, ("p".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main")) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main"));

        // All three children are dereferenced with no null check, so each must be set before
        // writing.
        cNvPr.writeElement("p", writer, "cNvPr");
        cNvSpPr.writeElement("p", writer, "cNvSpPr");
        nvPr.writeElement("p", writer, "nvPr");

        writer.writeEndElement();
    }

@Override
protected void initChildren() {
        // Supplies empty instances of all three children, which writeElement requires.
        cNvPr = new NonVisualDrawingProps();
        cNvSpPr = new NonVisualShapeProps();
        nvPr = new ApplicationNonVisualDrawingProps();
    }

@Override
protected void initDelegates()
    {
    }

    public NonVisualDrawingProps getCNvPr() {
        return cNvPr;
    }

    public NonVisualShapeProps getCNvSpPr() {
        return cNvSpPr;
    }

    public ApplicationNonVisualDrawingProps getNvPr() {
        return nvPr;
    }
}
