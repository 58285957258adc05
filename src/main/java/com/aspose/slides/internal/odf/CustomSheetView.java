/*
 * Holds one custom sheet view element. It reads the element's attributes and known child elements
 * from an XmlReader into fields, and writes them back through an XmlWriter. Reading runs
 * readElement, then parseAttributes, then a loop that builds a child object from the reader for
 * each known child name and skips unknown children. The shared elementNames table gives indexes
 * 0–9 to child names and 10–29 to attribute names, and both readers and the writer rely on that
 * split. resetAttributes sets the defaults that writeElement compares against, so an attribute
 * equal to its default is left out of the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.Delegate;

/**
 * Child fields have no initializer, so each stays null until readElement or a setter delegate
 * fills it; writeElement emits only the non-null ones.
 */
public class CustomSheetView extends ElementBase
{

	/**
	 * Builds a view with no reader, through the base class init(); no child object is created
	 * here.
	 */
	public CustomSheetView()
	{
		init();
	}
	
	/**
	 * Hands the reader as given to the base class parseFrom.
	 */
	public CustomSheetView(XmlReader reader)
	{
		parseFrom(reader);
	}

	private SheetPane pane;
	private SheetView2 selection;
	private PageBreaks rowBreaks;
	private PageBreaks colBreaks;
	private PageMargins pageMargins;
	private PrintOptions printOptions;
	private PageSetup pageSetup;
	private HeaderFooterElement headerFooter;
	private AutoFilter autoFilter;
	private ExtensionListElement2 extLst;
	/**
	 * Starts as a real object rather than null because resetAttributes copies Guid.EMPTY into this
	 * existing instance instead of replacing the reference.
	 */
	private Guid guid = new Guid();
	/**
	 * Held as long so that a 32-bit unsigned attribute value, after the mask in parseAttributes,
	 * stays non-negative; colorId below follows the same rule.
	 */
	private long scale;
	private long colorId;
	private boolean showPageBreaks;
	private boolean showFormulas;
	private boolean showGridLines;
	private boolean showRowCol;
	private boolean outlineSymbols;
	private boolean zeroValues;
	private boolean fitToPage;
	private boolean printArea;
	private boolean filter;
	private boolean showAutoFilter;
	private boolean hiddenRows;
	private boolean hiddenColumns;
	/**
	 * Holds a code from SheetStateCodec, compared with visibleValue when writing; view below does
	 * the same with SheetViewCodec and normalValue.
	 */
	private int state;
	private boolean filterUnique;
	private int view;
	private boolean showRuler;
	/**
	 * Kept as the raw attribute text. resetAttributes does not touch it, and writeElement writes
	 * it only when it is non-null.
	 */
	private String topLeftCell;

    /**
     * This setter and the seven below it are reached only through the delegates built in
     * initDelegates; readElement assigns the same fields directly.
     */
    private void setAutoFilter(AutoFilter autoFilter)
    {
        this.autoFilter = autoFilter;
    }
    
    private void setExtLst(ExtensionListElement2 extLst)
    {
        this.extLst = extLst;
    }

    private void setRowBreaks(PageBreaks rowBreaks)
    {
        this.rowBreaks = rowBreaks;
    }

    private void setHeaderFooter(HeaderFooterElement headerFooter)
    {
        this.headerFooter = headerFooter;
    }
    
    private void setPageMargins(PageMargins pageMargins)
    {
        this.pageMargins = pageMargins;
    }

    private void setPageSetup(PageSetup pageSetup) 
    {
        this.pageSetup = pageSetup;
    }

    private void setPrintOptions(PrintOptions printOptions)
    {
        this.printOptions = printOptions;
    }

    private void setColBreaks(PageBreaks colBreaks)
    {
        this.colBreaks = colBreaks;
    }


	
	/**
	 * The position of a name in this table is the case label used in parseAttributes and
	 * readElement. Entries 0–9 are child element names and 10–29 are attribute names, so inserting
	 * or reordering a name shifts every later case.
	 */
	private static final AttributeNameTable elementNames = new AttributeNameTable(
            "pane",
            "selection",
            "rowBreaks",
            "colBreaks",
            "pageMargins",
            "printOptions",
            "pageSetup",
            "headerFooter",
            "autoFilter",
            "extLst",
            "guid",
            "scale",
            "colorId",
            "showPageBreaks",
            "showFormulas",
            "showGridLines",
            "showRowCol",
            "outlineSymbols",
            "zeroValues",
            "fitToPage",
            "printArea",
            "filter",
            "showAutoFilter",
            "hiddenRows",
            "hiddenColumns",
            "state",
            "filterUnique",
            "view",
            "showRuler",
            "topLeftCell"
            );

