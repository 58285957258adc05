/*
 * Models a signed-info element with an optional Id attribute, a canonicalization-method child, a
 * signature-method child and a list of Reference children. readElement fills these from XML by
 * passing each recognised child to the reader constructor of its class, and skips any other child.
 * writeElement emits them in a fixed order: canonicalization method, signature method, then each
 * reference in list order. resetAttributes creates the references list, which parsing fills, as
 * does addReference through the factory that getReferenceFactory returns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SignedInfoElementData extends ElementBase {
    /**
     * One table serves both the child element names (positions 0 to 2) and the Id attribute
     * (position 3). A child element named Id therefore has no case in readElement and is skipped.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("CanonicalizationMethod",
            "SignatureMethod", "Reference", "Id");
    private AlgorithmElement signatureMethod;
    private SignatureAlgorithmElement canonicalizationMethod;
    private String elementId;
    private List<Reference> references;
    private Reference.AddReferenceDelegate referenceFactory;
    private Reference.SetReferenceDelegate referenceAppender;

    public SignedInfoElementData() {
        init();
    }

    public SignedInfoElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty Reference, appends it to references and returns it for the caller to fill.
     * The list from resetAttributes must exist first.
     */
    private Reference addReference() {
        Reference reference = new Reference();
        references.addItem(reference);
        return reference;
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped, and an attribute matching position 3, Id, sets
        // elementId. moveToElement puts the reader back on the element before the isEmptyElement
        // check.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            else if (childNames.indexOf(reader.getName()) == 3 ||
                     childNames.indexOf(resolveQualifiedName(reader)) == 3)
            {
                elementId = reader.getValue();
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // A new list on each reset, so references from an earlier parse do not carry over. Both
        // readElement and addReference append to it.
        references = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // A second CanonicalizationMethod or SignatureMethod child replaces the first,
                // while every Reference child is appended to the list.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                    {
                        canonicalizationMethod = new SignatureAlgorithmElement(reader);
                        break;
                    }
                    case 1:
                    {
                        signatureMethod = new AlgorithmElement(reader);
                        break;
                    }
                    case 2:
                    {
                        Reference reference = new Reference(reader);
                        references.addItem(reference);
                        break;
                    }
                    default:
                    {
                        // After skip the reader already sits on the next node. At end of file,
                        // this break and the one after the switch end the inner loop, and the
                        // outer read then fails. Otherwise continue examines that node without
                        // reading past it.
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                    }
                }
                // Reached after a recognised child, so the outer read moves on from where that
                // child's reader stopped.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (elementId != null)
        {
            writer.writeAttribute("Id", elementId);
        }
        // Both method children are written unconditionally, so both fields must be non-null here.
        // initChildren assigns default instances to them.
        canonicalizationMethod.writeElement("", writer, "CanonicalizationMethod");
        signatureMethod.writeElement("", writer, "SignatureMethod");
        Iterator it = references.iterator();
        try
        {
            while (it.hasNext())
            {
                ((Reference) it.next()).writeElement("", writer, "Reference");
            }
        }
        finally
        {
            // The iterator is disposed in finally when it implements IDisposable, so this happens
            // even if writing a reference throws.
            if (TypeUtils.isInstanceOf(it, IDisposable.class))
            {
                ((IDisposable) it).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Default children, so that writeElement has both method elements to write when nothing
        // was parsed.
        canonicalizationMethod = new SignatureAlgorithmElement();
        signatureMethod = new AlgorithmElement();
    }

    @Override
    protected void initDelegates() {
        // create adds a new empty Reference to this element's list through addReference.
        // getDelegateId returns a fixed identifier string.
        referenceFactory = new Reference.AddReferenceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignedInfoElementData.AddReferenceInternal()";
            }

            @Override
            public Reference create() {
                return SignedInfoElementData.this.addReference();
            }
        };
        referenceAppender = new Reference.SetReferenceDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignedInfoElementData.AppendReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_ReferenceElementData)";
            }
        };
    }

    public final Reference.AddReferenceDelegate getReferenceFactory() {
        return referenceFactory;
    }

    public final SignatureAlgorithmElement getCanonicalizationMethod() {
        return canonicalizationMethod;
    }

    public final AlgorithmElement getSignatureMethod() {
        return signatureMethod;
    }
}
