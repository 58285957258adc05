package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Keeps an element it does not model as raw XML text and writes that text back on save. Reading
 * leaves the reader on the node after the element, and the parents that read these keepers examine
 * that node without reading on; a parent that reads on after its child uses RawElementData.
 */
public class UnsupportedOuterXmlElementData extends ElementBase {
    UnsupportedOuterXmlElementData() {
        init();
    }

    UnsupportedOuterXmlElementData(XmlReader reader) {
        parseFrom(reader);
    }

    private String innerXml;
    /**
     * Namespaces whose declarations are removed from the text on write when the writer already has
     * them in scope.
     */
    private String[] namespaces = new String[]
            {
                    "http://schemas.openxmlformats.org/presentationml/2006/main",
                    "http://schemas.openxmlformats.org/drawingml/2006/main",
                    "http://schemas.openxmlformats.org/drawingml/2006/chart",
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
            };

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        // readOuterXml includes the element's own tag and moves the reader past the element. This
        // field therefore holds outer XML despite its name.
        innerXml = reader.readOuterXml();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public String getInnerXml() {
        return innerXml;
    }

    public void setInnerXml(String value) {
        innerXml = value;
    }

    public abstract static class Adder extends Delegate {
    }

    public abstract static class Setter extends Delegate {
        public abstract void set(UnsupportedOuterXmlElementData element);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        String xml = getInnerXml();
        for (String namespace : namespaces) {
            String boundPrefix = writer.lookupPrefix(namespace);
            if (boundPrefix != null) {
                // drop declarations of namespaces the writer already has in scope
                xml = StringHelper.replace(
                        xml, StringHelper.concat(" xmlns:", boundPrefix, "=\"", namespace, "\""),
                        StringHelper.Empty);
            }
        }

        writer.writeRaw(xml);
    }
}