	/**
	 * Sets the attribute fields from the reader's current element. A name missing from this call
	 * keeps whatever value the field already had, such as a default from resetAttributes.
	 */
	private void parseAttributes(XmlReader reader)


	{
			// Walks every attribute of the element, so when an attribute repeats, the last one
			// read wins.
			while(reader.moveToNextAttribute())
            {
				// Namespace declarations are skipped so that a declared prefix is never looked up
				// as an attribute name.
				if ("xmlns".equals(reader.getPrefix()))
					continue;
					
				// The first lookup uses the full name as read. For example, "scale" gives index 11
				// and goes to case 11. A prefixed or unknown name falls through to the default
				// branch.
				switch(elementNames.indexOf(reader.getName()))
				{
					case 10:					
					guid = new Guid(reader.getValue());
					break;
					case 11:
					// The mask keeps only the low 32 bits, so the stored value lies between 0 and
					// 4294967295 whatever sign the converted value carries.
					scale = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
					break;
					case 12:
					colorId = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
					break;
					case 13:
					showPageBreaks = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 14:
					showFormulas = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 15:
					showGridLines = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 16:
					showRowCol = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 17:
					outlineSymbols = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 18:
					zeroValues = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 19:
					fitToPage = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 20:
					printArea = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 21:
					filter = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 22:
					showAutoFilter = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 23:
					hiddenRows = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 24:
					hiddenColumns = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 25:
					// The text is turned into a state code by the codec, and the same code form is
					// compared with visibleValue on write.
					state = (SheetStateCodec.parse(reader.getValue()));
					break;
					case 26:
					filterUnique = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 27:
					view = (SheetViewCodec.parse(reader.getValue()));
					break;
					case 28:
					showRuler = (XmlConvert.toBoolean(reader.getValue()));
					break;
					case 29:
					// Stored exactly as given, with no parsing or checking of the cell reference.
					topLeftCell = (reader.getValue());
					break;
					default:
					// Unknown name: retry the lookup with the name provided by the base class
					switch(elementNames.indexOf(resolveQualifiedName(reader)))
					{
						case 10:
						guid = new Guid(reader.getValue());
						break;
						case 11:
						scale = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
						break;
						case 12:
						colorId = (XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL);
						break;
						case 13:
						showPageBreaks = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 14:
						showFormulas = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 15:
						showGridLines = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 16:
						showRowCol = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 17:
						outlineSymbols = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 18:
						zeroValues = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 19:
						fitToPage = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 20:
						printArea = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 21:
						filter = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 22:
						showAutoFilter = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 23:
						hiddenRows = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 24:
						hiddenColumns = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 25:
						state = (SheetStateCodec.parse(reader.getValue()));
						break;
						case 26:
						filterUnique = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 27:
						view = (SheetViewCodec.parse(reader.getValue()));
						break;
						case 28:
						showRuler = (XmlConvert.toBoolean(reader.getValue()));
						break;
						case 29:
						topLeftCell = (reader.getValue());
						break;
						// A name that still maps outside 10–29, including a child element name in
						// 0–9, is ignored without error.
						default:
						break;
					}
					break;
				}
            }
			// Moves the reader back from the last attribute to the element node, so that
			// readElement's isEmptyElement check refers to the element itself.
			reader.moveToElement();    
	}

	
	/**
	 * Both defaults are worked out once, at class load, through the codecs, so they match exactly
	 * the codes that parsing produces for "visible" and "normal".
	 */
	public static final int visibleValue = SheetStateCodec.parse("visible");
	public static final int normalValue = SheetViewCodec.parse("normal");    

	
	/**
	 * These defaults are the values writeElement leaves out. For example, scale 100 and colorId 64
	 * are not written. topLeftCell and the child fields are not reset here.
	 */
	@Override	
	protected void resetAttributes()
	{
			// Copies the empty value into the existing guid object in place, so any other holder
			// of that reference sees the reset too.
			Guid.EMPTY.cloneTo(guid);
			scale = 100;
			colorId = 64;
			showPageBreaks = false;
			showFormulas = false;
			showGridLines = true;
			showRowCol = true;
			outlineSymbols = true;
			zeroValues = true;
			fitToPage = false;
			printArea = false;
			filter = false;
			showAutoFilter = false;
			hiddenRows = false;
			hiddenColumns = false;
			state = visibleValue;
			filterUnique = false;
			view = normalValue;
			showRuler = true;
	}
	
