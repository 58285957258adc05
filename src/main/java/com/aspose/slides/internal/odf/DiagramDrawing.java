/*
 * Wraps the single shape tree of a diagram drawing. Reading keeps only the spTree child and skips
 * all others. Writing emits a "dsp" root element that declares a set of namespace prefixes before
 * writing the tree under the same prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class DiagramDrawing extends OpenXmlElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames;

    static {
        // spTree is index 0 and is the only child this element keeps.
        childNames = new com.aspose.slides.internal.util.AttributeNameTable("spTree");
    }

    public DiagramDrawing() {
        init();
    }

    public DiagramDrawing(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private GroupShapeData spTree;


    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The element's own name is kept so that only its matching end tag ends the loop.
        String elementName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element leaves spTree as whatever it was before parsing.
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A second spTree child replaces the first, and any other child goes to the
                // default case.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        spTree = new GroupShapeData(reader);
                    }
                    break;
                    default: {
                        // Unknown children are skipped with their subtree, and the inner loop then
                        // looks at the node the reader lands on without reading again.
                        reader.skip();
                        if (reader.isEof()) {
                            break;
                        }
                    }
                    // the reader already stands on the next node
                    continue;
                }
                // After the tree is parsed, control returns to the outer read for the next node.
                break;
            }
        }
    }

    @Override
    public void writeElement(String documentPrefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        // The documentPrefix argument is ignored, and the root always gets the "dsp" prefix bound
        // to the diagram drawing namespace.
        writer.writeStartElement("dsp", elementName, "http://schemas.microsoft.com/office/drawing/2008/diagram");

        // Each prefix is declared only when the writer has no prefix yet for that namespace URI,
        // so nesting this element inside a document that already declares them adds no duplicate
        // declarations.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/math") == null) {
            writer.writeAttributeString("xmlns", "m", null, "http://schemas.openxmlformats.org/officeDocument/2006/math");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/wordprocessingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "w", null, "http://schemas.openxmlformats.org/wordprocessingml/2006/main");
        }
        if (writer.lookupPrefix("http://www.w3.org/XML/1998/namespace") == null) {
            writer.writeAttributeString("xmlns", "xml", null, "http://www.w3.org/XML/1998/namespace");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing") == null) {
            writer.writeAttributeString("xmlns", "wp", null, "http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing");
        }
        if (writer.lookupPrefix("http://schemas.microsoft.com/office/drawing/2010/main") == null) {
            writer.writeAttributeString("xmlns", "a14", null, "http://schemas.microsoft.com/office/drawing/2010/main");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/markup-compatibility/2006") == null) {
            writer.writeAttributeString("xmlns", "mc", null, "http://schemas.openxmlformats.org/markup-compatibility/2006");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "p", null, "http://schemas.openxmlformats.org/presentationml/2006/main");
        }
        // The tree is written after all namespace declarations, since attributes must come before
        // any child element.
        spTree.writeElement("dsp", writer, "spTree");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Only the default constructor path sets an empty tree here, and parsing assigns the tree
        // only if an spTree child appears.
        spTree = new GroupShapeData();
    }


    @Override
    protected void initDelegates() {

    }

    /**
     * The tree is returned typed as ElementContainer, so callers see it through that type.
     */
    public final ElementContainer getSpTree() {
        return spTree;
    }
}
