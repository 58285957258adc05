/*
 * Checks, one element type at a time, that reading an XML fragment into a model element and
 * writing it back gives the expected text. Every case calls roundTrip with the shared namespace
 * declarations, the sample XML, a constructor reference for the element, and the prefix and local
 * name to write under. It then compares either the whole output or only a start, an end or a
 * contained piece of it. Together the expectations fix the attribute order, which default values
 * are dropped or always written, the child order, which unknown children are skipped, and where
 * unmodelled content is kept as raw XML.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads elements of internal/odf (names D to H) from XML text and writes them back.
 */
public class OdfElementsDHTest
{
	/**
	 * Binds the prefixes that the samples use without declaring them. Most of these point at short
	 * urn: names, so where an expected string shows a different URI for a prefix, the element's
	 * writer supplied that binding rather than copying it from the input.
	 */
	private static final String NS = " xmlns:draw=\"urn:draw\" xmlns:svg=\"urn:svg\" xmlns:dc=\"urn:dc\" xmlns:table=\"urn:table\""
			+ " xmlns:text=\"urn:text\" xmlns:style=\"urn:style\" xmlns:number=\"urn:number\" xmlns:presentation=\"urn:presentation\""
			+ " xmlns:xlink=\"urn:xlink\" xmlns:script=\"urn:script\" xmlns:meta=\"urn:meta\" xmlns:manifest=\"urn:manifest\""
			+ " xmlns:form=\"urn:form\" xmlns:xforms=\"urn:xforms\""
			+ " xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:a=\"urn:a\"";

	/**
	 * The relationships declaration that the expected output repeats on each written element
	 * carrying an r: attribute, such as dataRef, hyperlink, regular, bold and relIds.
	 */
	private static final String R_NS = " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";

	@Test
	public void drawStylesKeepTheirAttributesAndDropDefaults()
	{
		// The attributes come out as name, style, dots1, dots1-length, distance, whatever order
		// the input used, so the writer fixes the order, not the reader.
		assertEquals("<draw:stroke-dash draw:name=\"D\" draw:style=\"round\" draw:dots1=\"2\" draw:dots1-length=\"1cm\" draw:distance=\"2mm\" />",
				roundTrip(NS, "<draw:stroke-dash draw:distance=\"2mm\" draw:dots1-length=\"1cm\" draw:dots1=\"2\" draw:style=\"round\" draw:name=\"D\"/>",
						DashStyleElement::new, "draw", "stroke-dash"));
		// dots1 0 stands for "absent"; name and style are always written, an unset style empty.
		assertEquals("<draw:stroke-dash draw:name=\"D\" draw:style=\"\" />",
				roundTrip(NS, "<draw:stroke-dash draw:name=\"D\" draw:dots1=\"0\"/>", DashStyleElement::new, "draw", "stroke-dash"));
		// The unknown child x inside draw:hatch is not written back, and the element is closed as
		// empty.
		assertEquals("<draw:hatch draw:name=\"H\" draw:style=\"double\" draw:color=\"#ff0000\" draw:distance=\"1mm\" draw:rotation=\"450\" />",
				roundTrip(NS, "<draw:hatch draw:name=\"H\" draw:style=\"double\" draw:color=\"#ff0000\" draw:distance=\"1mm\" draw:rotation=\"450\"><x/></draw:hatch>",
						HatchElement::new, "draw", "hatch"));
		// With only a name given, style is still written, empty, while color, distance and
		// rotation are left out.
		assertEquals("<draw:hatch draw:name=\"H\" draw:style=\"\" />",
				roundTrip(NS, "<draw:hatch draw:name=\"H\"/>", HatchElement::new, "draw", "hatch"));
		// No alignment (0) leaves draw:align out.
		assertEquals("<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\" draw:align=\"top-right\" />",
				roundTrip(NS, "<draw:glue-point draw:align=\"top-right\" draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\"/>", GluePointElement::new, "draw", "glue-point"));
		// The id and both coordinates are written even when no alignment is set.
		assertEquals("<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\" />",
				roundTrip(NS, "<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\"/>", GluePointElement::new, "draw", "glue-point"));
	}