	/**
	 * Reads attributes first, then child elements, until the end tag whose local name matches the
	 * element's own.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
			// The name is captured before the attribute walk moves the reader, because the loop
			// below compares each end tag against it.
			String localName = reader.getLocalName();
			parseAttributes(reader);
			// A self-closing element has no children and no end tag, so entering the loop would
			// start reading the parent's following nodes.
			if (reader.isEmptyElement()) return;
			
			// The outer loop advances one node per pass. The inner loop examines the current node
			// and can look at it again after a skip without reading further.
			while (reader.read())
			{
				while (true)
				{
					// Only the matching end tag ends the parse. A nested end tag that reaches here
					// with another name is passed over by the break below.
					if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), localName))
						return;

					// Text, whitespace, comments and stray end tags are not elements, so they
					// break out to read the next node.
					if (reader.getNodeType() != XmlReader.ELEMENT)
						break;

						var elementName = reader.getLocalName();
						// A child name maps to 0–9. If the same child appears twice, the later
						// object replaces the earlier one in its field.
						switch(elementNames.indexOf(elementName))
						{
							case 0:
							{
								// The child constructor reads from the same reader. After it
								// returns, the break below leads to the outer read(), which moves
								// on from wherever the child's parse stopped.
								pane = new SheetPane(reader);
								break;
							}
							case 1:
							{
								selection = new SheetView2(reader);
                                break;
							}
							case 2:
							{
								rowBreaks = new PageBreaks(reader);
                                break;
							}
							case 3:
							{
								colBreaks = new PageBreaks(reader);
                                break;
							}
							case 4:
							{
								pageMargins = new PageMargins(reader);
                                break;
							}
							case 5:
							{
								printOptions = new PrintOptions(reader);
                                break;
							}
							case 6:
							{
								pageSetup = new PageSetup(reader);
                                break;
							}
							case 7:
							{
								headerFooter = new HeaderFooterElement(reader);
                                break;
							}
							case 8:
							{
								autoFilter = new AutoFilter(reader);
                                break;
							}
							case 9:
							{
								extLst = new ExtensionListElement2(reader);
                                break;
							}
							default:
							{
								// skipping already moved to the next node, so look at it without reading further
								reader.skip();
								// If the skip ran to the end of input, the break lets the outer
								// read() return false and the method ends.
								if (reader.isEOF())
									break;
								// Re-entering the inner loop handles the node the skip landed on.
								// That node may be the next sibling or the parent's end tag, and
								// it must not be passed over by another read().
								continue;
							}
						}
					// Reached after a known child was built, handing control back to the outer
					// read().
					break;
				}
			}
			
	}
	
		/**
		 * Writes the start tag with a null namespace, then the attributes that differ from their
		 * defaults, then each non-null child, then the end tag.
		 */
		@Override
    public void writeElement(String prefix, XmlWriter w, String localname)
		{
			w.writeStartElement(prefix, localname, null);
			// guid is written on every call, even when it still holds the empty value. The
			// converted text is upper-cased and wrapped in braces.
			w.writeAttributeString("guid", StringHelper.concat("{", StringHelper.toUpper(XmlConvert.toString(guid.copy())), "}"));
			// Compared through the same 32-bit mask used when parsing. For example, scale 75 is
			// written as "75", and scale 100 is left out.
			if ((scale & 0xffffffffL) != 100) w.writeAttributeString("scale", XmlConvert.toString(scale));
			if ((colorId & 0xffffffffL) != 64) w.writeAttributeString("colorId", XmlConvert.toString(colorId));
			// Each boolean is written only when it differs from its default, so the ternary gives
			// a known result. Here showPageBreaks must be true, so "1" is written; for
			// showGridLines below, the value must be false, so "0" is written.
			if (showPageBreaks != false) w.writeAttributeString("showPageBreaks", !showPageBreaks ? "0" : "1");
			if (showFormulas != false) w.writeAttributeString("showFormulas", !showFormulas ? "0" : "1");
			if (showGridLines != true) w.writeAttributeString("showGridLines", !showGridLines ? "0" : "1");
			if (showRowCol != true) w.writeAttributeString("showRowCol", !showRowCol ? "0" : "1");
			if (outlineSymbols != true) w.writeAttributeString("outlineSymbols", !outlineSymbols ? "0" : "1");
			if (zeroValues != true) w.writeAttributeString("zeroValues", !zeroValues ? "0" : "1");
			if (fitToPage != false) w.writeAttributeString("fitToPage", !fitToPage ? "0" : "1");
			if (printArea != false) w.writeAttributeString("printArea", !printArea ? "0" : "1");
			if (filter != false) w.writeAttributeString("filter", !filter ? "0" : "1");
			if (showAutoFilter != false) w.writeAttributeString("showAutoFilter", !showAutoFilter ? "0" : "1");
			if (hiddenRows != false) w.writeAttributeString("hiddenRows", !hiddenRows ? "0" : "1");
			if (hiddenColumns != false) w.writeAttributeString("hiddenColumns", !hiddenColumns ? "0" : "1");
			// The code is turned back into its attribute text by the same codec that parsed it.
			if (state != visibleValue) w.writeAttributeString("state", SheetStateCodec.format(state));
			if (filterUnique != false) w.writeAttributeString("filterUnique", !filterUnique ? "0" : "1");
			if (view != normalValue) w.writeAttributeString("view", SheetViewCodec.format(view));
			if (showRuler != true) w.writeAttributeString("showRuler", !showRuler ? "0" : "1");		
			// An empty string is still written, because only null is left out.
			if (topLeftCell != null) w.writeAttributeString("topLeftCell", topLeftCell);
						
			
		// Children are written in this fixed order whatever order they were read in, and each uses
		// the "ssml" prefix rather than the prefix passed to this method.
		if (pane != null)
			pane.writeElement("ssml", w, "pane");
		if (selection != null)
			selection.writeElement("ssml", w, "selection");
		if (rowBreaks != null)
			rowBreaks.writeElement("ssml", w, "rowBreaks");
		if (colBreaks != null)
			colBreaks.writeElement("ssml", w, "colBreaks");
		if (pageMargins != null)
			pageMargins.writeElement("ssml", w, "pageMargins");
		if (printOptions != null)
			printOptions.writeElement("ssml", w, "printOptions");
		if (pageSetup != null)
			pageSetup.writeElement("ssml", w, "pageSetup");
		if (headerFooter != null)
			headerFooter.writeElement("ssml", w, "headerFooter");
		if (autoFilter != null)
			autoFilter.writeElement("ssml", w, "autoFilter");
		if (extLst != null)
			extLst.writeElement("ssml", w, "extLst");

			// Closes the element opened by writeStartElement, after every attribute and child.
			w.writeEndElement();
		}

