/*
 * Holds an element whose content is only optional grpSpLocks and extLst children, reading them
 * from XML and writing them back under the prefix a. readElement walks the child nodes until the
 * matching end tag, building known children from the reader and skipping all other subtrees.
 * Attributes on the element are ignored, because parseAttributes is empty. initDelegates builds
 * factories that create each child only while it is absent, and a setter that replaces extLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGroupProps extends OpenXmlElementBase {

    private GroupLockingElementData groupShapeLocks;
    private ExtensionList extLst;
    /**
     * The locks factory and setter use the GroupLockingElementData.ExtLstFactory and ExtLstSetter
     * types; the factory creates grpSpLocks through createInstance.
     */
    private GroupLockingElementData.ExtLstFactory groupShapeLocksFactory;
    private GroupLockingElementData.ExtLstSetter groupShapeLocksSetter;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;


    public NonVisualGroupProps() {
        init();
    }

    public NonVisualGroupProps(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Index 0 is grpSpLocks and index 1 is extLst, the case numbers readElement matches against.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("grpSpLocks", "extLst");

    /**
     * Throws Exception if groupShapeLocks is already set, so only the first createInstance call
     * through the factory succeeds.
     */
    private GroupLockingElementData createGroupShapeLocks() {
        if (this.groupShapeLocks != null)
            throw new Exception("Only one <grpSpLocks> element can be added.");
        return this.groupShapeLocks = new GroupLockingElementData();
    }

    /**
     * Same once-only rule, applied to extLst.
     */
    private EffectNode createExtLst() {
        if (this.extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return this.extLst = new ExtensionList();
    }

    /**
     * Non-ExtensionList nodes fail the cast with ClassCastException, and null removes the child
     * from later output.
     */
    private void setExtLst(EffectNode value) {
        this.extLst = (ExtensionList)value;
    }

    /**
     * Leaves the reader on the element node, so readElement's isEmptyElement check sees the start
     * tag.
     */
    private void parseAttributes(XmlReader reader) {
    }

    public final GroupLockingElementData getGroupShapeLocks() {
        return this.groupShapeLocks;
    }

    public final EffectNode getExtLst() {
        return this.extLst;
    }

    public final GroupLockingElementData.ExtLstFactory getGroupShapeLocksFactory() {
        return this.groupShapeLocksFactory;
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // createInstance calls createGroupShapeLocks and inherits its once-only rule.
        // groupShapeLocksSetter only reports an identifier, and extLstSetter forwards to
        // setExtLst.
        this.groupShapeLocksFactory = new GroupLockingElementData.ExtLstFactory() {
            @Override
            public GroupLockingElementData createInstance() {
                return createGroupShapeLocks();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.AddGrpSpLocksInternal()";
            }
        };

        this.groupShapeLocksSetter = new GroupLockingElementData.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.SetGrpSpLocksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupLockingElementData)";
            }
        };

        this.extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.AddExtLstInternal()";
            }
        };

        this.extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGroupDrawingShapePropsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }
        };
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept in order to match this element's own closing tag.
        final String elementName = reader.getName();
        parseAttributes(reader);
        // An empty element has no children, so there is nothing more to read.
        if (reader.isEmptyElement())
            return;
        while (reader.read()) {
            ELEMENT:
            do {
                // Other end tags and any non-element nodes go back to read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A repeated grpSpLocks or extLst child replaces the one stored earlier.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        this.groupShapeLocks = new GroupLockingElementData(reader);
                        break ELEMENT;
                    case 1:
                        this.extLst = new ExtensionList(reader);
                        break ELEMENT;
                    default:
                        // After skip the reader already sits on the next node, so the do loop
                        // examines it directly. The inner loop ends only at end of input.
                        reader.skip();
                        if (reader.isAtEnd())
                            break ELEMENT;
                }
            } while (true);
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        // Children are written in the order grpSpLocks, extLst under the prefix a, and null
        // children are left out.
        writer.writeStartElement(nsPrefix, localName, null);
        if (this.groupShapeLocks != null) {
            this.groupShapeLocks.writeElement("a", writer, "grpSpLocks");
        }
        if (this.extLst != null) {
            this.extLst.writeElement("a", writer, "extLst");
        }
        writer.writeEndElement();
    }
}