	@Test
	public void dataValidationWritesEnumsOnlyWhenNotDefaultAndFormulasInOrder()
	{
		// The input has no prefix, yet the element is written under x and its formulas under ssml.
		// errorStyle "stop" and operator "between" are dropped as defaults, and formula1 is
		// written before formula2 even though it was read after it.
		assertEquals("<x:dataValidation type=\"list\" allowBlank=\"1\" sqref=\"A1:A3\">"
				+ "<ssml:formula1>\"a,b\"</ssml:formula1><ssml:formula2>9</ssml:formula2></x:dataValidation>",
				roundTrip(NS, "<dataValidation type=\"list\" errorStyle=\"stop\" operator=\"between\" allowBlank=\"1\" sqref=\"A1:A3\">"
						+ "<formula2>9</formula2><formula1>\"a,b\"</formula1></dataValidation>", DataValidation::new, "x", "dataValidation"));
		// Non-default enums are written as errorStyle, imeMode, operator, then sqref, which
		// reverses the first three as they were read.
		assertEquals("<x:dataValidation errorStyle=\"warning\" imeMode=\"hiragana\" operator=\"greaterThan\" sqref=\"B2\" />",
				roundTrip(NS, "<dataValidation operator=\"greaterThan\" imeMode=\"hiragana\" errorStyle=\"warning\" sqref=\"B2\"/>",
						DataValidation::new, "x", "dataValidation"));
	}

	@Test
	public void dataConsolidateWritesItsReferencesInDocumentOrder()
	{
		// dataRefs keeps its count and each dataRef in input order. Within a dataRef, ref is
		// written before sheet, and an r:id carries its own relationships declaration.
		assertEquals("<x:dataConsolidate function=\"max\" leftLabels=\"1\"><ssml:dataRefs count=\"2\">"
				+ "<ssml:dataRef ref=\"A1:B2\" sheet=\"S1\" />"
				+ "<ssml:dataRef name=\"N\"" + R_NS + " r:id=\"rId2\" /></ssml:dataRefs></x:dataConsolidate>",
				roundTrip(NS, "<dataConsolidate function=\"max\" leftLabels=\"1\"><dataRefs count=\"2\"><dataRef sheet=\"S1\" ref=\"A1:B2\"/>"
						+ "<dataRef name=\"N\" r:id=\"rId2\"/></dataRefs></dataConsolidate>", DataConsolidate::new, "x", "dataConsolidate"));
		// "sum" is the default function.
		assertEquals("<x:dataConsolidate />", roundTrip(NS, "<dataConsolidate function=\"sum\"/>", DataConsolidate::new, "x", "dataConsolidate"));
	}

	@Test
	public void listsKeepTheirChildrenInDocumentOrder()
	{
		// Unknown children are skipped.
		assertEquals("<a:avLst><a:gd name=\"adj1\" fmla=\"val 50000\" /><a:gd name=\"adj2\" fmla=\"val 2\" /></a:avLst>",
				roundTrip(NS, "<a:avLst><a:gd name=\"adj1\" fmla=\"val 50000\"/><a:x><a:gd name=\"inner\"/></a:x><a:gd name=\"adj2\" fmla=\"val 2\"/></a:avLst>",
						GeomGuideList::new, "a", "avLst"));
		// Each hyperlink is written with ref first and display last, and only the attributes it
		// was read with are written.
		assertEquals("<x:hyperlinks><ssml:hyperlink ref=\"A1\"" + R_NS + " r:id=\"rId1\" tooltip=\"t\" />"
				+ "<ssml:hyperlink ref=\"B2\" location=\"S!A1\" display=\"d\" /></x:hyperlinks>",
				roundTrip(NS, "<hyperlinks><hyperlink ref=\"A1\" r:id=\"rId1\" tooltip=\"t\"/><hyperlink display=\"d\" ref=\"B2\" location=\"S!A1\"/></hyperlinks>",
						Hyperlinks::new, "x", "hyperlinks"));
	}