	/**
	 * Nothing is created here: the child fields are filled by readElement or by the setter
	 * delegates.
	 */
	@Override
	protected void initChildren()
	{

	}
	

	/**
	 * Each child has a setter delegate and an adder delegate, all built in initDelegates;
	 * rowBreaks and colBreaks use separate instances of the same delegate types.
	 */
	private SheetPane.SheetPaneVisitor paneSetter;

	private SheetView2.Handler2 selectionSetter;

	private PageBreaks.AppendDelegate rowBreaksSetter;

	private PageBreaks.AppendDelegate colBreaksSetter;

	private PageMargins.PageMarginsVisitor pageMarginsSetter;

	private PrintOptions.PrintOptionsApplier printOptionsSetter;

	private PageSetup.PageSetupVisitor pageSetupSetter;

	private HeaderFooterElement.SetDelegate headerFooterSetter;

	private AutoFilter.AutoFilterBinder autoFilterSetter;

	private ExtensionListElement2.ExtLstSetter extLstSetter;

	private SheetPane.SheetPaneLoader paneAdder;

	private SheetView2.Adder selectionAdder;

	private PageBreaks.AddDelegate rowBreaksAdder;

	private PageBreaks.AddDelegate colBreaksAdder;

	private PageMargins.PageMarginsLoader pageMarginsAdder;

	private PrintOptions.PrintOptionsCreator printOptionsAdder;

