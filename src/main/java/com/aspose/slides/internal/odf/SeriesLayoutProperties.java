/*
 * Holds an element made of up to eight optional child elements, each kept in its own field, with
 * aggregation and binning sharing a single slot. readElement assigns each recognized child to its
 * field as it meets it and skips unknown ones. writeElement emits the children that are present in
 * a fixed order with the cx prefix, whatever order they were read in. initDelegates builds creator
 * and setter objects with fixed identifier strings; some setters forward an instance to a private
 * setter, and the aggregation-or-binning factory creates an empty child only while the slot is
 * empty. The element has no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SeriesLayoutProperties extends ElementBase {
    public static abstract class SeriesLayoutPropertiesCreator extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class SeriesLayoutPropertiesSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(SeriesLayoutProperties value);
    }

    /**
     * Child tag names. Indexes 3 and 4 are the two alternatives kept in aggregationOrBinning, and
     * the switches in readElement, writeElement and createAggregationOrBinning depend on this
     * order.
     */
    private static final AttributeNameTable layoutElementNames = new AttributeNameTable("parentLabelLayout",
            "regionLabelLayout", "visibility", "aggregation", "binning", "geography", "statistics", "subtotals",
            "extLst");
    /**
     * A child field stays null while its element is absent, and writeElement then leaves that
     * element out.
     */
    private ParentLabelLayoutElement parentLabelLayout;
    private RegionLabelLayoutElement regionLabelLayout;
    private SeriesElementVisibilities visibility;
    /**
     * Either an aggregation child or a binning child, told apart by the ChildElement name. At most
     * one is kept.
     */
    private ChildElement aggregationOrBinning;
    private GeographyElement geography;
