/*
 * Describes a placeholder by its type, orientation, size, index and custom-prompt flag, plus an
 * optional extension list. readAttributes parses the attributes into those fields and readElement
 * reads an extLst child. writeElement writes each attribute only when it differs from its default,
 * so the values set by resetAttributes produce a bare element. The extension list can also be
 * created or replaced through the delegates built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Description of placeholder.
 *
 */
public class PlaceholderElement2 extends ElementBase
{
    /**
     * The defaults are parsed once from their XML names and serve both resetAttributes and the
     * comparisons in writeElement.
     */
    public static final byte DEFAULT_TYPE = PlaceholderType.parse("obj");
    public static final byte DEFAULT_ORIENT = DirectionConverter.parse("horz");
    public static final byte DEFAULT_SIZE = PlaceholderSize.parse("full");
    /**
     * One table serves both children and attributes: index 0 is the extLst child and 1 to 5 are
     * attributes, so readAttributes starts its cases at 1 and an attribute named extLst is
     * ignored.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("extLst", "type", "orient", "sz", "idx", "hasCustomPrompt");
    public PlaceholderElement2()
    {
        init();
    }
    public PlaceholderElement2(XmlReader reader)
    {
        parseFrom(reader);
    }
    private ExtensionListModifyElement extLst;
    public final EffectNode getExtList()
    {
        return extLst;
    }
    private void setExtLst(EffectNode obj)
    {
        extLst = (ExtensionListModifyElement)obj;
    }

    private EffectNode.EffectNodeFactory addExtLstHandler;
    private EffectNode.EffectNodeSetter setExtLstHandler;

    public final EffectNode.EffectNodeSetter getSetExtLstHandler()
    {
        return setExtLstHandler;
    }

    /**
     * Creates and returns the extension list, and throws while one already exists, including one
     * read from the input.
     */
    private EffectNode addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionListModifyElement();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            // Each attribute is tried under its name as written and, if that finds no case, under
            // the name resolveQualifiedName gives; continue skips the second try after a match.
            switch (childNames.indexOf(reader.getName()))
            {
                case 1:
                    type = PlaceholderType.parse(reader.getValue());
                    continue;
                case 2:
                    orient = DirectionConverter.parse(reader.getValue());
                    continue;
                case 3:
                    size = PlaceholderSize.parse(reader.getValue());
                    continue;
                case 4:
                    // The mask keeps idx within 0 to 4294967295: if toUInt32 hands back the bits
                    // as a signed int, such as -1 for "4294967295", the mask turns it into
                    // 4294967295L.
                    idx = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 5:
                    hasCustomPrompt = XmlConvert.toBoolean(reader.getValue());
                    continue;
                default:
            }

            switch (childNames.indexOf(resolveQualifiedName(reader)))
            {
                case 1:
                    type = PlaceholderType.parse(reader.getValue());
                    break;
                case 2:
                    orient = DirectionConverter.parse(reader.getValue());
                    break;
                case 3:
                    size = PlaceholderSize.parse(reader.getValue());
                    break;
                case 4:
                    idx = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                case 5:
                    hasCustomPrompt = XmlConvert.toBoolean(reader.getValue());
                    break;
                default:
            }

        }
        // Puts the reader back on the element node so readElement can test isEmptyElement and read
        // children.
        reader.moveToElement();
    }

    /**
     Тип заполнителя (атрибут type).
    */
    private byte type;
    public final byte getType()
    {
        return type;
    }
    public final void setType(byte value)
    {
        type = value;
    }

    /**
     Индекс заполнителя (атрибут idx), беззнаковое 32-битное значение.
    */
    private long idx;
    public final long getIdx()
    {
        return idx;
    }
    public final void setIdx(long value)
    {
        idx = value;
    }

    /**
     Атрибут hasCustomPrompt.
    */
    private boolean hasCustomPrompt;
    public final boolean getHasCustomPrompt()
    {
        return hasCustomPrompt;
    }
    public final void setHasCustomPrompt(boolean value)
    {
        hasCustomPrompt = value;
    }

    @Override
    protected void resetAttributes()
    {
        // These values match the constants writeElement compares against, so after a reset no
        // attributes are written.
        type = DEFAULT_TYPE;
        orient = DEFAULT_ORIENT;
        size = DEFAULT_SIZE;
        idx = 0;
        hasCustomPrompt = false;
    }

    /**
     Ориентация (атрибут orient).
    */
    private byte orient;
    public final byte getOrient()
    {
        return orient;
    }
    public final void setOrient(byte value)
    {
        orient = value;
    }

    /**
     Размер (атрибут sz).
    */
    private byte size;
    public final byte getSize()
    {
        return size;
    }
    public final void setSize(byte value)
    {
        size = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Only extLst is read as a child; a repeated one replaces the earlier, and all
                // other children are skipped.
                if (childNames.indexOf(reader.getLocalName()) == 0)
                {
                    extLst = new ExtensionListModifyElement(reader);
                    break;
                }
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);
        {
            // An attribute equal to its default is left out, so reading type="obj" and writing
            // again drops the attribute.
            if (type != DEFAULT_TYPE)
            {
                writer.writeAttributeString("type", PlaceholderType.format(type));
            }
            if (orient != DEFAULT_ORIENT)
            {
                writer.writeAttributeString("orient", DirectionConverter.format(orient));
            }
            if (size != DEFAULT_SIZE)
            {
                writer.writeAttributeString("sz", PlaceholderSize.format(size));
            }
            // Only the low 32 bits decide whether idx is written: 0 is left out, and so is
            // 4294967296L, whose low 32 bits are all zero.
            if ((0xFFFFFFFFL & idx) != 0L)
            {
                writer.writeAttributeString("idx", XmlConvert.toString(idx));
            }
            // hasCustomPrompt appears only when true, written as "1".
            if (hasCustomPrompt)
            {
                writer.writeAttributeString("hasCustomPrompt", hasCustomPrompt ? "1" : "0");
            }
            if (extLst != null)
            {
                // The extension list is written inside the element after all attributes, since
                // attributes must come before child content.
                extLst.writeElement("p", writer, "extLst");
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        addExtLstHandler = (new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return PlaceholderElement2.this.addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PlaceholderElementData.AddExtLstInternal()";
            }
        });

        setExtLstHandler = (new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                PlaceholderElement2.this.setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_PlaceholderElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        });
    }

    public abstract static class PlaceholderSetter extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class PlaceholderFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract PlaceholderElement2 invoke();
    }

}
