/*
 * Round-trips elements from several markup families through ElementXml.roundTrip:
 * WordprocessingML, DrawingML, PresentationML, SpreadsheetML, InkML, ODF, chart and
 * custom-property markup. Each call passes a constructor and the prefix and local name to read.
 * The inputs shuffle attributes and children, and the expected outputs fix the writer's order,
 * drop values at their defaults, and normalise values such as percent amounts, guid case and the
 * fraction digits of dates. Several cases check that a reader stops at its own end tag, so an
 * empty child or a nested element does not take the siblings after it.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads elements of internal/odf (names A to C) from XML text and writes them back.
 */
public class OdfElementsACTest
{
	/**
	 * Prefixes that are missing here, such as c and anim, are declared inside the fragments that
	 * use them. Spreadsheet and ink fragments use no prefix at all and come back under the prefix
	 * passed to roundTrip.
	 */
	private static final String NS = " xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\""
			+ " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
			+ " xmlns:config=\"urn:oasis:names:tc:opendocument:xmlns:config:1.0\""
			+ " xmlns:draw=\"urn:oasis:names:tc:opendocument:xmlns:drawing:1.0\" xmlns:xlink=\"http://www.w3.org/1999/xlink\""
			+ " xmlns:svg=\"urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0\"";

	/**
	 * Each w element class writes its attributes in a set order whatever the input order;
	 * BreakElement, for one, writes type before clear.
	 */
	@Test
	public void wordprocessingValuesComeBackAndDefaultsAreLeftOut()
	{
		assertEquals("<w:br w:type=\"page\" w:clear=\"all\" />",
				roundTrip(NS, "<w:br w:clear=\"all\" w:type=\"page\"/>", BreakElement::new, "w", "br"));
		// w:val is always written; the theme colors only when set.
		assertEquals("<w:shd w:val=\"pct25\" w:color=\"auto\" w:fill=\"FF0000\" w:themeFill=\"accent1\" />",
				roundTrip(NS, "<w:shd w:val=\"pct25\" w:color=\"auto\" w:themeFill=\"accent1\" w:fill=\"FF0000\"/>", ColorStyle::new, "w", "shd"));
		// The border side writes val, color, themeColor, sz, space and shadow in that order,
		// although the input has shadow first.
		assertEquals("<w:top w:val=\"single\" w:color=\"auto\" w:themeColor=\"accent2\" w:sz=\"4\" w:space=\"0\" w:shadow=\"1\" />",
				roundTrip(NS, "<w:top w:shadow=\"1\" w:val=\"single\" w:sz=\"4\" w:space=\"0\" w:color=\"auto\" w:themeColor=\"accent2\"/>",
						ColorElement::new, "w", "top"));
		assertEquals("<w:u w:val=\"double\" w:color=\"FF0000\" />",
				roundTrip(NS, "<w:u w:color=\"FF0000\" w:val=\"double\"/>", ColorElement2::new, "w", "u"));
		// The bookmark start puts id before displacedByCustomXml.
		assertEquals("<w:bookmarkStart w:id=\"3\" w:displacedByCustomXml=\"next\" />",
				roundTrip(NS, "<w:bookmarkStart w:displacedByCustomXml=\"next\" w:id=\"3\"/>", BookmarkRangeElement::new, "w", "bookmarkStart"));
	}

	@Test
	public void areaPolygonKeepsFirstNamesOfTablesAndOtherPrefixes()
	{
		// "new" and "nohref" are the first names of their tables (made with 1); 0 means unset.
		assertEquals("<draw:area-polygon xlink:show=\"new\" draw:nohref=\"nohref\" svg:viewBox=\"0 0 1 1\" draw:points=\"0,0 1,1\" />",
				roundTrip(NS, "<draw:area-polygon xlink:show=\"new\" draw:nohref=\"nohref\" svg:viewBox=\"0 0 1 1\" draw:points=\"0,0 1,1\"/>",
						AreaPolygonElementData::new, "draw", "area-polygon"));
		// an ODF attribute under another prefix is found through its namespace
		assertEquals("<draw:area-polygon office:name=\"A\" svg:viewBox=\"0 0 1 1\" draw:points=\"0,0 1,1\" />",
				roundTrip(NS, "<draw:area-polygon xmlns:of=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\" of:name=\"A\" svg:viewBox=\"0 0 1 1\" draw:points=\"0,0 1,1\"/>",
						AreaPolygonElementData::new, "draw", "area-polygon"));
	}

