/*
 * Covers the second half of the package's element classes with the same read-then-write round
 * trip: a fragment and the declarations in NS go to ElementXml.roundTrip, and the string it
 * returns is compared with the expected XML. The expectations fix default attributes that are left
 * out, attributes and children written in a fixed order whatever order they were read, subtrees
 * copied as read, and hex, date, duration and id values normalised on the way through. Where the
 * written root's namespace declarations are not fixed, tests strip them with replace or regex
 * calls, or compare only what follows the start tag using afterStartTag. Tests share only the two
 * constant strings.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads elements of internal/odf (names T to Z) from XML text and writes them back.
 */
public class OdfElementsTtoZTest
{
	/**
	 * This binds every prefix the fragments use. Some prefixes, such as a, v and o, are bound to
	 * their real namespace names, and the others to short placeholder URNs that only need to match
	 * between input and output.
	 */
	private static final String NS = " xmlns:w=\"urn:w\" xmlns:p=\"urn:p\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:x=\"urn:x\" xmlns:cx=\"urn:cx\""
			+ " xmlns:table=\"urn:table\" xmlns:office=\"urn:office\" xmlns:text=\"urn:text\" xmlns:wp=\"urn:wp\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:xlink=\"urn:xlink\" xmlns:style=\"urn:style\" xmlns:c=\"urn:c\"";

	/** The DrawingML namespace, which its elements declare on their start tag when the writer lacks it. */
	private static final String A = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

	/**
	 * The width is written first. rel-width is written as an empty string although the input has
	 * none. The three unknown text children follow in read order, with their text declaration
	 * removed before the comparison.
	 */
	@Test
	public void tablePropertiesKeepEveryOtherChildInOrder()
	{
		// a kept child leaves the reader on its last node, so the sibling after it is kept too
		assertEquals("<style:table-properties style:width=\"1cm\" style:rel-width=\"\"><text:a /><text:b>x</text:b><text:c /></style:table-properties>",
				roundTrip(NS, "<style:table-properties style:width=\"1cm\"><text:a/><text:b>x</text:b><text:c/></style:table-properties>",
						TableStyleProperties::new, "style", "table-properties").replaceAll(" xmlns:text=\"urn:text\"", ""));
	}

	@Test
	public void timeConditionKeepsItsEventDelayAndTarget()
	{
		// evt is written before delay, and the tn child keeps its val.
		assertEquals("<p:cond evt=\"onBegin\" delay=\"0\"><p:tn val=\"2\" /></p:cond>",
				roundTrip(NS, "<p:cond evt=\"onBegin\" delay=\"0\"><p:tn val=\"2\"/></p:cond>", TimeCondition::new, "p", "cond"));
		// no evt read: none written
		assertEquals("<p:cond delay=\"indefinite\" />", roundTrip(NS, "<p:cond delay=\"indefinite\"/>", TimeCondition::new, "p", "cond"));
	}

	/**
	 * The table is read under the x prefix but written under ssml with its own declaration, as the
	 * first expectation shows.
	 */
	@Test
	public void spreadsheetTableKeepsItsPartsInSchemaOrder()
	{
		// autoFilter is read after tableColumns but written before it. The table's attributes are
		// written as id, name, displayName, ref, tableType.
		assertEquals("<ssml:table xmlns:ssml=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" id=\"1\" name=\"T\""
				+ " displayName=\"T\" ref=\"A1:B3\" tableType=\"xml\"><ssml:autoFilter ref=\"A1:B3\" /><ssml:tableColumns count=\"1\">"
				+ "<ssml:tableColumn id=\"1\" name=\"A\" /></ssml:tableColumns></ssml:table>",
				roundTrip(NS, "<x:table ref=\"A1:B3\" tableType=\"xml\" id=\"1\" name=\"T\" displayName=\"T\"><x:tableColumns count=\"1\">"
						+ "<x:tableColumn id=\"1\" name=\"A\"/></x:tableColumns><x:autoFilter ref=\"A1:B3\"/></x:table>", TableElement::new, "x", "table"));
		// A totals function other than the default is written after id and name.
		assertEquals("<x:tableColumn id=\"1\" name=\"Sales\" totalsRowFunction=\"sum\" />",
				roundTrip(NS, "<x:tableColumn id=\"1\" name=\"Sales\" totalsRowFunction=\"sum\"/>", TableColumn::new, "x", "tableColumn"));
		// "none" is the default totals function; the XML mapping is kept with its data type
		assertEquals("<x:tableColumn id=\"2\" name=\"N\"><ssml:xmlColumnPr mapId=\"1\" xpath=\"/a/b\" xmlDataType=\"int\" /></x:tableColumn>",
				roundTrip(NS, "<x:tableColumn id=\"2\" name=\"N\" totalsRowFunction=\"none\"><x:xmlColumnPr mapId=\"1\" xpath=\"/a/b\""
						+ " xmlDataType=\"int\"/></x:tableColumn>", TableColumn::new, "x", "tableColumn"));
		// The size attribute is read but not written, and type is placed before dxfId.
		assertEquals("<x:tableStyleElement type=\"headerRow\" dxfId=\"3\" />",
				roundTrip(NS, "<x:tableStyleElement dxfId=\"3\" size=\"1\" type=\"headerRow\"/>", TableStyleElement::new, "x", "tableStyleElement"));
	}

