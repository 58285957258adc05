/*
 * Holds a shape description: rotation, type, a relationship-linked blip, a z-order offset and
 * three flags as attributes, plus optional adjLst and extLst children. resetAttributes sets the
 * defaults, and readAttributes overwrites those that are present. readElement parses the two known
 * children and skips all others. writeElement writes an attribute only when it differs from the
 * default set in resetAttributes, so a shape read with defaults and written back gains no extra
 * attributes. One table, ATTRIBUTES, holds both the child element names (indices 0 and 1) and the
 * attribute names (indices 2 to 8).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeData extends OpenXmlElementBase
{
    public ShapeData()
    {
        init();
    }

    public ShapeData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void setExtLst(EffectNode value)
    {
        // The cast means passing any other EffectNode type throws ClassCastException.
        extLst = (ExtensionList)value;
    }

    private EffectNode addExtLst()
    {
        // At most one extension list is allowed; a second call throws instead of replacing the
        // first.
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        // The new list is both stored and returned, so the caller fills the same object this shape
        // will later write.
        return extLst = new ExtensionList();
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // Cases start at 2 because indices 0 and 1 of the shared table are child element
            // names; an attribute with one of those names falls to the default branch and is
            // ignored.
            switch (ATTRIBUTES.indexOf(reader.getName()))
            {
                case 2:
                    // rotation keeps 0.0 from resetAttributes when rot is absent.
                    rotation = parseDouble(reader.getValue());
                    continue;
                case 3:
                    type = reader.getValue();
                    continue;
                case 4:
                    blip = reader.getValue();
                    continue;
                case 5:
                    zOrderOff = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                    continue;
                case 6:
                    hideGeom = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 7:
                    lkTxEntry = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    continue;
                case 8:
                    blipPhldr = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    continue;
                // If the name as written misses, the name from resolveQualifiedName is tried
                // against the same cases; a miss there too leaves the attribute unused.
                default:
                {
                    // Fall back to the resolved qualified name
                    switch (ATTRIBUTES.indexOf(resolveQualifiedName(reader)))
                    {
                        case 2:
                            rotation = parseDouble(reader.getValue());
                            continue;
                        case 3:
                            type = reader.getValue();
                            continue;
                        case 4:
                            blip = reader.getValue();
                            continue;
                        case 5:
                            zOrderOff = com.aspose.slides.ms.System.Xml.XmlConvert.toInt32(reader.getValue());
                            continue;
                        case 6:
                            hideGeom = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            continue;
                        case 7:
                            lkTxEntry = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            continue;
                        case 8:
                            blipPhldr = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            continue;
                    }
                    continue;
                }
            }
        }
        // Puts the reader back on the element node, so readElement's isEmptyElement check sees the
        // element and not the last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are the values writeElement treats as absent: rotation 0.0, type "none", offset 0
        // and all three flags false. blip is not reset here and stays null unless it is read.
        rotation = 0.0;
        type = "none";
        zOrderOff = 0;
        hideGeom = false;
        lkTxEntry = false;
        blipPhldr = false;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop can recognise this element's own end tag.
        String start = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Each pass reads one node. The inner loop returns at this element's end tag, drops out
        // for non-element nodes, and otherwise dispatches on the child's local name.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), start))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (ATTRIBUTES.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // Known children are parsed by their own reader constructors; a repeated
                        // adjLst or extLst replaces the earlier one without the check addExtLst
                        // makes.
                        adjLst = new AdjList(reader);
                        break;
                    case 1:
                        extLst = new ExtensionList(reader);
                        break;
                    default:
                        // skip moves past the whole unknown subtree onto the following node, so
                        // continue re-examines that node without another read. At end of file the
                        // break ends the switch, the next break ends the inner loop, and the outer
                        // read then stops.
                        reader.skip();
                        if (reader.isEof())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each delegate reports an identifier string. The extLst pair routes to addExtLst and
        // setExtLst, so the one-list rule also applies to calls made through them.
        adjLstAdder = new AdjList.AddDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ShapeElementData.AddAdjLstInternal()";
            }
        };
        adjLstSetter = new AdjList.AppendDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ShapeElementData.SetAdjLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AdjLstElementData)";
            }
        };
        extLstAdder = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ShapeElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode value)
            {
                setExtLst(value);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ShapeElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // Example: rotation 0.0 writes nothing, while rotation 90.0 writes rot in the text form
        // XmlConvert.doubleToString produces.
        if (rotation != 0.0)
        {
            writer.writeAttributeString("rot", com.aspose.slides.ms.System.Xml.XmlConvert.doubleToString(rotation));
        }
        // The default "none" is left out; any other type value is written.
        if (!"none".equals(type))
        {
            writer.writeAttributeString("type", type);
        }
        if (blip != null)
        {
            // The r prefix is declared here when the writer has no prefix in scope for the
            // relationships namespace, before r:blip is written.
            if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
            {
                writer.writeQualifiedAttribute("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
            }
            writer.writeAttributeString("r:blip", blip);
        }
        // The offset and the three flags are written only when they differ from their
        // resetAttributes defaults.
        if (zOrderOff != 0)
        {
            writer.writeAttributeString("zOrderOff", com.aspose.slides.ms.System.Xml.XmlConvert.toString(zOrderOff));
        }
        if (hideGeom)
        {
            writer.writeAttributeString("hideGeom", hideGeom ? "1" : "0");
        }
        if (lkTxEntry)
        {
            writer.writeAttributeString("lkTxEntry", lkTxEntry ? "1" : "0");
        }
        if (blipPhldr)
        {
            writer.writeAttributeString("blipPhldr", blipPhldr ? "1" : "0");
        }
        // Children follow the attributes in a fixed order, adjLst before extLst, both with the dgm
        // prefix.
        if (adjLst != null)
        {
            adjLst.writeElement("dgm", writer, "adjLst");
        }
        if (extLst != null)
        {
            extLst.writeElement("dgm", writer, "extLst");
        }
        writer.writeEndElement();
    }

    public final double getRotation()
    {
        return rotation;
    }

    public final String getType()
    {
        return type;
    }

    public final int getZOrderOff()
    {
        return zOrderOff;
    }

    public final boolean getHideGeom()
    {
        return hideGeom;
    }

    public final boolean getBlipPhldr()
    {
        return blipPhldr;
    }

    public final AdjList getAdjLst()
    {
        return adjLst;
    }

    /// <summary>
    /// CT_AdjLstElementData adjust list.
    /// </summary>
    private AdjList adjLst;

    /**
     * The first two entries name child elements and the rest name attributes. readAttributes and
     * readElement switch on these positions, so reordering the list changes both.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ATTRIBUTES =
        new com.aspose.slides.internal.util.AttributeNameTable("adjLst", "extLst", "rot", "type", "r:blip", "zOrderOff",
            "hideGeom", "lkTxEntry", "blipPhldr");
    private double rotation;
    private String type;
    private String blip;
    private int zOrderOff;
    private boolean hideGeom;
    private boolean lkTxEntry;
    private boolean blipPhldr;
    private EffectNode.EffectNodeFactory extLstAdder;
    private EffectNode.EffectNodeSetter extLstSetter;
    private ExtensionList extLst;
    private AdjList.AddDelegate adjLstAdder;
    private AdjList.AppendDelegate adjLstSetter;
}