	@Test
	public void drawingValuesAmountInThousandthsOfAPercentAndPresetDash()
	{
		assertEquals("<a:alphaModFix amt=\"50000\" />", roundTrip(NS, "<a:alphaModFix amt=\"50000\"/>", AmountElement::new, "a", "alphaModFix"));
		// A percent amount is turned into thousandths of a percent: 25% times 1000 gives 25000.
		assertEquals("<a:alphaModFix amt=\"25000\" />", roundTrip(NS, "<a:alphaModFix amt=\"25%\"/>", AmountElement::new, "a", "alphaModFix"));
		// 100000 is 100%, the default amount, so the attribute is dropped and the element comes
		// back bare.
		assertEquals("<a:alphaModFix />", roundTrip(NS, "<a:alphaModFix amt=\"100000\"/>", AmountElement::new, "a", "alphaModFix"));
		// A preset dash comes back by name; without one, val is left out.
		assertEquals("<a:prstDash val=\"sysDashDot\" />", roundTrip(NS, "<a:prstDash val=\"sysDashDot\"/>", ByteValueElement::new, "a", "prstDash"));
		assertEquals("<a:prstDash />", roundTrip(NS, "<a:prstDash/>", ByteValueElement::new, "a", "prstDash"));
	}

	@Test
	public void spreadsheetSettingsAttributesInTheWritersOrder()
	{
		// The unprefixed input comes back as x:alignment, taking the prefix given to roundTrip,
		// and alignment writes horizontal before vertical.
		assertEquals("<x:alignment horizontal=\"right\" vertical=\"center\" wrapText=\"1\" indent=\"2\" />",
				roundTrip(NS, "<alignment vertical=\"center\" horizontal=\"right\" wrapText=\"1\" indent=\"2\"/>", CellAlignment::new, "x", "alignment"));
		// calcPr writes calcId, calcMode and refMode in that order, and calcId passes through as
		// the number given.
		assertEquals("<x:calcPr calcId=\"191029\" calcMode=\"manual\" refMode=\"R1C1\" />",
				roundTrip(NS, "<calcPr refMode=\"R1C1\" calcId=\"191029\" calcMode=\"manual\"/>", CalcProperties::new, "x", "calcPr"));
		assertEquals("<x:customFilter operator=\"greaterThan\" val=\"5\" />",
				roundTrip(NS, "<customFilter val=\"5\" operator=\"greaterThan\"/>", CustomFilterElementData::new, "x", "customFilter"));
		// equal is the default operator.
		assertEquals("<x:customFilter val=\"5\" />",
				roundTrip(NS, "<customFilter operator=\"equal\" val=\"5\"/>", CustomFilterElementData::new, "x", "customFilter"));
	}

	@Test
	public void borderSidesAreWrittenInSchemaOrderWithTheirColors()
	{
		// A side's color child is read without swallowing the sides after it.
		assertEquals("<x:border diagonalUp=\"1\"><ssml:left style=\"dashDot\" /><ssml:top />"
				+ "<ssml:bottom style=\"thin\"><ssml:color rgb=\"FF000000\" /></ssml:bottom></x:border>",
				roundTrip(NS, "<border diagonalUp=\"1\"><bottom style=\"thin\"><color rgb=\"FF000000\"/></bottom>"
						+ "<left style=\"dashDot\"/><top style=\"none\"/></border>", BorderElement2::new, "x", "border"));
	}

