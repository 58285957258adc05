/*
 * Reads and writes an element whose children are optional declaration and table-setup blocks plus
 * one chart, using an XmlReader to read and an XmlWriter to write. readElement walks the direct
 * children, looks each local name up in childNames and hands the reader to the constructor of the
 * matching child type. It keeps one instance per kind, so a repeated child replaces the earlier
 * one. writeElement emits whichever children are set, in a fixed order with fixed prefixes, so the
 * output order does not depend on the input order. The chart child is the only one written without
 * a null check; initChildren gives it a default instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Every child is held in its own field rather than in a list, so each kind of child appears at
 * most once in this object.
 */
public class ChartDeclarations extends ElementBase
{
	/**
	 * The position of each name is the case number used in readElement: "variable-decls" is 0,
	 * "chart" is 8 and "dde-links" is 13. Inserting or reordering names shifts every later case,
	 * so the switch must be edited to match.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("variable-decls", "sequence-decls", 
    																		"user-field-decls", "dde-connection-decls", 
    																		"alphabetical-index-auto-mark-file", "calculation-settings", 
    																		"content-validations", "label-ranges", "chart", 
    																		"named-expressions", "database-ranges", "data-pilot-tables", 
    																		"consolidation", "dde-links");
	
	private VariableDecls variableDecls;
	private SequenceDeclsData sequenceDecls;
	private UserFieldDecls userFieldDecls;
	private DdeConnectionDecls ddeConnectionDecls;
	private XlinkElement alphabeticalIndex; 
	private CalculationSettings calculationSettings;
	private ContentValidationsElement contentValidations;
	private LabelRanges labelRanges;
	private NamedExpressionsElement namedExpressions;
	private DatabaseRanges databaseRanges;
	private DataPilotTables dataPilotTables;
	private ConsolidationElement consolidation;
	private OdfDdeLinks ddeLinks;

	/**
	 * Unlike the other children, chart has no add/set delegate pair, and writeElement dereferences
	 * it without a null check.
	 */
	private ChartElement chart;
	
	/**
	 * Each child kind except chart has an add and a set delegate here. initDelegates creates all
	 * of them, and each one only reports a fixed identifier string through getDelegateId.
	 */
	private VariableDecls.Adder addVariableDeclsDelegate;
	private VariableDecls.Appender setVariableDeclsDelegate;
	private SequenceDeclsData.AdderDelegate addSequenceDeclsDelegate;
	private SequenceDeclsData.AppenderDelegate setSequenceDeclsDelegate;
	private UserFieldDecls.AddDelegate addUserFieldDeclsDelegate;
	private UserFieldDecls.AppendDelegate setUserFieldDeclsDelegate;
	private DdeConnectionDecls.AddDdeConnectionDeclsDelegate addDdeConnectionDeclsDelegate;
	private DdeConnectionDecls.AppendDdeConnectionDeclsDelegate setDdeConnectionDeclsDelegate;
	private XlinkElement.XlinkContentFactory addAlphabeticalIndexDelegate;
	private XlinkElement.XlinkContentBase setAlphabeticalIndexDelegate;
	private CalculationSettings.CalcSettingsAddDelegate addCalculationSettingsDelegate;
	private CalculationSettings.CalcSettingsSetDelegate setCalculationSettingsDelegate;			
	private ContentValidationsElement.AddContentValidationsDelegate addContentValidationsDelegate;
	private ContentValidationsElement.SetContentValidationsDelegate setContentValidationsDelegate;
	private LabelRanges.Adder addLabelRangesDelegate;
	private LabelRanges.Appender setLabelRangesDelegate;
	private NamedExpressionsElement.ItemResultDelegate addNamedExpressionsDelegate;
	private NamedExpressionsElement.ItemProcessDelegate setNamedExpressionsDelegate;
	private DatabaseRanges.DatabaseRangeAdder addDatabaseRangesDelegate;
	private DatabaseRanges.DatabaseRangeAppender setDatabaseRangesDelegate;
	private DataPilotTables.AddTablesDelegate addDataPilotTablesDelegate;
	private DataPilotTables.AppendTablesDelegate setDataPilotTablesDelegate;
	private ConsolidationElement.AddDelegate addConsolidationDelegate;
	private ConsolidationElement.SetDelegate setConsolidationDelegate;
	private OdfDdeLinks.DdeLinkAddTag addDdeLinksDelegate;
	private OdfDdeLinks.DdeLinkAppendTag setDdeLinksDelegate;

	/**
	 * Builds an empty instance through init(), as opposed to the reader constructor, which fills
	 * the fields from XML.
	 */
	public ChartDeclarations()
	{
		init();
	}
	
