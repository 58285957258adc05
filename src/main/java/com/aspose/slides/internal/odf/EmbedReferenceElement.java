/*
 * Models an element that points to a related part by relationship id, with an optional name and a
 * built-in flag. Attributes are read into three fields from the reader, and every child element is
 * skipped. Writing emits the id under the "r" prefix and declares that prefix for the
 * relationships namespace when the writer has no prefix bound to it yet. Setters and getters
 * expose the same three fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmbedReferenceElement extends OpenXmlElementBase {
    public abstract static class ReadDelegate
            extends com.aspose.slides.ms.System.DelegateBase {
    }

    public abstract static class WriteDelegate
            extends com.aspose.slides.ms.System.DelegateBase {
    }

    /**
     * Index order matters: readAttributes maps 0 to the embed id, 1 to the name and 2 to the
     * built-in flag.
     */
    private static final AttributeNameTable names = new AttributeNameTable("r:embed", "name", "builtIn");
    private String embedId;
    private boolean builtIn;
    private String name;

    public EmbedReferenceElement() {
        init();
    }

    public EmbedReferenceElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader src) {
        while (src.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix and are not data attributes, so they
            // are passed over.
            if ("xmlns".equals(src.getAttributePrefix())) {
                continue;
            }
            switch (names.indexOf(src.getAttributeLocalName())) {
                case 0:
                    this.embedId = src.getAttributeValue();
                    break;
                case 1:
                    this.name = src.getAttributeValue();
                    break;
                case 2:
                    this.builtIn = XmlConvert.toBoolean(src.getAttributeValue());
                    break;
                default: {
                    // An attribute whose local name misses the table is looked up again by the
                    // name resolveQualifiedName returns, so a prefixed entry such as "r:embed" can
                    // still match.
                    switch (names.indexOf(resolveQualifiedName(src))) {
                        case 0:
                            this.embedId = src.getAttributeValue();
                            break;
                        case 1:
                            this.name = src.getAttributeValue();
                            break;
                        case 2:
                            this.builtIn = XmlConvert.toBoolean(src.getAttributeValue());
                            break;
                        default: {
                            break;
                        }
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check that follows in readElement reads the element itself.
        src.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only the name and the flag get defaults here. The empty name is what writeElement treats
        // as absent.
        this.name = "";
        this.builtIn = false;
    }

    @Override
    protected void readElement(XmlReader src) {
        String startElementName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }
        while (src.hasNext()) {
            do {
                if (src.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(src.getLocalName(), startElementName)) {
                    return;
                }
                if (src.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The switch has only a default branch, so every child element is skipped whatever
                // index the table returns.
                switch (names.indexOf(src.getLocalName())) {
                    default:
                        src.skip();
                        break;
                }
            } while (!src.isEndOfElement());
        }
    }

    public final void setEmbedId(String value) {
        this.embedId = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // Declares xmlns:r only when no prefix is bound to the relationships namespace, so the
        // declaration is not repeated where an enclosing element already made it.
        if (dest.getPrefixOfNamespace("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            dest.writeAttributeString("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        dest.writeAttributeString("r:embed", this.embedId);
        // An empty name is left out of the output.
        if (!"".equals(this.name)) {
            dest.writeAttributeString("name", this.name);
        }
        if (this.builtIn) {
            // The flag is written only when true, and then always as "1". A false value is
            // expressed by omitting the attribute.
            dest.writeAttributeString("builtIn", this.builtIn ? "1" : "0");
        }
        dest.writeEndElement();
    }

    public final void setBuiltIn(boolean value) {
        this.builtIn = value;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getEmbedId() {
        return this.embedId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isBuiltIn() {
        return this.builtIn;
    }
}
