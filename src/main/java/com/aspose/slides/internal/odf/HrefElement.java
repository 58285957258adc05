/*
 * Holds a single xlink:href value, read from the attributes of an XmlReader element and written
 * back as an empty element through an XmlWriter. Parsing skips the xmlns attribute, keeps the last
 * matching href value, and then skips every child element until it reaches the end tag that
 * carries this element's own name. Constructing without a reader calls init, and constructing with
 * one calls parseFrom, which leads into readElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HrefElement extends ElementBase {
    private static final AttributeNameTable hrefAttribute;
    private String href;

    public HrefElement() {
        init();
    }

    public HrefElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String qualifiedName = reader.getQualifiedName();
            if ("xmlns".equals(qualifiedName)) {
                continue;
            }

            // Unlike the style elements, this tries reader.getName() first and then the resolved
            // qualified name; a later matching attribute overwrites an earlier one.
            if (hrefAttribute.indexOf(reader.getName()) == 0 || hrefAttribute.indexOf(this.resolveQualifiedName(reader)) == 0) {
                this.href = reader.getValue();
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        // An empty element has no end tag to wait for, so returning early keeps the skip loop out
        // of the parent's nodes.
        if (reader.isEmptyElement()) return;

        // Skips all child elements up to this element's end tag.
        while (reader.read()) {
            do {
                // A nested child with the same name is skipped as a whole, so only this element's
                // own end tag can stop the loop here.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                hrefAttribute.indexOf(reader.getName());
                reader.skip();
            } while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The attribute is emitted on every call with whatever href holds, with no null test as in
        // the other elements.
        writer.writeAttributeString("xlink:href", this.href);
        writer.writeEndElement();
    }

    static {
        hrefAttribute = new AttributeNameTable(new String[]{"xlink:href"});
    }

    public abstract static class Setter extends Delegate {
    }

    public abstract static class Adder extends Delegate {
    }
}
