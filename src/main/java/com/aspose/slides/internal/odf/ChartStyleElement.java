/*
 * Holds one chart-style element as a set of named style entries plus an optional marker layout and
 * extension list, reading them from an XmlReader and writing them back with an XmlWriter.
 * readElement walks the children, looks up each local name in childNames and stores a StyleEntry,
 * MarkerLayoutElement or ExtensionList in the field that position selects, while readAttributes
 * picks up the numeric id. writeElement emits the fields in one fixed order, skipping the three
 * optional ones when null and the id while it still holds the unset value from resetAttributes.
 * initChildren fills the 29 unconditionally written entries, and initDelegates builds factory and
 * setter objects, two of which route to createExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartStyleElement extends ElementBase {

    private StyleEntry axisTitle;
    private StyleEntry categoryAxis;
    private StyleEntry chartArea;
    private StyleEntry dataLabel;
    /**
     * Optional child: initChildren does not create it, so it stays null unless parsed, and
     * writeElement skips it when null.
     */
    private StyleEntry dataLabelCallout;
    private StyleEntry dataPoint;
    private StyleEntry dataPoint3D;
    private StyleEntry dataPointLine;
    private StyleEntry dataPointMarker;
    /**
     * Optional like dataLabelCallout, and a MarkerLayoutElement rather than a StyleEntry; written
     * only when non-null.
     */
    private MarkerLayoutElement dataPointMarkerLayout;
    private StyleEntry dataPointWireframe;
    private StyleEntry dataTable;
    private StyleEntry downBar;
    private StyleEntry dropLine;
    private StyleEntry errorBar;
    private StyleEntry floor;
    private StyleEntry gridlineMajor;
    private StyleEntry gridlineMinor;
    private StyleEntry hiLoLine;
    private StyleEntry leaderLine;
    private StyleEntry legend;
    private StyleEntry plotArea;
    private StyleEntry plotArea3D;
    private StyleEntry seriesAxis;
    private StyleEntry seriesLine;
    private StyleEntry title;
    private StyleEntry trendline;
    private StyleEntry trendlineLabel;
    private StyleEntry upBar;
    private StyleEntry valueAxis;
    private StyleEntry wall;
    /**
     * Optional extension list, set by readElement, createExtLst or setExtLst, and written last
     * only when non-null.
     */
    private ExtensionList extLst;
    /**
     * Unsigned 32-bit id kept in a long; the value 4294967295 (all 32 bits set) stands for "no
     * id", so the attribute is omitted on write.
     */
    private long elementId;
    /**
     * Positions in this table are the case numbers used by readElement, with position 32 ("id")
     * reserved for the attribute lookup in readAttributes, so reordering the names changes which
     * field each child lands in.
     */
    final private static AttributeNameTable childNames;

    /**
     * Builds an element without input through init(); the reader constructor instead fills it
     * through parseFrom.
     */
    public ChartStyleElement() {
        init();
    }

    public ChartStyleElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates the extension list only once per element: a second call throws, so callers going
     * through extLstGetter can never replace an existing list. readElement's extLst case assigns
     * the field directly and does not pass through this check.
     */
    private EffectNode createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList();
        return extLst;
    }

    /**
     * The cast throws ClassCastException for an EffectNode that is not an ExtensionList; a null
     * value clears the list, so writeElement then omits it.
     */
    private void setExtLst(EffectNode value) {
        extLst = (ExtensionList)value;
    }

    /**
     * Scans every attribute of the current element and keeps only the id; any other attribute is
     * ignored, and a later matching attribute overwrites an earlier one.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped so they are never compared against the id name.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Index 32 is "id", matched by the name as read or by its resolved qualified name; a
            // value such as "42" parses to 42, and the mask keeps only the low 32 bits of the
            // result.
            if (((childNames.indexOf(reader.getName()) == 32)
                    || (childNames.indexOf(resolveQualifiedName(reader)) == 32))) {
                elementId = (XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295L);
            }
        }
        // Returns the reader from the attributes to the element node, so the isEmptyElement test
        // in readElement examines the element itself.
        reader.moveToElement();
    }

    public final StyleEntry getWall() {
        return wall;
    }

    public final StyleEntry getDownBar() {
        return downBar;
    }

    public final StyleEntry getDataLabel() {
        return dataLabel;
    }

    public final StyleEntry getDataLabelCallout() {
        return dataLabelCallout;
    }

    public final StyleEntry getDropLine() {
        return dropLine;
    }

    public final StyleEntry getDataPoint() {
        return dataPoint;
    }

    public final StyleEntry getErrorBar() {
        return errorBar;
    }

    public final StyleEntry getFloor() {
        return floor;
    }

    /**
     * Gives elementId the value writeElement treats as absent, so an element read without an id
     * attribute is written without one; a parsed id equal to 4294967295 is likewise not written
     * back.
     */
    @Override
    protected void resetAttributes() {
        // 4294967295 marks an unset id
        elementId = 4294967295L;
    }

    /**
     * Reads the element's attributes, then its children until the matching end tag; each
     * recognized child is parsed by its own constructor from the same reader, and a repeated child
     * replaces the earlier one.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // The name is captured before the attributes are read so the loop below can recognize this
        // element's own end tag.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // An empty element has no children, so every field keeps the value it had before this
        // call.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreNodes()) {
            while (true) {
                // Reading ends at the end tag matching this element's local name.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                // Text, whitespace and other non-element nodes leave the inner loop; the outer
                // loop then decides through hasMoreNodes whether reading continues.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The local name picks the case; for example "floor" sits at position 15 in
                // childNames and lands in case 15.
                int childIndex = childNames.indexOf(reader.getLocalName());
                switch (childIndex) {
                    case 0: {
                        axisTitle = new StyleEntry(reader);
                        break;
                    }
                    case 1: {
                        categoryAxis = new StyleEntry(reader);
                        break;
                    }
                    case 2: {
                        chartArea = new StyleEntry(reader);
                        break;
                    }
                    case 3: {
                        dataLabel = new StyleEntry(reader);
                        break;
                    }
                    case 4: {
                        dataLabelCallout = new StyleEntry(reader);
                        break;
                    }
                    case 5: {
                        dataPoint = new StyleEntry(reader);
                        break;
                    }
                    case 6: {
                        dataPoint3D = new StyleEntry(reader);
                        break;
                    }
                    case 7: {
                        dataPointLine = new StyleEntry(reader);
                        break;
                    }
                    case 8: {
                        dataPointMarker = new StyleEntry(reader);
                        break;
                    }
                    case 9: {
                        // The one child parsed as a MarkerLayoutElement instead of a StyleEntry.
                        dataPointMarkerLayout = new MarkerLayoutElement(reader);
                        break;
                    }
                    case 10: {
                        dataPointWireframe = new StyleEntry(reader);
                        break;
                    }
                    case 11: {
                        dataTable = new StyleEntry(reader);
                        break;
                    }
                    case 12: {
                        downBar = new StyleEntry(reader);
                        break;
                    }
                    case 13: {
                        dropLine = new StyleEntry(reader);
                        break;
                    }
                    case 14: {
                        errorBar = new StyleEntry(reader);
                        break;
                    }
                    case 15: {
                        floor = new StyleEntry(reader);
                        break;
                    }
                    case 16: {
                        gridlineMajor = new StyleEntry(reader);
                        break;
                    }
                    case 17: {
                        gridlineMinor = new StyleEntry(reader);
                        break;
                    }
                    case 18: {
                        hiLoLine = new StyleEntry(reader);
                        break;
                    }
                    case 19: {
                        leaderLine = new StyleEntry(reader);
                        break;
                    }
                    case 20: {
                        legend = new StyleEntry(reader);
                        break;
                    }
                    case 21: {
                        plotArea = new StyleEntry(reader);
                        break;
                    }
                    case 22: {
                        plotArea3D = new StyleEntry(reader);
                        break;
                    }
                    case 23: {
                        seriesAxis = new StyleEntry(reader);
                        break;
                    }
                    case 24: {
                        seriesLine = new StyleEntry(reader);
                        break;
                    }
                    case 25: {
                        title = new StyleEntry(reader);
                        break;
                    }
                    case 26: {
                        trendline = new StyleEntry(reader);
                        break;
                    }
                    case 27: {
                        trendlineLabel = new StyleEntry(reader);
                        break;
                    }
                    case 28: {
                        upBar = new StyleEntry(reader);
                        break;
                    }
                    case 29: {
                        valueAxis = new StyleEntry(reader);
                        break;
                    }
                    case 30: {
                        wall = new StyleEntry(reader);
                        break;
                    }
                    case 31: {
                        // Assigns directly, so a second extLst child replaces the first without
                        // the exception createExtLst would raise.
                        extLst = new ExtensionList(reader);
                        break;
                    }
                    // Any name without a case, including "id" at position 32, is skipped: the
                    // reader advances one node, and at an end of element the switch exits and the
                    // break below leaves the inner loop; otherwise continue re-runs the same
                    // checks on the new node.
                    default: {
                        reader.readNext();
                        if (reader.isEndOfElement()) {
                            break;
                        }
                        continue;
                    }
                }
                // Reached after a known child or after skipping to an end of element; returns
                // control to the outer loop.
                break;
            }
        }
    }

    /**
     * Writes the element under the fixed prefix "cs" in the chart-style namespace, using localName
     * as the element name, then each child under its own fixed name.
     */
    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer,
            String localName) {
        writer.writeStartElement("cs", localName, "http://schemas.microsoft.com/office/drawing/2012/chartStyle");
        // The "a" and "r" prefixes are declared here only when the writer has no prefix bound to
        // those namespaces, which avoids repeating a declaration an enclosing element already
        // made.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null) {
            writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // The id is written only when its low 32 bits differ from the unset value; an id of 42
        // becomes id="42".
        if ((elementId & 4294967295L) != 4294967295L) {
            writer.writeAttribute("id", XmlConvert.formatUnsignedInt(elementId));
        }
        // Children go out in childNames order; the 29 entries written without a null check must be
        // non-null here, which initChildren ensures for an element built without input.
        axisTitle.writeElement("cs", writer, "axisTitle");
        categoryAxis.writeElement("cs", writer, "categoryAxis");
        chartArea.writeElement("cs", writer, "chartArea");
        dataLabel.writeElement("cs", writer, "dataLabel");
        // Optional child, written only when set.
        if (dataLabelCallout != null) {
            dataLabelCallout.writeElement("cs", writer, "dataLabelCallout");
        }
        dataPoint.writeElement("cs", writer, "dataPoint");
        dataPoint3D.writeElement("cs", writer, "dataPoint3D");
        dataPointLine.writeElement("cs", writer, "dataPointLine");
        dataPointMarker.writeElement("cs", writer, "dataPointMarker");
        // Optional marker layout, written only when set.
        if (dataPointMarkerLayout != null) {
            dataPointMarkerLayout.writeElement("cs", writer, "dataPointMarkerLayout");
        }
        dataPointWireframe.writeElement("cs", writer, "dataPointWireframe");
        dataTable.writeElement("cs", writer, "dataTable");
        downBar.writeElement("cs", writer, "downBar");
        dropLine.writeElement("cs", writer, "dropLine");
        errorBar.writeElement("cs", writer, "errorBar");
        floor.writeElement("cs", writer, "floor");
        gridlineMajor.writeElement("cs", writer, "gridlineMajor");
        gridlineMinor.writeElement("cs", writer, "gridlineMinor");
        hiLoLine.writeElement("cs", writer, "hiLoLine");
        leaderLine.writeElement("cs", writer, "leaderLine");
        legend.writeElement("cs", writer, "legend");
        plotArea.writeElement("cs", writer, "plotArea");
        plotArea3D.writeElement("cs", writer, "plotArea3D");
        seriesAxis.writeElement("cs", writer, "seriesAxis");
        seriesLine.writeElement("cs", writer, "seriesLine");
        title.writeElement("cs", writer, "title");
        trendline.writeElement("cs", writer, "trendline");
        trendlineLabel.writeElement("cs", writer, "trendlineLabel");
        upBar.writeElement("cs", writer, "upBar");
        valueAxis.writeElement("cs", writer, "valueAxis");
        wall.writeElement("cs", writer, "wall");
        // The extension list closes the child sequence, just before the end tag.
        if (extLst != null) {
            extLst.writeElement("cs", writer, "extLst");
        }
        writer.writeEndElement();
    }

    public final StyleEntry getPlotArea3D() {
        return plotArea3D;
    }

    public final StyleEntry getDataPoint3D() {
        return dataPoint3D;
    }

    public final StyleEntry getGridlineMajor() {
        return gridlineMajor;
    }

    public final StyleEntry getGridlineMinor() {
        return gridlineMinor;
    }

    /**
     * Creates an empty StyleEntry for each child that writeElement writes unconditionally, and
     * leaves the three optional children null.
     */
    @Override
    protected void initChildren() {
        axisTitle = new StyleEntry();
        categoryAxis = new StyleEntry();
        chartArea = new StyleEntry();
        dataLabel = new StyleEntry();
        dataPoint = new StyleEntry();
        dataPoint3D = new StyleEntry();
        dataPointLine = new StyleEntry();
        dataPointMarker = new StyleEntry();
        dataPointWireframe = new StyleEntry();
        dataTable = new StyleEntry();
        downBar = new StyleEntry();
        dropLine = new StyleEntry();
        errorBar = new StyleEntry();
        floor = new StyleEntry();
        gridlineMajor = new StyleEntry();
        gridlineMinor = new StyleEntry();
        hiLoLine = new StyleEntry();
        leaderLine = new StyleEntry();
        legend = new StyleEntry();
        plotArea = new StyleEntry();
        plotArea3D = new StyleEntry();
        seriesAxis = new StyleEntry();
        seriesLine = new StyleEntry();
        title = new StyleEntry();
        trendline = new StyleEntry();
        trendlineLabel = new StyleEntry();
        upBar = new StyleEntry();
        valueAxis = new StyleEntry();
        wall = new StyleEntry();
    }

    public final StyleEntry getDataPointLine() {
        return dataPointLine;
    }

    /**
     * Delegate objects built by initDelegates; each reports a fixed identifier through
     * getDelegateId.
     */
    private StyleEntry.Getter dataLabelCalloutFactory;
    private StyleEntry.Setter dataLabelCalloutSetter;
    private MarkerLayoutElement.Getter dataPointMarkerLayoutFactory;
    private MarkerLayoutElement.Setter dataPointMarkerLayoutSetter;
    private EffectNode.EffectNodeFactory extLstGetter;
    private EffectNode.EffectNodeSetter extLstSetter;

    /**
     * The two callout and two marker-layout objects only supply identifier strings, while the
     * extLst pair also forwards create and apply calls to this element.
     */
    @Override
    protected void initDelegates() {
        dataLabelCalloutFactory = new StyleEntry.Getter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_ChartStyleElementData.AddDataLabelCalloutInternal()";
            }
        };
        dataLabelCalloutSetter = new StyleEntry.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_ChartStyleElementData.SetDataLabelCalloutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_StyleEntryElementData)";
            }
        };
        dataPointMarkerLayoutFactory = new MarkerLayoutElement.Getter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_ChartStyleElementData.AddDataPointMarkerLayoutInternal()";
            }
        };
        dataPointMarkerLayoutSetter = new MarkerLayoutElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_ChartStyleElementData.SetDataPointMarkerLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_MarkerLayoutElementData)";
            }
        };
        // create goes through createExtLst, so a second create on the same element throws instead
        // of replacing the list.
        extLstGetter = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_ChartStyleElementData.AddExtLstInternal()";
            }
        };
        // apply forwards to setExtLst, which replaces the list without the one-list check.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cs_CT_ChartStyleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final StyleEntry getSeriesAxis() {
        return seriesAxis;
    }

    public final StyleEntry getAxisTitle() {
        return axisTitle;
    }

    public final StyleEntry getDataPointMarker() {
        return dataPointMarker;
    }

    public final StyleEntry getSeriesLine() {
        return seriesLine;
    }

    public final StyleEntry getCategoryAxis() {
        return categoryAxis;
    }

    public final StyleEntry getTitle() {
        return title;
    }

    public final StyleEntry getTrendline() {
        return trendline;
    }

    public final StyleEntry getHiLoLine() {
        return hiLoLine;
    }

    public final StyleEntry getTrendlineLabel() {
        return trendlineLabel;
    }

    public final StyleEntry getLeaderLine() {
        return leaderLine;
    }

    public final StyleEntry getUpBar() {
        return upBar;
    }

    public final StyleEntry getDataPointWireframe() {
        return dataPointWireframe;
    }

    public final StyleEntry getLegend() {
        return legend;
    }

    public final StyleEntry getValueAxis() {
        return valueAxis;
    }

    public final StyleEntry getChartArea() {
        return chartArea;
    }

    public final StyleEntry getDataTable() {
        return dataTable;
    }

    public final StyleEntry getPlotArea() {
        return plotArea;
    }

    static {
        // Thirty-two child names followed by the attribute name "id" at position 32.
        childNames = new AttributeNameTable("axisTitle", "categoryAxis", "chartArea", "dataLabel", "dataLabelCallout",
                "dataPoint", "dataPoint3D", "dataPointLine", "dataPointMarker", "dataPointMarkerLayout",
                "dataPointWireframe", "dataTable", "downBar", "dropLine", "errorBar", "floor", "gridlineMajor",
                "gridlineMinor", "hiLoLine", "leaderLine", "legend", "plotArea", "plotArea3D", "seriesAxis",
                "seriesLine", "title", "trendline", "trendlineLabel", "upBar", "valueAxis", "wall", "extLst", "id");
    }

}