	@Test
	public void chartAndSheetValuesDropTheirDefaults()
	{
		// val "both" is the default and is dropped, leaving an empty element, while "minus" is
		// kept.
		assertEquals("<c:errBarType />", roundTrip(NS, "<errBarType val=\"both\"/>", ErrBarType::new, "c", "errBarType"));
		assertEquals("<c:errBarType val=\"minus\" />", roundTrip(NS, "<errBarType val=\"minus\"/>", ErrBarType::new, "c", "errBarType"));
		// The attributes are written as t, ref, si, reversing the input, and the text content is
		// kept as the formula.
		assertEquals("<x:f t=\"shared\" ref=\"A1:A4\" si=\"0\">A1+1</x:f>",
				roundTrip(NS, "<f si=\"0\" ref=\"A1:A4\" t=\"shared\">A1+1</f>", FormulaSettings::new, "x", "f"));
		// t "normal" is the default, so only the formula text remains.
		assertEquals("<x:f>SUM(A1)</x:f>", roundTrip(NS, "<f t=\"normal\">SUM(A1)</f>", FormulaSettings::new, "x", "f"));
		// css "0" is kept, so it is not the default; the attributes are written as css,
		// targetScreenSize, dpi.
		assertEquals("<x:webPublishing css=\"0\" targetScreenSize=\"1024x768\" dpi=\"120\" />",
				roundTrip(NS, "<webPublishing dpi=\"120\" targetScreenSize=\"1024x768\" css=\"0\"/>", HtmlOptions::new, "x", "webPublishing"));
		// A screen size of 800x600 is dropped as the default, while the next case keeps 1800x1400.
		assertEquals("<x:webPublishing />", roundTrip(NS, "<webPublishing targetScreenSize=\"800x600\"/>", HtmlOptions::new, "x", "webPublishing"));
		assertEquals("<x:webPublishing targetScreenSize=\"1800x1400\" />",
				roundTrip(NS, "<webPublishing targetScreenSize=\"1800x1400\"/>", HtmlOptions::new, "x", "webPublishing"));
		// dateTimeGrouping is always written.
		assertEquals("<x:dateGroupItem year=\"2020\" month=\"3\" dateTimeGrouping=\"month\" />",
				roundTrip(NS, "<dateGroupItem dateTimeGrouping=\"month\" month=\"3\" year=\"2020\"/>", DateGroupingItem::new, "x", "dateGroupItem"));
	}

	@Test
	public void unmodelledContentIsKeptAsRawXml()
	{
		// The unmodelled child a:foo is written as raw XML and carries its own declaration of a,
		// taken from the urn:a binding in NS. The ext wrapper does not carry that declaration.
		assertEquals("<a:ext uri=\"{X}\"><a:foo xmlns:a=\"urn:a\" v=\"1\"><a:bar /></a:foo></a:ext>",
				roundTrip(NS, "<a:ext uri=\"{X}\"><a:foo v=\"1\"><a:bar/></a:foo></a:ext>", ExtensionElement::new, "a", "ext"));
		// Only the end of this output is checked, so the declarations on the opening tag are left
		// out of the test. The raw office:meta block declares both office and dc.
		String meta = roundTrip(NS, "<office:document-meta office:version=\"1.2\"><office:meta><dc:title>T</dc:title></office:meta></office:document-meta>",
				DocumentMeta::new, "office", "document-meta");
		// Office is bound to the full OpenDocument office URI here because NS binds it that way.
		// The raw block repeats that binding.
		assertEquals(true, meta.endsWith(" office:version=\"1.2\"><office:meta"
				+ " xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\" xmlns:dc=\"urn:dc\"><dc:title>T</dc:title></office:meta></office:document-meta>"));
	}

	@Test
	public void dataPilotLevelWritesItsChildrenInSchemaOrder()
	{
		// The input children come in the order layout-info, members, subtotals, and member m2
		// holds an unknown child x.
		String xml = "<table:data-pilot-level table:show-empty=\"false\">"
				+ "<table:data-pilot-layout-info table:layout-mode=\"outline-subtotals-top\" table:add-empty-lines=\"true\"/>"
				+ "<table:data-pilot-members><table:data-pilot-member table:name=\"m1\" table:display=\"true\"/>"
				+ "<table:data-pilot-member table:name=\"m2\" table:show-details=\"false\"><x/></table:data-pilot-member></table:data-pilot-members>"
				+ "<table:data-pilot-subtotals><table:data-pilot-subtotal table:function=\"sum\"/></table:data-pilot-subtotals>"
				+ "</table:data-pilot-level>";
		// The output reverses the children to subtotals, members, layout-info, and m2 comes back
		// empty with its attributes kept.
		assertEquals("<table:data-pilot-level table:show-empty=\"false\">"
				+ "<table:data-pilot-subtotals><table:data-pilot-subtotal table:function=\"sum\" /></table:data-pilot-subtotals>"
				+ "<table:data-pilot-members><table:data-pilot-member table:name=\"m1\" table:display=\"true\" />"
				+ "<table:data-pilot-member table:name=\"m2\" table:show-details=\"false\" /></table:data-pilot-members>"
				+ "<table:data-pilot-layout-info table:layout-mode=\"outline-subtotals-top\" table:add-empty-lines=\"true\" />"
				+ "</table:data-pilot-level>", roundTrip(NS, xml, DataPilotLevel::new, "table", "data-pilot-level"));
		// show-empty is left out when absent.
		assertEquals("<table:data-pilot-level />", roundTrip(NS, "<table:data-pilot-level/>", DataPilotLevel::new, "table", "data-pilot-level"));
	}