	@Test
	public void emptyTextOfABooleanStyleLeavesTheNodesAfterIt()
	{
		// An empty number:text has no content node: reading one must not take the boolean after
		// it, nor the style's end tag and the next style.
		String ns = " xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
				+ " xmlns:style=\"urn:oasis:names:tc:opendocument:xmlns:style:1.0\""
				+ " xmlns:number=\"urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0\"";
		// Empty number:text elements come back as an open and close tag pair rather than
		// self-closed, unlike the other empty elements in these tests.
		assertEquals("<office:automatic-styles><number:boolean-style style:name=\"B\"><number:text></number:text><number:boolean /><number:text></number:text></number:boolean-style>"
				+ "<number:boolean-style style:name=\"C\" /></office:automatic-styles>",
				roundTrip(ns, "<office:automatic-styles><number:boolean-style style:name=\"B\"><number:text/><number:boolean/><number:text/></number:boolean-style>"
						+ "<number:boolean-style style:name=\"C\"/></office:automatic-styles>", AutomaticStylesElement::new, "office", "automatic-styles"));
	}

	@Test
	public void inkChannelAndAnimationTargets()
	{
		// The channel writes name, type, orientation and units in that order.
		assertEquals("<inkml:channel name=\"X\" type=\"integer\" orientation=\"-ve\" units=\"cm\" />",
				roundTrip(NS, "<channel units=\"cm\" orientation=\"-ve\" type=\"integer\" name=\"X\"/>", ChannelElement::new, "inkml", "channel"));
		// decimal and +ve are the defaults.
		assertEquals("<inkml:channel name=\"Y\" />",
				roundTrip(NS, "<channel name=\"Y\" type=\"decimal\" orientation=\"+ve\"/>", ChannelElement::new, "inkml", "channel"));
		// oleChartEl writes type before lvl.
		assertEquals("<p:oleChartEl type=\"series\" lvl=\"2\" />",
				roundTrip(NS, "<p:oleChartEl lvl=\"2\" type=\"series\"/>", BuildLevelNode::new, "p", "oleChartEl"));
		assertEquals("<a:chart seriesIdx=\"1\" bldStep=\"ptInSeries\" />",
				roundTrip(NS, "<a:chart bldStep=\"ptInSeries\" seriesIdx=\"1\"/>", ChartBuildTarget::new, "a", "chart"));
		// bldStep is always written, gridLegend when absent.
		assertEquals("<a:chart bldStep=\"gridLegend\" />", roundTrip(NS, "<a:chart/>", ChartBuildTarget::new, "a", "chart"));
	}

	@Test
	public void configItemSetKeepsItsChildrenInDocumentOrder()
	{
		// A nested set with no items stays in place after the item and comes back self-closed.
		String xml = "<config:config-item-set config:name=\"ooo:view-settings\">"
				+ "<config:config-item config:name=\"VisibleAreaTop\" config:type=\"int\">0</config:config-item>"
				+ "<config:config-item-set config:name=\"inner\"/>"
				+ "</config:config-item-set>";
		assertEquals("<config:config-item-set config:name=\"ooo:view-settings\">"
				+ "<config:config-item config:name=\"VisibleAreaTop\" config:type=\"int\">0</config:config-item>"
				+ "<config:config-item-set config:name=\"inner\" />"
				+ "</config:config-item-set>",
				roundTrip(NS, xml, ConfigItemSet::new, "config", "config-item-set"));
	}

	@Test
	public void commentAuthorAndWorkbookViewAttributes()
	{
		// Each attribute is read from its own value (reading the element's text instead lost them).
		assertEquals("<p:cmAuthor id=\"1\" name=\"Ann\" initials=\"A\" lastIdx=\"2\" clrIdx=\"0\" />",
				roundTrip(NS, "<p:cmAuthor clrIdx=\"0\" lastIdx=\"2\" initials=\"A\" name=\"Ann\" id=\"1\"/>", CommentAuthor::new, "p", "cmAuthor"));
		// The guid comes back in upper case in braces; flags at their defaults are left out.
		assertEquals("<x:customWorkbookView name=\"v\" guid=\"{1B2C3D4E-0000-4000-8000-00000000000A}\" windowWidth=\"100\" windowHeight=\"50\" activeSheetId=\"1\" />",
				roundTrip(NS, "<customWorkbookView name=\"v\" guid=\"{1b2c3d4e-0000-4000-8000-00000000000a}\" windowWidth=\"100\""
						+ " windowHeight=\"50\" activeSheetId=\"1\" includePrintSettings=\"1\"/>", CustomWorkbookView::new, "x", "customWorkbookView"));
	}

