/*
 * Models one signature property: Id and Target attributes plus optional SignatureTime and
 * SignatureInfoV1 children. readElement takes the attributes first and then the children from an
 * XmlReader. The adder delegates create each child at most once. writeElement emits Id when set,
 * then Target, then whichever children exist. Construction is either init() for an empty element
 * or parseFrom(reader).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureProperty extends OpenXmlElementBase {

    private String id;
    private SignatureInfoElement2 signatureTime;
    private String target;
    private SignatureInfoElement signatureInfo;

    /**
     * A mixed name table that parseAttributes and readElement share: indices 0 and 1 are the child
     * elements, and 2 and 3 are the Id and Target attributes.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("SignatureTime", "SignatureInfoV1", "Id", 
            "Target");

    @Override
    protected void initChildren() {
    }
    
    private SignatureInfoElement2.ElementFactory signatureTimeAdder;

    /**
     * Each adder forwards to a private add method; each getDelegateId returns a fixed identifier
     * for its delegate.
     */
    @Override
    protected void initDelegates() {
        signatureTimeAdder = new SignatureInfoElement2.ElementFactory() {
            @Override
            public SignatureInfoElement2 create() {
                return addSignatureTime();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData.AddSignatureTimeInternal()";
            }
        };

        signatureTimeSetter = new SignatureInfoElement2.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData.SetSignatureTimeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mdssi_CT_SignatureTimeElementData)";
            }
        };

        signatureInfoAdder = new SignatureInfoElement.Factory() {
            @Override
            public SignatureInfoElement create() {
                return addSignatureInfo();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData.AddSignatureInfoV1Internal()";
            }
        };

        signatureInfoSetter = new SignatureInfoElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertyElementData.SetSignatureInfoV1Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignatureInfoV1ElementData)";
            }
        };
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        this.id = value;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public SignatureProperty() {
        init();
    }

    public SignatureProperty(XmlReader reader) {
        parseFrom(reader);
    }

    public final SignatureInfoElement2 getSignatureTime() {
        return this.signatureTime;
    }

    public final SignatureInfoElement getSignatureInfo() {
        return this.signatureInfo;
    }

    /**
     * Creates the SignatureTime child once; a second call throws instead of replacing the existing
     * child.
     */
    private SignatureInfoElement2 addSignatureTime() {
        if (signatureTime != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signatureTime> element can be added.");
        }

        signatureTime = new SignatureInfoElement2();
        return signatureTime;
    }

    @Override
    protected void resetAttributes() {
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // The local name is tried first. Only when it is neither Id nor Target is the name
            // from resolveQualifiedName tried, with the same two cases, and anything else is
            // ignored. For example, an attribute whose local name is Target sets target in the
            // first switch.
            int index = childNames.indexOf(reader.getLocalName());
            switch (index) {
                case 2:
                    id = reader.getValue();
                    break;
                case 3:
                    target = reader.getValue();
                    break;
                default:
                    index = childNames.indexOf(resolveQualifiedName(reader));
                    switch (index) {
                        case 2:
                            id = reader.getValue();
                            break;
                        case 3:
                            target = reader.getValue();
                            break;
                    }

                    break;
            }
        }

        // Moves back to the element node so that isEmptyElement and read() in readElement apply to
        // it.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept to recognise this element's own end tag, which ends the read.
        String elementName = reader.getName();
        parseAttributes(reader);

        if (reader.isEmptyElement()) return;
        // The outer read() advances one node. The inner loop returns on the matching end tag, goes
        // back for another read() on non-element nodes, and handles child elements by table index.
        while (reader.read()) {
            childLoop:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getName(), elementName)) return;
                if (reader.getNodeType() != XmlReader.ELEMENT) break;

                int index = childNames.indexOf(reader.getName());
                switch (index) {
                    case 0:
                        // The child constructor reads from the reader, then the break to childLoop
                        // lets read() move on; a repeated child overwrites the earlier one.
                        signatureTime = new SignatureInfoElement2(reader);
                        break childLoop;
                    case 1:
                        signatureInfo = new SignatureInfoElement(reader);
                        break childLoop;
                    default:
                        // skip() already leaves the reader on the next node, so that node is
                        // examined without another read(); at end of input the outer read() stops
                        // the loop.
                        reader.skip();
                        if (reader.isEOF()) break childLoop;
                        break;
                }
            }
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // Id is optional and omitted when null; Target is written every time.
        if (id != null) {
            writer.writeAttributeString("Id", id);
        }
        writer.writeAttributeString("Target", target);

        // Children follow the attributes, SignatureTime before SignatureInfoV1, each only when
        // present and with an empty namespace argument.
        if (signatureTime != null) {
            signatureTime.writeElement("", writer, "SignatureTime");
        }
        if (signatureInfo != null) {
            signatureInfo.writeElement("", writer, "SignatureInfoV1");
        }

        writer.writeEndElement();
    }

    private SignatureInfoElement2.ElementHandler signatureTimeSetter;
    private SignatureInfoElement.Factory signatureInfoAdder;
    private SignatureInfoElement.Setter signatureInfoSetter;

    public final SignatureInfoElement2.ElementFactory getSignatureTimeAdder() {
        return signatureTimeAdder;
    }

    /**
     * Applies the same one-instance rule as addSignatureTime, to SignatureInfoV1.
     */
    private SignatureInfoElement addSignatureInfo() {
        if (signatureInfo != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signatureInfoV1> element can be added.");
        }

        signatureInfo = new SignatureInfoElement();
        return signatureInfo;
    }

    public final SignatureInfoElement.Factory getSignatureInfoAdder() {
        return signatureInfoAdder;
    }

    /**
     * Delegate type whose create() returns a new SignatureProperty; SignatureProperties uses one
     * to route additions to addProperty.
     */
    public static abstract class SignaturePropertyCreator extends Delegate {
        public abstract SignatureProperty create();
    }

    public static abstract class SignatureAppender extends Delegate {
    }
}