	@Test
	public void odfFieldsAndNumberStylesKeepTheirAttributes()
	{
		// The attributes are written as name, source, then data-style-name, the reverse of the
		// input order.
		assertEquals("<presentation:date-time-decl presentation:name=\"dtd1\" presentation:source=\"current-date\" style:data-style-name=\"D1\" />",
				roundTrip(NS, "<presentation:date-time-decl style:data-style-name=\"D1\" presentation:source=\"current-date\" presentation:name=\"dtd1\"/>",
						DateTimeFieldElement::new, "presentation", "date-time-decl"));
		// "short" is the default style; the calendar comes with a declaration of the data style namespace.
		assertEquals("<number:day number:style=\"long\" xmlns:number=\"urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0\" number:calendar=\"gregorian\" />",
				roundTrip(NS, "<number:day number:calendar=\"gregorian\" number:style=\"long\"/>", DayStyleData::new, "number", "day"));
		// style "short" is dropped, leaving an empty number:day.
		assertEquals("<number:day />", roundTrip(NS, "<number:day number:style=\"short\"/>", DayStyleData::new, "number", "day"));
		// Both text:fixed and the text content survive unchanged.
		assertEquals("<text:author-name text:fixed=\"true\">Ann</text:author-name>",
				roundTrip(NS, "<text:author-name text:fixed=\"true\">Ann</text:author-name>", FixedTextElement::new, "text", "author-name"));
		// The attributes are written as name, description, then data-style-name, whatever the
		// input order.
		assertEquals("<text:user-defined text:name=\"n\" text:description=\"d\" style:data-style-name=\"N1\">v</text:user-defined>",
				roundTrip(NS, "<text:user-defined style:data-style-name=\"N1\" text:description=\"d\" text:name=\"n\">v</text:user-defined>",
						DescribedField::new, "text", "user-defined"));
		// All five attributes survive, written as script:event-name, action, effect, direction,
		// speed, which reverses the input.
		assertEquals("<presentation:event-listener script:event-name=\"dom:click\" presentation:action=\"next-page\" presentation:effect=\"fade\""
				+ " presentation:direction=\"from-left\" presentation:speed=\"slow\" />",
				roundTrip(NS, "<presentation:event-listener presentation:speed=\"slow\" presentation:direction=\"from-left\" presentation:effect=\"fade\""
						+ " presentation:action=\"next-page\" script:event-name=\"dom:click\"/>", EventListenerElement::new, "presentation", "event-listener"));
	}

	@Test
	public void writtenPrefixesAreBoundToTheirNamespace()
	{
		// The table is written under c15, so c stays free for the entries' chart namespace.
		assertEquals("<c15:dlblFieldTable xmlns:c15=\"http://schemas.microsoft.com/office/drawing/2012/chart\""
				+ " xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\" />",
				roundTrip(NS, "<c15:dlblFieldTable xmlns:c15=\"urn:c15\"/>", DataLabelFieldTable::new, "c15", "dlblFieldTable"));
		// The written number prefix is bound to the data style URI, not to the urn:number binding
		// from NS, and that declaration precedes the calendar attribute.
		assertEquals("<number:week-of-year xmlns:number=\"urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0\" number:calendar=\"gregorian\" />",
				roundTrip(NS, "<number:week-of-year number:calendar=\"gregorian\"/>", DataStyleCalendar::new, "number", "week-of-year"));
	}

	@Test
	public void odfTableAndMetaElements()
	{
		// The unknown x between the two dependencies is dropped, and entries a and b keep their
		// order.
		assertEquals("<table:dependencies><table:dependency table:id=\"a\" /><table:dependency table:id=\"b\" /></table:dependencies>",
				roundTrip(NS, "<table:dependencies><table:dependency table:id=\"a\"/><x/><table:dependency table:id=\"b\"/></table:dependencies>",
						Dependencies::new, "table", "dependencies"));
		// Counts not read are left out.
		assertEquals("<meta:document-statistic meta:page-count=\"3\" meta:word-count=\"10\" />",
				roundTrip(NS, "<meta:document-statistic meta:word-count=\"10\" meta:page-count=\"3\"/>", DocumentStatistics::new, "meta", "document-statistic"));
	}

