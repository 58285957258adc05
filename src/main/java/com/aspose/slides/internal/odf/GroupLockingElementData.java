/*
 * Holds the locking flags of a group, seven booleans such as noGrp, noRot and noResize, plus an
 * optional extension list, and moves them between XML and memory. readElement reads the flags from
 * the element's attributes first and then the extLst child. writeElement emits only the flags that
 * are true, followed by the extension list. The extLst factory and setter delegates, built in
 * initDelegates, let a caller create or attach the extension list without parsing, and
 * resetAttributes clears only the flags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GroupLockingElementData extends ElementBase
{
    /**
     * Each value must equal the name's position in the attributeTable constructor list; for
     * example "noRot" is fifth, so IDX_NO_ROT is 4. Index 0 names the extLst child element rather
     * than an attribute.
     */
    private static final class AttributeTable
    {
        static final char IDX_EXT_LST = (char)0;
        static final char IDX_NO_GRP = (char)1;
        static final char IDX_NO_UNGRP = (char)2;
        static final char IDX_NO_SELECT = (char)3;
        static final char IDX_NO_ROT = (char)4;
        static final char IDX_NO_CHANGE_ASPECT = (char)5;
        static final char IDX_NO_MOVE = (char)6;
        static final char IDX_NO_RESIZE = (char)7;
    }

    /**
     * Delegate type whose createInstance returns a GroupLockingElementData.
     */
    public abstract static class ExtLstFactory extends Delegate
    {
        public abstract GroupLockingElementData createInstance();
    }

    public abstract static class ExtLstSetter extends Delegate
    {
    }

    /**
     * A single lookup table serves both the attribute names and the child element name extLst.
     */
    private static final AttributeNameTable attributeTable = new AttributeNameTable("extLst", "noGrp", "noUngrp", "noSelect", "noRot", "noChangeAspect", "noMove", "noResize");

    /**
     * Null until an extLst child is read, addExtLst runs or the setter delegate supplies one;
     * writeElement skips it while null.
     */
    private ExtensionList extLst;

    private boolean noGrp;

    private boolean noUngrp;

    private boolean noSelect;

    private boolean noRot;

    private boolean noChangeAspect;

    private boolean noMove;

    private boolean noResize;

    private EffectNode.EffectNodeFactory extLstFactory;

    private EffectNode.EffectNodeSetter extLstSetter;

    public GroupLockingElementData()
    {
        init();
    }

    public GroupLockingElementData(XmlReader reader)
    {
        this.parseFrom(reader);
    }

    private void setExtLst(EffectNode value)
    {
        // The cast throws ClassCastException if the node passed in is not an ExtensionList.
        this.extLst = (ExtensionList)value;
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Only an attribute whose full name is exactly xmlns is skipped here; prefixed
            // namespace declarations go through the same lookup as any other attribute.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            // The local name is tried first, so the prefix does not matter; an attribute named
            // extLst gets index 0, which no case handles, so it falls into the default branch.
            switch (attributeTable.indexOf(reader.getAttributeLocalName()))
            {
                case AttributeTable.IDX_NO_GRP:
                    // XmlConvert.toBoolean converts the attribute text, so a value such as "1" or
                    // "true" sets the flag.
                    this.noGrp = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                case AttributeTable.IDX_NO_UNGRP:
                    this.noUngrp = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                case AttributeTable.IDX_NO_SELECT:
                    this.noSelect = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                case AttributeTable.IDX_NO_ROT:
                    this.noRot = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                case AttributeTable.IDX_NO_CHANGE_ASPECT:
                    this.noChangeAspect = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                case AttributeTable.IDX_NO_MOVE:
                    this.noMove = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                case AttributeTable.IDX_NO_RESIZE:
                    this.noResize = XmlConvert.toBoolean(reader.getAttributeValue());
                    break;
                default:
                    // Fall back to the name resolved by the base class
                    switch (attributeTable.indexOf(resolveQualifiedName(reader)))
                    {
                        case AttributeTable.IDX_NO_GRP:
                            this.noGrp = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        case AttributeTable.IDX_NO_UNGRP:
                            this.noUngrp = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        case AttributeTable.IDX_NO_SELECT:
                            this.noSelect = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        case AttributeTable.IDX_NO_ROT:
                            this.noRot = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        case AttributeTable.IDX_NO_CHANGE_ASPECT:
                            this.noChangeAspect = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        case AttributeTable.IDX_NO_MOVE:
                            this.noMove = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        case AttributeTable.IDX_NO_RESIZE:
                            this.noResize = XmlConvert.toBoolean(reader.getAttributeValue());
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, so isEmptyElement and
        // read in readElement act on the element itself.
        reader.moveToElement();
    }

    /**
     * Creates the extension list for a caller building the object; a second call throws instead of
     * replacing the existing list.
     */
    private EffectNode addExtLst()
    {
        if (this.extLst != null)
        {
            throw new Exception("Only one <extLst> element can be added.");
        }
        return this.extLst = new ExtensionList();
    }

    public final void setNoResize(boolean value)
    {
        this.noResize = value;
    }

    @Override
    protected void initDelegates()
    {
        // Each create call goes through addExtLst, so the single-list rule applies; getDelegateId
        // only returns a fixed identifier string.
        this.extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupLockingElementData.AddExtLstInternal()";
            }
        };

        this.extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                // Goes through setExtLst, so the same ExtensionList cast applies and any existing
                // list is replaced.
                setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void initChildren()
    {
    }

    public final EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return this.extLstSetter;
    }

    public final boolean isNoSelect()
    {
        return this.noSelect;
    }

    public final boolean isNoRot()
    {
        return this.noRot;
    }

    public final boolean isNoChangeAspect()
    {
        return this.noChangeAspect;
    }

    public final void setNoGrp(boolean value)
    {
        this.noGrp = value;
    }

    public final EffectNode getExtLst()
    {
        return this.extLst;
    }

    public final boolean isNoMove()
    {
        return this.noMove;
    }

    public final void setNoUngrp(boolean value)
    {
        this.noUngrp = value;
    }

    public final void setNoSelect(boolean value)
    {
        this.noSelect = value;
    }

    public final void setNoRot(boolean value)
    {
        this.noRot = value;
    }

    public final void setNoChangeAspect(boolean value)
    {
        this.noChangeAspect = value;
    }

    public final void setNoMove(boolean value)
    {
        this.noMove = value;
    }

    @Override
    protected void resetAttributes()
    {
        // Only the seven flags return to false; extLst is left as it was.
        this.noGrp = false;
        this.noUngrp = false;
        this.noSelect = false;
        this.noRot = false;
        this.noChangeAspect = false;
        this.noMove = false;
        this.noResize = false;
    }

    public final boolean isNoUngrp()
    {
        return this.noUngrp;
    }

    public final boolean isNoResize()
    {
        return this.noResize;
    }

    public final boolean isNoGrp()
    {
        return this.noGrp;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String startElementName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children, so only its attributes apply.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            // skip() already moves to the next node, so read again only once the end is reached
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), startElementName))
                    return;

                // Non-element nodes such as whitespace end the inner loop so the outer loop reads
                // the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                switch (attributeTable.indexOf(reader.getLocalName()))
                {
                    case AttributeTable.IDX_EXT_LST:
                        // ExtensionList consumes the whole child; a second extLst child replaces
                        // the first here, whereas addExtLst throws in that case.
                        this.extLst = new ExtensionList(reader);
                        break;
                    default:
                        // Unknown children are skipped with their subtree; skip already lands on
                        // the next node, so continue re-tests it without another read.
                        reader.skip();
                        continue;
                }
                break;
            }
            while (!reader.atEnd());
        }
    }

    @Override
    public void writeElement(String nodePrefix, XmlWriter writer, String tagName)
    {
        // The attributes below must follow the start tag directly, before the extLst child,
        // because an XmlWriter accepts attributes only ahead of child content.
        writer.writeStartElement(nodePrefix, tagName, null);

        // Each flag is written only when it is true, and then as "1"; a false flag produces no
        // attribute at all.
        if (this.noGrp)
            writer.writeAttributeString("noGrp", this.noGrp ? "1" : "0");

        if (this.noUngrp)
            writer.writeAttributeString("noUngrp", this.noUngrp ? "1" : "0");

        if (this.noSelect)
            writer.writeAttributeString("noSelect", this.noSelect ? "1" : "0");

        if (this.noRot)
            writer.writeAttributeString("noRot", this.noRot ? "1" : "0");

        if (this.noChangeAspect)
            writer.writeAttributeString("noChangeAspect", this.noChangeAspect ? "1" : "0");

        if (this.noMove)
            writer.writeAttributeString("noMove", this.noMove ? "1" : "0");

        if (this.noResize)
            writer.writeAttributeString("noResize", this.noResize ? "1" : "0");

        // The extension list is always written as a:extLst, whatever prefix this element uses.
        if (this.extLst != null)
            this.extLst.writeElement("a", writer, "extLst");

        writer.writeEndElement();
    }

}
