package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Models an element with optional Target and Id attributes and at most one SignedProperties child.
 * It always writes itself in the XAdES 1.3.2 namespace with the prefix "xd".
 */
public class SignedPropertiesElement extends ElementBase {
    /**
     * The index order is what the switches below depend on: 0 is the child element name, 1 is
     * Target and 2 is Id. Reordering the names breaks every case label.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("SignedProperties", "Target",
            "Id");
    private String target;
    private SignedPropertiesContainer signedProperties;
    private String id;

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Creation goes through addSignedProperties, so the one-child rule also holds for callers
        // that use the delegate.
        this.addSignedPropertiesDelegate = new com.aspose.slides.internal.odf.SignedPropertiesContainer.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_QualifyingPropertiesElementData.AddSignedPropertiesInternal()";
            }

            @Override
            public com.aspose.slides.internal.odf.SignedPropertiesContainer create() {
                return addSignedProperties();
            }
        };
        this.setSignedPropertiesDelegate = new com.aspose.slides.internal.odf.SignedPropertiesContainer.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_QualifyingPropertiesElementData.SetSignedPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData)";
            }
        };
    }

    public SignedPropertiesElement() {
        super();
        this.init();
    }

    /**
     * Unlike the no-argument constructor, this one does not call init() itself.
     */
    public SignedPropertiesElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * A second add throws rather than replacing the existing child. Parsing assigns the field
     * directly, so a repeated child in the input replaces the earlier one.
     */
    private SignedPropertiesContainer addSignedProperties() {
        if (signedProperties == null)
            return signedProperties = new SignedPropertiesContainer();
        else
            throw new com.aspose.slides.exceptions.Exception("Only one <signedProperties> element can be added.");
    }

    private com.aspose.slides.internal.odf.SignedPropertiesContainer.AddDelegate addSignedPropertiesDelegate;

    private com.aspose.slides.internal.odf.SignedPropertiesContainer.SetDelegate setSignedPropertiesDelegate;

    public final com.aspose.slides.internal.odf.SignedPropertiesContainer.AddDelegate getAddSignedPropertiesDelegate() {
        return this.addSignedPropertiesDelegate;
    }

    @Override
    protected void resetAttributes() {

    }

    /**
     * An attribute is matched by local name first, then by its resolved qualified name. Namespace
     * declarations are skipped, and unknown attributes are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 1:
                    this.target = reader.getValue();
                    break;
                case 2:
                    this.id = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            this.target = reader.getValue();
                            break;
                        case 2:
                            this.id = reader.getValue();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }

        // Returns to the element node, so isEmptyElement and the child loop act on the element and
        // not on its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The name is captured before the attributes are read, because the loop ends at the end
        // tag that carries this same name.
        String elementName = reader.getName();
        this.readAttributes(reader);

        // An empty element has no end tag. Reading on would consume the following siblings.
        if (reader.isEmptyElement())
            return;

        // After skip() the reader already sits on the next node, so the inner loop examines it
        // without another read. After a parsed child, "break children" lets the outer read() move
        // on.
        while (reader.read()) {
            children:
            do {
                // The end tag closes this element; only child elements are handled.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Element names are looked up in the attribute table; only index 0 is a child
                // here.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        signedProperties = new SignedPropertiesContainer(reader);
                        break children;
                    default:
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndOfElement());
        }
    }

    public final void setTarget(String value) {
        this.target = value;
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elementName) {
        // nsPrefix is ignored; the prefix and namespace are fixed.
        writer.writeStartElement("xd", elementName, "http://uri.etsi.org/01903/v1.3.2#");

        // The XML-DSig namespace is declared as the default only when no prefix is already bound
        // to it in scope.
        if (writer.lookupPrefix("http://www.w3.org/2000/09/xmldsig#") == null)
            writer.writeAttributeString("xmlns", "", null, "http://www.w3.org/2000/09/xmldsig#");

        // Target is written unconditionally, unlike Id.
        writer.writeAttributeString("Target", this.target);

        if (id != null)
            writer.writeAttributeString("Id", this.id);

        if (signedProperties != null) {
            signedProperties.writeElement("xd", writer, "SignedProperties");
        }

        writer.writeEndElement();
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract SignedPropertiesElement create();
    }

}
