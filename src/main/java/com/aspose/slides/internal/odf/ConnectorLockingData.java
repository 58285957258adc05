/*
 * Holds ten boolean lock flags (noGrp through noChangeShapeType) and an optional extension list,
 * and converts them to and from XML. Reading runs readElement, which calls parseAttributes to map
 * each attribute name through lockingAttributeNames to a setter, then walks the children, keeping
 * an extLst child and skipping all others. resetAttributes clears every flag to false, and
 * writeElement emits only the flags that are true, so a false flag and an absent attribute mean
 * the same thing. initDelegates wraps the private extLst creator and setter in delegate objects,
 * and getExtLstSetter exposes the setter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;

public class ConnectorLockingData extends OpenXmlElementBase {
    /**
     * Positions matter: index 0 is the extLst child element and 1 to 10 are the lock attributes in
     * the order the switch cases in parseAttributes expect, so reordering this list rebinds
     * attributes to other setters.
     */
    private static final AttributeNameTable lockingAttributeNames = new AttributeNameTable("extLst", "noGrp",
            "noSelect", "noRot", "noChangeAspect", "noMove", "noResize", "noEditPoints", "noAdjustHandles",
            "noChangeArrowheads", "noChangeShapeType");
    private boolean editPointsLocked;
    private boolean adjustHandlesLocked;
    private boolean changeArrowheadsLocked;
    private boolean groupLocked;
    private boolean changeShapeTypeLocked;
    private boolean rotLocked;
    /**
     * Set by readElement from the reader, or through createExtLst or setExtLst; while null,
     * writeElement writes no extLst child.
     */
    private ExtensionList extLst;
    private boolean selectLocked;
    private boolean changeAspectLocked;
    /**
     * Built in initDelegates; it wraps createExtLst, which refuses a second extension list.
     */
    private EffectNode.EffectNodeFactory createExtLstDelegate;
    private boolean moveLocked;
    private EffectNode.EffectNodeSetter setExtLstDelegate;
    private boolean resizeLocked;

    /**
     * Default instance, set up by the base class's init.
     */
    public ConnectorLockingData() {
        this.init();
    }

    /**
     * Builds the instance from the reader's current element through the base class's parseFrom.
     */
    public ConnectorLockingData(XmlReader reader) {
        this.parseFrom(reader);
    }

    public abstract static class ExtLstSetterDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ExtLstCreatorDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract ConnectorLockingData create();
    }

    /**
     * Returns the stored ExtensionList typed as its EffectNode base, or null when none has been
     * read or created.
     */
    public final EffectNode getExtLst() {
        return this.extLst;
    }

    public final boolean isRotLocked() {
        return this.rotLocked;
    }

    public final boolean isChangeAspectLocked() {
        return this.changeAspectLocked;
    }

    public final boolean isMoveLocked() {
        return this.moveLocked;
    }

    public final boolean isResizeLocked() {
        return this.resizeLocked;
    }

    public final boolean isEditPointsLocked() {
        return this.editPointsLocked;
    }

    public final boolean isAdjustHandlesLocked() {
        return this.adjustHandlesLocked;
    }

    public final boolean isChangeArrowheadsLocked() {
        return this.changeArrowheadsLocked;
    }

    public final boolean isChangeShapeTypeLocked() {
        return this.changeShapeTypeLocked;
    }

    public final boolean isGroupLocked() {
        return this.groupLocked;
    }

    public final boolean isSelectLocked() {
        return this.selectLocked;
    }

    public final void setRotLocked(boolean value) {
        this.rotLocked = value;
    }

    public final void setEditPointsLocked(boolean value) {
        this.editPointsLocked = value;
    }

    public final void setAdjustHandlesLocked(boolean value) {
        this.adjustHandlesLocked = value;
    }

    public final void setChangeArrowheadsLocked(boolean value) {
        this.changeArrowheadsLocked = value;
    }

    public final void setChangeShapeTypeLocked(boolean value) {
        this.changeShapeTypeLocked = value;
    }

    public final void setResizeLocked(boolean value) {
        this.resizeLocked = value;
    }

    public final void setChangeAspectLocked(boolean value) {
        this.changeAspectLocked = value;
    }

    public final void setMoveLocked(boolean value) {
        this.moveLocked = value;
    }

    public final void setSelectLocked(boolean value) {
        this.selectLocked = value;
    }

    public final void setGroupLocked(boolean value) {
        this.groupLocked = value;
    }

    /**
     * Creates, stores and returns a fresh ExtensionList, and throws if one is already present, so
     * this path keeps at most one. readElement does not go through here and simply replaces any
     * earlier list.
     */
    private EffectNode createExtLst() {
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        } else {
            return this.extLst = new ExtensionList();
        }
    }

    /**
     * The cast means another EffectNode subtype raises ClassCastException, while null passes and
     * clears the stored list.
     */
    private void setExtLst(EffectNode child) {
        this.extLst = (ExtensionList) child;
    }

    /**
     * Visits every attribute of the current element and sets the matching flag from its XML
     * boolean value; attributes with the xmlns prefix are ignored, and unknown attributes leave
     * all flags unchanged.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // The raw attribute name is tried first; for example noRot gives index 3 and calls
                // setRotLocked. Index 1 (noGrp) is handled by the case placed after default, and
                // any other result, including 0 for extLst, drops into default.
                switch (lockingAttributeNames.indexOf(reader.getName())) {
                    case 2:
                        this.setSelectLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 3:
                        this.setRotLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 4:
                        this.setChangeAspectLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 5:
                        this.setMoveLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 6:
                        this.setResizeLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 7:
                        this.setEditPointsLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 8:
                        this.setAdjustHandlesLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 9:
                        this.setChangeArrowheadsLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    case 10:
                        this.setChangeShapeTypeLocked(XmlConvert.toBoolean(reader.getValue()));
                        break;
                    default:
                        // Fall back to the namespace-resolved attribute name
                        switch (lockingAttributeNames.indexOf(this.resolveQualifiedName(reader))) {
                            // Same mapping as the outer switch; an index of 0 or a name still not
                            // found sets nothing.
                            case 1:
                                this.setGroupLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 2:
                                this.setSelectLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 3:
                                this.setRotLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 4:
                                this.setChangeAspectLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 5:
                                this.setMoveLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 6:
                                this.setResizeLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 7:
                                this.setEditPointsLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 8:
                                this.setAdjustHandlesLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 9:
                                this.setChangeArrowheadsLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                            case 10:
                                this.setChangeShapeTypeLocked(XmlConvert.toBoolean(reader.getValue()));
                                break;
                        }
                        break;
                    // noGrp matched by its raw name; its place after default does not matter,
                    // since Java dispatches a switch by label.
                    case 1:
                        this.setGroupLocked(XmlConvert.toBoolean(reader.getValue()));
                }
            }
        }

        // Moves the reader from the last attribute back to the element, which readElement needs
        // before it checks isEmptyElement and reads the children.
        reader.moveToElement();
    }

    /**
     * Clears all ten lock flags; extLst is left as it is.
     */
    @Override
    protected void resetAttributes() {
        this.setGroupLocked(false);
        this.setSelectLocked(false);
        this.setRotLocked(false);
        this.setChangeAspectLocked(false);
        this.setMoveLocked(false);
        this.setResizeLocked(false);
        this.setEditPointsLocked(false);
        this.setAdjustHandlesLocked(false);
        this.setChangeArrowheadsLocked(false);
        this.setChangeShapeTypeLocked(false);
    }

    /**
     * Consumes the children up to the end tag whose local name equals this element's. An empty
     * element returns right after its attributes. An extLst child is parsed into a new
     * ExtensionList, replacing any earlier one, and every other child element is skipped.
     */
    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        this.parseAttributes(reader);
        if (!reader.isEmptyElement()) {
            while (reader.read()) {
                do {
                    // End tags are matched by local name only, so the prefix of the closing tag is
                    // not compared.
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
                        return;
                    }
                    // Text, whitespace and other non-element nodes go back to the outer read to
                    // advance.
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }

                    if (lockingAttributeNames.indexOf(reader.getLocalName()) == 0) {
                        this.extLst = new ExtensionList(reader);
                        break;
                    }
                    // skip leaves the reader on the following node, so the do-loop examines that
                    // node directly; calling read again would pass over it. The loop ends at end
                    // of file.
                    reader.skip();
                } while (!reader.isEof());
            }

        }
    }

    @Override
    protected void initChildren() {
    }

    /**
     * Writes the start tag with the given prefix and name, then each true flag as an attribute in
     * this fixed order, then the extension list, then the end tag.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, (String) null);
        // Inside each if the flag is true, so the value written is always "1"; a false flag is
        // omitted, matching the false default that resetAttributes sets.
        if (this.groupLocked) {
            writer.writeAttributeString("noGrp", this.groupLocked ? "1" : "0");
        }

        if (this.selectLocked) {
            writer.writeAttributeString("noSelect", this.selectLocked ? "1" : "0");
        }

        if (this.rotLocked) {
            writer.writeAttributeString("noRot", this.rotLocked ? "1" : "0");
        }

        if (this.changeAspectLocked) {
            writer.writeAttributeString("noChangeAspect", this.changeAspectLocked ? "1" : "0");
        }

        if (this.moveLocked) {
            writer.writeAttributeString("noMove", this.moveLocked ? "1" : "0");
        }

        if (this.resizeLocked) {
            writer.writeAttributeString("noResize", this.resizeLocked ? "1" : "0");
        }

        if (this.editPointsLocked) {
            writer.writeAttributeString("noEditPoints", this.editPointsLocked ? "1" : "0");
        }

        if (this.adjustHandlesLocked) {
            writer.writeAttributeString("noAdjustHandles", this.adjustHandlesLocked ? "1" : "0");
        }

        if (this.changeArrowheadsLocked) {
            writer.writeAttributeString("noChangeArrowheads", this.changeArrowheadsLocked ? "1" : "0");
        }

        if (this.changeShapeTypeLocked) {
            writer.writeAttributeString("noChangeShapeType", this.changeShapeTypeLocked ? "1" : "0");
        }

        // The extension list is written with prefix a and name extLst, whatever prefix this
        // element was given.
        if (this.extLst != null) {
            this.extLst.writeElement("a", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Wraps createExtLst and setExtLst in delegate objects, each carrying a fixed identifier
     * string.
     */
    @Override
    protected void initDelegates() {
        this.createExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return ConnectorLockingData.this.createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectorLockingElementData.AddExtLstInternal()";
            }
        };
        this.setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode child) {
                ConnectorLockingData.this.setExtLst(child);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ConnectorLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Returns the setter built in initDelegates; it is null until initDelegates has run.
     */
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return this.setExtLstDelegate;
    }
}