	/**
	 * Builds the instance from the element the reader is positioned on; readElement below does the
	 * child parsing.
	 */
	public ChartDeclarations(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * The element carries no attributes that this class keeps, so any attributes on it are
	 * ignored.
	 */
	private void readAttributes(XmlReader reader)
	{
		
	}
	
	/**
	 * Nothing to reset, because this element keeps no attribute state; all its state lives in
	 * child fields.
	 */
	@Override
	protected void resetAttributes()
	{

	}

	/**
	 * The outer loop advances the reader one node at a time. The inner loop examines the current
	 * node, so it can re-examine a node without calling read() again after skip() has already
	 * moved the reader forward.
	 */
	@Override
    protected void readElement(XmlReader reader)
    {
        // The start tag's local name is saved so the loop can tell when it reaches this element's
        // own end tag.
        String beginTag = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children and no end tag, so reading on would consume nodes
        // that belong to the parent.
        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            while (true)
            {
                // Only the end tag whose local name equals the saved start tag ends parsing. End
                // tags of other names fall through to the next check and are passed over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), beginTag))
                    return;
                // Text, whitespace, comments and other non-element nodes are not stored; breaking
                // out lets the outer loop read the next node.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // indexOf maps the child's local name to its position in childNames. Any name not
                // in the table falls to the default branch.
                switch (childNames.indexOf(reader.getLocalName()))
                {
                
                    // Each known child is built by its own constructor from the current reader
                    // position. The break after the switch then returns to the outer read() to
                    // move on.
                    case 0:
                        variableDecls = new VariableDecls(reader);
                        break;
                    case 1:
                    	sequenceDecls = new SequenceDeclsData(reader);
                        break;
                    case 2:
                        userFieldDecls = new UserFieldDecls(reader);
                        break;
                    case 3:
                    	ddeConnectionDecls = new DdeConnectionDecls(reader);
                        break;
                    case 4:
                    	alphabeticalIndex = new XlinkElement(reader);
                        break;
                    case 5:
                    	calculationSettings = new CalculationSettings(reader);
                        break;
                    case 6:
                    	contentValidations = new ContentValidationsElement(reader);
                        break;
                    case 7:
                    	labelRanges = new LabelRanges(reader);
                        break;
                    case 8:
                    	// A later chart element replaces both the default chart from initChildren
                    	// and any earlier parsed one.
                    	chart = new ChartElement(reader);
                        break;
                    case 9:
                    	namedExpressions = new NamedExpressionsElement(reader);
                        break;
                    case 10:
                    	databaseRanges = new DatabaseRanges(reader);
                        break;
                    case 11:
                    	dataPilotTables = new DataPilotTables(reader);
                        break;
                    case 12:
                    	consolidation = new ConsolidationElement(reader);
                        break;
                    case 13:
                    	ddeLinks = new OdfDdeLinks(reader);
                        break;
                    // Unknown children are skipped whole, subtree included, so their content is
                    // dropped and is not written back by writeElement.
                    default:
                    {
                        reader.skip();
                        // At end of input the switch is left and the break below exits the inner
                        // loop; the outer read() then finds nothing more to read.
                        if (reader.isEof())
                        {
                            break;
                        }
                        else
                        {
                            // skip() already leaves the reader on the node after the unknown
                            // element, so the inner loop examines that node directly. Calling
                            // read() first would pass over it; two unknown siblings in a row, for
                            // example, would let the second one escape the skip.
                            continue;
                        }
                    }
                }

                // Reached after a known child was parsed, or after a skip hit end of input; either
                // way control goes back to the outer read().
                break;
            }
        }

    }

	/**
	 * Children are written in the same sequence as childNames. The first five use prefix "text",
	 * chart uses "chart" and the rest use "table", whatever prefix the input used.
	 */
	@Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        // A null namespace is passed, so only the given prefix and element name shape the start
        // tag.
        writer.writeStartElement(prefix, elementName, null);
        
        // Begin children
        if (variableDecls != null)
            variableDecls.writeElement("text", writer, "variable-decls");

        // Each optional child is written only when it was parsed or set, so absent children
        // produce no empty elements.
        if (sequenceDecls != null)
        	sequenceDecls.writeElement("text", writer, "sequence-decls");

        if (userFieldDecls != null)
            userFieldDecls.writeElement("text", writer, "user-field-decls");

        if (ddeConnectionDecls != null)
        	ddeConnectionDecls.writeElement("text", writer, "dde-connection-decls");

        if (alphabeticalIndex != null)
        	alphabeticalIndex.writeElement("text", writer, "alphabetical-index-auto-mark-file");

        // From here on the children use the "table" prefix, apart from chart.
        if (calculationSettings != null)
        	calculationSettings.writeElement("table", writer, "calculation-settings");

        if (contentValidations != null)
        	contentValidations.writeElement("table", writer, "content-validations");

        if (labelRanges != null)
        	labelRanges.writeElement("table", writer, "label-ranges");

