/*
 * Reads and writes an element that holds a relationship id and an optional autoUpdate flag.
 * Attributes are read from the reader's current element, and then any child content is skipped up
 * to the element's own end tag. Writing emits r:id, declaring the relationships namespace when no
 * prefix for it is in scope, and adds autoUpdate only when the flag has been set. The byte flag
 * uses -1 for unset and 1 for true, and any other value is written as "0".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AutoUpdateLink extends OpenXmlElementBase {

    /**
     * parseAttributes maps index 0 to relId and index 1 to autoUpdate.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("r:id", "autoUpdate");

    private String relId;
    private byte autoUpdate;

    public AutoUpdateLink() {
        init();
    }

    public AutoUpdateLink(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Each attribute is looked up first by its name as written, then by the name from
     * resolveQualifiedName. Attributes that match neither are ignored, and namespace declarations
     * with the xmlns prefix are passed over. The closing moveToElement puts the reader back on the
     * element so that readElement can test isEmptyElement.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            String name = reader.getPrefix();

            if ("xmlns".equals(name))
                continue;

            int index = attributeKeys.indexOf(reader.getName());
            switch (index) {
                case 0:
                    relId = reader.getValue();
                    break;
                case 1:
                    autoUpdate = parseBoolean(reader.getValue());
                    break;
                default:
                    index = attributeKeys.indexOf(resolveQualifiedName(reader));
                    switch (index) {
                        case 0:
                            relId = reader.getValue();
                            break;
                        case 1:
                            autoUpdate = parseBoolean(reader.getValue());
                            break;
                    }
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // -1 marks the flag as absent, so writeElement leaves out autoUpdate until a value is read
        // or set.
        autoUpdate = -1;
    }

    public final void setAutoUpdate(byte value) {
        autoUpdate = value;
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elementName = reader.getLocalName();
        parseAttributes(reader);

        // A self-closing element has no content and no end tag, so reading further would run into
        // the parent's nodes.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // skip() already leaves the reader on the next node, so it is examined without another read
            do {
                // No child is kept; each child subtree is skipped until this element's own end tag.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeKeys.indexOf(reader.getLocalName());

                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final void setRelId(String value) {
        relId = value;
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        // When an enclosing element already declares the relationships namespace, lookupPrefix
        // finds it and no second xmlns:r is written.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", (String) null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttribute("r:id", relId);

        if (autoUpdate != -1) {
            // For example, autoUpdate 1 writes "1" and 0 writes "0", while -1 is already excluded
            // by the test above.
            writer.writeAttribute("autoUpdate", autoUpdate == 1 ? "1" : "0");
        }

        writer.writeEndElement();
    }

    /**
     * Callback type whose apply method takes an AutoUpdateLink; nothing in this class creates or
     * calls one.
     */
    public abstract static class AutoUpdateSetter extends Delegate {
        public abstract void apply(AutoUpdateLink value);
    }

    public abstract static class AutoUpdateGetter extends Delegate {
    }
}
