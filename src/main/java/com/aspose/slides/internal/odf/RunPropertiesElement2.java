/*
 * Holds a math run-properties element whose optional children are lit, nor, scr, sty, brk and aln.
 * Each child has its own field, and nor is kept wrapped in an OdfNumberItem. readElement fills
 * those fields from child elements. Code that builds content uses the setter delegates created in
 * initDelegates, together with setRPr or the rPr factory delegate, which creates the nor child.
 * writeElement emits whichever fields are set, in the fixed order lit, nor, scr, sty, brk, aln,
 * with prefix "m". No attributes are read or kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RunPropertiesElement2 extends ElementBase
{
    /**
     * Index order is relied on by readElement, addRPr and writeElement: 0 lit, 1 nor, 2 scr, 3
     * sty, 4 brk, 5 aln.
     */
    private static final AttributeNameTable runPropertyNames = new AttributeNameTable("lit", "nor", "scr", "sty", "brk", "aln");
    private MathOnOff.OnOffSetter litSetter;
    private MathOnOff.OnOffAdder alignFactory;
    private MathOnOff.OnOffSetter alignSetter;
    private LineBreakElement.LineBreakSetter lineBreakSetter;
    private EnumValElement3.EnumValSetterBase scriptSetter;
    private IntValElement3.IntValSetterBase styleSetter;
    private LineBreakElement.LineBreakAdder lineBreakFactory;
    private MathOnOff lit;
    /**
     * writeElement writes this only when the item's name is "nor" and its value can be cast to
     * MathOnOff.
     */
    private OdfNumberItem normal; //MathOnOff
    private EnumValElement3 script;
    private IntValElement3 style;
    private MathOnOff align;
    private LineBreakElement lineBreak;
    private MathOnOff.OnOffAdder litFactory;
    private EnumValElement3.EnumValAdderBase scriptFactory;

    private IntValElement3.IntValAdderBase styleFactory;
    /**
     * Forwards to addRPr, so it shares that method's one-shot rule.
     */
    private OdfNumberItem.NumberAndTextDelegate rPrFactory;
    public abstract static class ElementHandler extends DelegateBase
    {
    }
    public abstract static class ElementFactory extends DelegateBase
    {
        public abstract RunPropertiesElement2 create();
    }
    public RunPropertiesElement2()
    {
        init();
    }
    public RunPropertiesElement2(XmlReader reader)
    {
        parseFrom(reader);
    }
    /**
     * One-shot: it throws if normal is already set, whether by parsing, setRPr or an earlier call.
     * Otherwise it accepts only index 1, stores a new empty MathOnOff wrapped under "nor" and
     * returns that wrapper for the caller to fill. Example: a second addRPr("nor") throws "rPr
     * already is initialized."; addRPr("lit") maps to index 0 and throws "Wrong element: lit".
     */
    private OdfNumberItem addRPr(String value)
    {
        if (normal != null)
        {
            throw new Exception("rPr already is initialized.");
        }
        switch (runPropertyNames.indexOf(value))
        {
            case 1:
            {
                normal = new OdfNumberItem("nor", new MathOnOff());
                break;
            }
            default:
            {
                throw new Exception(StringHelper.concat("Wrong element: ", value));
            }
        }
        return normal;
    }

    /**
     * Private; in this class it is reached only through alignSetter.
     */
    private void setAlign(MathOnOff align)
    {
        this.align = align;

    }
    private void setLineBreak(LineBreakElement lineBreak)
    {
        this.lineBreak = lineBreak;
    }
    private void setLit(MathOnOff lit)
    {
        this.lit = lit;

    }
    private void setScript(EnumValElement3 script)
    {
        this.script = script;

    }
    private void setStyle(IntValElement3 style)
    {
        this.style = style;

    }



    /**
     * Nothing is cleared here; readElement only assigns the fields for children it finds.
     */
    @Override
    protected void resetAttributes()
    {
    }
    /**
     * This element carries no attributes, so nothing is read.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so only this element's own end tag stops the loop.
        String parentTag = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // The inner loop lets the node left by skip() be checked without another read(); a
            // break goes back to the outer read().
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getElementName(), parentTag))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Children are matched on getElementName. A repeated child replaces the earlier
                // one, so the last occurrence wins.
                switch (runPropertyNames.indexOf(reader.getElementName()))
                {
                    case 0:
                    {
                        lit = new MathOnOff(reader);
                        break;
                    }
                    case 1:
                    {
                        // Parsing assigns normal directly without going through addRPr, so the
                        // already-initialized check does not apply here.
                        normal = new OdfNumberItem("nor", new MathOnOff(reader));
                        break;
                    }
                    case 2:
                    {
                        script = new EnumValElement3(reader);
                        break;
                    }
                    case 3:
                    {
                        style = new IntValElement3(reader);
                        break;
                    }
                    case 4:
                    {
                        lineBreak = new LineBreakElement(reader);
                        break;
                    }
                    case 5:
                    {
                        align = new MathOnOff(reader);
                        break;
                    }
                    default:
                    {
                        // Unknown children are skipped whole; at end of file the outer read() ends
                        // the loop.
                        reader.skip();
                        if (reader.isEndOfFile())
                        {
                            break;
                        }
                        // skip() already moved to the next node, so examine it without reading again
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // Only non-null fields are written, so an empty run-properties element still gets start
        // and end tags.
        writer.writeStartElement(prefix, name, null);
        if (lit != null)
        {
            lit.writeElement("m", writer, "lit");
        }
        // The name check means an item stored through setRPr under any name other than "nor" is
        // not written.
        if (normal != null && runPropertyNames.indexOf(normal.getName()) == 1)
        {
            // The cast holds for items created by parsing or addRPr; setRPr accepts any item, so
            // its value must be a MathOnOff.
            MathOnOff eitem = (MathOnOff)normal.getValue();
            eitem.writeElement("m", writer, normal.getName());
        }
        if (script != null)
        {
            script.writeElement("m", writer, "scr");
        }
        if (style != null)
        {
            style.writeElement("m", writer, "sty");
        }
        if (lineBreak != null)
        {
            lineBreak.writeElement("m", writer, "brk");
        }
        if (align != null)
        {
            align.writeElement("m", writer, "aln");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    /**
     * Builds every delegate. The adder delegates only supply an id here, the setter delegates
     * forward to the private setters, and rPrFactory forwards to addRPr. Every getter below
     * returns null until this has run.
     */
    @Override
    protected void initDelegates()
    {
        litFactory = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddLitInternal()";
            }
        };
        litSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public void apply(MathOnOff value)
            {
                setLit(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetLitInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
        };
        scriptFactory = new EnumValElement3.EnumValAdderBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddScrInternal()";
            }
        };
        scriptSetter = new EnumValElement3.EnumValSetterBase()
        {
            @Override
            public void apply(EnumValElement3 value)
            {
                setScript(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetScrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_ScriptElementData)";
            }
        };
        styleFactory = new IntValElement3.IntValAdderBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddStyInternal()";
            }
        };
        styleSetter = new IntValElement3.IntValSetterBase()
        {
            @Override
            public void apply(IntValElement3 value)
            {
                setStyle(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetStyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_StyleElementData)";
            }
        };
        rPrFactory = new OdfNumberItem.NumberAndTextDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddrPrInternal(System.String)";
            }

            @Override
            public OdfNumberItem add(String value)
            {
                return addRPr(value);
            }
        };
        lineBreakFactory = new LineBreakElement.LineBreakAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddBrkInternal()";
            }
        };
        lineBreakSetter = new LineBreakElement.LineBreakSetter()
        {
            @Override
            public void apply(LineBreakElement value)
            {
                setLineBreak(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetBrkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_ManualBreakElementData)";
            }
        };
        alignFactory = new MathOnOff.OnOffAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.AddAlnInternal()";
            }
        };
        alignSetter = new MathOnOff.OnOffSetter()
        {
            @Override
            public void apply(MathOnOff value)
            {
                setAlign(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_RPRElementData.SetAlnInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.m_CT_OnOffElementData)";
            }
        };
    }
    /**
     * Returns the delegate that stores a MathOnOff as lit.
     */
    public final MathOnOff.OnOffSetter getLitSetter()
    {
        return this.litSetter;

    }

    public final MathOnOff.OnOffSetter getAlignSetter()
    {
        return this.alignSetter;

    }

    public final EnumValElement3.EnumValSetterBase getScriptSetter()
    {
        return this.scriptSetter;

    }

    public final IntValElement3.IntValSetterBase getStyleSetter()
    {
        return this.styleSetter;

    }

    public final LineBreakElement.LineBreakSetter getLineBreakSetter()
    {
        return this.lineBreakSetter;

    }

    /**
     * Replaces normal without any check, bypassing the one-shot rule in addRPr; passing null
     * clears it, and addRPr can then succeed again.
     */
    public final void setRPr(OdfNumberItem value)
    {
        this.normal = value;

    }
}
