/*
 * Reads and writes one change-info record. The record's table-prefixed attributes hold a change
 * type, position, table number, multi-deletion span, id, acceptance state and rejecting change id.
 * Its optional children carry metadata, dependencies, deletions and cut-offs. readElement first
 * reads the attributes through parseAttributes, then builds one child object for each recognized
 * child element directly from the shared reader. writeElement emits the attributes, leaving out
 * those still at their default, and then the children in a fixed order. pendingState is both the
 * reset value of the acceptance state and the marker that suppresses that attribute on output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChangeInfo extends OpenXmlElementBase
{
    /**
     * Metadata child written as office:change-info. writeElement dereferences it without a null
     * check, so it must be set either by initChildren or by a parsed change-info child.
     */
    private DocumentMetadata changeInfo;
    /**
     * Optional children. Each stays null unless its element was read, and a null child is not
     * written. A repeated child element replaces the earlier object, so only the last one
     * survives.
     */
    private Dependencies dependencies;
    private Deletions deletions;
    private TableCutOffs cutOffs;
    /**
     * Enumerated change type held as the int produced by RowColumnTableType.parse and turned back
     * into text by RowColumnTableType.format.
     */
    private int type;
    private int position;
    private int table;
    /**
     * Zero doubles as absent for table and multiDeletionSpanned, because writeElement emits each
     * only when it is non-zero. For example, table="0" is read but not written back, while
     * table="3" round-trips as "3".
     */
    private int multiDeletionSpanned;
    private String tableId;
    private int acceptanceState;
    private String rejectingChangeId;
    /**
     * Indices 0 to 3 are child element local names looked up by readElement; indices 4 to 10 are
     * qualified attribute names looked up by parseAttributes. The case numbers in every switch of
     * this class depend on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("change-info", "dependencies",
            "deletions", "cut-offs", "table:type", "table:position", "table:table",
            "table:multi-deletion-spanned", "table:id", "table:acceptance-state", "table:rejecting-change-id");

    public ChangeInfo()
    {
        init();
    }

    public ChangeInfo(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Walks every attribute of the current element, storing the recognized ones and ignoring the
     * rest. A name is matched first as written and, failing that, through resolveQualifiedName;
     * both lookups use the same index range 4 to 10. A repeated attribute keeps its last value.
     * Integers go through XmlConvert.toInt32, and a failure there on malformed text is not caught
     * here.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // An attribute named exactly xmlns is a namespace declaration, not data, so it is
            // passed over.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            switch (attributeNames.indexOf(reader.getName()))
            {
                case 4:
                    type = RowColumnTableType.parse(reader.getValue());
                    break;
                case 5:
                    position = XmlConvert.toInt32(reader.getValue());
                    break;
                case 6:
                    table = XmlConvert.toInt32(reader.getValue());
                    break;
                case 7:
                    multiDeletionSpanned = XmlConvert.toInt32(reader.getValue());
                    break;
                case 8:
                    tableId = reader.getValue();
                    break;
                case 9:
                    acceptanceState = AcceptanceState.parseAcceptanceState(reader.getValue());
                    break;
                case 10:
                    rejectingChangeId = reader.getValue();
                    break;
                default:
                    // Fall back to the prefixed attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 4:
                            type = RowColumnTableType.parse(reader.getValue());
                            break;
                        case 5:
                            position = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 6:
                            table = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 7:
                            multiDeletionSpanned = XmlConvert.toInt32(reader.getValue());
                            break;
                        case 8:
                            tableId = reader.getValue();
                            break;
                        case 9:
                            acceptanceState = AcceptanceState.parseAcceptanceState(reader.getValue());
                            break;
                        case 10:
                            rejectingChangeId = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        // Puts the reader back from the last attribute onto the element node, where readElement
        // then asks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // The acceptance state is reset to pendingState rather than to zero, which keeps a freshly
        // reset object from writing a table:acceptance-state attribute.
        type = 0;
        table = 0;
        multiDeletionSpanned = 0;
        acceptanceState = pendingState;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The local name is saved because the reader moves through the children before reaching
        // this element's end tag, and the loop needs the name to recognize that tag.
        String nodeName = reader.getLocalName();

        parseAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
        {
            return;
        }

        // Each readNext moves to a new node, and the inner loop examines it. A recognized child is
        // built from the reader, and the break after the switch returns to readNext. An unknown
        // child is skipped and the loop repeats without reading, so the node the reader lands on
        // after skipCurrent is examined as well. If that node is the end of an element, control
        // drops back to readNext instead. If the input runs out before the matching end tag, the
        // outer loop just stops with whatever children were read.
        while (reader.readNext())
        {
            while (true)
            {
                // Stop at the end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                {
                    return;
                }

                // Only element starts are dispatched. Text, whitespace and other nodes fall through to the
                // next readNext.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Child elements are matched by local name only, so their prefix plays no part
                // here, unlike the attribute lookups.
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        changeInfo = new DocumentMetadata(reader);
                        break;
                    case 1:
                        dependencies = new Dependencies(reader);
                        break;
                    case 2:
                        deletions = new Deletions(reader);
                        break;
                    case 3:
                        cutOffs = new TableCutOffs(reader);
                        break;
                    default:
                        // Unknown child: skip it and examine the node that follows
                        reader.skipCurrent();
                        if (reader.isEndOfElement())
                        {
                            break;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter writer, String name)
    {
        // All attributes are written before any child element, because an XML writer accepts
        // attributes only while the start tag is still open.
        writer.writeStartElement(namespacePrefix, name, null);

        // type and position are always written, even when they hold zero.
        writer.writeAttributeString("table:type", RowColumnTableType.format(type));
        writer.writeAttributeString("table:position", XmlConvert.toString(position));

        if (table != 0)
        {
            writer.writeAttributeString("table:table", XmlConvert.toString(table));
        }

        if (multiDeletionSpanned != 0)
        {
            writer.writeAttributeString("table:multi-deletion-spanned",
                    XmlConvert.toString(multiDeletionSpanned));
        }

        // table:id is always written, whatever tableId holds.
        writer.writeAttributeString("table:id", tableId);

        // After resetAttributes, or after a parse without an acceptance-state attribute,
        // acceptanceState equals pendingState and no attribute is written. Any other parsed state
        // is formatted back out.
        if (acceptanceState != pendingState)
        {
            writer.writeAttributeString("table:acceptance-state",
                    AcceptanceState.formatAcceptanceState(acceptanceState));
        }

        if (rejectingChangeId != null)
        {
            writer.writeAttributeString("table:rejecting-change-id", rejectingChangeId);
        }

        // Metadata always comes first under the office prefix. The table-prefixed optional
        // children follow in the fixed order dependencies, deletions, cut-offs, regardless of the
        // input order.
        changeInfo.writeElement("office", writer, "change-info");

        if (dependencies != null)
        {
            dependencies.writeElement("table", writer, "dependencies");
        }

        if (deletions != null)
        {
            deletions.writeElement("table", writer, "deletions");
        }

        if (cutOffs != null)
        {
            cutOffs.writeElement("table", writer, "cut-offs");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        // Gives a default-constructed object the metadata child that writeElement requires.
        changeInfo = new DocumentMetadata();
    }

    @Override
    protected void initDelegates()
    {
        // Each of the six objects built here overrides only getDelegateId, returning a fixed
        // identifier string, and is stored in the matching field declared below.
        dependenciesAdder = new Dependencies.DependenciesAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.AddDependenciesInternal()";
            }
        };

        dependenciesSetter = new Dependencies.DependenciesSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.SetDependenciesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData)";
            }
        };

        deletionsAdder = new Deletions.DeletionsAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.AddDeletionsInternal()";
            }
        };

        deletionsSetter = new Deletions.DeletionsSetter()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.SetDeletionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionsElementData)";
            }
        };

        cutOffsAdder = new TableCutOffs.CutOffAdderBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.AddCutOffsInternal()";
            }
        };

        cutOffsSetter = new TableCutOffs.CutOffSetterBase()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DeletionElementData.SetCutOffsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CutOffsElementData)";
            }
        };
    }

    private Dependencies.DependenciesSetter dependenciesSetter;
    private Dependencies.DependenciesAdder dependenciesAdder;

    private Deletions.DeletionsSetter deletionsSetter;

    private Deletions.DeletionsAdder deletionsAdder;

    private TableCutOffs.CutOffSetterBase cutOffsSetter;

    private TableCutOffs.CutOffAdderBase cutOffsAdder;

    /**
     * Computed once, when the class loads, by parsing the text pending, so it equals the integer
     * AcceptanceState uses for that state.
     */
    public final static int pendingState = AcceptanceState.parseAcceptanceState("pending");
}