	/**
	 * Each cell written into the row brings its own namespace declarations, so the expected string
	 * repeats table, office and text declarations on the cells.
	 */
	@Test
	public void odfTableRowKeepsItsCellsAndCoveredCellsInOrder()
	{
		// The covered cell after the full cell is kept, and it declares only the table prefix.
		assertEquals("<table:table-row><table:table-cell xmlns:table=\"urn:table\" xmlns:office=\"urn:office\" xmlns:text=\"urn:text\""
				+ " office:value=\"1\"><text:p>x</text:p></table:table-cell><table:covered-table-cell xmlns:table=\"urn:table\" /></table:table-row>",
				roundTrip(NS, "<table:table-row><table:table-cell office:value=\"1\"><text:p>x</text:p></table:table-cell>"
						+ "<table:covered-table-cell/></table:table-row>", TableRow::new, "table", "table-row"));
	}

	@Test
	public void workbookSettingsWriteOnlyWhatDiffersFromTheDefaults()
	{
		// The attributes come out as date1904, showObjects, updateLinks, the reverse of the input.
		assertEquals("<x:workbookPr date1904=\"1\" showObjects=\"none\" updateLinks=\"never\" />",
				roundTrip(NS, "<x:workbookPr updateLinks=\"never\" showObjects=\"none\" date1904=\"1\"/>", WorkbookPr::new, "x", "workbookPr"));
		// "all" and "userSet" are the defaults, so nothing is written.
		assertEquals("<x:workbookPr />", roundTrip(NS, "<x:workbookPr showObjects=\"all\" updateLinks=\"userSet\"/>", WorkbookPr::new, "x", "workbookPr"));
		// visibility is written before activeTab.
		assertEquals("<x:workbookView visibility=\"hidden\" activeTab=\"2\" />",
				roundTrip(NS, "<x:workbookView activeTab=\"2\" visibility=\"hidden\"/>", WorkbookView::new, "x", "workbookView"));
		// "visible" is the default visibility and is left out.
		assertEquals("<x:workbookView />", roundTrip(NS, "<x:workbookView visibility=\"visible\"/>", WorkbookView::new, "x", "workbookView"));
		// passwords are hexadecimal, written as four upper-case digits
		assertEquals("<x:workbookProtection workbookPassword=\"CC1A\" lockStructure=\"1\" />",
				roundTrip(NS, "<x:workbookProtection workbookPassword=\"cc1a\" lockStructure=\"1\"/>", WorkbookProtection::new, "x", "workbookProtection"));
	}

	@Test
	public void wordprocessingValuesAreReadByTheirLocalNames()
	{
		// the date is read as a date and time in UTC and written with seven fraction digits
		assertEquals("<w:ins w:author=\"Ann\" w:date=\"2020-01-02T03:04:05.0000000Z\" />",
				roundTrip(NS, "<w:ins w:date=\"2020-01-02T03:04:05Z\" w:author=\"Ann\"/>", TrackChangeInfo::new, "w", "ins"));
		// The type value is read by local name and written back under the w prefix.
		assertEquals("<w:proofErr w:type=\"gramStart\" />", roundTrip(NS, "<w:proofErr w:type=\"gramStart\"/>", TypeAttributeElement::new, "w", "proofErr"));
		// The padded text " a " keeps both spaces, and the xml:space attribute is written back.
		assertEquals("<w:t xml:space=\"preserve\"> a </w:t>", roundTrip(NS, "<w:t xml:space=\"preserve\"> a </w:t>", XmlSpaceElement::new, "w", "t"));
	}

