package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Keeps an ordered list of CommitmentTypeIndication children plus an optional Id.
 * SignedPropertiesContainer reads and writes it as SignedDataObjectProperties.
 */
public class CommitmentTypeIndicationElement extends ElementBase {
    /**
     * Index 0 is the child element name and index 1 is the Id attribute; the case labels rely on
     * this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("CommitmentTypeIndication",
            "Id");
    private List<com.aspose.slides.internal.odf.CommitmentTypeElement> commitmentTypes;
    private String objectId;

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        this.addDelegate = new com.aspose.slides.internal.odf.CommitmentTypeElement.CommitmentTypeFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedDataObjectPropertiesElementData.AddCommitmentTypeIndicationInternal()";
            }

            @Override
            public com.aspose.slides.internal.odf.CommitmentTypeElement create() {
                return addCommitmentType();
            }
        };
        this.setDelegate = new com.aspose.slides.internal.odf.CommitmentTypeElement.CommitmentTypeDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedDataObjectPropertiesElementData.AppendCommitmentTypeIndicationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CommitmentTypeIndicationElementData)";
            }
        };
    }

    public CommitmentTypeIndicationElement() {
        super();
        this.init();
    }

    public CommitmentTypeIndicationElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * There is no limit here, unlike the other add methods, so any number of children may be
     * appended. It relies on the list created in resetAttributes.
     */
    private CommitmentTypeElement addCommitmentType() {
        com.aspose.slides.internal.odf.CommitmentTypeElement commitmentType = new com.aspose.slides.internal.odf.CommitmentTypeElement();
        commitmentTypes.addItem(commitmentType);

        return commitmentType;
    }

    private com.aspose.slides.internal.odf.CommitmentTypeElement.CommitmentTypeFactory addDelegate;

    private com.aspose.slides.internal.odf.CommitmentTypeElement.CommitmentTypeDelegate setDelegate;

    public final com.aspose.slides.internal.odf.CommitmentTypeElement.CommitmentTypeFactory getAddCommitmentTypeDelegate() {
        return this.addDelegate;
    }

    @Override
    protected void resetAttributes() {
        // The list is created here and not at the declaration. addCommitmentType, readElement and
        // writeElement all use it without a null check.
        commitmentTypes = new List<com.aspose.slides.internal.odf.CommitmentTypeElement>();

    }

    /**
     * The local name is tried first, then the resolved qualified name. Namespace declarations and
     * unknown attributes are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 1:
                    objectId = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            objectId = reader.getValue();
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
                        // Each child is appended in document order; repeated children accumulate
                        // rather than replace one another.
                        com.aspose.slides.internal.odf.CommitmentTypeElement commitmentType = new com.aspose.slides.internal.odf.CommitmentTypeElement(
                                reader);
                        commitmentTypes.addItem(commitmentType);
                        break children;
                    default:
                        reader.skip();
                        break;
                }
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String nsPrefix, com.aspose.slides.internal.paths.XmlWriter writer,
                             String elementName) {
        // Uses the prefix and name supplied by the caller, with no namespace URI.
        writer.writeStartElement(nsPrefix, elementName, null);

        if (objectId != null)
            writer.writeAttributeString("Id", this.objectId);

        {
            // Children are written in list order, each under the fixed name
            // xd:CommitmentTypeIndication.
            Iterator<CommitmentTypeElement> iterator = commitmentTypes.iterator();
            try {
                while (iterator.hasNext()) {
                    CommitmentTypeElement commitmentType = iterator.next();
                    commitmentType.writeElement("xd", writer, "CommitmentTypeIndication");
                }
            } finally {
                // The finally block disposes the iterator when it implements IDisposable, even if
                // writing a child throws.
                if (TypeCheck.is(iterator, IDisposable.class))
                    ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    public static abstract class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract CommitmentTypeIndicationElement create();
    }

}
