/*
 * Models a data pilot level: a table:show-empty flag plus up to five optional children for
 * subtotals, members, display info, sort info and layout info. readElement reads the attribute,
 * then hands each recognised child element to the constructor of its class, which parses it from
 * the same reader; other children are skipped. writeElement writes the flag only when it is set,
 * then whichever children exist, in a fixed order. The eight delegates are built in initDelegates
 * and carry id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotLevel extends OpenXmlElementBase {

    public abstract static class DataPilotLevelSetterBase extends Delegate {
    }

    public abstract static class DataPilotLevelAdderBase extends Delegate {
    }

    public DataPilotLevel() {
        init();
    }

    public DataPilotLevel(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * These delegate fields are assigned in initDelegates alone; the child data itself is kept in
     * subtotals, members, displayInfo, sortInfo and layoutInfo.
     */
    private DataPilotSubtotals.AddSubtotalDelegate addSubtotalsDelegate;

    private DataPilotSubtotals.AppendSubtotalDelegate setSubtotalsDelegate;

    private DataPilotDisplay.DataPilotDisplayAdderBase addDisplayInfoDelegate;

    private DataPilotDisplay.DataPilotDisplaySetterBase setDisplayInfoDelegate;

    private SortInfo.AddDelegate addSortInfoDelegate;

    private SortInfo.AppendDelegate setSortInfoDelegate;

    private DataPilotLayoutInfo.DataPilotLayoutInfoAdderBase addLayoutInfoDelegate;

    private DataPilotLayoutInfo.DataPilotLayoutInfoSetterBase setLayoutInfoDelegate;

    /**
     * <p>
     * This attribute represents the value of the table:show-empty
     * attribute
     * </p>
     */
    private byte showEmpty;


    /**
     * Each child kind is held in a single field, so if the same child element appears twice, the
     * later one replaces the earlier.
     */
    private DataPilotSubtotals subtotals;

    private DataPilotMembers.AddMemberDelegate addMembersDelegate;

    private DataPilotMembers.AppendMemberDelegate setMembersDelegate;

    private DataPilotMembers members;

    private DataPilotDisplay displayInfo;

    private SortInfo sortInfo;

    private DataPilotLayoutInfo layoutInfo;

    @Override
    protected void resetAttributes() {

        // -1 marks show-empty as absent. writeElement then omits the attribute; it writes true for
        // 1 and false for any other value.
        showEmpty = -1;
    }

    /**
     * Indexes 0 to 4 are child element names, looked up by local name in readElement. Index 5 is
     * the one attribute, looked up by qualified name in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("data-pilot-subtotals",
            "data-pilot-members", "data-pilot-display-info", "data-pilot-sort-info", "data-pilot-layout-info",
            "table:show-empty");

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Only table:show-empty is recognised, by its written name or else by
            // resolveQualifiedName's result. The inherited parseBoolean yields the byte kept in
            // showEmpty, and every other attribute is ignored.
            switch (attributeNames.indexOf(reader.getName())) {
                case 5: {
                    showEmpty = parseBoolean(reader.getValue());
                    continue;
                }
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 5: {
                    showEmpty = parseBoolean(reader.getValue());
                    continue;
                }
            }
        }
        // Moving back to the element node lets readElement test isEmptyElement on the level
        // itself.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // rootName is compared with end-element local names so the loop stops at this level's own
        // closing tag.
        String rootName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing level has no children, so returning here avoids reading into the parent's
        // content.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), rootName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The index selects which child class parses the element. After a recognised
                // child, break returns to the outer read. An unrecognised child is skipped, and
                // the do-while checks the node skip lands on.
                int index = attributeNames.indexOf(reader.getLocalName());
                if (index == 0) {
                    subtotals = new DataPilotSubtotals(reader);

                    break;
                }
                if (index == 1) {
                    members = new DataPilotMembers(reader);

                    break;
                }
                if (index == 2) {
                    displayInfo = new DataPilotDisplay(reader);

                    break;
                }
                if (index == 3) {
                    sortInfo = new SortInfo(reader);

                    break;
                }
                if (index == 4) {
                    layoutInfo = new DataPilotLayoutInfo(reader);

                    break;
                }

                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // Example: showEmpty 1 writes table:show-empty="true", 0 writes false, and -1 writes
        // nothing.
        if (showEmpty != (byte) -1)
            writer.writeAttributeString("table:show-empty", showEmpty == (byte) 1 ? "true" : "false");

        // Children follow the attribute in a fixed order (subtotals, members, display info, sort
        // info, layout info), whatever their order in the input; a null field leaves that child
        // out.
        if (subtotals != null)
            subtotals.writeElement("table", writer, "data-pilot-subtotals");

        if (members != null)
            members.writeElement("table", writer, "data-pilot-members");

        if (displayInfo != null)
            displayInfo.writeElement("table", writer, "data-pilot-display-info");

        if (sortInfo != null)
            sortInfo.writeElement("table", writer, "data-pilot-sort-info");

        if (layoutInfo != null)
            layoutInfo.writeElement("table", writer, "data-pilot-layout-info");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Each delegate pair is an adder and a setter for one child kind, told apart by the id
        // string its getDelegateId returns.
        addSubtotalsDelegate = new DataPilotSubtotals.AddSubtotalDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotSubtotalsInternal()";
            }
        };

        setSubtotalsDelegate = new DataPilotSubtotals.AppendSubtotalDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotSubtotalsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSubtotalsElementData)";
            }
        };

        addMembersDelegate = new DataPilotMembers.AddMemberDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotMembersInternal()";
            }
        };

        setMembersDelegate = new DataPilotMembers.AppendMemberDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotMembersInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotMembersElementData)";
            }
        };

        addDisplayInfoDelegate = new DataPilotDisplay.DataPilotDisplayAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotDisplayInfoInternal()";
            }
        };

        setDisplayInfoDelegate = new DataPilotDisplay.DataPilotDisplaySetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotDisplayInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotDisplayInfoElementData)";
            }
        };

        addSortInfoDelegate = new SortInfo.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotSortInfoInternal()";
            }
        };

        setSortInfoDelegate = new SortInfo.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotSortInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotSortInfoElementData)";
            }
        };

        addLayoutInfoDelegate = new DataPilotLayoutInfo.DataPilotLayoutInfoAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.AddDataPilotLayoutInfoInternal()";
            }
        };

        setLayoutInfoDelegate = new DataPilotLayoutInfo.DataPilotLayoutInfoSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData.SetDataPilotLayoutInfoInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLayoutInfoElementData)";
            }
        };

    }

    @Override
    protected void initChildren() {

    }

}
