/*
 * Reads and writes a data pilot field element made of six table attributes and up to three
 * optional children: a level, a field reference and a group set. The parsing constructor of each
 * child's own class reads that child from the same reader. readAttributes fills the string and int
 * fields, readElement hands recognised children to their constructors and skips the rest, and
 * writeElement writes the attributes and then the children in a fixed order. resetAttributes
 * supplies defaults that writeElement treats as absent for two of the attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataPilotField extends ElementBase {
    public abstract static class DataPilotFieldSetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class DataPilotFieldAdderBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * One table serves two lookups. The first three entries are unprefixed child element names and
     * the last six are prefixed attribute names, so cases 0-2 appear only in readElement and cases
     * 3-8 only in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("data-pilot-level", "data-pilot-field-reference", "data-pilot-groups", "table:source-field-name", "table:orientation", "table:selected-page", "table:is-data-layout-field", "table:function", "table:used-hierarchy");
    private DataPilotLevel.DataPilotLevelAdderBase addLevelHandler;
    private DataPilotLevel.DataPilotLevelSetterBase setLevelHandler;
    private DataPilotLevel level;
    private DataPilotFieldReference.DataPilotFieldReferenceAdderBase addFieldReferenceHandler;
    private DataPilotFieldReference.DataPilotFieldReferenceSetterBase setFieldReferenceHandler;
    private DataPilotFieldReference fieldReference;
    private DataPilotGroups.DataPilotGroupAdderBase addGroupsHandler;
    private DataPilotGroups.DataPilotGroupSetterBase setGroupsHandler;
    private DataPilotGroups groups;
    private String sourceFieldName;
    private int orientation;
    private String selectedPage;
    private String isDataLayoutField;
    private String function;
    private int usedHierarchy;


    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // A match on the written name ends this attribute with continue. An unmatched
            // attribute falls through to the second switch, which retries with the resolved
            // qualified name, and xmlns declarations never reach either switch.
            switch (attributeNames.indexOf(reader.getName())) {
                case 3: {
                    sourceFieldName = reader.getValue();
                    continue;
                }
                case 4: {
                    // PivotAxisType turns the orientation text into an int code, and writeElement
                    // turns it back with PivotAxisType.format.
                    orientation = PivotAxisType.parse(reader.getValue());
                    continue;
                }
                case 5: {
                    selectedPage = reader.getValue();
                    continue;
                }
                case 6: {
                    isDataLayoutField = reader.getValue();
                    continue;
                }
                case 7: {
                    function = reader.getValue();
                    continue;
                }
                case 8: {
                    // Kept as a signed int, because resetAttributes and writeElement use -1 to
                    // mean not set.
                    usedHierarchy = XmlConvert.parseInt32(reader.getValue());
                    continue;
                }
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 3: {
                    sourceFieldName = reader.getValue();
                    break;
                }
                case 4: {
                    orientation = PivotAxisType.parse(reader.getValue());
                    break;
                }
                case 5: {
                    selectedPage = reader.getValue();
                    break;
                }
                case 6: {
                    isDataLayoutField = reader.getValue();
                    break;
                }
                case 7: {
                    function = reader.getValue();
                    break;
                }
                case 8: {
                    usedHierarchy = XmlConvert.parseInt32(reader.getValue());
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // These defaults pair with writeElement. An isDataLayoutField of "false" and a
        // usedHierarchy of -1 suppress their attributes, while orientation 0 is still written
        // through PivotAxisType.format. For example, a field read without table:used-hierarchy
        // keeps -1 and is written without it, and one with used-hierarchy="2" is written back as
        // "2".
        orientation = 0;
        isDataLayoutField = "false";
        usedHierarchy = -1;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.read()) {
            // while(true) lets the default branch re-test the node that skip leaves the reader on.
            // Recognised children and non-element nodes break out to the outer read() instead.
            while (true) {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        // The child constructor reads from this reader's current position. Only
                        // one reference is held, so a repeated child of the same kind replaces the
                        // earlier one.
                        level = new DataPilotLevel(reader);
                        break;
                    }
                    case 1: {
                        fieldReference = new DataPilotFieldReference(reader);
                        break;
                    }
                    case 2: {
                        groups = new DataPilotGroups(reader);
                        break;
                    }
                    default: {
                        // Unknown children are skipped as whole subtrees, so their descendants are
                        // never taken for this element's children or its end tag. At end of input
                        // the code falls to break and the outer read() ends the loop.
                        reader.skip();
                        if (!reader.isEof()) {
                            continue;
                        }
                        break;
                    }
                }
                // Reached after a recognised child has been parsed, or at end of input, and hands
                // control back to the outer read().
                break;
            }
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        // table:source-field-name and table:orientation are written on every call; the other four
        // attributes only when set.
        writer.writeAttributeString("table:source-field-name", sourceFieldName);
        writer.writeAttributeString("table:orientation", PivotAxisType.format(orientation));
        if (selectedPage != null) {
            writer.writeAttributeString("table:selected-page", selectedPage);
        }
        // Any value other than the exact string "false", "true" included, is written back as it
        // was read.
        if (!"false".equals(isDataLayoutField)) {
            writer.writeAttributeString("table:is-data-layout-field", isDataLayoutField);
        }
        if (function != null) {
            writer.writeAttributeString("table:function", function);
        }
        if (usedHierarchy != -1) {
            writer.writeAttributeString("table:used-hierarchy", XmlConvert.formatInt32(usedHierarchy));
        }
        // Children are always written as level, then field reference, then groups, whatever their
        // order in the source, each under the "table" prefix with a fixed local name.
        if (level != null) {
            level.writeElement("table", writer, "data-pilot-level");
        }
        if (fieldReference != null) {
            fieldReference.writeElement("table", writer, "data-pilot-field-reference");
        }
        if (groups != null) {
            groups.writeElement("table", writer, "data-pilot-groups");
        }
        writer.writeEndElement();
    }

    public DataPilotField() {
        init();
    }

    public DataPilotField(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each handler is an anonymous subclass whose only behaviour is getDelegateId returning a
        // fixed identifier string. There is one adder and one setter for each of the three child
        // kinds.
        addLevelHandler = new DataPilotLevel.DataPilotLevelAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.AddDataPilotLevelInternal()";
            }
        };

        setLevelHandler = new DataPilotLevel.DataPilotLevelSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.SetDataPilotLevelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotLevelElementData)";
            }
        };

        addFieldReferenceHandler = new DataPilotFieldReference.DataPilotFieldReferenceAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.AddDataPilotFieldReferenceInternal()";
            }
        };

        setFieldReferenceHandler = new DataPilotFieldReference.DataPilotFieldReferenceSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.SetDataPilotFieldReferenceInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldReferenceElementData)";
            }
        };

        addGroupsHandler = new DataPilotGroups.DataPilotGroupAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.AddDataPilotGroupsInternal()";
            }
        };

        setGroupsHandler = new DataPilotGroups.DataPilotGroupSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotFieldElementData.SetDataPilotGroupsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupsElementData)";
            }
        };
    }
}
