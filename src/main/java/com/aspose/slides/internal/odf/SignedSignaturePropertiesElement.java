package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds an optional Id, a SigningTime string and at most one signing certificate list and one
 * signature policy child.
 */
public class SignedSignaturePropertiesElement extends ElementBase {
    /**
     * Indices 0 to 2 are child element names and 3 is Id; both readers depend on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("SigningTime",
            "SigningCertificate", "SignaturePolicyIdentifier", "Id");
    private String signingTime;
    private CertIdListElement signingCertificate;
    private com.aspose.slides.internal.odf.SignaturePolicyImpliedElement signaturePolicyIdentifier;
    private String id;

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // The add delegates create children through the add methods, which allow only one instance
        // of each.
        this.addSigningCertificateDelegate = new com.aspose.slides.internal.odf.CertIdListElement.AddCertDelegateFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.AddSigningCertificateInternal()";
            }

            @Override
            public CertIdListElement create() {
                return addSigningCertificate();
            }
        };
        this.setSigningCertificateDelegate = new com.aspose.slides.internal.odf.CertIdListElement.AppendCertDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.SetSigningCertificateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDListElementData)";
            }
        };
        this.addSignaturePolicyDelegate = new com.aspose.slides.internal.odf.SignaturePolicyImpliedElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.AddSignaturePolicyIdentifierInternal()";
            }

            @Override
            public com.aspose.slides.internal.odf.SignaturePolicyImpliedElement create() {
                return addSignaturePolicyIdentifier();
            }
        };
        this.setSignaturePolicyDelegate = new com.aspose.slides.internal.odf.SignaturePolicyImpliedElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.SetSignaturePolicyIdentifierInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignaturePolicyIdentifierElementData)";
            }
        };
    }

    public SignedSignaturePropertiesElement() {
        super();
        this.init();
    }

    public SignedSignaturePropertiesElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Throws when a policy child already exists. A repeated element during parsing replaces the
     * earlier one.
     */
    private SignaturePolicyImpliedElement addSignaturePolicyIdentifier() {
        if (signaturePolicyIdentifier == null)
            return signaturePolicyIdentifier = new SignaturePolicyImpliedElement();
        else
            throw new com.aspose.slides.exceptions.Exception("Only one <signaturePolicyIdentifier> element can be added.");
    }

    private com.aspose.slides.internal.odf.CertIdListElement.AddCertDelegateFactory addSigningCertificateDelegate;

    private com.aspose.slides.internal.odf.CertIdListElement.AppendCertDelegate setSigningCertificateDelegate;

    public final com.aspose.slides.internal.odf.CertIdListElement.AddCertDelegateFactory getAddSigningCertificateDelegate() {
        return this.addSigningCertificateDelegate;
    }

    private SignaturePolicyImpliedElement.AddDelegate addSignaturePolicyDelegate;

    private SignaturePolicyImpliedElement.SetDelegate setSignaturePolicyDelegate;

    public final SignaturePolicyImpliedElement.AddDelegate getAddSignaturePolicyIdentifierDelegate() {
        return this.addSignaturePolicyDelegate;
    }

    @Override
    protected void resetAttributes() {

    }

    /**
     * The local name is matched first, then the resolved qualified name; namespace declarations
     * are skipped.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 3:
                    this.id = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 3:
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

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        // The time is kept as raw text and is not parsed. Text split across
                        // several nodes is concatenated until an end-element node is
                        // reached.
                        signingTime = reader.readString();
                        if (reader.isEmptyElement())
                            break children;
                        while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                            reader.read();
                            signingTime = com.aspose.slides.ms.System.StringHelper.concat(signingTime,
                                    reader.readString());
                        }
                        break children;
                    case 1:
                        // A repeated SigningCertificate element in the input replaces the earlier
                        // one; no exception is raised on this path.
                        signingCertificate = new CertIdListElement(reader);
                        break children;
                    case 2:
                        signaturePolicyIdentifier = new SignaturePolicyImpliedElement(reader);
                        break children;
                    default:
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndOfElement());
        }
    }

    public final void setSigningTime(String value) {
        this.signingTime = value;
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elementName) {
        // The write order is Id, SigningTime, SigningCertificate, SignaturePolicyIdentifier. Each
        // part is omitted when null.
        writer.writeStartElement(nsPrefix, elementName, null);

        if (id != null)
            writer.writeAttributeString("Id", this.id);

        if (this.signingTime != null)
            writeTextElement("xd", writer, "SigningTime", this.signingTime, false);

        if (signingCertificate != null)
            signingCertificate.writeElement("xd", writer, "SigningCertificate");

        // The policy object writes SignaturePolicyIdentifier as its outer element, with its text
        // nested in xd:SignaturePolicyImplied.
        if (signaturePolicyIdentifier != null)
            signaturePolicyIdentifier.writeElement("xd", writer, "SignaturePolicyIdentifier");

        writer.writeEndElement();
    }

    /**
     * Only one certificate list is allowed; a second call throws.
     */
    private CertIdListElement addSigningCertificate() {
        if (signingCertificate == null)
            return signingCertificate = new CertIdListElement();
        else
            throw new com.aspose.slides.exceptions.Exception("Only one <signingCertificate> element can be added.");
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract SignedSignaturePropertiesElement create();
    }

}
