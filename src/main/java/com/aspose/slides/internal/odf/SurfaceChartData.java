/*
 * Models a surface chart element with an optional wireframe flag, any number of series, optional
 * band formats, a list of axis ids and an optional extension list. Parsing dispatches each child
 * element by name to a field or list. The delegates built in initDelegates wrap private add and
 * set methods so callers can create or replace children. Axis ids form an open list here: none are
 * seeded, each parsed or added axId is appended, and all of them are written in a fixed child
 * order under the c prefix.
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

public class SurfaceChartData extends SurfaceChartElementBase {
    /**
     * Indices 0 to 4 pick the switch cases in readElement. Any other index goes to the default
     * case, which skips the child.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable("wireframe", "ser", "bandFmts", "axId", "extLst");
    private BooleanElement3 wireframe;
    private List<SurfaceSerElementData> sers;
    private BandFormatsElementData bandFmts;
    /**
     * Starts empty after resetAttributes because initChildren adds nothing. Its size is whatever
     * parsing and addAxId have produced.
     */
    private List<IntValueElement5> axIds;
    private ExtensionList2 extLst;
    /**
     * These delegate fields are filled in by initDelegates and are null before it runs.
     */
    private BooleanElement3.OverlayFactory addWireframeDelegate;
    private BooleanElement3.OverlaySetter wireframeSetterDelegate;
    private ChartSeriesElementData.ElementCreator addSerDelegate;
    private SurfaceSerElementData.Appender appendSerDelegate;
    private UnsupportedOuterXmlElementData.Adder addBandFmtsDelegate;
    private UnsupportedOuterXmlElementData.Setter setBandFmtsDelegate;
    private IntValueElement5.Factory axIdAdderDelegate;
    private IntValueElement5.Base axIdSetterDelegate;
    private EffectNode.EffectNodeFactory addExtLstDelegate;
    private EffectNode.EffectNodeSetter extLstSetterDelegate;

    public SurfaceChartData() {
        init();
    }

    public SurfaceChartData(XmlReader reader) {
        parseFrom(reader);
    }

    private void setBandFmts(UnsupportedOuterXmlElementData value) {
        // The value must be a BandFormatsElementData, or the cast throws ClassCastException.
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
        // Only one wireframe may exist, whether it came from parsing or from an earlier add. A
        // second call throws.
        if (wireframe != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <wireframe> element can be added.");
        }

        return wireframe = new BooleanElement3();
    }

    private ChartSeriesElementData addSer() {
        // Series are unlimited. Each call appends a new empty series and hands it back to be
        // filled.
        SurfaceSerElementData ser = new SurfaceSerElementData();
        sers.addItem(ser);
        return ser;
    }

    private IntValueElement5 addAxId() {
        // Each call appends one new axis id at the end with no upper limit, so the axId elements
        // are written in the order of the calls.
        IntValueElement5 axId = new IntValueElement5();
        axIds.addItem(axId);
        return axId;
    }

    private EffectNode addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return extLst = new ExtensionList2();
    }

    @Override
    protected void resetAttributes() {
        // Both lists are created here and used by readElement, addSer and addAxId, so this must
        // run before any of them.
        sers = new List<SurfaceSerElementData>();
        axIds = new List<IntValueElement5>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        final String elementName = reader.getName();
        // skipElement is a no-op, so this element's attributes are not read and the reader stays
        // on the element node for the empty check.
        skipElement(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop reads the next node, and the inner loop handles the node the reader is
        // already on.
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
                // Cases 0, 1, 3 and 4 exit the inner loop so the outer loop reads on. Case 2 and
                // the default case remain in it and reach the isAtEnd check with the reader
                // wherever parsing or skipping left it.
                switch (idx) {
                    case 0:
                        // A repeated wireframe, bandFmts or extLst child replaces the one read
                        // before it.
                        wireframe = new BooleanElement3(reader);
                        break nextNode;
                    case 1:
                        sers.addItem(new SurfaceSerElementData(reader));
                        break nextNode;
                    case 2:
                        bandFmts = new BandFormatsElementData(reader);
                        break;
                    case 3:
                        // Each axId child is appended, so two axId children in the input give two
                        // entries, in document order.
                        axIds.addItem(new IntValueElement5(reader));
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
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AddWireframeInternal()";
            }
        };


        wireframeSetterDelegate = new BooleanElement3.OverlaySetter() {
            @Override
            public void apply(BooleanElement3 value) {
                setWireframe(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.SetWireframeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_BooleanElementData)";
            }
        };


        addSerDelegate = new ChartSeriesElementData.ElementCreator() {
            @Override
            public ChartSeriesElementData create() {
                return addSer();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AddSerInternal()";
            }
        };


        appendSerDelegate = new SurfaceSerElementData.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AppendSerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceSerElementData)";
            }
        };


        addBandFmtsDelegate = new UnsupportedOuterXmlElementData.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AddBandFmtsInternal()";
            }
        };


        setBandFmtsDelegate = new UnsupportedOuterXmlElementData.Setter() {
            @Override
            public void set(UnsupportedOuterXmlElementData value) {
                setBandFmts(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.SetBandFmtsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.UnsupportedOuterXmlElementDataParser)";
            }
        };


        // create appends a new entry through addAxId and returns it for the caller to set.
        axIdAdderDelegate = new IntValueElement5.Factory() {
            @Override
            public IntValueElement5 create() {
                return addAxId();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AddAxIdInternal()";
            }
        };


        axIdSetterDelegate = new IntValueElement5.Base() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AppendAxIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SignedIntElementData)";
            }
        };


        addExtLstDelegate = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.AddExtLstInternal()";
            }
        };


        extLstSetterDelegate = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_SurfaceChartElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String elementName) {
        // Children are written in this order: wireframe, every series, bandFmts, every axId,
        // extLst. Optional children that are null are left out.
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
            // Disposes the iterator only if it implements IDisposable, even when writing a series
            // throws.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (bandFmts != null) {
            bandFmts.writeElement("c", writer, "bandFmts");
        }
        // All axis ids are written in list order, so an empty list produces no axId element at
        // all.
        Iterator<IntValueElement5> axIdIterator = axIds.iterator();
        try {
            while (axIdIterator.hasNext()) {
                IntValueElement5 i = axIdIterator.next();
                i.writeElement("c", writer, "axId");
            }
        } finally {
            if (TypeCheck.isInstance(axIdIterator, IDisposable.class)) {
                ((IDisposable) axIdIterator).dispose();
            }
        }

        if (extLst != null) {
            extLst.writeElement("c", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    public ChartSeriesElementData[] getSers() {
        // The array's runtime type is SurfaceSerElementData[], and its elements are in list order.
        return sers.toArray(new SurfaceSerElementData[]{});
    }

    @Override
    public BooleanElement3.OverlayFactory getWireframeFactory() {
        // create on this delegate runs addWireframe, which throws if a wireframe is already set.
        return addWireframeDelegate;
    }

    @Override
    public BooleanElement3 getWireframe() {
        return wireframe;
    }

    @Override
    public EffectNode.EffectNodeSetter getExtLstSetter() {
        return extLstSetterDelegate;
    }

    @Override
    public ChartSeriesElementData.ElementCreator getSerFactory() {
        return addSerDelegate;
    }

    @Override
    public IntValueElement5[] getAxIds() {
        // Returns the axis ids in list order. An empty list gives an empty array.
        return axIds.toArray(new IntValueElement5[]{});
    }

    @Override
    public IntValueElement5.Factory getAxIdFactory() {
        // Callers use this factory to append axis ids after construction, because initChildren
        // supplies none.
        return axIdAdderDelegate;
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
