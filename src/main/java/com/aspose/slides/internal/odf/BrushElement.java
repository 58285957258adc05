/*
 * Holds one brush element read from and written back to XML: the xml:id and brushRef attributes
 * plus three repeatable child kinds, brushProperty, annotation and annotationXML, each kept in its
 * own list. readElement passes the attributes to readAttributes. It then builds a child object
 * from the reader for each recognised child and skips everything else. writeElement writes the
 * attributes that are set, then each list in turn under the inkml prefix. The setter delegates
 * built in initDelegates append to the same lists the parser fills, so elements added through them
 * are written the same way.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class BrushElement extends OpenXmlElementBase {

    public abstract static class BrushGetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class BrushSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(BrushElement element);
    }

    private BrushPropertyElement.BrushPropertyGetter brushPropertyGetter;

    private BrushPropertyElement.BrushPropertySetter brushPropertySetter;

    public final BrushPropertyElement.BrushPropertySetter getBrushPropertySetter() {
        return brushPropertySetter;
    }

    private DspTypedElement.TypedFactory annotationGetter;

    private DspTypedElement.TypedSetter annotationSetter;

    public final DspTypedElement.TypedSetter getAnnotationSetter() {
        return annotationSetter;
    }

    private AnnotationXmlElement.AnnotationXmlGetter annotationXmlGetter;

    private AnnotationXmlElement.AnnotationXmlSetter annotationXmlSetter;

    public final AnnotationXmlElement.AnnotationXmlSetter getAnnotationXmlSetter() {
        return annotationXmlSetter;
    }

    /**
     * Null means the attribute was absent, and writeElement then leaves xml:id out; brushRef
     * follows the same rule.
     */
    private String xmlId;

    public final String getXmlId() {
        return this.xmlId;
    }

    public final void setXmlId(String value) {
        this.xmlId = value;
    }

    private String brushRef;

    public final String getBrushRef() {
        return this.brushRef;
    }

    public final void setBrushRef(String value) {
        this.brushRef = value;
    }

    /**
     * Created in resetAttributes rather than at declaration, so this list and the other two are
     * null until that method has run; the array getters and add methods use them without a null
     * check.
     */
    private List<BrushPropertyElement> brushProperties;

    public final BrushPropertyElement[] getBrushProperties() {
        return brushProperties.toArray(new BrushPropertyElement[]{});
    }

    private List<DspTypedElement> annotations;

    public final DspTypedElement[] getAnnotations() {
        return annotations.toArray(new DspTypedElement[]{});
    }

    private List<AnnotationXmlElement> annotationXmls;

    public final AnnotationXmlElement[] getAnnotationXmls() {
        return annotationXmls.toArray(new AnnotationXmlElement[]{});
    }

    /**
     * One table serves two lookups: indices 0 to 2 are child element names matched in readElement,
     * and indices 3 and 4 are attribute names matched in readAttributes, so reordering entries
     * means renumbering every case label in both methods.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(

            "brushProperty", "annotation", "annotationXML", "xml:id", "brushRef"

    );

    private void addBrushProperty(BrushPropertyElement value) {
        brushProperties.addItem(value);
    }

    private void addAnnotation(DspTypedElement value) {
        annotations.addItem(value);
    }

    private void addAnnotationXml(AnnotationXmlElement value) {
        annotationXmls.addItem(value);
    }

    /**
     * Walks every attribute of the current element, skipping one named exactly xmlns. The local
     * name is tried first; when it matches neither xml:id nor brushRef, the name from
     * resolveQualifiedName is tried against the same two entries. Only that fallback can match a
     * prefixed entry such as xml:id, since a local name carries no prefix. Unmatched attributes
     * are ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            {
                switch (BrushElement.attributeNames.indexOf(reader.getLocalName())) {
                    case 3: {
                        this.xmlId = reader.getValue();
                        break;
                    }
                    case 4: {
                        this.brushRef = reader.getValue();
                        break;
                    }
                    default: {
                        switch (BrushElement.attributeNames.indexOf(this.resolveQualifiedName(reader))) {
                            case 3: {
                                this.xmlId = reader.getValue();
                                break;
                            }
                            case 4: {
                                this.brushRef = reader.getValue();
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Puts the reader back from the last attribute onto the element node, which readElement
        // needs before it asks isEmptyElement and starts reading children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        this.brushProperties = new List<BrushPropertyElement>();
        this.annotations = new List<DspTypedElement>();
        this.annotationXmls = new List<AnnotationXmlElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Captured before the attributes are walked so the loop below can recognise this element's
        // own end tag by name.
        String elementName = reader.getName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so the loop must not run;
        // otherwise it would read on into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        // Each outer pass advances one node. The inner do-while re-examines the current node after
        // skip, which already leaves the reader on the node after the skipped subtree, so that
        // node is handled without an extra read that would lose it.
        readLoop:
        while (reader.read()) {
            do {
                // Only an end tag with the same qualified name as the start tag ends this element;
                // end tags of nested children are consumed by the child constructors or by skip.
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }

                // Text, whitespace, comments and other non-element nodes are passed over by
                // leaving the inner loop so the outer read moves on.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Child names are compared by getName, the qualified name as read, and only
                // entries 0 to 2 have cases; a repeated child adds another list entry, so each
                // list keeps document order.
                switch (BrushElement.attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // The child constructor reads through its own end tag, so continuing
                        // readLoop lets the outer read move past it instead of falling through to
                        // skip, which would drop the next sibling.
                        this.brushProperties.addItem(new BrushPropertyElement(reader));
                        continue readLoop;
                    }
                    case 1: {
                        this.annotations.addItem(new DspTypedElement(reader));
                        continue readLoop;
                    }
                    case 2: {
                        this.annotationXmls.addItem(new AnnotationXmlElement(reader));
                        continue readLoop;
                    }
                }

                reader.skip();
            } while (!reader.atEnd());
        }
    }

    public BrushElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The namespace argument is null, so the prefix passed in sets the element's qualified
        // name; the children always get the fixed prefix inkml whatever prefix this element
        // receives.
        writer.writeStartElement(prefix, localName, null);

        if (this.xmlId != null) {
            writer.writeAttributeString("xml:id", this.xmlId);
        }

        if (this.brushRef != null) {
            writer.writeAttributeString("brushRef", this.brushRef);
        }

        // Children are written grouped by kind, brushProperty first, then annotation, then
        // annotationXML, so interleaved input does not keep its order: brushProperty, annotation,
        // brushProperty is written as brushProperty, brushProperty, annotation.
        Iterator<BrushPropertyElement> enumerator = this.brushProperties.iterator();
        try {
            while (enumerator.hasNext()) {
                final BrushPropertyElement item = enumerator.next();
                item.writeElement("inkml", writer, "brushProperty");
            }
        } finally {
            // Disposes the iterator only when it implements IDisposable; the other two loops use
            // the same guard.
            if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }

        Iterator<DspTypedElement> annotationIterator = this.annotations.iterator();
        try {
            while (annotationIterator.hasNext()) {
                final DspTypedElement annotation = annotationIterator.next();
                annotation.writeElement("inkml", writer, "annotation");
            }
        } finally {
            if (TypeCheck.isInstance(annotationIterator, IDisposable.class)) {
                ((IDisposable) annotationIterator).dispose();
            }
        }

        Iterator<AnnotationXmlElement> annotationXmlIterator = this.annotationXmls.iterator();
        try {
            while (annotationXmlIterator.hasNext()) {
                final AnnotationXmlElement annotationXml = annotationXmlIterator.next();
                annotationXml.writeElement("inkml", writer, "annotationXML");
            }
        } finally {
            if (TypeCheck.isInstance(annotationXmlIterator, IDisposable.class)) {
                ((IDisposable) annotationXmlIterator).dispose();
            }
        }

        // With no attributes set and all three lists empty, the element is still written, holding
        // nothing but its name.
        writer.writeEndElement();
    }

    public BrushElement() {
        init();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Overrides only getDelegateId, returning a fixed string; it has no method that creates or
        // returns an element.
        this.brushPropertyGetter = new BrushPropertyElement.BrushPropertyGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AddBrushPropertyInternal()";
            }
        };

        // Routes to addBrushProperty, so elements appended by callers land in the list the parser
        // fills and are written by writeElement; the annotation and annotationXML setters below
        // follow the same pattern.
        this.brushPropertySetter = new BrushPropertyElement.BrushPropertySetter() {
            @Override
            public void invoke(BrushPropertyElement value) {
                addBrushProperty(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AppendBrushPropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushPropertyElementData)";
            }
        };

        this.annotationGetter = new DspTypedElement.TypedFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AddAnnotationInternal()";
            }
        };

        this.annotationSetter = new DspTypedElement.TypedSetter() {
            @Override
            public void apply(DspTypedElement value) {
                addAnnotation(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AppendAnnotationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationElementData)";
            }
        };

        this.annotationXmlGetter = new AnnotationXmlElement.AnnotationXmlGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AddAnnotationXMLInternal()";
            }
        };

        this.annotationXmlSetter = new AnnotationXmlElement.AnnotationXmlSetter() {
            @Override
            public void apply(AnnotationXmlElement value) {
                addAnnotationXml(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_BrushElementData.AppendAnnotationXMLInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_AnnotationXMLElementData)";
            }
        };
    }
}
