/*
 * Reads and writes an XML element that holds up to five child elements: ptLst, cxnLst, bg, whole
 * and extLst, each kept in its own field. Reading matches a child's local name against childNames,
 * builds the matching child object straight from the reader, and skips any other element. Writing
 * emits the children back in that same order under the dgm prefix. initChildren gives a new
 * instance an empty point list. initDelegates builds factory objects that go through the add
 * methods, so each of cxnLst, bg, whole and extLst can be created that way only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataModelElement2
    extends OpenXmlElementBase
{
    /**
     * A name's position in this table is its case number in readElement: 0 is ptLst, 1 cxnLst, 2
     * bg, 3 whole and 4 extLst. Reordering the names changes which field a parsed child lands in.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("ptLst", "cxnLst", "bg", "whole", "extLst");
    /**
     * writeElement writes this field without a null check, so it must be set before writing;
     * initChildren creates an empty one.
     */
    private PointListElement pointList;
    /**
     * cxnLst, bg, whole and extLst stay null when absent, and writeElement then leaves the
     * matching child out.
     */
    private CxnListElementData cxnLst;
    private BackgroundFormatting bg;
    private LineProperties2 whole;
    private ExtensionList extLst;
    /**
     * Delegate objects built by initDelegates. The factories create children through the add
     * methods, and the extLst setter stores its argument through setExtLstInternal.
     */
    private CxnListElementData.CxnFactory m_cxnLstFactory;
    private CxnListElementData.CxnAppender m_cxnLstSetter;
    private BackgroundFormatting.BackgroundFormattingFactory m_bgFactory;
    private BackgroundFormatting.FillSetDelegate m_bgSetter;
    private LineProperties2.LinePropertiesFactory m_wholeFactory;
    private LineProperties2.ElementParserBase m_wholeSetter;
    private EffectNode.EffectNodeFactory m_extLstFactory;
    private EffectNode.EffectNodeSetter m_extLstSetter;

    public DataModelElement2()
    {
        init();
    }

    public DataModelElement2(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Empty hook: this element reads no attributes of its own, so readElement goes straight on to
     * the children.
     */
    private void skipHeader(XmlReader reader)
    {
    }

    /**
     * Creates the background child at most once. A second call throws instead of overwriting,
     * which is how the bg factory keeps the element to a single background.
     */
    private BackgroundFormatting addBg()
    {
        if (bg != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <bg> element can be added.");
        }
        return (bg = new BackgroundFormatting());
    }

    /**
     * Same once-only rule as addBg, applied to the whole child.
     */
    private LineProperties2 addWhole()
    {
        if (whole != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <whole> element can be added.");
        }
        return (whole = new LineProperties2());
    }

    /**
     * Returns the list as an EffectNode so that the extLst factory, which is typed on EffectNode,
     * can hand it out. A second call throws.
     */
    private EffectNode addExtLstInternal()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return (extLst = new ExtensionList());
    }

    /**
     * Unlike addExtLstInternal, this replaces any existing list without a check. The cast fails
     * for any object that is not an ExtensionList.
     */
    private void setExtLstInternal(EffectNode obj)
    {
        extLst = (ExtensionList) obj;
    }

    /**
     * Same once-only rule as addBg, applied to the connection list.
     */
    private CxnListElementData addCxnLst()
    {
        if (cxnLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <cxnLst> element can be added.");
        }
        return (cxnLst = new CxnListElementData());
    }

    /**
     * Nothing to reset, since this element has no attributes.
     */
    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The qualified name of the opening tag. Only an end tag with this same name stops the
        // loop.
        String startName = reader.getName();
        skipHeader(reader);
        // A self-closing element has no children, so the child fields keep whatever they held
        // before reading.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // after a skipped element the reader already stands on the next node, so it is examined without reading on
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Dispatch uses the local name, so a child's namespace prefix does not affect
                // which field it fills. Any other index goes to the default branch.
                int idx = childNames.indexOf(reader.getLocalName());
                switch (idx)
                {
                    case 0:
                        // A child parsed here replaces any earlier child of the same name. Unlike
                        // the add methods, this path does not reject repeats.
                        pointList = new PointListElement(reader);
                        break;

                    case 1:
                        cxnLst = new CxnListElementData(reader);
                        break;

                    case 2:
                        bg = new BackgroundFormatting(reader);
                        break;

                    case 3:
                        whole = new LineProperties2(reader);
                        break;

                    case 4:
                        extLst = new ExtensionList(reader);
                        break;

                    default:
                        // skip leaves the reader on the node after the unknown element. The
                        // continue below examines that node without another read, which would
                        // otherwise step past it.
                        reader.skip();
                        if (!reader.atEnd())
                        {
                            continue;
                        }
                        // At the end of input, control falls through to the outer read, which then
                        // ends the loop.
                        break;
                }
                // A known child's constructor has consumed that child, so the outer loop reads the
                // next node.
                break;
            }
        }
    }

    @Override
    protected void initChildren()
    {
        // The default child is an empty point list, because ptLst is written on every call to
        // writeElement.
        pointList = new PointListElement();
    }

    @Override
    protected void initDelegates()
    {
        // Each factory calls an add method, so creating the same child a second time throws.
        m_cxnLstFactory = new CxnListElementData.CxnFactory()
        {
            @Override
            public CxnListElementData invoke()
            {
                return addCxnLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddCxnLstInternal()";
            }
        };

        // The cxnLst, bg and whole setters define only getDelegateId here, with no call into this
        // element.
        m_cxnLstSetter = new CxnListElementData.CxnAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetCxnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CxnListElementData)";
            }
        };
        m_bgFactory = new BackgroundFormatting.BackgroundFormattingFactory()
        {
            @Override
            public BackgroundFormatting create()
            {
                return addBg();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddBgInternal()";
            }
        };

        m_bgSetter = new BackgroundFormatting.FillSetDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetBgInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BackgroundFormattingElementData)";
            }
        };
        m_wholeFactory = new LineProperties2.LinePropertiesFactory()
        {
            @Override
            public LineProperties2 create()
            {
                return addWhole();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddWholeInternal()";
            }
        };

        m_wholeSetter = new LineProperties2.ElementParserBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetWholeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_WholeE2oFormattingElementData)";
            }
        };
        // The extLst factory and setter are typed on EffectNode, unlike the other children's
        // delegates.
        m_extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return addExtLstInternal();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.AddExtLstInternal()";
            }
        };
        // Routes to setExtLstInternal, so an existing extLst is replaced rather than causing an
        // exception.
        m_extLstSetter = new EffectNode.EffectNodeSetter()
        {
            @Override
            public void apply(EffectNode obj)
            {
                setExtLstInternal(obj);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_DataModelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        // The element itself uses the caller's prefix and name. Every child is written with the
        // dgm prefix and its fixed local name.
        xmlWriter.writeStartElement(prefix, localName, null);
        pointList.writeElement("dgm", xmlWriter, "ptLst");
        // The optional children follow ptLst in the same order as childNames, and each is written
        // only when set.
        if (cxnLst != null)
        {
            cxnLst.writeElement("dgm", xmlWriter, "cxnLst");
        }
        if (bg != null)
        {
            bg.writeElement("dgm", xmlWriter, "bg");
        }
        if (whole != null)
        {
            whole.writeElement("dgm", xmlWriter, "whole");
        }
        if (extLst != null)
        {
            extLst.writeElement("dgm", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    public abstract static class Setter
        extends DelegateBase
    {
    }

    public abstract static class Factory
        extends DelegateBase
    {
    }
}
