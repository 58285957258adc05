/*
 * Models a spreadsheet cell element. The attributes r, s, t, cm, vm and ph become fields, and the
 * child elements f, v, is and extLst become a FormulaSettings, a text value, a RichTextItem and an
 * ExtensionListElement2. readElement reads the attributes first, then walks the children until the
 * cell's end tag and skips any child it does not know. writeElement emits only non-default
 * attributes, then the four children in the fixed order f, v, is, extLst. initDelegates builds
 * delegate objects; two of them route their argument into setFormulaInternal and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Cell extends ElementBase
{
    /**
     * The default cell type, parsed from "n"; writeElement omits t when the type equals it.
     */
    public static final byte typeNumber = CellTypeConverter.parse("n");

    /**
     * Positions 0–3 are child element names used by readElement, and positions 4–9 are attribute
     * names used by readAttributes. The switch cases in both methods depend on this order.
     */
    private static final AttributeNameTable attributeNames =
        new AttributeNameTable("f", "v", "is", "extLst", "r", "s", "t", "cm", "vm", "ph");

    private RichTextItem.Handler2 isSetter;

    private boolean phonetic;

    private FormulaSettings formula;

    private ExtensionListElement2.ExtLstAdder extLstAdder;

    private String value;

    private ExtensionListElement2.ExtLstSetter extLstSetter;

    private RichTextItem inlineString;

    /**
     * An unsigned 32-bit style index kept in a long. The default is 0, and 0 is not written.
     */
    private long style;

    private ExtensionListElement2 extLst;

    private String ref;

    private byte type;

    private FormulaSettings.ElementHandler formulaAdder;

    /**
     * The cm and vm values are unsigned 32-bit numbers with default 0; 0 is not written.
     */
    private long cellMetadata;

    private FormulaSettings.ElementAction formulaSetter;

    private long valueMetadata;

    private RichTextItem.Adder isAdder;


    public Cell()
    {
        init();
    }

    public Cell(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void setFormulaInternal(FormulaSettings value)
    {
        this.formula = value;
    }

    private void setExtLst(ExtensionListElement2 value)
    {
        this.extLst = value;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            int index = attributeNames.indexOf(reader.getName());
            // A hit on 0..3 matched a child element name rather than an attribute, so it is
            // retried like a miss. For example, an attribute named "f" first yields 0.
            if (index < 4 || index > 9)
            {
                // Not matched as an attribute by its name: try the attribute's local name
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            }

            switch (index)
            {

                case 4:
                {
                    ref = reader.getValue();
                    break;
                }
                case 5:
                {
                    // The mask keeps the low 32 bits, so the long lies in 0..4294967295.
                    style = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 6:
                {
                    type = CellTypeConverter.parse(reader.getValue());
                    break;
                }
                case 7:
                {
                    cellMetadata = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 8:
                {
                    valueMetadata = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    break;
                }
                case 9:
                {
                    phonetic = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                default:
                    break;
            }
        }

        // Moves the reader from the attributes back to the element, so the isEmptyElement test in
        // readElement checks the cell itself.
        reader.moveToElement();
    }

    public final byte getType()
    {
        return type;
    }

    public final FormulaSettings getFormula()
    {
        return formula;
    }

    public final String getValue()
    {
        return value;
    }

    @Override
    protected void resetAttributes()
    {
        // ref, value and the child objects are left as they are here. When ref or a child is null,
        // nothing is written for it.
        style = 0;
        type = typeNumber;
        cellMetadata = 0;
        valueMetadata = 0;
        phonetic = false;
    }

    public final void setType(byte value)
    {
        this.type = value;
    }

    public final void setStyle(long value)
    {
        this.style = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The walk below ends at the end tag carrying this local name.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // After skip, the inner loop re-tests the node that skip landed on, because calling
            // read() would pass over it. After a known child is handled, the inner loop exits and
            // the outer read() moves on.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    String lName = reader.getLocalName();
                    // Only indices 0–3 are handled as children. An element named like an
                    // attribute, such as "r", falls to the default case and is skipped.
                    switch (attributeNames.indexOf(lName))
                    {

                        case 0:
                        {
                            // The FormulaSettings object reads its own element from the reader.
                            formula = new FormulaSettings(reader);
                            break;
                        }
                        case 1:
                        {
                            // readString yields the text of v. If the reader is not yet on an end
                            // element, it keeps reading and appends each further readString
                            // result, so text spread over several nodes becomes one string.
                            value = reader.readString();
                            if (reader.isEmptyElement())
                            {
                                break;
                            }
                            while (reader.getNodeType() != XmlReader.END_ELEMENT)
                            {
                                reader.read();
                                value = StringHelper.concat(value, reader.readString());
                            }

                            break;
                        }
                        case 2:
                        {
                            inlineString = new RichTextItem(reader);
                            break;
                        }
                        case 3:
                        {
                            extLst = new ExtensionListElement2(reader);
                            break;
                        }
                        default:
                            // An unknown child is skipped whole. EOF ends the inner loop;
                            // otherwise continue re-tests the node that skip reached.
                            reader.skip();
                            if (reader.isEOF())
                            {
                                break;
                            }
                            continue;
                    }

                    break;
                }

                break;
            }
        }
    }

    public final void setRef(String value)
    {
        this.ref = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        // A null ref means no r attribute. For example, style 3 becomes s="3", while style 0 is
        // omitted.
        if (ref != null)
        {
            writer.writeAttributeString("r", ref);
        }

        if ((style & 0xFFFFFFFFL) != 0)
        {
            writer.writeAttributeString("s", XmlConvert.uint32ToString(style));
        }

        // t is written through CellTypeConverter only when the type differs from the number type.
        if (type != typeNumber)
        {
            writer.writeAttributeString("t", CellTypeConverter.toXmlString(type));
        }

        if ((cellMetadata & 0xFFFFFFFFL) != 0)
        {
            writer.writeAttributeString("cm", XmlConvert.uint32ToString(cellMetadata));
        }

        if ((valueMetadata & 0xFFFFFFFFL) != 0)
        {
            writer.writeAttributeString("vm", XmlConvert.uint32ToString(valueMetadata));
        }

        if (phonetic)
        {
            writer.writeAttributeString("ph", (phonetic ? "1" : "0"));
        }

        // Children use the fixed prefix ssml, not the prefix argument, and come out in the order
        // f, v, is, extLst. Each child appears only when it is non-null.
        if (formula != null)
        {
            formula.writeElement("ssml", writer, "f");
        }

        if (value != null)
        {
            writeTextElement("ssml", writer, "v", value, true);
        }

        if (inlineString != null)
        {
            inlineString.writeElement("ssml", writer, "is");
        }

        if (extLst != null)
        {
            extLst.writeElement("ssml", writer, "extLst");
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

        // Each delegate reports an identifying string through getDelegateId. Of the six, only
        // formulaSetter and extLstSetter carry behaviour.
        formulaAdder = new FormulaSettings.ElementHandler()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.AddFInternal()";
            }
        };

        formulaSetter = new FormulaSettings.ElementAction()
        {

            @Override
            public void apply(FormulaSettings x)
            {
                // Stores the passed FormulaSettings as this cell's formula, replacing any earlier
                // one.
                setFormulaInternal(x);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.SetFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellFormulaElementData)";
            }
        };

        isAdder = new RichTextItem.Adder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.AddIsInternal()";
            }
        };

        isSetter = new RichTextItem.Handler2()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.SetIsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RstElementData)";
            }
        };

        extLstAdder = new ExtensionListElement2.ExtLstAdder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensionListElement2.ExtLstSetter()
        {

            @Override
            public void appendTo(ExtensionListElement2 x)
            {
                // Replaces the current extLst with x instead of adding to it.
                setExtLst(x);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };

    }

    public final void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Returns the delegate built in initDelegates; the field stays null until initDelegates has
     * run.
     */
    public final FormulaSettings.ElementAction getFormulaSetter()
    {
        return formulaSetter;
    }

    public final String getRef()
    {
        return ref;
    }

    public final long getStyle()
    {
        return style;
    }


    /**
     * An abstract delegate whose create method returns a new Cell.
     */
    public static abstract class CellFactory extends com.aspose.slides.ms.System.Delegate
    {
        public abstract Cell create();
    }


    public static abstract class CellVisitor extends com.aspose.slides.ms.System.Delegate
    {
    }

}
