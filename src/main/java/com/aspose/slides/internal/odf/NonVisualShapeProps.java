/*
 * Holds an element with a txBox flag attribute and optional spLocks and extLst children, reading
 * them from XML and writing them back. readElement first runs parseAttributes, which reads only
 * txBox, and then walks the child nodes to the matching end tag, building known children from the
 * reader and skipping other subtrees. writeElement emits txBox only when true and then the
 * children under the prefix a. initDelegates builds factories that create each child only while it
 * is absent, and a setter that replaces extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualShapeProps extends OpenXmlElementBase {

    private ShapeLocking shapeLocks;
    private ExtensionList extLst;
    /**
     * resetAttributes sets this to false, the value writeElement leaves out.
     */
    private boolean textBox;
    private ShapeLocking.ShapeLockingFactory shapeLocksFactory;
    private ShapeLocking.ShapeLockingSetter shapeLocksSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public NonVisualShapeProps() {
        init();
    }

    public NonVisualShapeProps(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Indices 0 and 1 are the child names used in readElement, and index 2 is the attribute name
     * used in parseAttributes; the case numbers depend on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("spLocks", "extLst", "txBox");

    /**
     * Throws Exception on a second call while shapeLocks is set, so the factory creates at most
     * one.
     */
    private ShapeLocking createShapeLocks() {
        if (this.shapeLocks != null)
            throw new Exception("Only one <spLocks> element can be added.");
        return this.shapeLocks = new ShapeLocking();
    }

    /**
     * Non-ExtensionList nodes fail the cast with ClassCastException, and null clears the child.
     */
    private void setExtLst(EffectNode value) {
        this.extLst = (ExtensionList)value;
    }

    /**
     * Same once-only rule as createShapeLocks, applied to extLst.
     */
    private EffectNode createExtLst() {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList();
    }

    /**
     * Scans every attribute of the start tag and keeps only txBox; all other attributes are
     * ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations with the xmlns prefix are skipped before the lookup.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Only index 2 is wanted. Its break leaves the switch and reaches the assignment
            // below.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 2:
                    break;
                default:
                    // Other local names get a second lookup through resolveQualifiedName. A match
                    // breaks the inner switch and, because default is the last branch, falls
                    // through to the assignment; a miss continues with the next attribute.
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 2:
                            break;
                        default:
                            continue;
                    }
            }
            // Reached only for txBox. A later txBox overwrites an earlier one.
            this.textBox = XmlConvert.toBoolean(reader.getValue());
        }
        // Moves the reader back to the element node so that readElement's isEmptyElement check and
        // read work from the start tag.
        reader.moveToElement();
    }

    public final ShapeLocking getShapeLocks() {
        return this.shapeLocks;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    /**
     * Reflects the txBox attribute; it is false unless set by parsing or setTextBox.
     */
    public final boolean isTextBox() {
        return this.textBox;
    }

    public final void setTextBox(boolean value) {
        this.textBox = value;
    }

    public final ShapeLocking.ShapeLockingFactory getShapeLocksFactory() {
        return this.shapeLocksFactory;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    @Override
    protected void resetAttributes() {
        this.textBox = false;
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The two factories call the create methods and inherit their once-only rule. extLstSetter
        // forwards to setExtLst, and shapeLocksSetter only reports an identifier.
        this.shapeLocksFactory = new ShapeLocking.ShapeLockingFactory() {
            @Override
            public ShapeLocking create() {
                return createShapeLocks();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.AddSpLocksInternal()";
            }
        };

        this.shapeLocksSetter = new ShapeLocking.ShapeLockingSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.SetSpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeLockingElementData)";
            }
        };

        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.AddExtLstInternal()";
            }
        };

        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualDrawingShapePropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before parseAttributes moves the reader, so that the matching end
        // tag can be found.
        final String elementName = reader.getName();
        parseAttributes(reader);
        // A self-closing tag has no children to read.
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            ELEMENT:
            do {
                // Other end tags and nodes that are not elements return to read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Only indices 0 and 1 are children. A txBox element would land on index 2, reach
                // the default branch and be skipped; a repeated child replaces the earlier one.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        this.shapeLocks = new ShapeLocking(reader);
                        break ELEMENT;
                    case 1:
                        this.extLst = new ExtensionList(reader);
                        break ELEMENT;
                    default:
                        // skip leaves the reader on the node after the unknown subtree, which the
                        // do loop checks without another read. It stops at end of input.
                        reader.skip();
                        if (reader.isAtEnd())
                            break ELEMENT;
                }
            } while (true);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // The attribute is left out when false and written as "1" when true.
        if (this.textBox != false) {
            writer.writeAttributeString("txBox", this.textBox ? "1" : "0");
        }
        // Children follow the attribute in the order spLocks, extLst, each under the prefix a.
        if (this.shapeLocks != null) {
            this.shapeLocks.writeElement("a", writer, "spLocks");
        }
        if (this.extLst != null) {
            this.extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }
}