	@Test
	public void drawingFontsEffectsAndReferences()
	{
		// The attributes are written as typeface, panose, pitchFamily, charset, the reverse of the
		// input.
		assertEquals("<a:latin typeface=\"Arial\" panose=\"020B0604020202020204\" pitchFamily=\"34\" charset=\"0\" />",
				roundTrip(NS, "<a:latin charset=\"0\" pitchFamily=\"34\" panose=\"020B0604020202020204\" typeface=\"Arial\"/>", FontElementData::new, "a", "latin"));
		// The font faces are written in the schema's order: regular before bold.
		assertEquals("<p:embeddedFontLst><p:embeddedFont><p:font typeface=\"F\" />"
				+ "<p:regular" + R_NS + " r:id=\"rId1\" /><p:bold" + R_NS + " r:id=\"rId2\" /></p:embeddedFont></p:embeddedFontLst>",
				roundTrip(NS, "<p:embeddedFontLst xmlns:p=\"urn:p\"><p:embeddedFont><p:font typeface=\"F\"/><p:bold r:id=\"rId2\"/>"
						+ "<p:regular r:id=\"rId1\"/></p:embeddedFont></p:embeddedFontLst>", EmbeddedFontListElement::new, "p", "embeddedFontLst"));
		// hue is written before amt, whatever the input order.
		assertEquals("<a:hue hue=\"5400000\" amt=\"50000\" />", roundTrip(NS, "<a:hue amt=\"50000\" hue=\"5400000\"/>", HueEffect::new, "a", "hue"));
		// The order h, s, l is restored from the reversed input.
		assertEquals("<a:hsl h=\"60000\" s=\"25000\" l=\"50000\" />", roundTrip(NS, "<a:hsl l=\"50000\" s=\"25000\" h=\"60000\"/>", HslColorTransform::new, "a", "hsl"));
		// Kept in points, written back in EMUs.
		assertEquals("<wp:effectExtent l=\"25400\" t=\"0\" r=\"12700\" b=\"19050\" />",
				roundTrip(NS, "<wp:effectExtent xmlns:wp=\"urn:wp\" b=\"19050\" r=\"12700\" t=\"0\" l=\"25400\"/>", EffectExtentElement::new, "wp", "effectExtent"));
		// a is rebound to the main drawing namespace on output, although NS binds it to urn:a. cx
		// is written before cy.
		assertEquals("<a:ext xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" cx=\"914400\" cy=\"457200\" />",
				roundTrip(NS, "<a:ext cy=\"457200\" cx=\"914400\"/>", Extent::new, "a", "ext"));
		// relIds rebinds dgm and writes r:dm, r:lo, r:qs, r:cs, reversing the input.
		assertEquals("<dgm:relIds xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"" + R_NS
				+ " r:dm=\"rId2\" r:lo=\"rId3\" r:qs=\"rId4\" r:cs=\"rId5\" />",
				roundTrip(NS, "<dgm:relIds xmlns:dgm=\"urn:dgm\" r:cs=\"rId5\" r:qs=\"rId4\" r:lo=\"rId3\" r:dm=\"rId2\"/>", DiagramReferenceData::new, "dgm", "relIds"));
		// Latitude and longitude are kept in 60000ths.
		assertEquals("<cx:geoLocation lat=\"2850000\" lon=\"-7335000\" rev=\"1\" />",
				roundTrip(NS, "<geoLocation lat=\"2850000\" lon=\"-7335000\" rev=\"1\"/>", GeoLocation::new, "cx", "geoLocation"));
	}

	@Test
	public void dateStyleWritesTextPropertiesThenItemsThenMaps()
	{
		// text-properties was read last but is written first. The date items keep their read order
		// (month, text, day, year), and the map, read before text-properties, comes last. The
		// escaped &gt; in the condition survives.
		assertEquals("<number:date-style style:name=\"N37\" xmlns:odftext=\"urn:oasis:names:tc:opendocument:xmlns:text:1.0\""
				+ " number:automatic-order=\"true\" number:format-source=\"language\">"
				+ "<style:text-properties fo:color=\"#ff0000\" />"
				+ "<number:month /><number:text>/</number:text><number:day number:style=\"long\" /><number:year />"
				+ "<style:map style:condition=\"value()&gt;0\" style:apply-style-name=\"P1\" /></number:date-style>",
				roundTrip(NS, "<number:date-style number:format-source=\"language\" number:automatic-order=\"true\" style:name=\"N37\">"
						+ "<number:month/><number:text>/</number:text><number:day number:style=\"long\"/><number:year/>"
						+ "<style:map style:condition=\"value()&gt;0\" style:apply-style-name=\"P1\"/>"
						+ "<style:text-properties xmlns:fo=\"urn:fo\" fo:color=\"#ff0000\"/></number:date-style>",
						DateStyleElement::new, "number", "date-style"));
	}