	@Test
	public void drawingAndChartValuesRoundTrip()
	{
		// Tile attributes are written as tx, ty, sx, sy, flip, algn, the reverse of the input
		// order.
		assertEquals("<a:tile tx=\"12700\" ty=\"0\" sx=\"50000\" sy=\"50000\" flip=\"xy\" algn=\"ctr\" />",
				roundTrip(NS, "<a:tile algn=\"ctr\" flip=\"xy\" sy=\"50000\" sx=\"50000\" ty=\"0\" tx=\"12700\"/>", Transform2D::new, "a", "tile"));
		// A tab stop writes pos before algn.
		assertEquals("<a:tab pos=\"914400\" algn=\"dec\" />", roundTrip(NS, "<a:tab algn=\"dec\" pos=\"914400\"/>", TextTabStopParser::new, "a", "tab"));
		// The unprefixed baseTimeUnit is written under the c prefix, and its value is unchanged.
		assertEquals("<c:baseTimeUnit val=\"months\" />", roundTrip(NS, "<baseTimeUnit val=\"months\"/>", ValueElement6::new, "c", "baseTimeUnit"));
		// the count is written only when it is not 2; each position keeps its kind
		assertEquals("<cx:valueColorPositions count=\"3\"><cx:min><cx:extremeValue /></cx:min><cx:mid><cx:percent val=\"50\" /></cx:mid>"
				+ "<cx:max><cx:number val=\"9\" /></cx:max></cx:valueColorPositions>",
				roundTrip(NS, "<cx:valueColorPositions count=\"3\"><cx:min><cx:extremeValue/></cx:min><cx:mid><cx:percent val=\"50\"/></cx:mid>"
						+ "<cx:max><cx:number val=\"9\"/></cx:max></cx:valueColorPositions>", ValueColorPositionsData::new, "cx", "valueColorPositions"));
		// The trace is read unprefixed and written under inkml. Its attributes come out as
		// traceType, continuation, priorRef, and the point text "1 2, 3 4" is unchanged.
		assertEquals("<inkml:trace traceType=\"penUp\" continuation=\"middle\" priorRef=\"#t0\">1 2, 3 4</inkml:trace>",
				roundTrip(NS, "<trace priorRef=\"#t0\" continuation=\"middle\" traceType=\"penUp\">1 2, 3 4</trace>", TraceElement::new, "inkml", "trace"));
	}

	@Test
	public void animationTimeNodesKeepTheirValuesAndChildrenInOrder()
	{
		// the time is left out when "indefinite", the formula when empty; each value keeps its child
		assertEquals("<p:tavLst><p:tav tm=\"0\"><p:val><p:strVal val=\"a\" /></p:val></p:tav><p:tav tm=\"100000\" fmla=\"#ppt_x\" /></p:tavLst>",
				roundTrip(NS, "<p:tavLst><p:tav tm=\"0\"><p:val><p:strVal val=\"a\"/></p:val></p:tav><p:tav fmla=\"#ppt_x\" tm=\"100000\"/>"
						+ "</p:tavLst>", TimeAnimateValueList::new, "p", "tavLst"));
		// Both attributes hold the values that are left out, so the single tav is written empty.
		assertEquals("<p:tav />", roundTrip(NS, "<p:tav tm=\"indefinite\" fmla=\"\"/>", TimeAnimateValue::new, "p", "tav"));
		// The sequence's attributes are reordered to concurrent, prevAc, nextAc. The cTn child is
		// moved ahead of prevCondLst, whose condition keeps evt and delay.
		assertEquals("<p:seq concurrent=\"1\" prevAc=\"skipTimed\" nextAc=\"seek\"><p:cTn id=\"2\" dur=\"indefinite\" nodeType=\"mainSeq\" />"
				+ "<p:prevCondLst><p:cond evt=\"onPrev\" delay=\"0\" /></p:prevCondLst></p:seq>",
				roundTrip(NS, "<p:seq nextAc=\"seek\" prevAc=\"skipTimed\" concurrent=\"1\"><p:prevCondLst><p:cond evt=\"onPrev\" delay=\"0\"/></p:prevCondLst>"
						+ "<p:cTn id=\"2\" dur=\"indefinite\" nodeType=\"mainSeq\"/></p:seq>", TimeNodeSequence::new, "p", "seq"));
		// Behaviour attributes are written as additive, accumulate, xfrmType, override. The
		// children cTn, tgtEl and attrNameLst keep their order.
		assertEquals("<p:cBhvr additive=\"repl\" accumulate=\"always\" xfrmType=\"img\" override=\"childStyle\"><p:cTn id=\"5\" dur=\"500\" />"
				+ "<p:tgtEl><p:spTgt spid=\"4\" /></p:tgtEl><p:attrNameLst><p:attrName>ppt_x</p:attrName></p:attrNameLst></p:cBhvr>",
				roundTrip(NS, "<p:cBhvr override=\"childStyle\" xfrmType=\"img\" accumulate=\"always\" additive=\"repl\"><p:cTn id=\"5\" dur=\"500\"/>"
						+ "<p:tgtEl><p:spTgt spid=\"4\"/></p:tgtEl><p:attrNameLst><p:attrName>ppt_x</p:attrName></p:attrNameLst></p:cBhvr>", TimeNode::new, "p", "cBhvr"));
	}

