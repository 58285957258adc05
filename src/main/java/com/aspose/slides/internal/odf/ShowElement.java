/*
 * Holds an element with a name and a pages string, reading both attributes from XML and writing
 * them back out. readElement first calls readAttributes to fill the two fields, then skips any
 * child elements until the element's own end tag. writeElement writes both attributes inside a
 * single start/end pair.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShowElement extends ElementBase {
    /**
     * Index 0 is name and index 1 is pages; the case numbers in readAttributes depend on this
     * order, so reordering the entries would swap which field gets which value.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[] { "presentation:name", "presentation:pages" });
    private String name;
    private String pages;

    public ShowElement() {
        init();
    }

    public ShowElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        // Namespace declarations with the xmlns prefix are ignored. A name that is not in the
        // table is looked up a second time through resolveQualifiedName. Names that match neither
        // lookup are dropped.
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    name = xmlReader.getValue();
                    break;
                case 1:
                    pages = xmlReader.getValue();
                    break;
                default:
                    // Fall back to the namespace-qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 0:
                            name = xmlReader.getValue();
                            break;
                        case 1:
                            pages = xmlReader.getValue();
                            break;
                    }
            }
        }
        // Returns the reader from the last attribute to the element node, so that the
        // isEmptyElement and read calls in readElement act on the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // The local name is kept so the loop below can recognise this element's matching end tag.
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing element has no content and no end tag, so reading further would consume
        // nodes that belong to siblings.
        if (xmlReader.isEmptyElement())
            return;
        while (xmlReader.read()) {
            // Child elements are skipped; skip() already advances to the next node
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringExtensions.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // Both attributes are written whatever their values are, with no default check, unlike the
        // conditional writers in the neighbouring element classes.
        xmlWriter.writeAttributeString("presentation:name", name);
        xmlWriter.writeAttributeString("presentation:pages", pages);
        xmlWriter.writeEndElement();
    }

    public abstract static class ElementSetDelegate extends Delegate {
    }

    public abstract static class ElementAddDelegate extends Delegate {
    }
}