	@Test
	public void presentationAndChartContainersWriteTheirParts()
	{
		// p is declared on each sample's root because NS leaves it unbound.
		String p = " xmlns:p=\"urn:p\"";
		// Extension entries are kept as XML.
		assertEquals("<p:hf sldNum=\"0\" dt=\"0\"><p:extLst><p:ext xmlns:p=\"urn:p\" uri=\"{A}\"><p:x a=\"1\"/></p:ext></p:extLst></p:hf>",
				roundTrip(NS, "<p:hf" + p + " dt=\"0\" sldNum=\"0\"><p:extLst><p:ext uri=\"{A}\"><p:x a=\"1\"/></p:ext></p:extLst></p:hf>", HeaderFooter::new, "p", "hf"));
		// hdr "1" and ftr "1" are both dropped as defaults. The previous case shows that 0 values
		// are kept and that sldNum is written before dt.
		assertEquals("<p:hf />", roundTrip(NS, "<p:hf" + p + " hdr=\"1\" ftr=\"1\"/>", HeaderFooter::new, "p", "hf"));
		// Each handoutMasterId keeps its r:id and gets its own relationships declaration.
		assertEquals("<p:handoutMasterIdLst><p:handoutMasterId" + R_NS + " r:id=\"rId5\" /></p:handoutMasterIdLst>",
				roundTrip(NS, "<p:handoutMasterIdLst" + p + "><p:handoutMasterId r:id=\"rId5\"/></p:handoutMasterIdLst>", HandoutMasterIdList::new, "p", "handoutMasterIdLst"));
		// One display unit (custom or built-in), then the label, kept as XML.
		assertEquals("<c:dispUnits><c:builtInUnit val=\"millions\" /><c:dispUnitsLbl xmlns:c=\"urn:c\"><c:layout /></c:dispUnitsLbl></c:dispUnits>",
				roundTrip(NS, "<c:dispUnits xmlns:c=\"urn:c\"><c:dispUnitsLbl><c:layout/></c:dispUnitsLbl><c:builtInUnit val=\"millions\"/></c:dispUnits>",
						DisplayUnitsElement::new, "c", "dispUnits"));
		// A custom unit's val is written as read.
		assertEquals("<c:dispUnits><c:custUnit val=\"2.5\" /></c:dispUnits>",
				roundTrip(NS, "<c:dispUnits xmlns:c=\"urn:c\"><c:custUnit val=\"2.5\"/></c:dispUnits>", DisplayUnitsElement::new, "c", "dispUnits"));
		// "thousands" is the builtInUnit default, so val disappears while the element stays.
		assertEquals("<c:dispUnits><c:builtInUnit /></c:dispUnits>",
				roundTrip(NS, "<c:dispUnits xmlns:c=\"urn:c\"><c:builtInUnit val=\"thousands\"/></c:dispUnits>", DisplayUnitsElement::new, "c", "dispUnits"));
		String a = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";
		// xfrm writes rot before flipH and its children as off, ext, chOff, chExt, reversing the
		// input. Each child rebinds a to the main drawing namespace.
		assertEquals("<a:xfrm rot=\"60000\" flipH=\"1\"><a:off" + a + " x=\"1\" y=\"2\" /><a:ext" + a + " cx=\"3\" cy=\"4\" />"
				+ "<a:chOff" + a + " x=\"5\" y=\"6\" /><a:chExt" + a + " cx=\"7\" cy=\"8\" /></a:xfrm>",
				roundTrip(NS, "<a:xfrm flipH=\"1\" rot=\"60000\"><a:chExt cx=\"7\" cy=\"8\"/><a:chOff x=\"5\" y=\"6\"/><a:ext cx=\"3\" cy=\"4\"/>"
						+ "<a:off x=\"1\" y=\"2\"/></a:xfrm>", GroupTransform2D::new, "a", "xfrm"));
		// minLength 10 is the default.
		assertEquals("<x:dataBar maxLength=\"80\" showValue=\"0\"><ssml:cfvo type=\"min\" /><ssml:cfvo type=\"max\" /><ssml:color rgb=\"FF638EC6\" /></x:dataBar>",
				roundTrip(NS, "<dataBar minLength=\"10\" maxLength=\"80\" showValue=\"0\"><cfvo type=\"min\"/><cfvo type=\"max\"/><color rgb=\"FF638EC6\"/></dataBar>",
						DataBar::new, "x", "dataBar"));
	}