	@Test
	public void tableTextStyleAndSquareWrapWriteWhatWasSet()
	{
		// "def" is the default of both bold and italic
		assertEquals("<a:tcTxStyle b=\"on\" />", roundTrip(NS, "<a:tcTxStyle i=\"def\" b=\"on\"/>", ThemeableTextStyleData::new, "a", "tcTxStyle"));
		// "off" is not the default, so it is written alongside i="on", with b before i.
		assertEquals("<a:tcTxStyle b=\"off\" i=\"on\" />", roundTrip(NS, "<a:tcTxStyle b=\"off\" i=\"on\"/>", ThemeableTextStyleData::new, "a", "tcTxStyle"));
		// The wrap attributes come out as wrapText, distT, distL. The effect extent child keeps l,
		// t, r and b in order.
		assertEquals("<wp:wrapSquare wrapText=\"largest\" distT=\"1\" distL=\"3\"><wp:effectExtent l=\"1\" t=\"2\" r=\"3\" b=\"4\" /></wp:wrapSquare>",
				roundTrip(NS, "<wp:wrapSquare distL=\"3\" distT=\"1\" wrapText=\"largest\"><wp:effectExtent l=\"1\" t=\"2\" r=\"3\" b=\"4\"/></wp:wrapSquare>",
						WrapSquareElement::new, "wp", "wrapSquare"));
	}

	@Test
	public void vmlShapesWriteTheirAttributesInTheirOwnOrderAndKeepTheirChildren()
	{
		// The oval's attributes are written as id, style, filled, strokecolor, o:bwmode, whatever
		// order they were read in, and the fill child is kept.
		assertEquals("<v:oval id=\"o1\" style=\"width:10pt\" filled=\"f\" strokecolor=\"red\" o:bwmode=\"grayScale\"><v:fill color2=\"blue\" /></v:oval>",
				roundTrip(NS, "<v:oval o:bwmode=\"grayScale\" strokecolor=\"red\" filled=\"f\" style=\"width:10pt\" id=\"o1\"><v:fill color2=\"blue\"/></v:oval>",
						VmlShape3::new, "v", "oval"));
		// "color" is a black-and-white mode like any other, not the absence of one
		assertEquals("<v:rect id=\"r1\" o:connectortype=\"elbow\" o:bwmode=\"color\" />",
				roundTrip(NS, "<v:rect o:bwmode=\"color\" o:connectortype=\"elbow\" id=\"r1\"/>", VmlShape2::new, "v", "rect"));
		// A curve writes o:bwpure before from and to.
		assertEquals("<v:curve o:bwpure=\"black\" from=\"0,0\" to=\"1,1\" />",
				roundTrip(NS, "<v:curve from=\"0,0\" to=\"1,1\" o:bwpure=\"black\"/>", VmlCurve::new, "v", "curve"));
		// a group keeps its shapes in order, those after an empty shape type too
		assertEquals("id=\"g1\" style=\"width:1pt\" coordsize=\"21600,21600\"><v:shapetype id=\"t\" /><v:rect id=\"r\" /><v:oval id=\"o\" /></v:group>",
				roundTrip(NS, "<v:group coordsize=\"21600,21600\" style=\"width:1pt\" id=\"g1\"><v:shapetype id=\"t\"/><v:rect id=\"r\"/><v:oval id=\"o\"/></v:group>", VmlGroup::new, "v", "group")
						.replaceFirst("^<v:group( xmlns:\\w+=\"[^\"]*\")* ", ""));
	}

