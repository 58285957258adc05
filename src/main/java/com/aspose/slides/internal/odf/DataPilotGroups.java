/*
 * Models a data pilot groups element: attributes naming a source field, an optional date or
 * numeric range, a step and a grouping unit, plus an ordered list of DataPilotGroup children.
 * readElement reads the attributes and builds one DataPilotGroup per matching child element,
 * appending each to groups. writeElement writes the attributes back and then each group in list
 * order. resetAttributes must have set groups to a list before readElement adds to it. The two
 * delegates are built in initDelegates and override just getDelegateId.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataPilotGroups extends OpenXmlElementBase {

    public abstract static class DataPilotGroupSetterBase extends Delegate {
    }

    public abstract static class DataPilotGroupAdderBase extends Delegate {
    }

    public DataPilotGroups() {
        init();
    }

    public DataPilotGroups(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Grouping unit as returned by TimeUnit.parseTimeUnit and written back through
     * TimeUnit.formatTimeUnit; resetAttributes sets it to 0.
     */
    private int groupedBy;

    /**
     * Child groups in document order; writeElement emits them in this same order.
     */
    private List<DataPilotGroup> groups;

    private DataPilotGroup.DataPilotGroupAdderBase addGroupDelegate;

    private String sourceFieldName;

    private DataPilotGroup.DataPilotGroupSetterBase appendGroupDelegate;

    /**
     * <p>
     * This attribute represents the value of the
     * table:date-start attribute
     * </p>
     */
    private String dateStart;

    /**
     * <p>
     * This attribute represents the value of the table:start
     * attribute
     * </p>
     */
    private String start;

    /**
     * <p>
     * This attribute represents the value of the
     * table:date-end attribute
     * </p>
     */
    private String dateEnd;

    /**
     * <p>
     * This attribute represents the value of the table:end
     * attribute
     * </p>
     */
    private String end;

    /**
     * <p>
     * This attribute represents the value of the table:step
     * attribute
     * </p>
     */
    private double step;

    @Override
    protected void resetAttributes() {

        // 0.0 / 0.0 evaluates to NaN, the value step keeps when no table:step attribute is read;
        // writeElement still writes it through XmlConvert.formatDouble.
        step = 0.0 / 0.0;

        groupedBy = 0;

        groups = new List<DataPilotGroup>();
    }

    /**
     * One table serves both lookups. Index 0 is the child element name, matched by local name in
     * readElement. Indexes 1 to 7 are the attributes, matched by qualified name in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("data-pilot-group",
            "table:source-field-name", "table:date-start", "table:start", "table:date-end", "table:end", "table:step",
            "table:grouped-by");

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            // Each attribute is tried by its name as written and then by resolveQualifiedName's
            // result. A match sets its field and continues with the next attribute; a name
            // matching no case in either switch is dropped.
            switch (attributeNames.indexOf(reader.getName())) {
                case 2: {
                    dateStart = reader.getValue();
                    continue;
                }
                case 3: {
                    start = reader.getValue();
                    continue;
                }
                case 4: {
                    dateEnd = reader.getValue();
                    continue;
                }
                case 5: {
                    end = reader.getValue();
                    continue;
                }
                case 6: {
                    step = parseDouble(reader.getValue());
                    continue;
                }
                case 7: {
                    groupedBy = TimeUnit.parseTimeUnit(reader.getValue());
                    continue;
                }
                case 1: {
                    sourceFieldName = reader.getValue();
                    continue;
                }
            }

            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 2: {
                    dateStart = reader.getValue();
                    continue;
                }
                case 3: {
                    start = reader.getValue();
                    continue;
                }
                case 4: {
                    dateEnd = reader.getValue();
                    continue;
                }
                case 5: {
                    end = reader.getValue();
                    continue;
                }
                case 6: {
                    step = parseDouble(reader.getValue());
                    continue;
                }
                case 7: {
                    groupedBy = TimeUnit.parseTimeUnit(reader.getValue());
                    continue;
                }
                case 1: {
                    sourceFieldName = reader.getValue();
                    continue;
                }
            }
        }
        // moveToElement puts the reader back on the element so readElement can test isEmptyElement
        // on it.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String rootName = reader.getLocalName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(reader.getLocalName(), rootName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A data-pilot-group child is parsed by the DataPilotGroup constructor from this
                // reader and added to groups, and break then lets the outer read move on. Any
                // other element is skipped, and the do-while re-tests the node skip lands on.
                if (attributeNames.indexOf(reader.getLocalName()) == 0) {
                    DataPilotGroup value = new DataPilotGroup(reader);
                    groups.addItem(value);

                    break;
                }

                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // table:source-field-name is written unconditionally, while each of the four range
        // attributes below is written only when its field is not null.
        writer.writeAttributeString("table:source-field-name", sourceFieldName);
        if (dateStart != null)
            writer.writeAttributeString("table:date-start", dateStart);
        if (start != null)
            writer.writeAttributeString("table:start", start);
        if (dateEnd != null)
            writer.writeAttributeString("table:date-end", dateEnd);
        if (end != null)
            writer.writeAttributeString("table:end", end);
        // step and grouped-by are always written, even when step is still the NaN left by
        // resetAttributes.
        writer.writeAttributeString("table:step", XmlConvert.formatDouble(step));
        writer.writeAttributeString("table:grouped-by", TimeUnit.formatTimeUnit(groupedBy));

        Iterator iterator = groups.iterator();
        try {
            while (iterator.hasNext())
                ((DataPilotGroup) iterator.next()).writeElement("table", writer, "data-pilot-group");
        } finally {
            // The finally block disposes the iterator if it implements IDisposable, including when
            // writing a group throws.
            if (Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // Both delegates override getDelegateId to return a fixed id string.
        addGroupDelegate = new DataPilotGroup.DataPilotGroupAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupsElementData.AddDataPilotGroupInternal()";
            }
        };

        appendGroupDelegate = new DataPilotGroup.DataPilotGroupSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupsElementData.AppendDataPilotGroupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupElementData)";
            }
        };

    }

    @Override
    protected void initChildren() {

    }

}