	private PageSetup.PageSetupLoader pageSetupAdder;
    private HeaderFooterElement.AddDelegate headerFooterAdder;
	private AutoFilter.AutoFilterHolder autoFilterAdder;
	private ExtensionListElement2.ExtLstAdder extLstAdder;	
	

	/**
	 * Every delegate returns a fixed identifier string from getDelegateId. The setters for
	 * rowBreaks, colBreaks, pageMargins, printOptions, pageSetup, headerFooter, autoFilter and
	 * extLst also forward the element to the matching private setter. The pane and selection
	 * setters and all adders supply only the identifier here.
	 */
	@Override
	protected void initDelegates()
	{
		paneAdder = new SheetPane.SheetPaneLoader()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddPaneInternal()";}
	      };

		paneSetter = new SheetPane.SheetPaneVisitor()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetPaneInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PaneElementData)";}
	      };

		selectionAdder = new SheetView2.Adder()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddSelectionInternal()";}
	      };

		selectionSetter = new SheetView2.Handler2()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetSelectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_SelectionElementData)";}
	      };

		rowBreaksAdder = new PageBreaks.AddDelegate()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddRowBreaksInternal()";}
	      };

		rowBreaksSetter = new PageBreaks.AppendDelegate()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetRowBreaksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageBreakElementData)";}
				// Stores the element passed in as rowBreaks. colBreaksSetter below does the same
				// for colBreaks, using the same delegate type.
				public void appendTo(PageBreaks el) {setRowBreaks(el);}

	      };

		colBreaksAdder = new PageBreaks.AddDelegate()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddColBreaksInternal()";}
	      };

		colBreaksSetter = new PageBreaks.AppendDelegate()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetColBreaksInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageBreakElementData)";}
				public void appendTo(PageBreaks el) {setColBreaks(el);}

	      };

		pageMarginsAdder = new PageMargins.PageMarginsLoader()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddPageMarginsInternal()";}
	      };

		pageMarginsSetter = new PageMargins.PageMarginsVisitor()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetPageMarginsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageMarginsElementData)";}
				public void writeTo(PageMargins el) {setPageMargins(el);}

	      };

		printOptionsAdder = new PrintOptions.PrintOptionsCreator()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddPrintOptionsInternal()";}
	      };

		printOptionsSetter = new PrintOptions.PrintOptionsApplier()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetPrintOptionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PrintOptionsElementData)";}
				public void applyTo(PrintOptions el) {setPrintOptions(el);}

	      };

		pageSetupAdder = new PageSetup.PageSetupLoader()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddPageSetupInternal()";}
	      };

		pageSetupSetter = new PageSetup.PageSetupVisitor()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetPageSetupInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_PageSetupElementData)";}
				public void writeTo(PageSetup el) {setPageSetup(el);}

	      };

		headerFooterAdder = new HeaderFooterElement.AddDelegate()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddHeaderFooterInternal()";}
	     };

		headerFooterSetter = new HeaderFooterElement.SetDelegate()
	      {
	            @SuppressWarnings("unchecked")
				public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetHeaderFooterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HeaderFooterElementData)";}
				// The header/footer setter forwards through invoke rather than an appendTo- or
				// writeTo-style method, because each child delegate type names its own method.
				public void invoke(HeaderFooterElement el) {setHeaderFooter(el);}
	      };

		autoFilterAdder = new AutoFilter.AutoFilterHolder()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddAutoFilterInternal()";}
	     };

		autoFilterSetter = new AutoFilter.AutoFilterBinder()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetAutoFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_AutoFilterElementData)";}
				public void apply(AutoFilter ch) {setAutoFilter(ch);}
	    };

       extLstAdder = new ExtensionListElement2.ExtLstAdder()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.AddExtLstInternal()";}
	      };

		extLstSetter = new ExtensionListElement2.ExtLstSetter()
	      {
	            @SuppressWarnings("unchecked") 
	            public String getDelegateId(){return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomSheetViewElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";}
				public void appendTo(ExtensionListElement2 el) {setExtLst(el);}

	      };
	   }
  
  							
	
 	/**
 	 * An abstract subclass of Delegate that declares no members of its own.
 	 */
 	public abstract static class AddDelegate extends Delegate
 	{
 	}

 	
 	/**
 	 * Like AddDelegate, it adds nothing to Delegate.
 	 */
 	public abstract static class SetDelegate extends Delegate
	{
	}	
	
	
}
