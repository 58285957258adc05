/*
 * Models numeric data made of an optional formatCode text, an optional ptCount, an ordered list of
 * pt values and an optional extension list. readElement dispatches children by local name;
 * formatCode text is joined across text nodes, and each pt is appended in document order.
 * writeElement emits formatCode (only when non-null), ptCount, every pt in list order, then
 * extLst, all with the "c" prefix. The factory delegates allow ptCount and extLst to be created
 * only once each, while pts can be added any number of times. The pts list is allocated only in
 * resetAttributes, which must run before any method touches it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class NumData extends OpenXmlElementBase {
    /**
     * The name indexes must match the case labels in readElement: 0 is formatCode, 1 is ptCount, 2
     * is pt, 3 is extLst.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("formatCode", "ptCount", "pt", "extLst");

    private IntValueElement4.ValueFactory ptCountFactory;
    private IntValueElement4.ValueReader ptCountSetter;
    /**
     * ptFactory creates points through getNumVal. ptAppender supplies only a delegate id.
     */
    private NumVal.NumValGetter ptFactory;
    private NumVal.NumValBase ptAppender;
    private EffectNode.EffectNodeFactory extLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * When null, writeElement leaves formatCode out of the output.
     */
    private String formatCode;
    private IntValueElement4 ptCount;
    private List<NumVal> pts;
    private ExtensionList2 extLst;

    public NumData() {
        init();
    }

    public NumData(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * The cast throws ClassCastException for an EffectNode that is not an ExtensionList2.
     */
    private void setExtLst(EffectNode extLst) {
        this.extLst = (ExtensionList2) extLst;
    }

    /**
     * Limits factory creation to one ptCount. readElement assigns the field directly and replaces
     * any earlier value instead.
     */
    private IntValueElement4 createPtCount() {
        if (ptCount != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ptCount> element can be added.");
        }

        return (this.ptCount = new IntValueElement4());
    }

    /**
     * Any number of points may be added. Each new empty NumVal goes at the end of pts and is
     * returned for the caller to fill.
     */
    private NumVal createPt() {
        NumVal pt = new NumVal();
        pts.addItem(pt);
        return pt;
    }

    /**
     * Reads nothing, so any attributes are left unread.
     */
    private void readAttributes(XmlReader reader) {
    }

    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return (this.extLst = new ExtensionList2());
    }

    public final IntValueElement4 getPtCount() {
        return ptCount;
    }

    /**
     * Returns the points as an array, in the order they were read or added.
     */
    public final NumVal[] getPts() {
        return pts.toArray(new NumVal[0]);
    }

    public final EffectNode getExtLst() {
        return extLst;
    }

    @Override
    protected void resetAttributes() {
        // This is the only assignment of pts; getPts, createPt, readElement and writeElement all
        // rely on it.
        pts = new List<NumVal>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String startName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading must stop here.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop reads one node at a time. The inner loop re-checks the current node after
        // skip() has already advanced.
        while (reader.read()) {
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName)) {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                String localName = reader.getLocalName();
                switch (childNames.indexOf(localName)) {
                    case 0: {
                        // For a non-empty formatCode, the loop below keeps concatenating text
                        // until the next end element, so text split over several nodes is joined
                        // into one string.
                        this.formatCode = reader.readString();
                        if (!reader.isEmptyElement()) {
                            // append the remaining text up to the end element
                            while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                                reader.read();
                                this.formatCode = StringHelper.concat(this.formatCode, reader.readString());
                            }
                        }
                        break;
                    }
                    case 1: {
                        // A repeated ptCount in the input replaces the earlier one here.
                        this.ptCount = new IntValueElement4(reader);
                        break;
                    }
                    case 2: {
                        // Each pt is appended, so the list keeps document order, and writeElement
                        // repeats it.
                        NumVal value = new NumVal(reader);
                        pts.addItem(value);

                        break;
                    }
                    case 3: {
                        this.extLst = new ExtensionList2(reader);
                        break;
                    }
                    default: {
                        // Unknown children are skipped whole. continue examines the node skip()
                        // moved to. At end of file, break hands control back so the outer read can
                        // end.
                        reader.skip();
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    public final void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    public abstract static class NumDataFactory extends Delegate {
        public abstract NumData create();
    }

    public abstract static class NumDataSetter extends Delegate {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {

        writer.writeStartElement(prefix, elementName, (String) null);

        String formatCode = this.getFormatCode();
        // formatCode is omitted when null, unlike the f text in MultiLvlStrRef, which is written
        // with no null check.
        if (formatCode != null) {
            writeTextElement("c", writer, "formatCode", formatCode, false);
        }

        IntValueElement4 ptCount = this.getPtCount();
        if (ptCount != null) {
            ptCount.writeElement("c", writer, "ptCount");
        }
        // Points are written in list order.
        Iterator iterator = pts.iterator();
        try {
            while (iterator.hasNext()) {
                ((NumVal) iterator.next()).writeElement("c", writer, "pt");
            }
        } finally {
            // The iterator is disposed in finally only if it implements IDisposable, so this also
            // runs when writing a point throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        ExtensionList2 extLst = this.extLst;
        if (extLst != null) {
            extLst.writeElement("c", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }

    @Override
    protected void initDelegates() {
        // Each delegate pairs a callback with an id string. The factories call the create methods
        // above and share their one-only checks.
        ptCountFactory = new IntValueElement4.ValueFactory() {
            @Override
            public IntValueElement4 create() {
                return createPtCount();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AddPtCountInternal()";
            }
        };

        ptCountSetter = new IntValueElement4.ValueReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.SetPtCountInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
            }
        };

        // Each call to getNumVal appends a new point to pts.
        ptFactory = new NumVal.NumValGetter() {
            @Override
            public NumVal getNumVal() {
                return createPt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AddPtInternal()";
            }
        };

        // Only getDelegateId is overridden, and no callback is supplied.
        ptAppender = new NumVal.NumValBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumValElementData)";
            }
        };

        extLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.AddExtLstInternal()";
            }
        };

        // apply passes the node to setExtLst, which casts it to ExtensionList2.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Calling create on this factory a second time throws, because ptCount is already set.
     */
    public final IntValueElement4.ValueFactory getPtCountFactory() {
        return ptCountFactory;
    }

    public final NumVal.NumValGetter getPtFactory() {
        return ptFactory;
    }

    public final String getFormatCode() {
        return formatCode;
    }

}
