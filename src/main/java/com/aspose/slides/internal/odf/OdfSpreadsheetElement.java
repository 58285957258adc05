/*
 * Reads and writes an ODF spreadsheet body element, including its two protection attributes and up
 * to sixteen kinds of child. Reading first handles the attributes. It then walks the children with
 * a shared XmlReader, building one object per known child name through that child's own
 * constructor and skipping unknown elements. Table children gather in a list, while every other
 * kind keeps only the last one read. Writing emits the attributes, then every present child in a
 * fixed order with hard-coded "table" or "text" prefixes, so the output order can differ from the
 * input order. The tables list must be created by resetAttributes before reading or writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OdfSpreadsheetElement extends ElementBase {

    /**
     * One table serves both lookups: indices 0 to 14 are child element local names, and 15 and 16
     * are qualified attribute names. Inserting a name shifts every later index, so both switch
     * statements in readAttributes and the one in readElement would have to change with it. For
     * example, "table" sits at 9 and "table:protection-key" at 16.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("tracked-changes", "variable-decls", "sequence-decls", "user-field-decls", "dde-connection-decls", "alphabetical-index-auto-mark-file", "calculation-settings", "content-validations", "label-ranges", "table", "named-expressions", "database-ranges", "data-pilot-tables", "consolidation", "dde-links", "table:structure-protected", "table:protection-key");

    /**
     * Single-valued children each hold the last such element read, or null when it is absent.
     * writeElement skips any null child.
     */
    private TrackedChanges trackedChanges;

    private TrackedChanges.SetTrackedChangesDelegate setTrackedChangesDelegate;

    /**
     * This child and the next four (through alphabeticalIndexAutoMarkFile) are written under the
     * "text" prefix, and every other child uses "table".
     */
    private VariableDecls variableDecls;

    private SequenceDeclsData sequenceDecls;

    private UserFieldDecls userFieldDecls;

    private DdeConnectionDecls ddeConnectionDecls;

    private XlinkElement alphabeticalIndexAutoMarkFile;

    private CalculationSettings calculationSettings;

    private ContentValidationsElement contentValidations;

    private LabelRanges labelRanges;

    private NamedExpressionsElement namedExpressions;

    private DatabaseRanges databaseRanges;

    private DataPilotTables dataPilotTables;

    private ConsolidationElement consolidation;

    private OdfDdeLinks ddeLinks;

    /**
     * Comes from the "table:structure-protected" attribute. resetAttributes sets it to false, and
     * writeElement writes it only when it is true.
     */
    private boolean structureProtected;

    /**
     * The raw text of the "table:protection-key" attribute, stored without conversion and written
     * back as held.
     */
    private String protectionKey;

    public OdfSpreadsheetElement() {
        init();
    }

    public OdfSpreadsheetElement(XmlReader xmlReader) {
        // Hands the reader to the inherited parseFrom, which does the reading for this element.
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader _reader) {
        // Visits each attribute of the current element. An attribute that matches neither switch
        // falls through both and is ignored.
        while (_reader.moveToNextAttribute()) {
            // Namespace declarations carry the "xmlns" prefix and are not data attributes, so they
            // are passed over.
            if ("xmlns".equals(_reader.getPrefix())) {
                continue;
            }

            // The first lookup uses the name as written. For example, "table:structure-protected"
            // matches index 15 directly when the document uses the "table" prefix.
            switch (childNames.indexOf((_reader.getName()))) {
                case 15:
                    // XmlConvert.toBoolean follows XML Schema boolean rules, so a value of "true"
                    // or "1" gives true.
                    structureProtected = (XmlConvert.toBoolean(_reader.getValue()));
                    // continue moves to the next attribute and skips the fallback lookup below.
                    continue;
                case 16:
                    protectionKey = (_reader.getValue());
                    continue;
                default:
                    break;
            }

            // If the written name matched nothing, the lookup is retried with the name that
            // resolveQualifiedName gives for this attribute. This lets an attribute whose written
            // name differs still reach index 15 or 16.
            switch (childNames.indexOf((resolveQualifiedName(_reader)))) {
                case 15:
                    structureProtected = XmlConvert.toBoolean(_reader.getValue());
                    continue;
                case 16:
                    protectionKey = _reader.getValue();
                    continue;
                default:
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node, because
        // isEmptyElement and the child loop in readElement work from that node.
        _reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The flag returns to false and the tables list is replaced with a new empty one.
        // readElement appends to this list and writeElement iterates it, both without a null
        // check.
        structureProtected = false;
        tables = new List<TableElement2>();
    }

    @Override
    protected void readElement(XmlReader _reader) {
        // Kept so the loop can recognise the container's own end tag.
        String localName = _reader.getLocalName();

        // Attributes are read while the reader is still on the start tag, before any read moves
        // it.
        readAttributes(_reader);

        // A self-closing element has no children and no end tag, so returning here keeps read from
        // taking in the parent's nodes.
        if (_reader.isEmptyElement()) {
            return;
        }

        // Each outer pass reads one node. The inner loop then handles that node, and also any node
        // a skip leaves current.
        while (_reader.read()) {
            children:
            do {
                // The matching end tag ends parsing, with the reader left on it.
                if (_reader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.areEqual(_reader.getLocalName(), localName)) {
                    return;
                }

                // Non-element nodes such as text or whitespace break out to the outer read.
                if (_reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Each known name builds its child from the shared reader and then breaks to the
                // outer read. Every kind except table replaces any earlier value, so with two
                // tracked-changes children only the second is kept.
                switch (childNames.indexOf((_reader.getLocalName()))) {
                    case 0:
                        trackedChanges = (new TrackedChanges(_reader));
                        break children;
                    case 1:
                        variableDecls = (new VariableDecls(_reader));
                        break children;
                    case 2:
                        sequenceDecls = (new SequenceDeclsData(_reader));
                        break children;
                    case 3:
                        userFieldDecls = (new UserFieldDecls(_reader));
                        break children;
                    case 4:
                        ddeConnectionDecls = (new DdeConnectionDecls(_reader));
                        break children;
                    case 5:
                        alphabeticalIndexAutoMarkFile = (new XlinkElement(_reader));
                        break children;
                    case 6:
                        calculationSettings = (new CalculationSettings(_reader));
                        break children;
                    case 7:
                        contentValidations = (new ContentValidationsElement(_reader));
                        break children;
                    case 8:
                        labelRanges = (new LabelRanges(_reader));
                        break children;
                    case 9: {
                        // Table is the only repeated child. For example, a child whose local name
                        // is "table" gives index 9 and is appended, which keeps document order.
                        TableElement2 item = new TableElement2(_reader);
                        tables.addItem(item);
                        break children;
                    }
                    case 10:
                        namedExpressions = (new NamedExpressionsElement(_reader));
                        break children;
                    case 11:
                        databaseRanges = (new DatabaseRanges(_reader));
                        break children;
                    case 12:
                        dataPilotTables = (new DataPilotTables(_reader));
                        break children;
                    case 13:
                        consolidation = (new ConsolidationElement(_reader));
                        break children;
                    case 14:
                        ddeLinks = (new OdfDdeLinks(_reader));
                        break children;
                    default:
                        break;
                }

                // skip moves past the unknown element's subtree and leaves the reader on the next
                // node. The inner loop re-examines that node, because an extra read would pass
                // over it.
                _reader.skip();
            }
            while (!_reader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String tag) {
        // Attributes must be written after the start tag and before any child element, which is
        // why they come first here.
        xmlWriter.writeStartElement(prefix, tag, null);

        // False, the default, is left out of the output, so a source that held "false" writes no
        // such attribute.
        if (structureProtected) {
            xmlWriter.writeAttributeString("table:structure-protected", (structureProtected) ? "true" : "false");
        }

        // Written whatever protectionKey holds, unlike the flag above.
        xmlWriter.writeAttributeString("table:protection-key", protectionKey);

        // Children follow this fixed order, each written only when present, with prefixes fixed
        // per child rather than taken from the prefix parameter.
        if (trackedChanges != null) {
            trackedChanges.writeElement("table", xmlWriter, "tracked-changes");
        }

        if (variableDecls != null) {
            variableDecls.writeElement("text", xmlWriter, "variable-decls");
        }

        if (sequenceDecls != null) {
            sequenceDecls.writeElement("text", xmlWriter, "sequence-decls");
        }

        if (userFieldDecls != null) {
            userFieldDecls.writeElement("text", xmlWriter, "user-field-decls");
        }

        if (ddeConnectionDecls != null) {
            ddeConnectionDecls.writeElement("text", xmlWriter, "dde-connection-decls");
        }

        if (alphabeticalIndexAutoMarkFile != null) {
            alphabeticalIndexAutoMarkFile.writeElement("text", xmlWriter, "alphabetical-index-auto-mark-file");
        }

        if (calculationSettings != null) {
            calculationSettings.writeElement("table", xmlWriter, "calculation-settings");
        }

        if (contentValidations != null) {
            contentValidations.writeElement("table", xmlWriter, "content-validations");
        }

        if (labelRanges != null) {
            labelRanges.writeElement("table", xmlWriter, "label-ranges");
        }

        // All tables go between label-ranges and named-expressions, in list order, and an empty
        // list writes none.
        Iterator iterator = tables.iterator();
        try {
            while (iterator.hasNext()) {
                ((TableElement2) iterator.next()).writeElement("table", xmlWriter, "table");
            }
        } finally {
            // The iterator is disposed if it supports it, even when writing a table throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        if (namedExpressions != null) {
            namedExpressions.writeElement("table", xmlWriter, "named-expressions");
        }

        if (databaseRanges != null) {
            databaseRanges.writeElement("table", xmlWriter, "database-ranges");
        }

        if (dataPilotTables != null) {
            dataPilotTables.writeElement("table", xmlWriter, "data-pilot-tables");
        }

        if (consolidation != null) {
            consolidation.writeElement("table", xmlWriter, "consolidation");
        }

        if (ddeLinks != null) {
            ddeLinks.writeElement("table", xmlWriter, "dde-links");
        }

        // Closes the element opened at the start, after the last child.
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate here overrides only getDelegateId, which returns a fixed identifier
        // string. Most children get an add and a set delegate, and the fields they fill are
        // declared below this method.
        addTrackedChangesDelegate = new TrackedChanges.AddTrackedChangesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddTrackedChangesInternal()";
            }
        };

        setTrackedChangesDelegate = new TrackedChanges.SetTrackedChangesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetTrackedChangesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TrackedChangesElementData)";
            }
        };

        addVariableDeclsDelegate = new VariableDecls.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddVariableDeclsInternal()";
            }
        };

        setVariableDeclsDelegate = new VariableDecls.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetVariableDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_VariableDeclsElementData)";
            }
        };

        addSequenceDeclsDelegate = new SequenceDeclsData.AdderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddSequenceDeclsInternal()";
            }
        };

        setSequenceDeclsDelegate = new SequenceDeclsData.AppenderDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetSequenceDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclsElementData)";
            }
        };

        addUserFieldDeclsDelegate = new UserFieldDecls.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddUserFieldDeclsInternal()";
            }
        };

        setUserFieldDeclsDelegate = new UserFieldDecls.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetUserFieldDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclsElementData)";
            }
        };

        addDdeConnectionDeclsDelegate = new DdeConnectionDecls.AddDdeConnectionDeclsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddDdeConnectionDeclsInternal()";
            }
        };

        setDdeConnectionDeclsDelegate = new DdeConnectionDecls.AppendDdeConnectionDeclsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetDdeConnectionDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclsElementData)";
            }
        };

        // The alphabetical-index pair uses XlinkElement's factory and base types, matching the
        // XlinkElement that holds that child.
        addAlphabeticalIndexDelegate = new XlinkElement.XlinkContentFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddAlphabeticalIndexAutoMarkFileInternal()";
            }
        };

        setAlphabeticalIndexDelegate = new XlinkElement.XlinkContentBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetAlphabeticalIndexAutoMarkFileInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexAutoMarkFileElementData)";
            }
        };

        addCalculationSettingsDelegate = new CalculationSettings.CalcSettingsAddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddCalculationSettingsInternal()";
            }
        };

        setCalculationSettingsDelegate = new CalculationSettings.CalcSettingsSetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetCalculationSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData)";
            }
        };

        addContentValidationsDelegate = new ContentValidationsElement.AddContentValidationsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddContentValidationsInternal()";
            }
        };

        setContentValidationsDelegate = new ContentValidationsElement.SetContentValidationsDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetContentValidationsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationsElementData)";
            }
        };

        addLabelRangesDelegate = new LabelRanges.Adder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddLabelRangesInternal()";
            }
        };

        setLabelRangesDelegate = new LabelRanges.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetLabelRangesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangesElementData)";
            }
        };

        // Tables, the one list-valued child, pair their add delegate with appendTableDelegate
        // instead of a set delegate.
        addTableDelegate = new TableElement2.ElementAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddTableInternal()";
            }
        };

        appendTableDelegate = new TableElement2.ElementSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AppendTableInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_TableElementData)";
            }
        };

        addNamedExpressionsDelegate = new NamedExpressionsElement.ItemResultDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddNamedExpressionsInternal()";
            }
        };

        setNamedExpressionsDelegate = new NamedExpressionsElement.ItemProcessDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetNamedExpressionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_NamedExpressionsElementData)";
            }
        };

        addDatabaseRangesDelegate = new DatabaseRanges.DatabaseRangeAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddDatabaseRangesInternal()";
            }
        };

        setDatabaseRangesDelegate = new DatabaseRanges.DatabaseRangeAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetDatabaseRangesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DatabaseRangesElementData)";
            }
        };

        addDataPilotTablesDelegate = new DataPilotTables.AddTablesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddDataPilotTablesInternal()";
            }
        };

        setDataPilotTablesDelegate = new DataPilotTables.AppendTablesDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetDataPilotTablesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotTablesElementData)";
            }
        };

        addConsolidationDelegate = new ConsolidationElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddConsolidationInternal()";
            }
        };

        setConsolidationDelegate = new ConsolidationElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetConsolidationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ConsolidationElementData)";
            }
        };

        addDdeLinksDelegate = new OdfDdeLinks.DdeLinkAddTag() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.AddDdeLinksInternal()";
            }
        };

        setDdeLinksDelegate = new OdfDdeLinks.DdeLinkAppendTag() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_SpreadsheetElementData.SetDdeLinksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinksElementData)";
            }
        };
    }

    /**
     * Delegate fields are filled only by initDelegates and stay null until it runs.
     */
    private DatabaseRanges.DatabaseRangeAdder addDatabaseRangesDelegate;

    private DatabaseRanges.DatabaseRangeAppender setDatabaseRangesDelegate;

    private DataPilotTables.AddTablesDelegate addDataPilotTablesDelegate;

    private DataPilotTables.AppendTablesDelegate setDataPilotTablesDelegate;

    private ConsolidationElement.AddDelegate addConsolidationDelegate;

    private ConsolidationElement.SetDelegate setConsolidationDelegate;

    private OdfDdeLinks.DdeLinkAddTag addDdeLinksDelegate;

    private OdfDdeLinks.DdeLinkAppendTag setDdeLinksDelegate;

    private TableElement2.ElementAdderBase addTableDelegate;

    private TableElement2.ElementSetterBase appendTableDelegate;

    private NamedExpressionsElement.ItemResultDelegate addNamedExpressionsDelegate;

    private NamedExpressionsElement.ItemProcessDelegate setNamedExpressionsDelegate;

    private LabelRanges.Adder addLabelRangesDelegate;

    private LabelRanges.Appender setLabelRangesDelegate;

    private ContentValidationsElement.AddContentValidationsDelegate addContentValidationsDelegate;

    private ContentValidationsElement.SetContentValidationsDelegate setContentValidationsDelegate;

    private CalculationSettings.CalcSettingsAddDelegate addCalculationSettingsDelegate;

    private CalculationSettings.CalcSettingsSetDelegate setCalculationSettingsDelegate;

    private XlinkElement.XlinkContentFactory addAlphabeticalIndexDelegate;

    private XlinkElement.XlinkContentBase setAlphabeticalIndexDelegate;

    private DdeConnectionDecls.AddDdeConnectionDeclsDelegate addDdeConnectionDeclsDelegate;

    private DdeConnectionDecls.AppendDdeConnectionDeclsDelegate setDdeConnectionDeclsDelegate;

    private UserFieldDecls.AddDelegate addUserFieldDeclsDelegate;

    private UserFieldDecls.AppendDelegate setUserFieldDeclsDelegate;

    private SequenceDeclsData.AdderDelegate addSequenceDeclsDelegate;

    private SequenceDeclsData.AppenderDelegate setSequenceDeclsDelegate;

    private VariableDecls.Adder addVariableDeclsDelegate;

    private VariableDecls.Appender setVariableDeclsDelegate;

    /**
     * Unlike setTrackedChangesDelegate, which is declared near the trackedChanges field, this
     * partner sits with the other delegate fields.
     */
    private TrackedChanges.AddTrackedChangesDelegate addTrackedChangesDelegate;

    /**
     * Holds every table child in document order. It is created by resetAttributes and written
     * between label-ranges and named-expressions.
     */
    private List<TableElement2> tables;
}