	/**
	 * The paragraph is compared with the DrawingML declaration that A adds on its start tag. pPr
	 * writes lvl before algn.
	 */
	@Test
	public void drawingTextKeepsItsPartsInSchemaOrder()
	{
		// a run's text keeps its outer spaces; the field keeps its id upper-cased in braces
		assertEquals("<a:p" + A + "><a:pPr lvl=\"1\" algn=\"ctr\" /><a:r><a:rPr lang=\"en-US\" b=\"1\" /><a:t> Hi </a:t></a:r><a:br />"
				+ "<a:fld id=\"{0B1C7C1E-0000-4000-8000-00000000000A}\" type=\"slidenum\"><a:t>1</a:t></a:fld><a:endParaRPr lang=\"en-US\" /></a:p>",
				roundTrip(NS, "<a:p><a:pPr algn=\"ctr\" lvl=\"1\"/><a:r><a:rPr lang=\"en-US\" b=\"1\"/><a:t> Hi </a:t></a:r><a:br/>"
						+ "<a:fld type=\"slidenum\" id=\"{0b1c7c1e-0000-4000-8000-00000000000a}\"><a:t>1</a:t></a:fld><a:endParaRPr lang=\"en-US\"/></a:p>",
						TextParagraphParser::new, "a", "p"));
		// The body properties are written as vertOverflow, horzOverflow, vert, then wrap, lIns,
		// anchor, anchorCtr.
		assertEquals("<a:bodyPr" + A + " vertOverflow=\"ellipsis\" horzOverflow=\"clip\" vert=\"eaVert\" wrap=\"square\" lIns=\"91440\" anchor=\"b\" anchorCtr=\"1\" />",
				roundTrip(NS, "<a:bodyPr wrap=\"square\" lIns=\"91440\" anchor=\"b\" anchorCtr=\"1\" vertOverflow=\"ellipsis\" horzOverflow=\"clip\" vert=\"eaVert\"/>",
						TextBodyProperties::new, "a", "bodyPr"));
		// The run properties are written as lang, strike, cap.
		assertEquals("<a:rPr lang=\"en-US\" strike=\"dblStrike\" cap=\"small\" />",
				roundTrip(NS, "<a:rPr cap=\"small\" strike=\"dblStrike\" lang=\"en-US\"/>", TextCharacterProperties::new, "a", "rPr"));
		// Paragraph properties write marL before fontAlgn. lnSpc is moved ahead of tabLst, though
		// it was read after it.
		assertEquals("<a:pPr marL=\"12700\" fontAlgn=\"base\"><a:lnSpc><a:spcPct val=\"90000\" /></a:lnSpc><a:tabLst><a:tab pos=\"0\" algn=\"r\" /></a:tabLst></a:pPr>",
				roundTrip(NS, "<a:pPr fontAlgn=\"base\" marL=\"12700\"><a:tabLst><a:tab pos=\"0\" algn=\"r\"/></a:tabLst><a:lnSpc><a:spcPct val=\"90000\"/></a:lnSpc></a:pPr>",
						TextParagraphProperties::new, "a", "pPr"));
	}

	/** What follows the start tag of the written root element (whose namespace declarations vary). */
	private static String afterStartTag(String xml)
	{
		// If the string has no '>', indexOf returns -1, so substring starts at 0 and the whole
		// string is returned.
		return xml.substring(xml.indexOf('>') + 1);
	}

