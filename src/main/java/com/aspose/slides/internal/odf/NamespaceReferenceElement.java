package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Keeps only the namespaceUri, name and url attributes. Child content is read past and discarded,
 * so it does not survive a read and write.
 */
public class NamespaceReferenceElement extends ElementBase {
    /**
     * The indices 0 to 2 match the attribute cases below; the table holds no child element names.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("namespaceUri", "name", "url");
    private String namespaceUri;
    private String name;
    private String url;

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {

    }

    public NamespaceReferenceElement() {
        super();
        this.init();
    }

    public NamespaceReferenceElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {

    }

    /**
     * The local name is tried first, then the resolved qualified name. xmlns declarations and
     * unknown attributes are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0:
                    this.namespaceUri = reader.getValue();
                    break;
                case 1:
                    this.name = reader.getValue();
                    break;
                case 2:
                    this.url = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 0:
                            this.namespaceUri = reader.getValue();
                            break;
                        case 1:
                            this.name = reader.getValue();
                            break;
                        case 2:
                            this.url = reader.getValue();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is captured before the attributes are read, because the loop ends at the end
        // tag bearing this name.
        String elementName = reader.getName();
        this.readAttributes(reader);

        // An empty element has no end tag, so returning here keeps the reader from running into
        // the siblings.
        if (reader.isEmptyElement())
            return;

        // Every child element is skipped and text nodes are passed over, so reading stops only at
        // this element's end tag or at the end of input.
        while (reader.read()) {
            do {
                // The end tag closes this element; child elements are skipped.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elementName) {
        // Each attribute is written only when set, without a namespace URI, under the caller's
        // prefix and element name.
        writer.writeStartElement(nsPrefix, elementName, null);

        if (this.namespaceUri != null)
            writer.writeAttributeString("namespaceUri", this.namespaceUri);

        if (this.name != null)
            writer.writeAttributeString("name", this.name);

        if (this.url != null)
            writer.writeAttributeString("url", this.url);

        writer.writeEndElement();

    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

}