	@Test
	public void childrenKeptAsRawXmlLeaveTheirSiblingsToTheContainer()
	{
		// The cfRule children come back as given, formula included, while the container steps past
		// each rule's end tag before reading the next one. In the chart case that follows, ser and
		// dLbls are written with their own xmlns:c and grouping, varyColors and axId without it,
		// so those two children keep the declaration they were read under.
		assertEquals("<x:conditionalFormatting sqref=\"A1:A3\"><cfRule type=\"cellIs\" priority=\"1\"><formula>1</formula></cfRule>"
				+ "<cfRule type=\"top10\" priority=\"2\" rank=\"3\" /></x:conditionalFormatting>",
				roundTrip(NS, "<conditionalFormatting sqref=\"A1:A3\"><cfRule type=\"cellIs\" priority=\"1\"><formula>1</formula></cfRule>"
						+ "<cfRule type=\"top10\" priority=\"2\" rank=\"3\"/></conditionalFormatting>", ConditionalFormattingElement::new, "x", "conditionalFormatting"));
		// Written in the chart type's order: grouping (standard, the default, left out), varyColors,
		// the series, the data labels, the axis ids.
		assertEquals("<c:area3DChart><c:grouping /><c:varyColors val=\"0\" /><c:ser xmlns:c=\"urn:c\"><c:idx val=\"0\" /></c:ser>"
				+ "<c:dLbls xmlns:c=\"urn:c\"><c:showVal val=\"1\" /></c:dLbls><c:axId val=\"5\" /><c:axId val=\"6\" /></c:area3DChart>",
				roundTrip(NS, "<c:area3DChart xmlns:c=\"urn:c\"><c:axId val=\"5\"/><c:dLbls><c:showVal val=\"1\"/></c:dLbls><c:grouping val=\"standard\"/>"
						+ "<c:ser><c:idx val=\"0\"/></c:ser><c:varyColors val=\"0\"/><c:axId val=\"6\"/></c:area3DChart>", Area3DChartElement::new, "c", "area3DChart"));
	}