	/**
	 * Both inputs are compared only after the root's start tag, so the declarations the writer
	 * puts there do not matter.
	 */
	@Test
	public void drawingTablesKeepRowsCellsAndStylePartsInSchemaOrder()
	{
		// a cell writes its spans and merge flags only when set, then text, properties
		assertEquals("<a:tblPr firstRow=\"1\" bandRow=\"1\"><a:tableStyleId>{5C22544A-7EE6-4342-B048-85BDC9FD1C3A}</a:tableStyleId></a:tblPr>"
				+ "<a:tblGrid><a:gridCol w=\"3048000\" /></a:tblGrid><a:tr h=\"370840\"><a:tc gridSpan=\"2\"><a:txBody><a:bodyPr /><a:lstStyle />"
				+ "<a:p><a:r><a:t>x</a:t></a:r></a:p></a:txBody><a:tcPr anchor=\"ctr\" /></a:tc><a:tc hMerge=\"1\"><a:txBody><a:bodyPr /><a:p /></a:txBody>"
				+ "</a:tc></a:tr></a:tbl>",
				afterStartTag(roundTrip(NS, "<a:tbl><a:tblPr firstRow=\"1\" bandRow=\"1\"><a:tableStyleId>{5C22544A-7EE6-4342-B048-85BDC9FD1C3A}</a:tableStyleId>"
						+ "</a:tblPr><a:tblGrid><a:gridCol w=\"3048000\"/></a:tblGrid><a:tr h=\"370840\"><a:tc rowSpan=\"1\" gridSpan=\"2\"><a:tcPr anchor=\"ctr\"/>"
						+ "<a:txBody><a:bodyPr/><a:lstStyle/><a:p><a:r><a:t>x</a:t></a:r></a:p></a:txBody></a:tc><a:tc hMerge=\"1\"><a:txBody><a:bodyPr/><a:p/>"
						+ "</a:txBody></a:tc></a:tr></a:tbl>", TableElementData::new, "a", "tbl")));
		// style ids are written upper-case in braces; part styles and borders in schema order
		assertEquals("<a:tblStyle styleId=\"{5C22544A-7EE6-4342-B048-85BDC9FD1C3A}\" styleName=\"Medium\"><a:wholeTbl><a:tcStyle /></a:wholeTbl>"
				+ "<a:firstRow><a:tcTxStyle b=\"on\" /><a:tcStyle><a:tcBdr><a:left><a:lnRef idx=\"1\" /></a:left><a:bottom><a:ln w=\"38100\" /></a:bottom>"
				+ "</a:tcBdr></a:tcStyle></a:firstRow></a:tblStyle></a:tblStyleLst>",
				afterStartTag(roundTrip(NS, "<a:tblStyleLst def=\"{5C22544A-7EE6-4342-B048-85BDC9FD1C3A}\"><a:tblStyle styleId=\"{5c22544a-7ee6-4342-b048-85bdc9fd1c3a}\""
						+ " styleName=\"Medium\"><a:firstRow><a:tcTxStyle b=\"on\"/><a:tcStyle><a:tcBdr><a:bottom><a:ln w=\"38100\"/></a:bottom><a:left>"
						+ "<a:lnRef idx=\"1\"/></a:left></a:tcBdr></a:tcStyle></a:firstRow><a:wholeTbl><a:tcStyle/></a:wholeTbl></a:tblStyle></a:tblStyleLst>",
						TableStyleListElementData::new, "a", "tblStyleLst")));
	}

	/**
	 * The title is read as overlay then tx but written as tx then overlay.
	 */
	@Test
	public void chartTitleKeepsItsRichText()
	{
		// The bodyPr and p inside rich each carry the DrawingML declaration on their start tag.
		assertEquals("<c:title><c:tx><c:rich><a:bodyPr" + A + " /><a:p" + A + "><a:r><a:t>T</a:t></a:r></a:p></c:rich></c:tx><c:overlay val=\"0\" /></c:title>",
				roundTrip(NS, "<title><overlay val=\"0\"/><tx><rich><a:bodyPr/><a:p><a:r><a:t>T</a:t></a:r></a:p></rich></tx></title>", TitleElement::new, "c", "title"));
	}

	/**
	 * The index-body child, read first, is written second and with its own text declaration.
	 */
	@Test
	public void objectIndexAndTextInputKeepWhatWasRead()
	{
		// the name is always written; both children, source first
		assertEquals("<text:object-index text:name=\"OI\" text:protected=\"true\"><text:object-index-source /><text:index-body xmlns:text=\"urn:text\" />"
				+ "</text:object-index>",
				roundTrip(NS, "<text:object-index text:protected=\"true\" text:name=\"OI\"><text:index-body/><text:object-index-source/></text:object-index>",
						TableOfContents::new, "text", "object-index"));
		// The textInput's type child keeps its w:val.
		assertEquals("<w:textInput><w:type w:val=\"date\" /></w:textInput>",
				roundTrip(NS, "<w:textInput><w:type w:val=\"date\"/></w:textInput>", TextInputElement::new, "w", "textInput"));
	}

