package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds an optional Id and at most one each of SignedSignatureProperties and
 * SignedDataObjectProperties.
 */
public class SignedPropertiesContainer extends com.aspose.slides.internal.odf.ElementBase {
    /**
     * Indices 0 and 1 are the child element names and 2 is the Id attribute. Reordering the names
     * breaks the case labels in both readers.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("SignedSignatureProperties",
            "SignedDataObjectProperties", "Id");
    /**
     * The SignedDataObjectProperties child is represented by a CommitmentTypeIndicationElement.
     */
    private CommitmentTypeIndicationElement signedDataObjectProperties;
    private com.aspose.slides.internal.odf.SignedSignaturePropertiesElement signedSignatureProperties;
    private String id;

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Both add delegates create children through the add methods, so their one-child limit
        // also applies to delegate callers.
        this.addSignedSignaturePropertiesDelegate = new com.aspose.slides.internal.odf.SignedSignaturePropertiesElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.AddSignedSignaturePropertiesInternal()";
            }

            @Override
            public com.aspose.slides.internal.odf.SignedSignaturePropertiesElement create() {
                return addSignedSignatureProperties();
            }
        };
        this.setSignedSignaturePropertiesDelegate = new com.aspose.slides.internal.odf.SignedSignaturePropertiesElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.SetSignedSignaturePropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData)";
            }
        };
        this.addSignedDataObjectPropertiesDelegate = new CommitmentTypeIndicationElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.AddSignedDataObjectPropertiesInternal()";
            }

            @Override
            public CommitmentTypeIndicationElement create() {
                return addSignedDataObjectProperties();
            }
        };
        this.setDataObjectPropertiesDelegate = new CommitmentTypeIndicationElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.SetSignedDataObjectPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedDataObjectPropertiesElementData)";
            }
        };
    }

    public SignedPropertiesContainer() {
        super();
        this.init();
    }

    public SignedPropertiesContainer(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * A second add throws instead of replacing. During parsing the field is assigned directly, so
     * a repeated element replaces the earlier one.
     */
    private CommitmentTypeIndicationElement addSignedDataObjectProperties() {
        if (signedDataObjectProperties == null)
            return signedDataObjectProperties = new CommitmentTypeIndicationElement();
        else
            throw new com.aspose.slides.exceptions.Exception("Only one <signedDataObjectProperties> element can be added.");

    }

    private com.aspose.slides.internal.odf.SignedSignaturePropertiesElement.AddDelegate addSignedSignaturePropertiesDelegate;

    private com.aspose.slides.internal.odf.SignedSignaturePropertiesElement.SetDelegate setSignedSignaturePropertiesDelegate;

    public final com.aspose.slides.internal.odf.SignedSignaturePropertiesElement.AddDelegate getAddSignedSignaturePropertiesDelegate() {
        return this.addSignedSignaturePropertiesDelegate;
    }

    private CommitmentTypeIndicationElement.AddDelegate addSignedDataObjectPropertiesDelegate;

    private CommitmentTypeIndicationElement.SetDelegate setDataObjectPropertiesDelegate;

    public final CommitmentTypeIndicationElement.AddDelegate getAddSignedDataObjectPropertiesDelegate() {
        return this.addSignedDataObjectPropertiesDelegate;
    }

    @Override
    protected void resetAttributes() {

    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Only index 2 is an attribute; child names that appear as attributes fall through and
            // are ignored.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 2:
                    this.id = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            this.id = reader.getValue();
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
        // The name is captured before the attributes are read, because the loop stops at the end
        // tag with this name.
        String elementName = reader.getName();
        this.readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            children:
            do {
                // The end tag closes this element; only child elements are handled.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // The two child kinds may appear in either order in the input.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        signedSignatureProperties = new SignedSignaturePropertiesElement(reader);
                        break children;
                    case 1:
                        signedDataObjectProperties = new CommitmentTypeIndicationElement(reader);
                        break children;
                    default:
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndOfElement());
        }
    }

    /**
     * Throws if a SignedSignatureProperties child already exists, whether it came from an earlier
     * add or from parsing.
     */
    private SignedSignaturePropertiesElement addSignedSignatureProperties() {
        if (signedSignatureProperties == null)
            return signedSignatureProperties = new SignedSignaturePropertiesElement();
        else
            throw new com.aspose.slides.exceptions.Exception("Only one <signedSignatureProperties> element can be added.");

    }

    public final void setId(String value) {
        this.id = value;
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        if (this.id != null)
            writer.writeAttributeString("Id", this.id);

        // The output order is fixed, with signature properties before data-object properties,
        // whatever order they were read in. Null children are omitted.
        if (signedSignatureProperties != null)
            signedSignatureProperties.writeElement("xd", writer, "SignedSignatureProperties");

        if (signedDataObjectProperties != null) {
            signedDataObjectProperties.writeElement("xd", writer, "SignedDataObjectProperties");
        }
        writer.writeEndElement();
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract SignedPropertiesContainer create();
    }

}