	@Test
	public void formPropertiesAndFieldsKeepTheirValues()
	{
		// This covers three value types (float, boolean, time), and each uses its own office value
		// attribute.
		String properties = "<form:properties><form:property form:property-name=\"Size\" office:value-type=\"float\" office:value=\"12.5\" />"
				+ "<form:property form:property-name=\"On\" office:value-type=\"boolean\" office:boolean-value=\"true\" />"
				+ "<form:property form:property-name=\"T\" office:value-type=\"time\" office:time-value=\"PT1H2M3S\" /></form:properties>";
		// The input is the expected text with " />" tightened to "/>", so the output must match
		// the original exactly, spacing included.
		assertEquals(properties, roundTrip(NS, properties.replace(" />", "/>"), FormProperties::new, "form", "properties"));
		// The attributes are written as name, id, value, and the nested properties block comes
		// back with the same string property.
		assertEquals("<form:hidden form:name=\"h\" form:id=\"c1\" form:value=\"v\"><form:properties>"
				+ "<form:property form:property-name=\"P\" office:value-type=\"string\" office:string-value=\"s\" /></form:properties></form:hidden>",
				roundTrip(NS, "<form:hidden form:value=\"v\" form:id=\"c1\" form:name=\"h\"><form:properties>"
						+ "<form:property form:property-name=\"P\" office:value-type=\"string\" office:string-value=\"s\"/></form:properties></form:hidden>",
						FormHiddenElement::new, "form", "hidden"));
		// The date adjustment is written back as hours, minutes and seconds.
		assertEquals("<text:date text:fixed=\"true\" style:data-style-name=\"D1\" text:date-adjust=\"PT2H0M0S\">x</text:date>",
				roundTrip(NS, "<text:date text:date-adjust=\"PT2H\" style:data-style-name=\"D1\" text:fixed=\"true\">x</text:date>", FixedDateElement::new, "text", "date"));
	}

	@Test
	public void durationsKeepTheWholeSecondsBeforeAFraction()
	{
		// 12.5 seconds are read as 12.5, not as the 5 after the point; whole seconds are written.
		assertEquals("<text:date text:date-adjust=\"PT0H1M12S\">x</text:date>",
				roundTrip(NS, "<text:date text:date-adjust=\"PT1M12.5S\">x</text:date>", FixedDateElement::new, "text", "date"));
	}

	@Test
	public void wordprocessingAttributesAreReadUnderTheirWPrefix()
	{
		String w = " xmlns:w=\"urn:w\"";
		// w is declared on each sample because NS lacks it. type is written before val.
		assertEquals("<w:helpText w:type=\"autoText\" w:val=\"x\" />",
				roundTrip(NS, "<w:helpText" + w + " w:val=\"x\" w:type=\"autoText\"/>", EnumValElement::new, "w", "helpText"));
		// An element read with no attributes is written with none.
		assertEquals("<w:helpText />", roundTrip(NS, "<w:helpText" + w + "/>", EnumValElement::new, "w", "helpText"));
		// The character code is written as four upper-case hex digits.
		assertEquals("<w:sym w:font=\"Wingdings\" w:char=\"F0A7\" />",
				roundTrip(NS, "<w:sym" + w + " w:char=\"f0a7\" w:font=\"Wingdings\"/>", FontCharElement::new, "w", "sym"));
		// The attributes are written as id, combine, combineBrackets, vert, reversing the input.
		assertEquals("<w:eastAsianLayout w:id=\"3\" w:combine=\"true\" w:combineBrackets=\"round\" w:vert=\"1\" />",
				roundTrip(NS, "<w:eastAsianLayout" + w + " w:vert=\"1\" w:combineBrackets=\"round\" w:combine=\"true\" w:id=\"3\"/>",
						EastAsianLayoutElement::new, "w", "eastAsianLayout"));
		// displacedByCustomXml is written before id.
		assertEquals("<w:bookmarkEnd w:displacedByCustomXml=\"prev\" w:id=\"7\" />",
				roundTrip(NS, "<w:bookmarkEnd" + w + " w:id=\"7\" w:displacedByCustomXml=\"prev\"/>", DisplacedIdElement::new, "w", "bookmarkEnd"));
	}