/**
 * CT_StatisticsElement
 */
    private QuartileSettings statistics;
    private LongListData subtotals;
    private ExtensionListElement3 extLst;

    /**
     * Nothing to reset, because the element has no attributes; the child fields are left as they
     * are.
     */
    @Override
    protected void resetAttributes() {
    }
    /**
     * Delegate objects built by initDelegates. Some are exposed by public getters, but the
     * creators, regionLabelLayoutSetter and extLstSetter are not.
     */
    private ParentLabelLayoutElement.ParentLabelLayoutCreator parentLabelLayoutCreator;
    private ParentLabelLayoutElement.ParentLabelLayoutSetter parentLabelLayoutSetter;
    private RegionLabelLayoutElement.RegionLabelLayoutCreator regionLabelLayoutCreator;
    private RegionLabelLayoutElement.RegionLabelLayoutSetter regionLabelLayoutSetter;
    private SeriesElementVisibilities.VisibilitiesCreator visibilityCreator;
    private SeriesElementVisibilities.VisibilitiesSetter visibilitySetter;
    private ChildElement.ElementFactory aggregationOrBinningCreator;
    private GeographyElement.GeographyFactory geographyCreator;
    private GeographyElement.GeographySetter geographySetter;
    private QuartileSettings.MethodBase statisticsCreator;
    private QuartileSettings.MethodSetter statisticsSetter;
    private LongListData.ValuesBase subtotalsCreator;
    private LongListData.ValuesSetter subtotalsSetter;
    private ExtensionListElement3.ExtensionListFactory extLstCreator;
    private ExtensionListElement3.ExtensionListSetter extLstSetter;

    /**
     * Creates an empty aggregation child (name index 3) or binning child (index 4) and stores it.
     * A second call throws, and any other name throws without changing the slot.
     */
    private ChildElement createAggregationOrBinning(String name) {
        {
            // This check runs before the name is looked up, so once the slot is filled even a
            // wrong name is reported as already initialized.
            if (aggregationOrBinning != null) {
                throw new com.aspose.slides.exceptions.Exception("AggregationOrBinning already is initialized.");
            }

            ChildElement element;
            switch (layoutElementNames.indexOf(name)) {
            case 3:
                element = new ChildElement("aggregation", new AggregationElement());
                break;
            case 4:
                element = new ChildElement("binning", new BinningElement());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
            }
            aggregationOrBinning = element;
            return aggregationOrBinning;
        }
    }

    public SeriesLayoutProperties() {
        init();
    }

    public SeriesLayoutProperties(XmlReader reader) {
        parseFrom(reader);
    }

    public final ParentLabelLayoutElement getParentLabelLayout() {
        return parentLabelLayout;
    }

    private void setParentLabelLayout(ParentLabelLayoutElement value) {
        parentLabelLayout = value;
    }

    public final SeriesElementVisibilities getVisibility() {
        return visibility;
    }

    private void setVisibility(SeriesElementVisibilities value) {
        visibility = value;
    }

    /**
     * Returns the aggregation or binning child, or null. Callers read its name to tell which of
     * the two it holds.
     */
    public final ChildElement getAggregationOrBinning() {
        return aggregationOrBinning;
    }

    public final GeographyElement getGeography() {
        return geography;
    }

    private void setGeography(GeographyElement value) {
        geography = value;
    }

    public final QuartileSettings getStatistics() {
        return statistics;
    }

    private void setStatistics(QuartileSettings value) {
        statistics = value;
    }

    public final LongListData getSubtotals() {
        return subtotals;
    }

    private void setSubtotals(LongListData value) {
        subtotals = value;
    }

    private void setExtLst(ExtensionListElement3 value) {
        extLst = value;
    }

    public final ParentLabelLayoutElement.ParentLabelLayoutSetter getParentLabelLayoutSetter() {
        return parentLabelLayoutSetter;
    }

    public final SeriesElementVisibilities.VisibilitiesSetter getVisibilitySetter() {
        return visibilitySetter;
    }

    public final ChildElement.ElementFactory getAggregationOrBinningCreator() {
        return aggregationOrBinningCreator;
    }

    public final GeographyElement.GeographySetter getGeographySetter() {
        return geographySetter;
    }

    public final QuartileSettings.MethodSetter getStatisticsSetter() {
        return statisticsSetter;
    }

    public final LongListData.ValuesSetter getSubtotalsSetter() {
        return subtotalsSetter;
    }

    /**
     * The element has no attributes to read, so the reader stays on the element node for the
     * isEmptyElement check that follows.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();

        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        readLoop:
        while (reader.read()) {
            // The outer loop reads a node and the inner loop examines the current one. The inner
            // loop runs again without reading when skip leaves the reader on a node that is not an
            // end tag.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each known child is parsed from the reader into its field. A repeated child
                // replaces the previous one, so the last occurrence wins.
                switch (layoutElementNames.indexOf(reader.getName())) {
                case 0:
                    parentLabelLayout = new ParentLabelLayoutElement(reader);
                    break;
                case 1:
                    regionLabelLayout = new RegionLabelLayoutElement(reader);
                    break;
                case 2:
                    visibility = new SeriesElementVisibilities(reader);
                    break;
                // Parsing does not go through createAggregationOrBinning, so a later aggregation
                // or binning child replaces an earlier one without the already-initialized error.
                case 3:
                    aggregationOrBinning = new ChildElement("aggregation", new AggregationElement(reader));
                    break;
                case 4:
                    aggregationOrBinning = new ChildElement("binning", new BinningElement(reader));
                    break;
                case 5:
                    geography = new GeographyElement(reader);
                    break;
                case 6:
                    statistics = new QuartileSettings(reader);
                    break;
                case 7:
                    subtotals = new LongListData(reader);
                    break;
                case 8:
                    extLst = new ExtensionListElement3(reader);
                    break;
                default:
                    // An unknown child is dropped along with its whole subtree.
                    reader.skip();
                    if (reader.isEndElement()) {
                        continue readLoop;
                    }
                    // the reader already stands on the next node, so examine it without reading
                    continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        // Children are written in the fixed table order with the cx prefix, not in the order they
        // were read. For example, a source with extLst before visibility comes out with visibility
        // first.
        writer.writeStartElement(prefix, nodeName, null);

        if (parentLabelLayout != null) {
            parentLabelLayout.writeElement("cx", writer, "parentLabelLayout");
        }

        if (regionLabelLayout != null) {
            regionLabelLayout.writeElement("cx", writer, "regionLabelLayout");
        }

        if (visibility != null) {
            visibility.writeElement("cx", writer, "visibility");
        }

        // The stored name picks the cast: "aggregation" is index 3 and "binning" is index 4. A
        // ChildElement with any other name is not written.
        if (aggregationOrBinning != null) {
            switch (layoutElementNames.indexOf(aggregationOrBinning.getName())) {
            case 3:
                ((AggregationElement) aggregationOrBinning.getElement()).writeElement("cx", writer, aggregationOrBinning.getName());
                break;
            case 4:
                ((BinningElement) aggregationOrBinning.getElement()).writeElement("cx", writer, aggregationOrBinning.getName());
                break;
            }
        }

        if (geography != null) {
            geography.writeElement("cx", writer, "geography");
        }

        if (statistics != null) {
            statistics.writeElement("cx", writer, "statistics");
        }

        if (subtotals != null) {
            subtotals.writeElement("cx", writer, "subtotals");
        }

        if (extLst != null) {
            extLst.writeElement("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Creator objects define only their identifier string. Each setter that overrides apply or
        // accept forwards to the private setter of its field.
        parentLabelLayoutCreator = new ParentLabelLayoutElement.ParentLabelLayoutCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddParentLabelLayoutInternal()";
            }
        };
        parentLabelLayoutSetter = new ParentLabelLayoutElement.ParentLabelLayoutSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetParentLabelLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ParentLabelLayoutElementData)";
            }

            @Override
            public void apply(ParentLabelLayoutElement set) {
                setParentLabelLayout(set);
            }
        };
        regionLabelLayoutCreator = new RegionLabelLayoutElement.RegionLabelLayoutCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddRegionLabelLayoutInternal()";
            }
        };
        regionLabelLayoutSetter = new RegionLabelLayoutElement.RegionLabelLayoutSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetRegionLabelLayoutInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_RegionLabelLayoutElementData)";
            }
        };
        visibilityCreator = new SeriesElementVisibilities.VisibilitiesCreator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddVisibilityInternal()";
            }
        };
        visibilitySetter = new SeriesElementVisibilities.VisibilitiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetVisibilityInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementVisibilitiesElementData)";
            }

            @Override
            public void apply(SeriesElementVisibilities set) {
                setVisibility(set);
            }
        };
        // The only creator here that builds anything. It passes the name to
        // createAggregationOrBinning, so it throws once the slot is filled.
        aggregationOrBinningCreator = new ChildElement.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddAggregationOrBinningInternal(System.String)";
            }

            @Override
            public ChildElement create(String name) {
                return createAggregationOrBinning(name);
            }
        };
        geographyCreator = new GeographyElement.GeographyFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddGeographyInternal()";
            }
        };
        geographySetter = new GeographyElement.GeographySetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetGeographyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeographyElementData)";
            }

            @Override
            public void apply(GeographyElement set) {
                setGeography(set);
            }
        };
        statisticsCreator = new QuartileSettings.MethodBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddStatisticsInternal()";
            }
        };
        statisticsSetter = new QuartileSettings.MethodSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetStatisticsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_StatisticsElementData)";
            }

            @Override
            public void apply(QuartileSettings set) {
                setStatistics(set);
            }
        };
        subtotalsCreator = new LongListData.ValuesBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddSubtotalsInternal()";
            }
        };
        subtotalsSetter = new LongListData.ValuesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetSubtotalsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SubtotalsElementData)";
            }

            @Override
            public void apply(LongListData set) {
                setSubtotals(set);
            }
        };
        extLstCreator = new ExtensionListElement3.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }

            // The extension-list setter type uses accept rather than apply, and it stores the list
            // through setExtLst.
            @Override
            public void accept(ExtensionListElement3 set) {
                setExtLst(set);
            }
        };
    }
}
