/*
 * Models a 3D surface chart element with an optional wireframe flag, any number of series,
 * optional band formats, three axis ids and an optional extension list. It is either seeded
 * through initChildren with three default axis ids, or filled by parsing an XML element whose
 * children are routed by name to the matching field. Private add and set methods are wrapped in
 * delegate objects that callers obtain through the getters to create or replace children.
 * writeElement emits the children in a fixed order under the c prefix, whatever order they were
 * read in.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Surface3DChartData extends SurfaceChartElementBase {
    /**
     * Indices 0 to 4 of this table select the switch cases in readElement. Any other index falls
     * to the default case, and that child is skipped.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("wireframe", "ser", "bandFmts", "axId", "extLst");
    private BooleanElement3 wireframe;
    private List<SurfaceSerElementData> sers;
    private BandFormatsElementData bandFmts;
    /**
     * Holds the axis id children. The three getters read entries 0, 1 and 2, so the list needs at
     * least three entries before those getters or writeElement are used.
     */
    private List<IntValueElement5> axes;
    private ExtensionList2 extLst;
    /**
     * The delegate fields from here on are created in initDelegates and stay null until it has
     * run.
     */
    private BooleanElement3.OverlayFactory addWireframeDelegate;
    private BooleanElement3.OverlaySetter wireframeSetterDelegate;
    private ChartSeriesElementData.ElementCreator addSerDelegate;
    private SurfaceSerElementData.Appender appendSerDelegate;
    private UnsupportedOuterXmlElementData.Adder addBandFmtsDelegate;
    private UnsupportedOuterXmlElementData.Setter setBandFmtsDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter setExtLstDelegate;

    public Surface3DChartData() {
        init();
    }

    public Surface3DChartData(XmlReader reader) {
        parseFrom(reader);
    }

    private void setBandFmts(UnsupportedOuterXmlElementData value) {
        // The cast requires the value to actually be a BandFormatsElementData. Any other subtype
        // throws ClassCastException.
        bandFmts = (BandFormatsElementData) value;
    }

    private void setExtLst(EffectNode value) {
        // The value must be an ExtensionList2, or the cast throws ClassCastException.
        extLst = (ExtensionList2) value;
    }

    private void setWireframe(BooleanElement3 value) {
        wireframe = value;
    }

    private void skipElement(XmlReader reader) { }

    private BooleanElement3 addWireframe() {
        // At most one wireframe is allowed. A second add throws rather than replacing the first,
        // and a wireframe already read by readElement counts as well.
        if (wireframe != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <wireframe> element can be added.");
        }

        return wireframe = new BooleanElement3();
    }

    private ChartSeriesElementData addSer() {
        // Unlike wireframe and extLst, series have no limit. Each call appends a new empty series
        // and returns it for the caller to fill.
        SurfaceSerElementData ser = new SurfaceSerElementData();
        sers.addItem(ser);
        return ser;
    }

    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return extLst = new ExtensionList2();
    }

    @Override
    protected void resetAttributes() {
        // Fresh lists are created here. initChildren, readElement and addSer all use them, so this
        // must run before any of those.
        sers = new List<SurfaceSerElementData>();
        axes = new List<IntValueElement5>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String elementName = reader.getName();
        // skipElement does nothing, so no attributes of this element are read and the reader stays
        // on the element node for the empty check.
        skipElement(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop reads the next node, and the labelled inner loop examines the node the
        // reader currently stands on. A case that leaves the reader on an unread node can
        // therefore stay in the inner loop without reading past that node.
        while (reader.read()) {
            nextNode:
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int idx = elementNames.indexOf(reader.getName());
                // Cases 0, 1, 3 and 4 leave the inner loop, so the outer loop reads the next node.
                // Case 2 and the default case stay in the inner loop and reach the isAtEnd check
                // with the reader wherever parsing or skipping left it.
                switch (idx) {
                    case 0:
                        // A repeated wireframe child replaces the earlier one, and the same holds
                        // for a repeated bandFmts or extLst.
                        wireframe = new BooleanElement3(reader);
                        break nextNode;
                    case 1:
                        sers.addItem(new SurfaceSerElementData(reader));
                        break nextNode;
                    case 2:
                        bandFmts = new BandFormatsElementData(reader);
                        break;
                    case 3:
                        // Every axId child is appended, so a parsed element holds as many axis ids
                        // as the input has, not a fixed three.
                        axes.addItem(new IntValueElement5(reader));
                        break nextNode;
                    case 4:
                        extLst = new ExtensionList2(reader);
                        break nextNode;
                    default:
                        reader.skip();
                        break;
                }

                // the reader already stands on the following node
                if (reader.isAtEnd()) {
                    break;
                }
            }
        }
    }

    @Override
    protected void initChildren() {
        // These three default entries let getFirstAxId, getSecondAxId, getThirdAxId and
        // writeElement find entries 0 to 2.
        axes.addItem(new IntValueElement5());
        axes.addItem(new IntValueElement5());
        axes.addItem(new IntValueElement5());
    }

    @Override
    protected void initDelegates() {
        // Each delegate forwards to a private method of this instance, and getDelegateId returns a
        // fixed identifying string.
        addWireframeDelegate = new BooleanElement3.OverlayFactory() {
            @Override
            public BooleanElement3 create() {
                return addWireframe();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.AddWireframeInternal()";
            }
        };


        wireframeSetterDelegate = new BooleanElement3.OverlaySetter() {
            @Override
            public void apply(BooleanElement3 value) {
                setWireframe(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.SetWireframeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };


        addSerDelegate = new ChartSeriesElementData.ElementCreator() {
            @Override
            public ChartSeriesElementData create() {
                return addSer();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.AddSerInternal()";
            }
        };


        appendSerDelegate = new SurfaceSerElementData.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData)";
            }
        };


        addBandFmtsDelegate = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.AddBandFmtsInternal()";
            }
        };


        setBandFmtsDelegate = new UnsupportedOuterXmlElementData.Setter() {
            @Override
            public void set(UnsupportedOuterXmlElementData value) {
                setBandFmts(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.SetBandFmtsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
        };


        addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.AddExtLstInternal()";
            }
        };


        setExtLstDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_Surface3DChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName) {
        // Children are written in this order: wireframe, every series, bandFmts, three axId
        // elements, extLst. Optional children that are null are left out.
        writer.writeStartElement(nsPrefix, elementName, null);

        if (wireframe != null) {
            wireframe.writeElement("c", writer, "wireframe");
        }
        Iterator<SurfaceSerElementData> iterator = sers.iterator();
        try {
            while (iterator.hasNext()) {
                SurfaceSerElementData i = iterator.next();
                i.writeElement("c", writer, "ser");
            }
        } finally {
            // Disposes the iterator only if it implements IDisposable. Because this sits in
            // finally, it also runs when writing a series throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (bandFmts != null) {
            bandFmts.writeElement("c", writer, "bandFmts");
        }
        // Exactly three axId elements are written, from entries 0 to 2. Any further entries read
        // from the input are kept in the list but not written.
        getFirstAxId().writeElement("c", writer, "axId");
        getSecondAxId().writeElement("c", writer, "axId");
        getThirdAxId().writeElement("c", writer, "axId");

        if (extLst != null) {
            extLst.writeElement("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    public ChartSeriesElementData[] getSers() {
        // Returns the series in list order. The array's runtime type is SurfaceSerElementData[],
        // although the declared return type is the base type.
        return sers.toArray(new SurfaceSerElementData[]{});
    }

    @Override
    public BooleanElement3.OverlayFactory getWireframeFactory() {
        // Calling create on this delegate runs addWireframe, so it throws if a wireframe already
        // exists.
        return addWireframeDelegate;
    }

    @Override
    public BooleanElement3 getWireframe() {
        return wireframe;
    }

    @Override
    public EffectNode.EffectNodeSetter getExtLstSetter() {
        return setExtLstDelegate;
    }

    @Override
    public ChartSeriesElementData.ElementCreator getSerFactory() {
        // Calling create on this delegate appends a new empty series to this element's list and
        // returns it.
        return addSerDelegate;
    }

    @Override
    public IntValueElement5 getFirstAxId() {
        // Needs at least one entry. Entries exist only from initChildren or from parsed axId
        // children.
        return axes.get_Item(0);
    }

    @Override
    public IntValueElement5 getSecondAxId() {
        return axes.get_Item(1);
    }

    @Override
    public IntValueElement5 getThirdAxId() {
        return axes.get_Item(2);
    }

    @Override
    public BandFormatsElementData getBandFormats() {
        return bandFmts;
    }

    @Override
    public UnsupportedOuterXmlElementData.Setter getBandFmtsSetter() {
        return setBandFmtsDelegate;
    }

    @Override
    public EffectNode getExtLst() {
        return extLst;
    }

}