	@Test
	public void colorSchemeKeepsItsTwelveColorsInSchemaOrder()
	{
		// The twelve slots in schema order; the input is built in reverse, so the output order
		// must come from the writer.
		String[] slots = { "dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3", "accent4", "accent5", "accent6", "hlink", "folHlink" };
		StringBuilder in = new StringBuilder("<a:clrScheme name=\"Office\">");
		StringBuilder out = new StringBuilder("<a:clrScheme name=\"Office\">");
		// Each slot gets a plain six-digit color ending in i % 10: accent5 (i = 8) gets 000008 and
		// folHlink (i = 11) gets 000001. The digits only tell the slots apart.
		for (int i = slots.length - 1; i >= 0; i--)
		{
			in.append("<a:").append(slots[i]).append("><a:srgbClr val=\"00000").append(i % 10).append("\"/></a:").append(slots[i]).append('>');
		}
		for (int i = 0; i < slots.length; i++)
		{
			// Slots 0, 2 and 3 (dk1, dk2, lt2) expect other kinds of color: a system color, an RGB
			// color with a luminance child, and a scheme color. These match the replacements made
			// to the input below.
			String color = i == 0 ? "<a:sysClr val=\"windowText\" lastClr=\"000000\" />"
					: i == 2 ? "<a:srgbClr val=\"44546A\"><a:lumMod val=\"75000\" /></a:srgbClr>"
					: i == 3 ? "<a:schemeClr val=\"bg1\" />"
					: "<a:srgbClr val=\"00000" + (i % 10) + "\" />";
			out.append("<a:").append(slots[i]).append('>').append(color).append("</a:").append(slots[i]).append('>');
		}
		// Each replace swaps one slot's plain color for another kind, so the scheme is checked
		// with four color types rather than one.
		String xml = in.append("</a:clrScheme>").toString()
				.replace("<a:dk1><a:srgbClr val=\"000000\"/>", "<a:dk1><a:sysClr val=\"windowText\" lastClr=\"000000\"/>")
				.replace("<a:dk2><a:srgbClr val=\"000002\"/>", "<a:dk2><a:srgbClr val=\"44546A\"><a:lumMod val=\"75000\"/></a:srgbClr>")
				.replace("<a:lt2><a:srgbClr val=\"000003\"/>", "<a:lt2><a:schemeClr val=\"bg1\"/>");
		// The colors are written with their own drawingml declaration, which the writer here does
		// not have in scope.
		assertEquals(out.append("</a:clrScheme>").toString(),
				roundTrip(NS, xml, ColorSchemeData::new, "a", "clrScheme").replace(" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"", ""));
	}

	@Test
	public void commentListKeepsItsCommentsAndLeavesAnAbsentDateOut()
	{
		// The date given with three fraction digits comes back with seven. The second comment has
		// no dt and gets none, and its attributes come back as authorId before idx. The replaceAll
		// strips every namespace declaration from the written text, so only the markup is
		// compared.
		assertEquals("<p:cmLst><p:cm authorId=\"1\" dt=\"2020-01-02T03:04:05.0000000\" idx=\"3\"><p:pos x=\"10\" y=\"20\" /><p:text>Hi</p:text></p:cm>"
				+ "<p:cm authorId=\"2\" idx=\"1\"><p:pos x=\"0\" y=\"0\" /><p:text>B</p:text></p:cm></p:cmLst>",
				roundTrip(NS, "<p:cmLst><p:cm authorId=\"1\" dt=\"2020-01-02T03:04:05.000\" idx=\"3\"><p:pos x=\"10\" y=\"20\"/><p:text>Hi</p:text></p:cm>"
						+ "<p:cm idx=\"1\" authorId=\"2\"><p:pos x=\"0\" y=\"0\"/><p:text>B</p:text></p:cm></p:cmLst>", CommentListElementData::new, "p", "cmLst")
						.replaceAll(" xmlns:\\w+=\"[^\"]*\"", ""));
	}

	@Test
	public void animationListsAndBuildTargetsReadThroughTheReaderCallsTheyWereWrittenWith()
	{
		// attribute names, values and the text of child elements
		assertEquals("<p:attrNameLst><p:attrName>ppt_x</p:attrName><p:attrName>ppt_y</p:attrName></p:attrNameLst>",
				roundTrip(NS, "<p:attrNameLst><p:attrName>ppt_x</p:attrName><p:attrName>ppt_y</p:attrName></p:attrNameLst>", AttrNameList::new, "p", "attrNameLst"));
		// The anim prefix is declared in the fragment itself; name is written before value.
		assertEquals("<anim:param anim:name=\"n\" anim:value=\"v\" />",
				roundTrip(NS, "<anim:param xmlns:anim=\"urn:anim\" anim:value=\"v\" anim:name=\"n\"/>", AnimationNameValue::new, "anim", "param"));
		// The build target writes spid, grpId, uiExpand and bld in that order. In the next case,
		// with no grpId in the input, the writer still gives grpId="0".
		assertEquals("<p:bldDgm spid=\"4\" grpId=\"2\" uiExpand=\"1\" bld=\"cw\" />",
				roundTrip(NS, "<p:bldDgm bld=\"cw\" uiExpand=\"1\" grpId=\"2\" spid=\"4\"/>", BuildShapeTarget::new, "p", "bldDgm"));
		// whole is the default build and is left out
		assertEquals("<p:bldDgm spid=\"4\" grpId=\"0\" />",
				roundTrip(NS, "<p:bldDgm spid=\"4\" bld=\"whole\"/>", BuildShapeTarget::new, "p", "bldDgm"));
	}

	@Test
	public void canvasCalculationCurrencyAndFiletimeValuesComeBack()
	{
		// The canvas gets its own InkML binding instead of NS, and traceFormatRef passes through
		// unchanged.
		assertEquals("<inkml:canvas traceFormatRef=\"#tf\" />",
				roundTrip(" xmlns:inkml=\"http://www.w3.org/2003/InkML\"", "<inkml:canvas traceFormatRef=\"#tf\"/>", CanvasElement::new, "inkml", "canvas"));
		// case-sensitive is true when omitted.
		assertEquals("<table:calculation-settings table:case-sensitive=\"true\" />",
				roundTrip(" xmlns:table=\"urn:oasis:names:tc:opendocument:xmlns:table:1.0\"", "<table:calculation-settings/>",
						CalculationSettings::new, "table", "calculation-settings"));
		// An empty text part does not swallow the part after it.
		assertEquals("<number:currency-style style:name=\"C\"><number:text></number:text><number:currency-symbol>EUR</number:currency-symbol></number:currency-style>",
				roundTrip(" xmlns:number=\"urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0\" xmlns:style=\"urn:oasis:names:tc:opendocument:xmlns:style:1.0\"",
						"<number:currency-style style:name=\"C\"><number:text/><number:currency-symbol>EUR</number:currency-symbol></number:currency-style>",
						CurrencyStyleElement::new, "number", "currency-style"));
		// A filetime property is read as the date that is written back.
		String vt = " xmlns:vt=\"http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes\"";
		// The property element is shared by the input and the expected output, so its fmtid, pid,
		// name and filetime value must all come back unchanged.
		String property = "<property fmtid=\"{D5CDD505-2E9C-101B-9397-08002B2CF9AE}\" pid=\"2\" name=\"When\"><vt:filetime>2020-01-02T03:04:05Z</vt:filetime></property>";
		// The input root has no default namespace, but the expected root declares the
		// custom-properties namespace and the vt binding. The empty prefix argument leaves the
		// root unprefixed.
		assertEquals("<Properties xmlns=\"http://schemas.openxmlformats.org/officeDocument/2006/custom-properties\"" + vt + ">" + property + "</Properties>",
				roundTrip(vt, "<Properties>" + property + "</Properties>", CustomPropertiesElement::new, "", "Properties"));
	}
	@Test
	public void animationGroupKeepsEveryEffectAndTheGroupAfterIt()
	{
		// show-shape, show-text, dim and play are read and written back; the unknown last child is
		// skipped and the next group is still read as the group after it
		String ns = " xmlns:presentation=\"urn:oasis:names:tc:opendocument:xmlns:presentation:1.0\""
				+ " xmlns:draw=\"urn:oasis:names:tc:opendocument:xmlns:drawing:1.0\"";
		// Four effect kinds, each tied to a shape id; dim also carries a color.
		String effects = "<presentation:show-shape draw:shape-id=\"s1\" /><presentation:show-text draw:shape-id=\"s2\" />"
				+ "<presentation:dim draw:shape-id=\"s3\" draw:color=\"#000000\" /><presentation:play draw:shape-id=\"s4\" />";
		// A second group with a hide-shape effect, which must follow the first group unchanged.
		String next = "<presentation:animation-group><presentation:hide-shape draw:shape-id=\"s5\" /></presentation:animation-group>";
		// The input adds presentation:other as the first group's last child. The output drops it
		// and still has the second group, so skipping it ends at its own tag and not at the
		// group's.
		assertEquals("<presentation:animations><presentation:animation-group>" + effects + "</presentation:animation-group>" + next
				+ "</presentation:animations>",
				roundTrip(ns, "<presentation:animations><presentation:animation-group>" + effects + "<presentation:other/>"
						+ "</presentation:animation-group>" + next + "</presentation:animations>",
						AnimationsElement::new, "presentation", "animations"));
	}
}
