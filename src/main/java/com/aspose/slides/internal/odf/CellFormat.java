/*
 * Holds one cell format record and reads and writes it as XML: five unsigned ids, two boolean
 * flags, six tri-state apply flags, and optional alignment, protection and extension list
 * children. readElement first runs readAttributes, which matches each attribute by its position in
 * the shared attributeNames table. It then walks the child elements and builds a CellAlignment,
 * ProtectionSettings or ExtensionListElement2 for each one it recognizes. writeElement emits an
 * attribute only when it is set (for the two boolean flags, only when true), followed by any child
 * that is not null. initDelegates creates delegate objects whose setters route back into the
 * private setters, and three of those setters are exposed through getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellFormat
    extends ElementBase
{
    /**
     * Positions 0 to 2 are child element names and 3 to 15 are attribute names; the switch cases
     * in readAttributes and the index checks in readElement depend on these positions, so
     * reordering the list breaks both.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames =
        new com.aspose.slides.internal.util.AttributeNameTable(
            "alignment",
            "protection",
            "extLst",
            "numFmtId",
            "fontId",
            "fillId",
            "borderId",
            "xfId",
            "quotePrefix",
            "pivotButton",
            "applyNumberFormat",
            "applyFont",
            "applyFill",
            "applyBorder",
            "applyAlignment",
            "applyProtection");
    private ProtectionSettings protection;
    private ExtensionListElement2 extLst;
    private CellAlignment alignment;
    /**
     * Each id is an unsigned 32-bit value widened to long, so the full range 0 to 4294967295 stays
     * non-negative.
     */
    private long numFmtId;
    private long fontId;
    private long fillId;
    private long borderId;
    private long xfId;
    /**
     * For these two flags, false is both the reset value and the state that writeElement leaves
     * out.
     */
    private boolean quotePrefix;
    private boolean pivotButton;
    /**
     * Each apply flag is a tri-state byte: 1 is written as "1", -1 is not written, and any other
     * value is written as "0".
     */
    private byte applyNumberFormat;
    private byte applyFont;
    private byte applyFill;
    private byte applyBorder;
    private byte applyAlignment;
    private byte applyProtection;
    /**
     * Filled in by initDelegates; only the three setter fields have getters.
     */
    private CellAlignment.CellAlignmentBase alignmentFactory;
    private CellAlignment.CellAlignmentApplier alignmentSetter;
    private ProtectionSettings.ElementHandler protectionFactory;
    private ProtectionSettings.ElementAction protectionSetter;
    private ExtensionListElement2.ExtLstAdder extLstFactory;
    private ExtensionListElement2.ExtLstSetter extLstSetter;

    /**
     * Builds an instance through the base class init rather than from XML.
     */
    public CellFormat()
    {
        init();
    }


    /**
     * Builds the instance from the reader's current element through the base class parseFrom.
     */
    public CellFormat(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * Called only through alignmentSetter, protectionSetter and extLstSetter, which initDelegates
     * creates.
     */
    private void setAlignment(CellAlignment value)
    {
        alignment = value;
    }


    private void setProtection(ProtectionSettings value)
    {
        protection = value;
    }


    private void setExtLst(ExtensionListElement2 value)
    {
        extLst = value;
    }


    /**
     * Visits every attribute of the current element, stores the recognized ones, and leaves the
     * reader back on the element.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no format data, so they are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // A continue inside a case advances the while loop, so a matched attribute never
            // reaches the second switch; a name that is not found, or one at positions 0 to 2,
            // falls through.
            switch (attributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 3:
                    // The mask keeps the 32-bit result as an unsigned long; for example,
                    // "4294967295" becomes 0xffffffffL, which equals the unset marker, so
                    // writeElement then leaves it out.
                    this.numFmtId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 4:
                    this.fontId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 5:
                    this.fillId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 6:
                    this.borderId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 7:
                    this.xfId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 8:
                    // This uses XmlConvert.parseBoolean for a plain boolean, whereas the apply
                    // flags use the inherited parseBoolean, which yields a byte.
                    this.quotePrefix = XmlConvert.parseBoolean(reader.getAttributeValue());
                    continue;


                case 9:
                    this.pivotButton = XmlConvert.parseBoolean(reader.getAttributeValue());
                    continue;


                case 10:
                    // The inherited parseBoolean returns a byte, which keeps the tri-state
                    // encoding.
                    this.applyNumberFormat = parseBoolean(reader.getAttributeValue());
                    continue;


                case 11:
                    this.applyFont = parseBoolean(reader.getAttributeValue());
                    continue;


                case 12:
                    this.applyFill = parseBoolean(reader.getAttributeValue());
                    continue;


                case 13:
                    this.applyBorder = parseBoolean(reader.getAttributeValue());
                    continue;


                case 14:
                    this.applyAlignment = parseBoolean(reader.getAttributeValue());
                    continue;


                case 15:
                    this.applyProtection = parseBoolean(reader.getAttributeValue());
                    continue;
            }

            // Unmatched local names are retried with the resolved qualified name.
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 3:
                    this.numFmtId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 4:
                    this.fontId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 5:
                    this.fillId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 6:
                    this.borderId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 7:
                    this.xfId = XmlConvert.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
                    continue;


                case 8:
                    this.quotePrefix = XmlConvert.parseBoolean(reader.getAttributeValue());
                    continue;


                case 9:
                    this.pivotButton = XmlConvert.parseBoolean(reader.getAttributeValue());
                    continue;


                case 10:
                    this.applyNumberFormat = parseBoolean(reader.getAttributeValue());
                    continue;


                case 11:
                    this.applyFont = parseBoolean(reader.getAttributeValue());
                    continue;


                case 12:
                    this.applyFill = parseBoolean(reader.getAttributeValue());
                    continue;


                case 13:
                    this.applyBorder = parseBoolean(reader.getAttributeValue());
                    continue;


                case 14:
                    this.applyAlignment = parseBoolean(reader.getAttributeValue());
                    continue;


                case 15:
                    // This case has no continue because it is already the last statement of the
                    // loop body.
                    this.applyProtection = parseBoolean(reader.getAttributeValue());
            }
        }

        // After the attribute walk the reader sits on the last attribute; moving back to the
        // element lets readElement's isEmptyElement check and child loop work from the element
        // node.
        reader.moveToElement();
    }


    /**
     * Returns the raw byte, where -1 means the attribute is unset.
     */
    public final byte getApplyFont()
    {
        return applyFont;
    }


    /**
     * Returns 0xffffffffL when the attribute is unset.
     */
    public final long getNumFmtId()
    {
        return numFmtId;
    }


    public final long getFontId()
    {
        return fontId;
    }


    public final byte getApplyFill()
    {
        return applyFill;
    }


    public final long getFillId()
    {
        return fillId;
    }


    public final byte getApplyBorder()
    {
        return applyBorder;
    }


    public final byte getApplyAlignment()
    {
        return applyAlignment;
    }


    // 0xffffffff and -1 mark attributes that are not set.
    @Override
    protected void resetAttributes()
    {
        // Only attributes are reset here; the alignment, protection and extLst children are left
        // as they are.
        numFmtId = 0xffffffffL;
        fontId = 0xffffffffL;
        fillId = 0xffffffffL;
        borderId = 0xffffffffL;
        xfId = 0xffffffffL;
        quotePrefix = false;
        pivotButton = false;
        // (byte)255 is -1 as a signed byte, which is the exact value the != -1 checks in
        // writeElement compare against.
        applyNumberFormat = (byte)255;
        applyFont = (byte)255;
        applyFill = (byte)255;
        applyBorder = (byte)255;
        applyAlignment = (byte)255;
        applyProtection = (byte)255;
    }


    /**
     * Any byte is accepted, but only 1 is written as "1"; -1 suppresses the attribute.
     */
    public final void setApplyNumberFormat(byte value)
    {
        applyNumberFormat = value;
    }


    /**
     * writeElement tests only the low 32 bits, so any value whose low 32 bits are all ones is
     * treated as unset.
     */
    public final void setNumFmtId(long value)
    {
        numFmtId = value;
    }


    /**
     * Attributes must be read before children, because the reader starts on the element node and
     * readAttributes returns it there.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no children and no end tag of its own, so continuing would read
        // into the following siblings.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.hasNextChild())
        {
            do
            {
                // Only the end tag with this element's own name stops the read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                {
                    return;
                }

                // Text, whitespace and other non-element nodes end the inner loop, and the outer
                // hasNextChild call decides whether to go on.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Child names are looked up in the same table as attributes, at positions 0 to 2.
                int index = attributeNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    // A repeated child replaces the earlier one, so the last occurrence wins.
                    alignment = new CellAlignment(reader);
                    break;
                }

                if (index == 1)
                {
                    protection = new ProtectionSettings(reader);
                    break;
                }

                if (index == 2)
                {
                    extLst = new ExtensionListElement2(reader);
                    break;
                }

                // An unrecognized child is skipped as a whole, subtree included, and is not kept
                // for writing.
                reader.skip();
            }
            while (!reader.isEndOfContent());
        }
    }


    /**
     * Writes the start tag, then the attributes, then the children; attributes must be written
     * before any child element is opened.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        // The namespace argument is null, so the prefix parameter decides the qualified name.
        writer.writeStartElement(prefix, localName, null);
        // Only the low 32 bits are compared; for example, numFmtId 164 is written as "164", while
        // 0xffffffffL is omitted.
        if ((numFmtId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("numFmtId", XmlConvert.formatUnsigned(numFmtId));
        }

        if ((fontId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("fontId", XmlConvert.formatUnsigned(fontId));
        }

        if ((fillId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("fillId", XmlConvert.formatUnsigned(fillId));
        }

        if ((borderId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("borderId", XmlConvert.formatUnsigned(borderId));
        }

        if ((xfId & 0xffffffffL) != 0xffffffffL)
        {
            writer.writeAttributeString("xfId", XmlConvert.formatUnsigned(xfId));
        }

        // This is written only when true, so the value written is always "1".
        if (quotePrefix)
        {
            writer.writeAttributeString("quotePrefix", quotePrefix ? "1" : "0");
        }

        if (pivotButton)
        {
            writer.writeAttributeString("pivotButton", pivotButton ? "1" : "0");
        }

        // For example, after a reset applyFont is -1 and is omitted; setApplyFont((byte)1) writes
        // "1", and (byte)0 or (byte)2 writes "0".
        if (applyNumberFormat != -1)
        {
            writer.writeAttributeString("applyNumberFormat", applyNumberFormat == (byte)1 ? "1" : "0");
        }

        if (applyFont != -1)
        {
            writer.writeAttributeString("applyFont", applyFont == (byte)1 ? "1" : "0");
        }

        if (applyFill != -1)
        {
            writer.writeAttributeString("applyFill", applyFill == (byte)1 ? "1" : "0");
        }

        if (applyBorder != -1)
        {
            writer.writeAttributeString("applyBorder", applyBorder == (byte)1 ? "1" : "0");
        }

        if (applyAlignment != -1)
        {
            writer.writeAttributeString("applyAlignment", applyAlignment == (byte)1 ? "1" : "0");
        }

        if (applyProtection != -1)
        {
            writer.writeAttributeString("applyProtection", applyProtection == (byte)1 ? "1" : "0");
        }

        // Children always use the "ssml" prefix whatever prefix was passed in, and they are
        // written in the order alignment, protection, extLst.
        if (alignment != null)
        {
            alignment.writeElement("ssml", writer, "alignment");
        }

        if (protection != null)
        {
            protection.writeElement("ssml", writer, "protection");
        }

        if (extLst != null)
        {
            extLst.writeElement("ssml", writer, "extLst");
        }

        writer.writeEndElement();
    }


    public final void setQuotePrefix(boolean value)
    {
        quotePrefix = value;
    }


    public final long getBorderId()
    {
        return borderId;
    }


    public final byte getApplyProtection()
    {
        return applyProtection;
    }


    /**
     * Returns null when no alignment child has been read or set.
     */
    public final CellAlignment getAlignment()
    {
        return alignment;
    }


    /**
     * No children are created in advance, so the child getters return null until a child is read
     * or set.
     */
    @Override
    protected void initChildren()
    {
    }


    public final void setApplyFill(byte value)
    {
        applyFill = value;
    }


    public final void setFillId(long value)
    {
        fillId = value;
    }


    public final long getXfId()
    {
        return xfId;
    }


    /**
     * Each delegate reports an identifier string, and the setter delegates forward their argument
     * to the matching private setter.
     */
    @Override
    protected void initDelegates()
    {
        // The factory delegates only supply an identifier; they hold no creation logic here.
        alignmentFactory = new CellAlignment.CellAlignmentBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData."
                    + "AddAlignmentInternal()";
            }
        };

        // Calling apply on this delegate replaces the current alignment, including with null.
        alignmentSetter = new CellAlignment.CellAlignmentApplier()
        {
            @Override
            public void apply(CellAlignment newValue)
            {
                setAlignment(newValue);
            }


            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData."
                    + "SetAlignmentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                    + "sml_CT_CellAlignmentElementData)";
            }
        };

        protectionFactory = new ProtectionSettings.ElementHandler()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData."
                    + "AddProtectionInternal()";
            }
        };

        // This works like alignmentSetter, but it targets the protection child.
        protectionSetter = new ProtectionSettings.ElementAction()
        {
            @Override
            public void apply(ProtectionSettings newValue)
            {
                setProtection(newValue);
            }


            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData."
                    + "SetProtectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                    + "sml_CT_CellProtectionElementData)";
            }
        };

        extLstFactory = new ExtensionListElement2.ExtLstAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData."
                    + "AddExtLstInternal()";
            }
        };

        // Despite the method name appendTo, this replaces the whole extLst rather than adding to
        // it.
        extLstSetter = new ExtensionListElement2.ExtLstSetter()
        {
            @Override
            public void appendTo(ExtensionListElement2 newValue)
            {
                setExtLst(newValue);
            }


            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XfElementData."
                    + "SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser."
                    + "sml_CT_ExtensionListElementData)";
            }
        };
    }


    public final void setFontId(long value)
    {
        fontId = value;
    }


    public final void setApplyFont(byte value)
    {
        applyFont = value;
    }


    public final void setPivotButton(boolean value)
    {
        pivotButton = value;
    }


    /**
     * Lets other code set the alignment child without a public setter.
     */
    public final CellAlignment.CellAlignmentApplier getAlignmentSetter()
    {
        return alignmentSetter;
    }


    public final void setApplyBorder(byte value)
    {
        applyBorder = value;
    }


    public final void setBorderId(long value)
    {
        borderId = value;
    }


    public final boolean isQuotePrefix()
    {
        return quotePrefix;
    }


    public final ProtectionSettings.ElementAction getProtectionSetter()
    {
        return protectionSetter;
    }


    public final void setApplyAlignment(byte value)
    {
        applyAlignment = value;
    }


    public final void setXfId(long value)
    {
        xfId = value;
    }


    /**
     * Returns null when no protection child has been read or set.
     */
    public final ProtectionSettings getProtection()
    {
        return protection;
    }


    /**
     * Returns null when no extLst child has been read or set.
     */
    public final ExtensionListElement2 getExtLst()
    {
        return extLst;
    }


    public final boolean isPivotButton()
    {
        return pivotButton;
    }


    public final ExtensionListElement2.ExtLstSetter getExtLstSetter()
    {
        return extLstSetter;
    }


    public final void setApplyProtection(byte value)
    {
        applyProtection = value;
    }


    public final byte getApplyNumberFormat()
    {
        return applyNumberFormat;
    }

    /**
     * A delegate type with no members of its own.
     */
    public static abstract class Setter extends com.aspose.slides.ms.System.Delegate {}


    /**
     * A delegate type whose subclasses produce a new CellFormat through create.
     */
    public static abstract class Factory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract CellFormat create();
    }
}