	/**
	 * Each variant is read unprefixed and written under vt. The typed child keeps its value.
	 */
	@Test
	public void variantsKeepTheirTypedValues()
	{
		// A string variant keeps its text as the content of lpwstr.
		assertEquals("<vt:variant><vt:lpwstr>Title</vt:lpwstr></vt:variant>", roundTrip(NS, "<variant><lpwstr>Title</lpwstr></variant>", VtVariant::new, "vt", "variant"));
		// a 4-byte integer is read as an int, as it is written
		assertEquals("<vt:variant><vt:i4>3</vt:i4></vt:variant>", roundTrip(NS, "<variant><i4>3</i4></variant>", VtVariant::new, "vt", "variant"));
		// A vector writes baseType before size and keeps its single lpstr item.
		assertEquals("<vt:variant><vt:vector baseType=\"lpstr\" size=\"1\"><vt:lpstr>a</vt:lpstr></vt:vector></vt:variant>",
				roundTrip(NS, "<variant><vector size=\"1\" baseType=\"lpstr\"><lpstr>a</lpstr></vector></variant>", VtVariant::new, "vt", "variant"));
	}

	@Test
	public void offsetsAndRangesRoundTrip()
	{
		// A negative ty keeps its sign, and tx is written first.
		assertEquals("<a:xfrm tx=\"12700\" ty=\"-25400\" />", roundTrip(NS, "<a:xfrm ty=\"-25400\" tx=\"12700\"/>", TranslateEffect::new, "a", "xfrm"));
		// The slide range writes st before end.
		assertEquals("<p:sldRg st=\"1\" end=\"3\" />", roundTrip(NS, "<p:sldRg end=\"3\" st=\"1\"/>", TimeRangeElementData::new, "p", "sldRg"));
	}

	@Test
	public void protectionAndColourValuesRoundTrip()
	{
		// The password is upper-cased and written first, then sheet and objects.
		assertEquals("<x:sheetProtection password=\"CC1A\" sheet=\"1\" objects=\"1\" />",
				roundTrip(NS, "<x:sheetProtection objects=\"1\" sheet=\"1\" password=\"cc1a\"/>", WorksheetProtection::new, "x", "sheetProtection"));
		// The reservation password is upper-cased, and it is written last, after
		// readOnlyRecommended and userName.
		assertEquals("<x:fileSharing readOnlyRecommended=\"1\" userName=\"u\" reservationPassword=\"AB12\" />",
				roundTrip(NS, "<x:fileSharing reservationPassword=\"ab12\" userName=\"u\" readOnlyRecommended=\"1\"/>", WriteProtection::new, "x", "fileSharing"));
		// val, themeColor, themeTint and themeShade come out in that order, the reverse of the
		// input.
		assertEquals("<w:color w:val=\"accent1\" w:themeColor=\"accent2\" w:themeTint=\"99\" w:themeShade=\"80\" />",
				roundTrip(NS, "<w:color w:themeShade=\"80\" w:themeTint=\"99\" w:themeColor=\"accent2\" w:val=\"accent1\"/>", ThemeColorElement::new, "w", "color"));
	}

	@Test
	public void tableSourceKeepsItsRefreshDelayAsADuration()
	{
		// The refresh delay is an ISO 8601 duration, and it comes back in the same form: PT1H2M3S.
		// href is written before it.
		assertEquals("<table:table-source xlink:href=\"x\" table:refresh-delay=\"PT1H2M3S\" />",
				roundTrip(NS, "<table:table-source table:refresh-delay=\"PT1H2M3S\" xlink:href=\"x\"/>", TableSource::new, "table", "table-source"));
	}

