/*
 * Holds a chart plot area: its position and size, style name, cell range, 3D view settings, and
 * its child light, axis and series elements, stock markers, range line, wall and floor.
 * readAttributes fills the fields from attributes, and readElement builds each known child from
 * the reader, storing it in a list or a single field. writeElement writes everything back in a
 * fixed order. resetAttributes sets the unset markers and creates the three lists that both
 * readElement and writeElement use, and keywordTable gives the ids that every switch depends on.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PlotAreaElement extends OpenXmlElementBase {

    /**
     * Code for "none", used as the unset marker for hasLabels: resetAttributes stores it, and
     * writeElement leaves out chart:data-source-has-labels while hasLabels still holds it.
     */
    public static final int noneCode = SplitModeEnum.parse("none");
    /**
     * Ids follow the order of the names: 0 to 7 are child element names used by readElement, and 8
     * to 25 are attribute names used by readAttributes, so "svg:x" is 8 and "dr3d:transform" is
     * 25. Inserting or moving a name shifts every later id, and all three switches must change
     * with it.
     */
    private static final AttributeNameTable keywordTable = new AttributeNameTable("light", "axis", "series", "stock-gain-marker", "stock-loss-marker", "stock-range-line", "wall", "floor", "svg:x", "svg:y", "svg:width", "svg:height", "chart:style-name", "table:cell-range-address", "chart:data-source-has-labels", "dr3d:vrp", "dr3d:vpn", "dr3d:vup", "dr3d:projection", "dr3d:distance", "dr3d:focal-length", "dr3d:shadow-slant", "dr3d:shade-mode", "dr3d:ambient-color", "dr3d:lighting-mode", "dr3d:transform");
    /**
     * Like every other adder, setter and handle field here, this is set in initDelegates to an
     * object whose getDelegateId returns a fixed string.
     */
    private LegendStyleElement.Setter stockRangeLineSetter;
    private SeriesElement.Setter seriesSetter;
    /**
     * Holds dr3d:shadow-slant as an unsigned 32-bit value inside a long; 0xffffffffL, stored by
     * resetAttributes, marks it as unset so that writeElement skips it.
     */
    private long shadowSlant;
    /**
     * Like the other String fields, this keeps the attribute text exactly as read and is written
     * back only when non-null.
     */
    private String cellRangeAddress;
    /**
     * SplitModeEnum code of chart:data-source-has-labels; noneCode means unset.
     */
    private int hasLabels;
    /**
     * ShadeMode3 code of dr3d:shade-mode; 0, the reset value, means unset and is not written.
     */
    private int shadeMode;
    private String viewReferencePoint;
    private String ambientColor;
    /**
     * Written by writeElement in every case, as "false" when no attribute set it.
     */
    private boolean lightingMode;
    private ChartSizeElement.AddDelegate wallAdder;
    private SeriesStyleElement.Adder stockGainMarkerAdder;
    private LegendStyleElement stockRangeLine;
    private String viewPosition;
    private SeriesStyleElement.Setter stockGainMarkerSetter;
    private String transform;
    private AxisStyleElement.Adder stockLossMarkerAdder;
    /**
     * The lights, axes and series lists keep document order. readElement appends to them and
     * writeElement iterates them, so resetAttributes must have created them before either runs.
     */
    private List<LightAttributes> lights;
    private String positionY;
    private String viewUp;
    private String positionX;
    private ChartSizeElement wall;
    private String width;
    private SvgWidthStyleElement.ReaderHandle floorSetter;
    /**
     * ProjectionType2 code of dr3d:projection; 0, the reset value, means unset and is not written.
     */
    private int projection;
    private SvgWidthStyleElement floor;
    private String height;
    private AxisStyleElement.Setter stockLossMarkerSetter;
    private LegendStyleElement.Adder stockRangeLineAdder;
    private LightAttributes.ColorValue lightAdder;
    private LightAttributes.DirectionValue lightSetter;
    private List<AxisElement> axes;
    private AxisElement.AxisAddDelegate axisAdder;
    private ChartSizeElement.SetDelegate wallSetter;
    private List<SeriesElement> seriesList;
    private AxisElement.AxisSetDelegate axisSetter;
    private String distance;
    private SeriesStyleElement stockGainMarker;
    private SeriesElement.Adder seriesAdder;
    private String styleName;
    private String focalLength;
    private SvgWidthStyleElement.WriterHandle floorAdder;
    private AxisStyleElement stockLossMarker;

    public PlotAreaElement() {
        init();
    }

    public PlotAreaElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Namespace declarations are passed over. A name outside ids 8 to 25 is ignored, and a
     * repeated attribute overwrites the earlier value.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                // The table holds prefixed names, so the name as written is tried first. The
                // qualified name is tried only when it gives no id from 8 to 25.
                switch (keywordTable.getId(reader.getName())) {
                    case 8:
                        positionX = reader.getValue();
                        break;

                    case 9:
                        positionY = reader.getValue();
                        break;

                    case 10:
                        width = reader.getValue();
                        break;

                    case 11:
                        height = reader.getValue();
                        break;

                    case 12:
                        styleName = reader.getValue();
                        break;

                    case 13:
                        cellRangeAddress = reader.getValue();
                        break;

                    case 14:
                        // SplitModeEnum.parse turns the text into a code, and writeElement turns
                        // it back with SplitModeEnum.format.
                        hasLabels = SplitModeEnum.parse(reader.getValue());
                        break;

                    case 15:
                        viewReferencePoint = reader.getValue();
                        break;

                    case 16:
                        viewPosition = reader.getValue();
                        break;

                    case 17:
                        viewUp = reader.getValue();
                        break;

                    case 18:
                        // Stored as a ProjectionType2 code and written back through
                        // ProjectionType2.format.
                        projection = ProjectionType2.parse(reader.getValue());
                        break;

                    case 19:
                        distance = reader.getValue();
                        break;

                    case 20:
                        focalLength = reader.getValue();
                        break;

                    case 21:
                        // parseInt gives a signed int, and the mask keeps its 32 bits as an
                        // unsigned number, so "10" stays 10 while "-2" becomes 4294967294.
                        shadowSlant = XmlConvert.parseInt(reader.getValue()) & 0xffffffffL;
                        break;

                    case 22:
                        // Stored as a ShadeMode3 code and written back through ShadeMode3.format.
                        shadeMode = ShadeMode3.parse(reader.getValue());
                        break;

                    case 23:
                        ambientColor = reader.getValue();
                        break;

                    case 24:
                        lightingMode = XmlConvert.parseBoolean(reader.getValue());
                        break;

                    case 25:
                        transform = reader.getValue();
                        break;

                    default:
                        // fall back to the prefixed attribute name
                        switch (keywordTable.getId(resolveQualifiedName(reader))) {
                            // Same mapping as the outer switch, applied to the prefixed name from
                            // resolveQualifiedName.
                            case 8:
                                positionX = reader.getValue();
                                break;

                            case 9:
                                positionY = reader.getValue();
                                break;

                            case 10:
                                width = reader.getValue();
                                break;

                            case 11:
                                height = reader.getValue();
                                break;

                            case 12:
                                styleName = reader.getValue();
                                break;

                            case 13:
                                cellRangeAddress = reader.getValue();
                                break;

                            case 14:
                                hasLabels = SplitModeEnum.parse(reader.getValue());
                                break;

                            case 15:
                                viewReferencePoint = reader.getValue();
                                break;

                            case 16:
                                viewPosition = reader.getValue();
                                break;

                            case 17:
                                viewUp = reader.getValue();
                                break;

                            case 18:
                                projection = ProjectionType2.parse(reader.getValue());
                                break;

                            case 19:
                                distance = reader.getValue();
                                break;

                            case 20:
                                focalLength = reader.getValue();
                                break;

                            case 21:
                                shadowSlant = XmlConvert.parseInt(reader.getValue()) & 0xffffffffL;
                                break;

                            case 22:
                                shadeMode = ShadeMode3.parse(reader.getValue());
                                break;

                            case 23:
                                ambientColor = reader.getValue();
                                break;

                            case 24:
                                lightingMode = XmlConvert.parseBoolean(reader.getValue());
                                break;

                            case 25:
                                transform = reader.getValue();
                                break;

                            // Names outside 8 to 25 in both forms leave every field unchanged.
                            default:
                                break;
                        }
                        break;
                }

            }
        }

        // Returns the reader from its last attribute to the element itself, so that readElement's
        // isEmptyElement and read work from the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These are the unset markers that writeElement tests: noneCode, 0 and 0xffffffffL each
        // mean the attribute is absent, so it is left out.
        hasLabels = PlotAreaElement.noneCode;
        this.projection = 0;
        shadowSlant = 0xffffffffL;
        shadeMode = 0;
        // Fresh lists on each reset, so any children read before are dropped.
        lights = new List<LightAttributes>();
        axes = new List<AxisElement>();
        seriesList = new List<SeriesElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved before reading on, so the loop can stop at this element's own end tag. An empty
        // element has no end tag, and parsing stops after its attributes.
        String localName = reader.getName();
        readAttributes(reader);
        if (!reader.isEmptyElement()) {
            readLoop:
            while (reader.read()) {
                while (true) {
                    if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), localName)) {
                        return;
                    }

                    // Text and other non-element nodes leave the inner loop so that the outer loop
                    // reads the next node.
                    if (reader.getNodeType() != XmlReader.ELEMENT) {
                        break;
                    }

                    ElementBase temp;
                    List tempList;
                    // Child names are matched as the reader gives them against ids 0 to 7.
                    switch (keywordTable.getId(reader.getName())) {
                        // Ids 0 to 2 can repeat: each child is built from the reader and appended
                        // to its list after the switch.
                        case 0:
                            tempList = lights;
                            temp = new LightAttributes(reader);
                            break;

                        case 1:
                            tempList = axes;
                            temp = new AxisElement(reader);
                            break;

                        case 2:
                            tempList = seriesList;
                            temp = new SeriesElement(reader);
                            break;

                        // Ids 3 to 7 are single children: each is built into its own field,
                        // replacing an earlier child of the same name, and the outer loop then
                        // reads the next node.
                        case 3:
                            stockGainMarker = new SeriesStyleElement(reader);
                            continue readLoop;

                        case 4:
                            stockLossMarker = new AxisStyleElement(reader);
                            continue readLoop;

                        case 5:
                            stockRangeLine = new LegendStyleElement(reader);
                            continue readLoop;

                        case 6:
                            wall = new ChartSizeElement(reader);
                            continue readLoop;

                        case 7:
                            floor = new SvgWidthStyleElement(reader);
                            continue readLoop;

                        default:
                            // skipping leaves the reader on the next node, which is checked without reading
                            reader.skip();
                            if (reader.isEof()) {
                                continue readLoop;
                            }
                            continue;
                    }

                    // The raw list takes whichever of the three child types was built, and the
                    // break returns to the outer loop's read.
                    tempList.addItem(temp);
                    break;
                }
            }

        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Attributes go out in keywordTable order, not the order they were read in. Each is left
        // out while null or at its unset value, except dr3d:lighting-mode.
        writer.writeStartElement(prefix, localName, null);
        if (positionX != null) {
            writer.writeAttributeString("svg:x", positionX);
        }

        if (positionY != null) {
            writer.writeAttributeString("svg:y", positionY);
        }

        if (width != null) {
            writer.writeAttributeString("svg:width", width);
        }

        if (height != null) {
            writer.writeAttributeString("svg:height", height);
        }

        if (styleName != null) {
            writer.writeAttributeString("chart:style-name", styleName);
        }

        if (cellRangeAddress != null) {
            writer.writeAttributeString("table:cell-range-address", cellRangeAddress);
        }

        if (hasLabels != PlotAreaElement.noneCode) {
            writer.writeAttributeString("chart:data-source-has-labels", SplitModeEnum.format(hasLabels));
        }

        if (viewReferencePoint != null) {
            writer.writeAttributeString("dr3d:vrp", viewReferencePoint);
        }

        if (viewPosition != null) {
            writer.writeAttributeString("dr3d:vpn", viewPosition);
        }

        if (viewUp != null) {
            writer.writeAttributeString("dr3d:vup", viewUp);
        }

        if (projection != 0) {
            writer.writeAttributeString("dr3d:projection", ProjectionType2.format(projection));
        }

        if (distance != null) {
            writer.writeAttributeString("dr3d:distance", distance);
        }

        if (focalLength != null) {
            writer.writeAttributeString("dr3d:focal-length", focalLength);
        }

        if ((shadowSlant & 0xffffffffL) != 0xffffffffL) {
            // shadowSlant holds only the low 32 bits, so the text is the unsigned number, such as
            // 4294967294 for a value read as "-2".
            writer.writeAttributeString("dr3d:shadow-slant", com.aspose.slides.ms.System.Xml.XmlConvert.toString(shadowSlant));
        }

        if (shadeMode != 0) {
            writer.writeAttributeString("dr3d:shade-mode", ShadeMode3.format(shadeMode));
        }

        if (ambientColor != null) {
            writer.writeAttributeString("dr3d:ambient-color", ambientColor);
        }

        writer.writeAttributeString("dr3d:lighting-mode", lightingMode ? "true" : "false");
        if (transform != null) {
            writer.writeAttributeString("dr3d:transform", transform);
        }

        // Children are written grouped by kind, lights with the dr3d prefix and then axes and
        // series with chart, whatever order they were read in.
        Iterator<LightAttributes> lightIterator = lights.iterator();
        try {
            while (lightIterator.hasNext()) {
                lightIterator.next().writeElement("dr3d", writer, "light");
            }
        } finally {
            // The iterator is disposed in finally when it implements IDisposable, even if writing
            // a child throws.
            if (TypeCheck.isInstance(lightIterator, IDisposable.class)) {
                ((IDisposable) lightIterator).dispose();
            }
        }

        Iterator<AxisElement> axisIterator = axes.iterator();
        try {
            while (axisIterator.hasNext()) {
                axisIterator.next().writeElement("chart", writer, "axis");
            }
        } finally {
            if (TypeCheck.isInstance(axisIterator, IDisposable.class)) {
                ((IDisposable) axisIterator).dispose();
            }
        }

        Iterator<SeriesElement> seriesIterator = seriesList.iterator();
        try {
            while (seriesIterator.hasNext()) {
                seriesIterator.next().writeElement("chart", writer, "series");
            }
        } finally {
            if (TypeCheck.isInstance(seriesIterator, IDisposable.class)) {
                ((IDisposable) seriesIterator).dispose();
            }
        }

        // The single children come after the lists, and each is written only when present.
        if (stockGainMarker != null) {
            stockGainMarker.writeElement("chart", writer, "stock-gain-marker");
        }

        if (stockLossMarker != null) {
            stockLossMarker.writeElement("chart", writer, "stock-loss-marker");
        }

        if (stockRangeLine != null) {
            stockRangeLine.writeElement("chart", writer, "stock-range-line");
        }

        if (wall != null) {
            wall.writeElement("chart", writer, "wall");
        }

        if (floor != null) {
            floor.writeElement("chart", writer, "floor");
        }

        // Closes the element opened at the start, after all attributes and children.
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate field gets an anonymous subclass whose only override is getDelegateId,
        // returning a fixed identifier string. Adders and setters come in pairs for lights, axes,
        // series, both stock markers, the range line, the wall and the floor.
        lightAdder = new LightAttributes.ColorValue() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddLightInternal()";
            }

        };
        // The setter's identifier carries a parameter type, while the adder's has none; the same
        // pattern holds for every pair below.
        lightSetter = new LightAttributes.DirectionValue() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AppendLightInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdr3d_CT_LightElementData)";
            }

        };
        axisAdder = new AxisElement.AxisAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddAxisInternal()";
            }

        };
        axisSetter = new AxisElement.AxisSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AppendAxisInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_AxisElementData)";
            }

        };
        seriesAdder = new SeriesElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddSeriesInternal()";
            }

        };
        seriesSetter = new SeriesElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AppendSeriesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_SeriesElementData)";
            }

        };
        // The stock gain marker pair uses the SeriesStyleElement delegate types, matching the type
        // that readElement builds for that child.
        stockGainMarkerAdder = new SeriesStyleElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddStockGainMarkerInternal()";
            }

        };
        stockGainMarkerSetter = new SeriesStyleElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.SetStockGainMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_StockGainMarkerElementData)";
            }

        };
        // The stock loss marker pair uses the AxisStyleElement types, matching its field's type.
        stockLossMarkerAdder = new AxisStyleElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddStockLossMarkerInternal()";
            }

        };
        stockLossMarkerSetter = new AxisStyleElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.SetStockLossMarkerInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_StockLossMarkerElementData)";
            }

        };
        // The range line pair uses the LegendStyleElement types, matching its field's type.
        stockRangeLineAdder = new LegendStyleElement.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddStockRangeLineInternal()";
            }

        };
        stockRangeLineSetter = new LegendStyleElement.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.SetStockRangeLineInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_StockRangeLineElementData)";
            }

        };
        // The wall pair uses the ChartSizeElement delegate types, matching the wall field's type.
        wallAdder = new ChartSizeElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddWallInternal()";
            }

        };
        wallSetter = new ChartSizeElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.SetWallInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_WallElementData)";
            }

        };
        // The floor pair uses the SvgWidthStyleElement handle types, matching the floor field's
        // type.
        floorAdder = new SvgWidthStyleElement.WriterHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.AddFloorInternal()";
            }

        };
        floorSetter = new SvgWidthStyleElement.ReaderHandle() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_PlotAreaElementData.SetFloorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfchart_CT_FloorElementData)";
            }

        };
    }
}
