/*
 * Models a transform element: an Algorithm attribute plus a list of RelationshipReference
 * children, each held as a SignatureSourceElement. readElement takes the attribute, parses each
 * RelationshipReference child into the list and skips other children. writeElement emits the
 * attribute and then the children in list order. resetAttributes creates the list, which grows
 * either through parsing or through addRelationshipReference, which callers reach through the
 * factory that getRelationshipReferenceFactory returns.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TransformElementData extends ElementBase {
    /**
     * Position 0 is the child element name and position 1 the attribute name. readAttributes acts
     * only on 1 and readElement only on 0, so a child element named Algorithm is skipped.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("RelationshipReference", "Algorithm");
    private SignatureSourceElement.ElementFactory relationshipReferenceFactory;
    private List<SignatureSourceElement> relationshipReferences;
    private String algorithm;
    private SignatureSourceElement.ElementHandler relationshipReferenceAppender;

    public TransformElementData() {
        init();
    }

    public TransformElementData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty SignatureSourceElement, appends it to relationshipReferences and returns it
     * for the caller to fill. It needs the list created in resetAttributes.
     */
    private SignatureSourceElement addRelationshipReference() {
        SignatureSourceElement relationshipReference = new SignatureSourceElement();
        relationshipReferences.addItem(relationshipReference);
        return relationshipReference;
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped. An attribute whose name, or resolved qualified name,
        // is Algorithm sets algorithm, and a later match overwrites an earlier one. moveToElement
        // returns the reader to the element node before readElement checks isEmptyElement.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            else if (childNames.indexOf(reader.getName()) == 1 ||
                     childNames.indexOf(resolveQualifiedName(reader)) == 1)
            {
                algorithm = reader.getValue();
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // A new list on each reset, so children from an earlier parse are dropped. Parsing and
        // addRelationshipReference both append to it.
        relationshipReferences = new List<>();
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
                // Each RelationshipReference child is parsed by the SignatureSourceElement reader
                // constructor and appended, so the list keeps document order.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                    {
                        SignatureSourceElement relationshipReference = new SignatureSourceElement(reader);
                        relationshipReferences.addItem(relationshipReference);
                        break;
                    }
                    default:
                    {
                        // skip leaves the reader on the node after the unknown child. At end of
                        // file the two breaks end the inner loop and the outer read fails;
                        // otherwise continue checks that node without reading past it.
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                    }
                }
                // Reached after a parsed child, so the outer read advances from where the child's
                // reader stopped.
                break;
            }
        }
    }

    public final void setAlgorithm(String value) {
        algorithm = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The Algorithm attribute is written on every call, whatever its value, before any child.
        writer.writeAttribute("Algorithm", algorithm);
        Iterator iterator = relationshipReferences.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((SignatureSourceElement) iterator.next()).writeElement("", writer, "RelationshipReference");
            }
        }
        finally
        {
            // The iterator is disposed when it implements IDisposable, even if writing a child
            // throws.
            if (TypeUtils.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // create adds a new empty SignatureSourceElement to this element's list through
        // addRelationshipReference. getDelegateId returns a fixed identifier string.
        relationshipReferenceFactory = new SignatureSourceElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformElementData.AddRelationshipReferenceInternal()";
            }

            @Override
            public SignatureSourceElement create() {
                return TransformElementData.this.addRelationshipReference();
            }
        };
        relationshipReferenceAppender = new SignatureSourceElement.ElementHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformElementData.AppendRelationshipReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.mdssi_CT_RelationshipReferenceElementData)";
            }
        };
    }

    public final SignatureSourceElement.ElementFactory getRelationshipReferenceFactory() {
        return relationshipReferenceFactory;
    }

    public final String getAlgorithm() {
        return algorithm;
    }

    public final SignatureSourceElement[] getRelationshipReferences() {
        // Returns the current relationship references as an array in list order.
        return relationshipReferences.toArray(new SignatureSourceElement[0]);
    }

    public static abstract class RelationshipReferenceFactory extends Delegate {
        public abstract TransformElementData create();
    }

    public static abstract class RelationshipReferenceAppender extends Delegate {
    }
}
