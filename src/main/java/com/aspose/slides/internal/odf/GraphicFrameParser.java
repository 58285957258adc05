/*
 * Reads and writes a graphic-frame element with four children: non-visual properties, a transform,
 * graphic data and an optional extension list. readElement walks the element's children in any
 * order and builds a parser object from the same reader for each known one. writeElement then
 * emits them in a fixed order under the presentation namespace. An instance built without a reader
 * gets empty default children from initChildren. The extension list stays null until it is read,
 * added through the factory delegate or set through the setter delegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicFrameParser extends GraphicFrameBase
{
    /**
     * The position of each name here is the case number used in readElement, so reordering the
     * names changes which child each case builds.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("nvGraphicFramePr", "xfrm", "graphic", "extLst");
    private NvGraphicFramePrParser nvGraphicFramePr;
    private GraphicDataParser graphicData;
    private Transform2D2 xfrm;
    private ExtensionListModifyElement extLst;
    /**
     * Both delegates are built in initDelegates and route to createExtLst and setExtLst; the
     * setter is handed out through getExtLstSetter.
     */
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;

    public GraphicFrameParser()
    {
        init();
    }

    public GraphicFrameParser(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        parseFrom(xr);
    }

    /**
     * The incoming node is cast, so anything other than an ExtensionListModifyElement raises
     * ClassCastException, while null is accepted and clears the list.
     */
    private void setExtLst(EffectNode extLst)
    {
        this.extLst = (ExtensionListModifyElement)extLst;
    }

    /**
     * Creates and stores the extension list at most once: a second call throws while one exists,
     * until setExtLst replaces it with null.
     */
    private EffectNode createExtLst()
    {
        if (extLst == null) {
            return extLst = new ExtensionListModifyElement();
        }

        throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
    }

    @Override
    public EffectNode getExtLst()
    {
        return extLst;
    }

    @Override
    public EffectNode.EffectNodeSetter getExtLstSetter()
    {
        return extLstSetter;
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader xr)
    {
        // The start tag's local name is kept so the loop can recognise this element's own end tag;
        // each child subtree is handed to a child parser or skipped whole, so only this element's
        // closing tag is compared here.
        String tagName = xr.getLocalName();

        readAttributes(xr);

        // An empty element has no child nodes, and the read loop below would otherwise run on into
        // the parent's content.
        if (xr.isEmptyElement())
        {
            return;
        }

        // Each outer pass reads one node; text, whitespace and other non-element nodes reach the
        // break below and are passed over.
        while (xr.read())
        {
            // After skipping an unknown child the reader already stands on the next node
            while (true)
            {
                if (xr.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(xr.getLocalName(), tagName))
                {
                    return;
                }
                if (xr.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // A repeated child replaces the earlier one, since each case assigns its field,
                // and reading extLst here does not go through the one-only check in createExtLst.
                switch (childNames.indexOf(xr.getLocalName()))
                {

                    case 0:
                    {
                        nvGraphicFramePr = new NvGraphicFramePrParser(xr);
                        break;

                    }
                    case 1:
                    {
                        xfrm = new Transform2D2(xr);
                        break;

                    }
                    case 2:
                    {
                        graphicData = new GraphicDataParser(xr);
                        break;

                    }
                    case 3:
                    {
                        extLst = new ExtensionListModifyElement(xr);
                        break;

                    }
                    // skip moves past the whole unknown element, so continue re-examines the node
                    // it lands on instead of reading again, which would lose that node; at end of
                    // file the loop breaks and the outer read ends the walk.
                    default:
                    {
                        xr.skip();
                        if (xr.isEOF())
                        {
                            break;
                        }
                        continue;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter xw, String tagName)
    {
        String boundPrefix = xw.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main");
        // The namespace is declared only when it is not already bound to "p"
        String ns = "p".equals(boundPrefix) ? null : "http://schemas.openxmlformats.org/presentationml/2006/main";

        xw.writeStartElement(prefix, tagName, ns);

        // Children are written in a fixed order whatever order they were read in; these three are
        // dereferenced without a null check, and graphic data takes the "a" prefix.
        nvGraphicFramePr.writeElement("p", xw, "nvGraphicFramePr");
        xfrm.writeElement("p", xw, "xfrm");
        graphicData.writeElement("a", xw, "graphic");

        // The extension list is written only when one was read, created or set.
        if (extLst != null)
        {
            extLst.writeElement("p", xw, "extLst");
        }

        xw.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Empty defaults for a frame built without a reader; extLst is left null so createExtLst
        // can add it once.
        nvGraphicFramePr = new NvGraphicFramePrParser();
        xfrm = new Transform2D2();
        graphicData = new GraphicDataParser();
    }

    @Override
    protected void initDelegates()
    {
        extLstFactory = new EffectNode.EffectNodeFactory()
        {
            @Override
            public EffectNode create()
            {
                return createExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GraphicalObjectFrameElementData.AddExtLstInternal()";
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_GraphicalObjectFrameElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public NvGraphicFramePrBase getNvGraphicFramePr()
    {
        return nvGraphicFramePr;
    }

    @Override
    public Transform2D2 getXfrm()
    {
        return xfrm;
    }

    @Override
    public GraphicDataParser getGraphicData()
    {
        return graphicData;
    }
}