	@Test
	public void odfTextFieldsReadTheirPrefixedAttributes()
	{
		// The field's attributes come out as table-name, database-name, data-style-name,
		// column-name, and the text "v" is kept.
		assertEquals("<text:database-display text:table-name=\"t\" text:database-name=\"d\" style:data-style-name=\"N1\" text:column-name=\"c\">v</text:database-display>",
				roundTrip(NS, "<text:database-display text:column-name=\"c\" text:table-name=\"t\" style:data-style-name=\"N1\" text:database-name=\"d\">v"
						+ "</text:database-display>", TextDatabaseDisplayData::new, "text", "database-display"));
		// Attributes are written as table-name, database-name, condition.
		assertEquals("<text:database-next text:table-name=\"t\" text:database-name=\"d\" text:condition=\"c1\" />",
				roundTrip(NS, "<text:database-next text:condition=\"c1\" text:database-name=\"d\" text:table-name=\"t\"/>", TextDatabaseNextData::new, "text", "database-next"));
		// The fixed flag and the text content "S" are both kept.
		assertEquals("<text:subject text:fixed=\"true\">S</text:subject>",
				roundTrip(NS, "<text:subject text:fixed=\"true\">S</text:subject>", TextFixedElement3::new, "text", "subject"));
		// The duration keeps its zero hours and seconds as written, PT0H5M0S, after the fixed
		// flag.
		assertEquals("<text:editing-duration text:fixed=\"true\" text:duration=\"PT0H5M0S\">5</text:editing-duration>",
				roundTrip(NS, "<text:editing-duration text:duration=\"PT0H5M0S\" text:fixed=\"true\">5</text:editing-duration>", TextTimeElement::new, "text", "editing-duration"));
		// The formula is written before office:value, and the text "2" is kept.
		assertEquals("<text:expression text:formula=\"ooow:1+1\" office:value=\"2\">2</text:expression>",
				roundTrip(NS, "<text:expression office:value=\"2\" text:formula=\"ooow:1+1\">2</text:expression>", TableCellElement::new, "text", "expression"));
		// The tab-ref value is kept on an otherwise empty tab.
		assertEquals("<text:tab text:tab-ref=\"2\" />", roundTrip(NS, "<text:tab text:tab-ref=\"2\"/>", TabRefElement::new, "text", "tab"));
	}

	@Test
	public void databaseDisplayKeepsTheConnectionResourceAfterItsText()
	{
		// The connection resource follows the text "v" in the output, just as it was read. The
		// output keeps its xlink:href but drops the form and xlink declarations that were on it in
		// the input.
		assertEquals("<text:database-display text:table-name=\"t\" text:column-name=\"c\">v<form:connection-resource xlink:href=\"x\" /></text:database-display>",
				roundTrip(NS, "<text:database-display text:table-name=\"t\" text:column-name=\"c\">v<form:connection-resource xmlns:form=\"urn:form\""
						+ " xmlns:xlink=\"http://www.w3.org/1999/xlink\" xlink:href=\"x\"/></text:database-display>", TextDatabaseDisplayData::new, "text", "database-display"));
	}

	@Test
	public void subscriptRunKeepsItsNegativeBaseline()
	{
		// A negative baseline of -25000 keeps its sign.
		assertEquals("<a:rPr lang=\"en-US\" baseline=\"-25000\" />",
				roundTrip(NS, "<a:rPr lang=\"en-US\" baseline=\"-25000\"/>", TextCharacterProperties::new, "a", "rPr"));
	}

	@Test
	public void odfIndexMarksAndSortKeysReadTheirPrefixedAttributes()
	{
		// The mark's attributes come out as id, outline-level, index-name.
		assertEquals("<text:user-index-mark-start text:id=\"i1\" text:outline-level=\"2\" text:index-name=\"n\" />",
				roundTrip(NS, "<text:user-index-mark-start text:index-name=\"n\" text:outline-level=\"2\" text:id=\"i1\"/>", UserIndexMarkStartElement::new,
						"text", "user-index-mark-start"));
		// The sort key is written as field-number, data-type, order.
		assertEquals("<table:sort-by table:field-number=\"2\" table:data-type=\"number\" table:order=\"descending\" />",
				roundTrip(NS, "<table:sort-by table:order=\"descending\" table:data-type=\"number\" table:field-number=\"2\"/>", TableSortField::new, "table", "sort-by"));
	}

	@Test
	public void vmlFillKeepsItsFillType()
	{
		// A gradient fill type is written first, then color2.
		assertEquals("<v:fill type=\"gradient\" color2=\"red\" />", roundTrip(NS, "<v:fill type=\"gradient\" color2=\"red\"/>", VmlFill::new, "v", "fill"));
	}
}