	@Test
	public void gradientFillAndFontReferenceWriteTheirChildrenInOrder()
	{
		// The binding the writer puts on the outer gradFill and fontRef elements.
		String a = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";
		// The binding the colour children carry, copied from the urn:a declaration in NS.
		String colorNs = " xmlns:a=\"urn:a\"";
		// Attributes first, then the stop list, the shade and the tile rectangle.
		assertEquals("<a:gradFill" + a + " flip=\"x\" rotWithShape=\"1\"><a:gsLst>"
				+ "<a:gs pos=\"0\"><a:srgbClr" + colorNs + " val=\"FF0000\" /></a:gs><a:gs pos=\"100000\"><a:schemeClr" + colorNs + " val=\"accent1\" /></a:gs>"
				+ "</a:gsLst><a:lin ang=\"5400000\" scaled=\"0\" /><a:tileRect /></a:gradFill>",
				roundTrip(NS, "<a:gradFill rotWithShape=\"1\" flip=\"x\"><a:tileRect/><a:lin ang=\"5400000\" scaled=\"0\"/><a:gsLst>"
						+ "<a:gs pos=\"0\"><a:srgbClr val=\"FF0000\"/></a:gs><a:gs pos=\"100000\"><a:schemeClr val=\"accent1\"/></a:gs></a:gsLst></a:gradFill>",
						GradientFillData::new, "a", "gradFill"));
		// The scheme colour inside fontRef keeps the input's a binding, as the gradient stop
		// colours do.
		assertEquals("<a:fontRef" + a + " idx=\"minor\"><a:schemeClr" + colorNs + " val=\"tx1\" /></a:fontRef>",
				roundTrip(NS, "<a:fontRef idx=\"minor\"><a:schemeClr val=\"tx1\"/></a:fontRef>", FontReference::new, "a", "fontRef"));
	}

	@Test
	public void effectListAndFillWriteTheirChildrenInSchemaOrder()
	{
		String a = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";
		String colorNs = " xmlns:a=\"urn:a\"";
		// The effects are written as blur, glow, outerShdw, the reverse of the input. Each nested
		// colour keeps the input's a binding.
		assertEquals("<a:effectLst" + a + "><a:blur rad=\"1000\" /><a:glow rad=\"63500\"><a:schemeClr" + colorNs + " val=\"accent1\" /></a:glow>"
				+ "<a:outerShdw blurRad=\"40000\" dist=\"23000\" dir=\"5400000\"><a:srgbClr" + colorNs + " val=\"000000\" /></a:outerShdw></a:effectLst>",
				roundTrip(NS, "<a:effectLst><a:outerShdw blurRad=\"40000\" dist=\"23000\" dir=\"5400000\"><a:srgbClr val=\"000000\"/></a:outerShdw>"
						+ "<a:glow rad=\"63500\"><a:schemeClr val=\"accent1\"/></a:glow><a:blur rad=\"1000\"/></a:effectLst>", EffectList::new, "a", "effectLst"));
		// The solid fill inside a:fill keeps its colour and the colour's binding.
		assertEquals("<a:fill" + a + "><a:solidFill><a:srgbClr" + colorNs + " val=\"FF0000\" /></a:solidFill></a:fill>",
				roundTrip(NS, "<a:fill><a:solidFill><a:srgbClr val=\"FF0000\"/></a:solidFill></a:fill>", FillPropertiesElement::new, "a", "fill"));
	}

	/**
	 * The ten-second timeout fails the test if reading either sample keeps running instead of
	 * ending.
	 */
	@Test(timeout = 10000)
	public void fallbackPicturesAndEmptyGeoCacheBinariesAreRead()
	{
		// A pic under mc:Fallback is written back, not dropped.
		String pic = roundTrip(NS, "<mc:Fallback xmlns:mc=\"urn:mc\" xmlns:p=\"urn:p\"><p:pic><p:nvPicPr><p:cNvPr id=\"4\" name=\"P\"/><p:cNvPicPr/><p:nvPr/></p:nvPicPr>"
				+ "<p:blipFill/><p:spPr/></p:pic></mc:Fallback>", FallbackElementData::new, "mc", "Fallback");
		// Only the cNvPr element inside the fallback picture is checked, with its attributes in
		// read order.
		assertEquals(true, pic.contains("<p:cNvPr id=\"4\" name=\"P\" />"));
		// An empty binary child is read once, and the reading goes on past it.
		assertEquals("<cx:geoCache provider=\"B\"><cx:binary /><cx:clear /></cx:geoCache>",
				roundTrip(NS, "<cx:geoCache xmlns:cx=\"urn:cx\" provider=\"B\"><cx:binary/><cx:clear/></cx:geoCache>", GeoCacheElement::new, "cx", "geoCache"));
	}
}