        // No null check here. A ChartDeclarations whose chart was never assigned, either by
        // initChildren or by a "chart" child in readElement, fails at this call.
        chart.writeElement("chart", writer, "chart");

        if (namedExpressions != null)
            namedExpressions.writeElement("table", writer, "named-expressions");

        if (databaseRanges != null)
            databaseRanges.writeElement("table", writer, "database-ranges");

        if (dataPilotTables != null)
            dataPilotTables.writeElement("table", writer, "data-pilot-tables");

        if (consolidation != null)
        	consolidation.writeElement("table", writer, "consolidation");

        // dde-links is the last child, matching its last place in childNames.
        if (ddeLinks != null)
        	ddeLinks.writeElement("table", writer, "dde-links");

        // End children

        writer.writeEndElement();
    }
	
	/**
	 * Only chart gets a default instance. All other children stay null and are omitted on write
	 * until parsed or assigned.
	 */
	@Override
	protected void initChildren()
	{
			chart = new ChartElement();
	}
	
	/**
	 * Creates one anonymous subclass per delegate field. Each one overrides getDelegateId alone
	 * and returns a fixed string that names an add operation or a set operation with its parameter
	 * type.
	 */
	@Override
	protected void initDelegates()
	{
	
		addVariableDeclsDelegate = new VariableDecls.Adder() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddVariableDeclsInternal()";}
};
setVariableDeclsDelegate = new VariableDecls.Appender() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetVariableDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_VariableDeclsElementData)";}
};
addSequenceDeclsDelegate = new SequenceDeclsData.AdderDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddSequenceDeclsInternal()";}
};
setSequenceDeclsDelegate = new SequenceDeclsData.AppenderDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetSequenceDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_SequenceDeclsElementData)";}
};
addUserFieldDeclsDelegate = new UserFieldDecls.AddDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddUserFieldDeclsInternal()";}
};
setUserFieldDeclsDelegate = new UserFieldDecls.AppendDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetUserFieldDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclsElementData)";}
};
addDdeConnectionDeclsDelegate = new DdeConnectionDecls.AddDdeConnectionDeclsDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddDdeConnectionDeclsInternal()";}
};
setDdeConnectionDeclsDelegate = new DdeConnectionDecls.AppendDdeConnectionDeclsDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetDdeConnectionDeclsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclsElementData)";}
};
addAlphabeticalIndexDelegate = new XlinkElement.XlinkContentFactory() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddAlphabeticalIndexAutoMarkFileInternal()";}
};
setAlphabeticalIndexDelegate = new XlinkElement.XlinkContentBase() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetAlphabeticalIndexAutoMarkFileInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexAutoMarkFileElementData)";}
};
addCalculationSettingsDelegate = new CalculationSettings.CalcSettingsAddDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddCalculationSettingsInternal()";}
};
setCalculationSettingsDelegate = new CalculationSettings.CalcSettingsSetDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetCalculationSettingsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CalculationSettingsElementData)";}
};
addContentValidationsDelegate = new ContentValidationsElement.AddContentValidationsDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddContentValidationsInternal()";}
};
setContentValidationsDelegate = new ContentValidationsElement.SetContentValidationsDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetContentValidationsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ContentValidationsElementData)";}
};
addLabelRangesDelegate = new LabelRanges.Adder() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddLabelRangesInternal()";}
};
setLabelRangesDelegate = new LabelRanges.Appender() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetLabelRangesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangesElementData)";}
};
addNamedExpressionsDelegate = new NamedExpressionsElement.ItemResultDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddNamedExpressionsInternal()";}
};
setNamedExpressionsDelegate = new NamedExpressionsElement.ItemProcessDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetNamedExpressionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_NamedExpressionsElementData)";}
};
addDatabaseRangesDelegate = new DatabaseRanges.DatabaseRangeAdder() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddDatabaseRangesInternal()";}
};
setDatabaseRangesDelegate = new DatabaseRanges.DatabaseRangeAppender() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetDatabaseRangesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DatabaseRangesElementData)";}
};
addDataPilotTablesDelegate = new DataPilotTables.AddTablesDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddDataPilotTablesInternal()";}
};
setDataPilotTablesDelegate = new DataPilotTables.AppendTablesDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetDataPilotTablesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotTablesElementData)";}
};
addConsolidationDelegate = new ConsolidationElement.AddDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddConsolidationInternal()";}
};
setConsolidationDelegate = new ConsolidationElement.SetDelegate() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetConsolidationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ConsolidationElementData)";}
};
addDdeLinksDelegate = new OdfDdeLinks.DdeLinkAddTag() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.AddDdeLinksInternal()";}
};
setDdeLinksDelegate = new OdfDdeLinks.DdeLinkAppendTag() {
@Override 
                public String getDelegateId() {return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_ChartElementData.SetDdeLinksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DdeLinksElementData)";}
};
	}
}
