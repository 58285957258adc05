/*
 * Holds the parsed children of a table-style cell style element and writes them back as XML: an
 * optional border style (tcBdr), one fill slot that takes either a fill or a fillRef child, and an
 * optional cell3D. readElement walks the child nodes up to the element's own end tag and fills the
 * three fields. writeElement emits them in the fixed order tcBdr, fill, cell3D. initDelegates also
 * builds delegate objects around the private create and set methods so callers can add children
 * one at a time; those creators throw if their slot is already taken. No attributes are read or
 * written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

/// <summary>Represents <![CDATA[<a_CT_TableStyleCellStyle> element]]>.</summary>
/// <remarks>This structure is mutable.</remarks>
public class TableStyleCellStyleElementData extends OpenXmlElementBase
{
    /// <summary>A name table that contains the possible child elements.</summary>
    private static final AttributeNameTable elementNames = new AttributeNameTable("tcBdr", "fill", "fillRef", "cell3D");

    /**
     * The delegate fields from here on stay null until initDelegates runs; each carries a constant
     * string id naming the method it stands for.
     */
    private UnsupportedOuterXmlElementData.Adder cell3DFactory;
    private UnsupportedOuterXmlElementData.Setter cell3DSetter;
    private TableCellBorderStyleElementData tcBdr;
    private CameraDataElement cell3D;
    /**
     * Holds either a fill or a fillRef child; its name, "fill" or "fillRef", picks the value's
     * type both when it is created and when writeElement casts it back.
     */
    private OdfNumberItem fill;
    private TableCellBorderStyleElementData.Factory tcBdrFactory;
    private TableCellBorderStyleElementData.Setter tcBdrSetter;
    private OdfNumberItem.AddNumberAndTextDelegate fillFactory;

    /// <summary>Initializes a new instance of the <see cref="T:Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData" /> structure.</summary>
    public TableStyleCellStyleElementData()
    {
        // Setup goes through the inherited init rather than through reading XML.
        init();
    }

    /// <summary>Initializes a new instance of the <see cref="T:Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData" /> structure from XML.</summary>
    /// <param name="reader">A <see cref="T:System.Xml.XmlReader" /> positioned at the content of this structure.</param>
    public TableStyleCellStyleElementData(XmlReader reader)
    {
        // Builds the instance from the reader through the inherited parseFrom instead of init.
        parseFrom(reader);
    }

    /**
     * Only one fill is allowed, so a second call throws before the name is checked, even if the
     * name is valid. For example "fillRef" takes case 2 and stores an item wrapping a new empty
     * StyleMatrixReference, while "tcBdr" or "cell3D" falls to the default and throws with the
     * name appended.
     */
    private OdfNumberItem createFillStyle(String elementName)
    {
        if (fill != null)
        {
            throw new com.aspose.slides.exceptions.Exception("ThemeableFillStyle already is initialized.");
        }

        OdfNumberItem fillItem;
        switch (elementNames.indexOf(elementName))
        {
            case 1:
                fillItem = new OdfNumberItem("fill", new FillPropertiesElement());
                break;

            case 2:
                fillItem = new OdfNumberItem("fillRef", new StyleMatrixReference());
                break;

            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: " , elementName));
        }

        // The item is stored before it is returned, so the caller edits the same object this
        // element will later write.
        fill = fillItem;

        return fill;
    }

    private void setCell3D(UnsupportedOuterXmlElementData element)
    {
        // The cast throws ClassCastException if the value is any other kind of
        // UnsupportedOuterXmlElementData.
        cell3D = ((CameraDataElement)element);
    }

    /**
     * Like createFillStyle, this refuses a second border style rather than replacing the first.
     */
    private TableCellBorderStyleElementData createTcBdr()
    {
        if (tcBdr != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <tcBdr> element can be added.");
        }

        tcBdr = new TableCellBorderStyleElementData();

        return tcBdr;
    }

    /**
     * Reads nothing, but readElement still calls it before checking for an empty element.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /// <summary>The cell border style (tcBdr), or null when absent.</summary>
    public final TableCellBorderStyleElementData getTcBdr()
    {
        return tcBdr;
    }

    /// <summary>Fill properties to be applied to this cell.</summary>
    public final OdfNumberItem getFill()
    {
        return fill;
    }

    /// <summary>The cell3D element, or null when absent.</summary>
    public final CameraDataElement getCell3D()
    {
        return cell3D;
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved before the reader moves, since comparing against it is the only way the loop below
        // finds where this element ends.
        String endName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so all three slots keep their
        // current values.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            elementLoop:
            while (true)
            {
                // Parsing stops at the end tag whose local name matches this element's own name.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), endName))
                {
                    return;
                }

                // Unlike createFillStyle and createTcBdr, parsing does not reject repeats: a later
                // tcBdr, fill or fillRef overwrites the earlier one, and fill and fillRef share
                // one slot.
                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    OdfNumberItem fillItem;
                    switch (elementNames.indexOf(reader.getLocalName()))
                    {
                        case 0:
                            tcBdr = new TableCellBorderStyleElementData(reader);

                            // After a tcBdr, fill or fillRef child, control returns to the outer
                            // loop, which reads one more node before looking again.
                            break elementLoop;
                        case 1:
                            fillItem = new OdfNumberItem("fill", new FillPropertiesElement(reader));
                            fill = fillItem;

                            break elementLoop;
                        case 2:
                            fillItem = new OdfNumberItem("fillRef", new StyleMatrixReference(reader));
                            fill = fillItem;

                            break elementLoop;
                        case 3:
                            cell3D = new CameraDataElement(reader);

                            // A cell3D child and unknown children instead fall through to the
                            // end-of-file check, and the inner loop examines the current node
                            // without another read.
                            break;

                        default:
                            // Children not in the name table are skipped together with their whole
                            // subtree.
                            reader.skip();

                            break;
                    }

                    // The reader already stands on the next node, so examine it without reading again.
                    if (reader.isEOF())
                    {
                        break;
                    }

                    continue;
                }

                // Text, whitespace and any other non-element node leave the inner loop so the
                // outer one advances the reader.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Only the element itself uses the caller's prefix; every child is written with "a".
        writer.writeStartElement(prefix, localName, null);

        if (tcBdr != null)
        {
            tcBdr.writeElement("a", writer, "tcBdr");
        }

        if (fill != null)
        {
            // A fill whose name is neither "fill" nor "fillRef" matches no case and is not
            // written.
            switch (elementNames.indexOf(fill.getName()))
            {
                case 1:
                    ((FillPropertiesElement)fill.getValue()).writeElement("a", writer, fill.getName());

                    break;
                case 2:
                    ((StyleMatrixReference)fill.getValue()).writeElement("a", writer, fill.getName());

                    break;
            }
        }

        if (cell3D != null)
        {
            cell3D.writeElement("a", writer,"cell3D");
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
        // Each anonymous delegate wraps one private method of this class and returns a constant id
        // string for it.
        tcBdrFactory = new TableCellBorderStyleElementData.Factory()
        {
            @Override
            public final TableCellBorderStyleElementData create()
            {
                return createTcBdr();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.AddTcBdrInternal()";
            }
        };

        // This setter and cell3DFactory override only getDelegateId and call no method of this
        // class.
        tcBdrSetter = new TableCellBorderStyleElementData.Setter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.SetTcBdrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableCellBorderStyleElementData)";
            }
        };

        fillFactory = new OdfNumberItem.AddNumberAndTextDelegate()
        {
            @Override
            public final OdfNumberItem create(String elementName)
            {
                return createFillStyle(elementName);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.AddThemeableFillStyleInternal(System.String)";
            }
        };

        cell3DFactory = new UnsupportedOuterXmlElementData.Adder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.AddCell3DInternal()";
            }
        };

        // Forwards to setCell3D, so a value that is not a CameraDataElement fails there.
        cell3DSetter = new UnsupportedOuterXmlElementData.Setter()
        {
            @Override
            public final void set(UnsupportedOuterXmlElementData value)
            {
                setCell3D(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TableStyleCellStyleElementData.SetCell3DInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
        };
    }

    /**
     * Returns the field as last set by initDelegates; it is null before that method runs.
     */
    public final TableCellBorderStyleElementData.Factory getTcBdrFactory()
    {
        return tcBdrFactory;
    }

    public final UnsupportedOuterXmlElementData.Setter getCell3DSetter()
    {
        return cell3DSetter;
    }

    public final OdfNumberItem.AddNumberAndTextDelegate getFillFactory()
    {
        return fillFactory;
    }

    /**
     * Declares no members beyond those inherited from Delegate.
     */
    public abstract static class Setter extends Delegate
    {
    }

    /**
     * Abstract delegate type for producing instances of this class; implementations supply create
     * along with whatever Delegate requires.
     */
    public abstract static class Factory extends Delegate
    {
        public abstract TableStyleCellStyleElementData create();
    }
}
