/*
 * Holds eleven boolean lock flags and an optional extension list for a shape-locking element.
 * readAttributes sets each flag from the attribute of the same name, readElement then parses an
 * extLst child and skips any other child, and writeElement writes only the flags that are true,
 * each as "1", followed by the extension list when present. resetAttributes clears every flag to
 * false, which matches the omission rule, so an absent attribute reads back as false and is again
 * left out on writing. extLst can also be created or replaced through the factory and setter
 * delegates built in initDelegates; the factory refuses a second list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeLocking extends ElementBase
{
    public abstract static class ShapeLockingFactory extends Delegate {
        public abstract ShapeLocking create();
    }

    public abstract static class ShapeLockingSetter extends Delegate
    {
    }

    public ShapeLocking()
    {
        init();
    }

    public ShapeLocking(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Index 0 is the extLst child element; indices 1 to 11 are the flag attributes in the same
     * order as the fields below, and both switches in readAttributes depend on that order.
     */
    private static final AttributeNameTable attrNames = new AttributeNameTable(
        "extLst", "noGrp", "noSelect", "noRot", "noChangeAspect", "noMove", "noResize", "noEditPoints",
        "noAdjustHandles", "noChangeArrowheads", "noChangeShapeType", "noTextEdit");

    private boolean noGrp;
    private boolean noSelect;
    private boolean noRot;
    private boolean noChangeAspect;
    private boolean noMove;
    private boolean noResize;
    private boolean noEditPoints;
    private boolean noAdjustHandles;
    private boolean noChangeArrowheads;
    private boolean noChangeShapeType;
    private boolean noTextEdit;
    private ExtensionList extLst;
    
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop stops at this element's own end tag and not at a nested element.
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        while (reader.hasNextChild())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;

                // A non-element node such as text breaks out so the outer loop can ask for the
                // next child.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // extLst is handed to the ExtensionList reader constructor, and break leaves the
                // do-while without skipping, returning to hasNextChild.
                if (attrNames.indexOf(reader.getName()) == 0)
                {
                    extLst = new ExtensionList(reader);
                    break;
                }
                // Any other child element is skipped along with its content.
                reader.skip();
            }
            while (!reader.isAtEnd());
        }
    }

    @Override
    protected void resetAttributes()
    {
        // Every flag starts false, the value writeElement treats as absent, so only attributes
        // present in the input can turn a flag on.
        noGrp = false;
        noSelect = false;
        noRot = false;
        noChangeAspect = false;
        noMove = false;
        noResize = false;
        noEditPoints = false;
        noAdjustHandles = false;
        noChangeArrowheads = false;
        noChangeShapeType = false;
        noTextEdit = false;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // A namespace declaration named exactly xmlns is not a lock flag and is passed over.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            
            switch (attrNames.indexOf(reader.getAttributeLocalName())) {
                case 1: {
                    // Each flag is parsed from the attribute text with XmlConvert.toBoolean.
                    noGrp = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 2: {
                    noSelect = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 3: {
                    noRot = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 4: {
                    noChangeAspect = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 5: {
                    noMove = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 6: {
                    noResize = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 7: {
                    noEditPoints = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 8: {
                    noAdjustHandles = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 9: {
                    noChangeArrowheads = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 10: {
                    noChangeShapeType = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 11: {
                    noTextEdit = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                default:
                    break;
            }

            // Unknown local name: retry with the resolved attribute name
            switch (attrNames.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    noGrp = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 2: {
                    noSelect = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 3: {
                    noRot = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 4: {
                    noChangeAspect = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 5: {
                    noMove = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 6: {
                    noResize = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 7: {
                    noEditPoints = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 8: {
                    noAdjustHandles = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 9: {
                    noChangeArrowheads = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 10: {
                    noChangeShapeType = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                case 11: {
                    noTextEdit = XmlConvert.toBoolean(reader.getAttributeValue());
                    continue;
                }

                default:
                    break;
            }
        }

        // Returns the reader to the element node so readElement's isEmptyElement check applies to
        // the element itself.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Passes the DrawingML main namespace only when the writer does not already map it to the
        // prefix a, avoiding a repeated declaration.
        writer.writeStartElement(prefix, name,
            "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null
            : "http://schemas.openxmlformats.org/drawingml/2006/main");

        // The guard means the ternary always yields "1" here; a false flag is left out, and
        // resetAttributes restores it to false on the next read.
        if (noGrp)
            writer.writeAttributeString("noGrp", noGrp ? "1" : "0");

        if (noSelect)
            writer.writeAttributeString("noSelect", noSelect ? "1" : "0");

        if (noRot)
            writer.writeAttributeString("noRot", noRot ? "1" : "0");

        if (noChangeAspect)
            writer.writeAttributeString("noChangeAspect", noChangeAspect ? "1" : "0");

        if (noMove)
            writer.writeAttributeString("noMove", noMove ? "1" : "0");

        if (noResize)
            writer.writeAttributeString("noResize", noResize ? "1" : "0");

        if (noEditPoints)
            writer.writeAttributeString("noEditPoints", noEditPoints ? "1" : "0");

        if (noAdjustHandles)
            writer.writeAttributeString("noAdjustHandles", noAdjustHandles ? "1" : "0");

        if (noChangeArrowheads)
            writer.writeAttributeString("noChangeArrowheads", noChangeArrowheads ? "1" : "0");

        if (noChangeShapeType)
            writer.writeAttributeString("noChangeShapeType", noChangeShapeType ? "1" : "0");

        if (noTextEdit)
            writer.writeAttributeString("noTextEdit", noTextEdit ? "1" : "0");

        // The extension list comes after all the flag attributes and is written only when one has
        // been read, added or set.
        if (extLst != null)
            extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates()
    {
        // create calls addExtLst, which throws if a list is already present.
        extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeLockingElementData.AddExtLstInternal()";
            }
        };

        // apply stores the given node through setExtLst, replacing any current list.
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode node) {
                setExtLst(node);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    public final boolean getNoGrp()
    {
        return noGrp;
    }

    /**
     * A true value adds noGrp="1" to the output; false removes the attribute from it.
     */
    public final void setNoGrp(boolean value)
    {
        noGrp = value;
    }

    public final boolean getNoSelect()
    {
        return noSelect;
    }

    public final void setNoSelect(boolean value)
    {
        noSelect = value;
    }

    public final boolean getNoRot()
    {
        return noRot;
    }

    public final void setNoRot(boolean value)
    {
        noRot = value;
    }

    public final boolean getNoChangeAspect()
    {
        return noChangeAspect;
    }

    public final void setNoChangeAspect(boolean value)
    {
        noChangeAspect = value;
    }

    public final boolean getNoMove()
    {
        return noMove;
    }

    public final void setNoMove(boolean value)
    {
        noMove = value;
    }

    public final boolean getNoResize()
    {
        return noResize;
    }

    public final void setNoResize(boolean value)
    {
        noResize = value;
    }

    public final boolean getNoEditPoints()
    {
        return noEditPoints;
    }

    public final void setNoEditPoints(boolean value)
    {
        noEditPoints = value;
    }

    public final boolean getNoAdjustHandles()
    {
        return noAdjustHandles;
    }

    public final void setNoAdjustHandles(boolean value)
    {
        noAdjustHandles = value;
    }

    public final boolean getNoChangeArrowheads()
    {
        return noChangeArrowheads;
    }

    public final void setNoChangeArrowheads(boolean value)
    {
        noChangeArrowheads = value;
    }

    public final boolean getNoChangeShapeType()
    {
        return noChangeShapeType;
    }

    public final void setNoChangeShapeType(boolean value)
    {
        noChangeShapeType = value;
    }

    public final boolean getNoTextEdit()
    {
        return noTextEdit;
    }

    public final void setNoTextEdit(boolean value)
    {
        noTextEdit = value;
    }

    /**
     * Returns the list typed as EffectNode; null when no extLst was read, added or set.
     */
    public final EffectNode getExtLst()
    {
        return extLst;
    }

    /**
     * Allows at most one extension list: a second call throws instead of replacing the first.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionList();
    }

    /**
     * Replaces any existing list without a check; a node that is not an ExtensionList fails the
     * cast with ClassCastException.
     */
    private void setExtLst(EffectNode node) {
        extLst = (ExtensionList)node;
    }

    /**
     * Exposes the setter delegate so callers can attach an extension list through setExtLst.
     */
    public final EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetter;
    }
}
