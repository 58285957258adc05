/*
 * Checks that element classes of this package survive a read-then-write round trip. Each test
 * passes an XML fragment, the namespace declarations in NS, a constructor reference, and the
 * prefix and local name to write under to ElementXml.roundTrip, then compares the string it
 * returns. The expected strings fix three things: which attributes are dropped when they equal a
 * default, the order attributes and children are written in whatever order they were read, and
 * that siblings after an empty or kept child are still read. One test builds a reader by hand to
 * check the axis ids a surface chart collects. The tests share no state.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextReader;

import java.io.StringReader;

import org.junit.Test;

/**
 * Reads elements of internal/odf (names P to S) from XML text and writes them back.
 */
public class OdfElementsPtoSTest
{
	/**
	 * These namespace declarations go to roundTrip with every fragment. They bind w, table, p14, x
	 * and r, with r bound to the relationships namespace that a sheet entry's r:id attribute
	 * belongs to.
	 */
	private static final String NS = " xmlns:w=\"urn:w\" xmlns:table=\"urn:table\" xmlns:p14=\"urn:p14\" xmlns:x=\"urn:x\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";

	/**
	 * The two points carry only attributes. If the reader stopped after the first empty point, the
	 * result would hold a single pt.
	 */
	@Test
	public void pointListKeepsEveryPointAfterAnEmptyOne()
	{
		// a point's reader goes back from its attributes to the element, so an empty point ends there
		assertEquals("<dgm:ptLst><dgm:pt modelId=\"1\" /><dgm:pt modelId=\"2\" /></dgm:ptLst>",
				roundTrip(NS, "<dgm:ptLst xmlns:dgm=\"urn:dgm\"><dgm:pt modelId=\"1\"/><dgm:pt modelId=\"2\"/></dgm:ptLst>", PointListElement::new, "dgm", "ptLst"));
	}

	@Test
	public void chartValueElementsDropTheirDefaults()
	{
		// A val of 100 equals the default percentage, so the written element has no attributes.
		// The next line shows that 50 is kept.
		assertEquals("<c:val />", roundTrip(NS, "<val val=\"100\"/>", PercentValueElement::new, "c", "val"));
		assertEquals("<c:val val=\"50\" />", roundTrip(NS, "<val val=\"50\"/>", PercentValueElement::new, "c", "val"));
		// A grouping of "standard" is dropped as the default, while "stacked" on the next line is
		// written.
		assertEquals("<c:grouping />", roundTrip(NS, "<grouping val=\"standard\"/>", StandardValueElement::new, "c", "grouping"));
		assertEquals("<c:grouping val=\"stacked\" />", roundTrip(NS, "<grouping val=\"stacked\"/>", StandardValueElement::new, "c", "grouping"));
		// the error bar value type is always written, "percentage" when absent
		assertEquals("<c:errValType val=\"percentage\" />", roundTrip(NS, "<errValType/>", PercentageValueElement::new, "c", "errValType"));
		// A value that is read is written as it stands, in contrast to the absent case above,
		// which gets "percentage".
		assertEquals("<c:errValType val=\"stdDev\" />", roundTrip(NS, "<errValType val=\"stdDev\"/>", PercentageValueElement::new, "c", "errValType"));
		// a run's underline: "single" is the default
		assertEquals("<x:u />", roundTrip(NS, "<u val=\"single\"/>", SingleValueElement::new, "x", "u"));
		// Any underline other than the default keeps its val, even a long token such as
		// doubleAccounting.
		assertEquals("<x:u val=\"doubleAccounting\" />", roundTrip(NS, "<u val=\"doubleAccounting\"/>", SingleValueElement::new, "x", "u"));
	}

	@Test
	public void sheetSettingsWriteOnlyWhatDiffersFromTheDefaults()
	{
		// The attributes are written in a fixed order (paperSize, fitToWidth, pageOrder,
		// orientation, cellComments, errors), even though they are read in close to reverse order.
		assertEquals("<x:pageSetup paperSize=\"9\" fitToWidth=\"2\" pageOrder=\"overThenDown\" orientation=\"landscape\""
				+ " cellComments=\"atEnd\" errors=\"NA\" />",
				roundTrip(NS, "<pageSetup errors=\"NA\" cellComments=\"atEnd\" pageOrder=\"overThenDown\" orientation=\"landscape\""
						+ " paperSize=\"9\" fitToWidth=\"2\"/>", PageSetup::new, "x", "pageSetup"));
		// Each of the four values here equals its default, so none of them is written and the
		// element comes out empty.
		assertEquals("<x:pageSetup />", roundTrip(NS, "<pageSetup orientation=\"default\" pageOrder=\"downThenOver\""
				+ " cellComments=\"none\" errors=\"displayed\"/>", PageSetup::new, "x", "pageSetup"));
		// The pane is written as xSplit, ySplit, topLeftCell, activePane, state, whatever order it
		// was read in.
		assertEquals("<x:pane xSplit=\"2\" ySplit=\"3\" topLeftCell=\"C4\" activePane=\"bottomRight\" state=\"frozen\" />",
				roundTrip(NS, "<pane state=\"frozen\" activePane=\"bottomRight\" topLeftCell=\"C4\" ySplit=\"3\" xSplit=\"2\"/>",
						SheetPane::new, "x", "pane"));
		// topLeft and split are the defaults of activePane and state, so both are left out.
		assertEquals("<x:pane />", roundTrip(NS, "<pane activePane=\"topLeft\" state=\"split\"/>", SheetPane::new, "x", "pane"));
		// Only the start and the end of the output are asserted, because the text between the
		// state attribute and r:id (such as a namespace declaration for r) is not pinned here.
		String sheet = roundTrip(NS, "<sheet name=\"S\" sheetId=\"2\" state=\"veryHidden\" r:id=\"rId2\"/>", SheetEntry::new, "x", "sheet");
		assertEquals(true, sheet.startsWith("<x:sheet name=\"S\" sheetId=\"2\" state=\"veryHidden\" ") && sheet.endsWith(" r:id=\"rId2\" />"));
		sheet = roundTrip(NS, "<sheet name=\"S\" sheetId=\"2\" state=\"visible\" r:id=\"rId2\"/>", SheetEntry::new, "x", "sheet");
		// "visible" is the default sheet state, so the word "state" does not appear anywhere in
		// the output, and indexOf returns -1.
		assertEquals(-1, sheet.indexOf("state"));
	}

	@Test
	public void sortConditionKeepsItsIconAndLeavesOutSortingByValue()
	{
		// A sortBy of "icon" is written together with iconSet and iconId, in the order descending,
		// sortBy, ref, iconSet, iconId.
		assertEquals("<x:sortCondition descending=\"1\" sortBy=\"icon\" ref=\"A1:A9\" iconSet=\"3Flags\" iconId=\"2\" />",
				roundTrip(NS, "<sortCondition iconId=\"2\" iconSet=\"3Flags\" ref=\"A1:A9\" sortBy=\"icon\" descending=\"1\"/>",
						SortCondition::new, "x", "sortCondition"));
		// "value" is the default sortBy, so only ref is left, and descending is absent because it
		// was never read.
		assertEquals("<x:sortCondition ref=\"A1:A9\" />",
				roundTrip(NS, "<sortCondition sortBy=\"value\" ref=\"A1:A9\"/>", SortCondition::new, "x", "sortCondition"));
	}

	@Test
	public void shredTransitionDropsStripAndIn()
	{
		// pattern is written before dir, although dir comes first in the input.
		assertEquals("<p14:shred pattern=\"rectangle\" dir=\"out\" />",
				roundTrip(NS, "<p14:shred dir=\"out\" pattern=\"rectangle\"/>", PatternSettings::new, "p14", "shred"));
		// "strip" and "in" are the defaults of pattern and dir, so the element is written empty.
		assertEquals("<p14:shred />", roundTrip(NS, "<p14:shred pattern=\"strip\" dir=\"in\"/>", PatternSettings::new, "p14", "shred"));
	}

	@Test
	public void wordprocessingAttributesAreReadUnderTheirPrefix()
	{
		// a positional tab writes all three attributes, the first of each table when absent
		assertEquals("<w:ptab w:alignment=\"right\" w:relativeTo=\"indent\" w:leader=\"dot\" />",
				roundTrip(NS, "<w:ptab w:leader=\"dot\" w:relativeTo=\"indent\" w:alignment=\"right\"/>", PositionalTab::new, "w", "ptab"));
		// An empty ptab gets left, margin and none for alignment, relativeTo and leader.
		assertEquals("<w:ptab w:alignment=\"left\" w:relativeTo=\"margin\" w:leader=\"none\" />",
				roundTrip(NS, "<w:ptab/>", PositionalTab::new, "w", "ptab"));
		// run fonts: unset themes are left out
		assertEquals("<w:rFonts w:hint=\"eastAsia\" w:ascii=\"Arial\" w:asciiTheme=\"majorHAnsi\" w:cstheme=\"minorBidi\" />",
				roundTrip(NS, "<w:rFonts w:cstheme=\"minorBidi\" w:asciiTheme=\"majorHAnsi\" w:ascii=\"Arial\" w:hint=\"eastAsia\"/>",
						RunFontsElement::new, "w", "rFonts"));
	}

	@Test
	public void subtotalRulesWriteSortGroupsBeforeTheRules()
	{
		// The sort-groups child is read after the subtotal-rule but written before it.
		// table:case-sensitive="false" is written even though the input has none.
		assertEquals("<table:subtotal-rules table:bind-styles-to-content=\"false\" table:case-sensitive=\"false\">"
				+ "<table:sort-groups table:data-type=\"text\" table:order=\"descending\" />"
				+ "<table:subtotal-rule table:group-by-field-number=\"1\">"
				+ "<table:subtotal-field table:field-number=\"2\" table:function=\"sum\" /></table:subtotal-rule>"
				+ "</table:subtotal-rules>",
				roundTrip(NS, "<table:subtotal-rules table:bind-styles-to-content=\"false\">"
						+ "<table:subtotal-rule table:group-by-field-number=\"1\">"
						+ "<table:subtotal-field table:field-number=\"2\" table:function=\"sum\"/></table:subtotal-rule>"
						+ "<table:sort-groups table:data-type=\"text\" table:order=\"descending\"/></table:subtotal-rules>",
						SubtotalRules::new, "table", "subtotal-rules"));
	}
	@Test
	public void presetGeometryLeavesOutACircleOfSixPoints()
	{
		// The circle preset with width and height of 76200 (6 × 12700, six points in EMUs) is the
		// default, so all three attributes are dropped.
		assertEquals("<a:prstGeom />", roundTrip(NS, "<prstGeom prst=\"circle\" w=\"76200\" h=\"76200\"/>", PresetGeometry::new, "a", "prstGeom"));
		// Values that differ from the defaults are written in the order w, h, prst.
		assertEquals("<a:prstGeom w=\"127000\" h=\"254000\" prst=\"flowChartMagneticDrum\" />",
				roundTrip(NS, "<prstGeom prst=\"flowChartMagneticDrum\" h=\"254000\" w=\"127000\"/>", PresetGeometry::new, "a", "prstGeom"));
	}

	@Test
	public void spreadsheetListsWriteTheirItemsInDocumentOrder()
	{
		// The unknown <other/> child is skipped, and the breaks after it are still read. The
		// breaks are written under the ssml prefix. man="0" is dropped from the second break while
		// its pt is kept. Attributes come out as id, max, man, and count comes before
		// manualBreakCount.
		assertEquals("<x:rowBreaks count=\"2\" manualBreakCount=\"1\"><ssml:brk id=\"5\" max=\"16383\" man=\"1\" />"
				+ "<ssml:brk id=\"9\" pt=\"1\" /></x:rowBreaks>",
				roundTrip(NS, "<rowBreaks manualBreakCount=\"1\" count=\"2\"><brk man=\"1\" max=\"16383\" id=\"5\"/><other/>"
						+ "<brk id=\"9\" pt=\"1\" man=\"0\"/></rowBreaks>", PageBreaks::new, "x", "rowBreaks"));
		// This is a sheet list of two entries, the second hidden. Only the prefix and the relative
		// order of the entries are asserted below.
		String sheets = roundTrip(NS, "<sheets><sheet name=\"A\" sheetId=\"1\" r:id=\"rId1\"/>"
				+ "<sheet name=\"B\" sheetId=\"2\" state=\"hidden\" r:id=\"rId2\"/></sheets>", Sheets::new, "x", "sheets");
		// The list's entries are written under the ssml prefix, and the first one starts with name
		// and sheetId.
		assertEquals(true, sheets.startsWith("<x:sheets><ssml:sheet name=\"A\" sheetId=\"1\" "));
		// Entry A comes before entry B, and B keeps its non-default hidden state right after
		// sheetId.
		assertEquals(true, sheets.indexOf("name=\"A\"") < sheets.indexOf("name=\"B\" sheetId=\"2\" state=\"hidden\""));
	}

	@Test
	public void runPropertiesAreKeptAsRead()
	{
		// The rPr subtree is copied as read: it stays unprefixed, its children are unchanged, and
		// it carries the w declaration that its w:val attribute needs.
		assertEquals("<w:rubyPr><rPr xmlns:w=\"urn:w\"><b /><sz w:val=\"20\" /></rPr></w:rubyPr>",
				roundTrip(NS, "<rubyPr><rPr><b/><sz w:val=\"20\"/></rPr></rubyPr>", RunPropertiesContainer::new, "w", "rubyPr"));
		// made in code: an empty rPr
		assertEquals("<w:rubyPr><w:rPr /></w:rubyPr>", ElementXml.write(new RunPropertiesContainer(), "w", "rubyPr"));
	}
	@Test
	public void hexAttributesAreParsedAndWrittenInUpperCase()
	{
		// Lower-case hex digits are read as a number and written as eight upper-case digits.
		assertEquals("<x:color rgb=\"FF00AA11\" />", roundTrip(NS, "<color rgb=\"ff00aa11\"/>", RgbColor::new, "x", "color"));
		// The password is written first, upper-cased, then sqref and name, the reverse of the
		// input order.
		assertEquals("<x:protectedRange password=\"CC1A\" sqref=\"A1:B2\" name=\"R\" />",
				roundTrip(NS, "<protectedRange name=\"R\" sqref=\"A1:B2\" password=\"cc1a\"/>", ProtectedRange::new, "x", "protectedRange"));
		// FFFF stands for no password and is left out
		assertEquals("<x:protectedRange sqref=\"A1:B2\" name=\"R\" />",
				roundTrip(NS, "<protectedRange password=\"FFFF\" sqref=\"A1:B2\" name=\"R\"/>", ProtectedRange::new, "x", "protectedRange"));
	}
	/**
	 * Children are read as axId, ser, ser, wireframe, axId, bandFmts but are written as wireframe,
	 * series, bandFmts, axIds. The series and bandFmts stay unprefixed as read.
	 */
	@Test
	public void surfaceChartWritesWireframeSeriesBandsAndAxesInSchemaOrder()
	{
		// series are kept as read; the child after each is still read
		assertEquals("<c:surfaceChart><c:wireframe val=\"0\" /><ser><idx val=\"0\" /></ser><ser><idx val=\"1\" /></ser>"
				+ "<bandFmts /><c:axId val=\"1\" /><c:axId val=\"2\" /></c:surfaceChart>",
				roundTrip(NS, "<surfaceChart><axId val=\"1\"/><ser><idx val=\"0\"/></ser><ser><idx val=\"1\"/></ser>"
						+ "<wireframe val=\"0\"/><axId val=\"2\"/><bandFmts/></surfaceChart>", SurfaceChartData::new, "c", "surfaceChart"));
		// A wireframe with no val is written as val="1". All three axis ids follow it in the order
		// they were read.
		assertEquals("<c:surface3DChart><c:wireframe val=\"1\" /><c:axId val=\"1\" /><c:axId val=\"2\" /><c:axId val=\"3\" />"
				+ "</c:surface3DChart>",
				roundTrip(NS, "<surface3DChart><axId val=\"1\"/><axId val=\"2\"/><axId val=\"3\"/><wireframe/></surface3DChart>",
						Surface3DChartData::new, "c", "surface3DChart"));
	}
	/**
	 * This test builds the reader directly instead of going through roundTrip, so that it can
	 * inspect the parsed axis ids.
	 */
	@Test
	public void surface3DChartHandsOutItsThreeAxisIdsInOrder()
	{
		// the chart-type base gathers the first, second and third axis ids that the chart reads
		XmlReader reader = new XmlTextReader(new StringReader("<surface3DChart><axId val=\"7\"/><axId val=\"8\"/><axId val=\"9\"/></surface3DChart>"));
		// moveToContent places the reader on the surface3DChart start tag before the element's
		// constructor reads from it.
		reader.moveToContent();
		// getAxIds returns the ids in document order, so 7, 8 and 9 land at indexes 0, 1 and 2.
		IntValueElement5[] axIds = new Surface3DChartData(reader).getAxIds();
		assertEquals(3, axIds.length);
		assertEquals(7, axIds[0].getIntValue());
		assertEquals(9, axIds[2].getIntValue());
	}
	/**
	 * Run children are read as t, br, rPr, t, but rPr is written first. The leading space of "
	 * there" survives through xml:space="preserve".
	 */
	@Test
	public void runsAndContentControlsWriteTheirChildrenInOrder()
	{
		// run properties first, then the content in document order; a revision id of 0 is left out
		assertEquals("<w:r w:rsidR=\"5\"><rPr><b /></rPr><w:t>Hi</w:t><w:br /><w:t xml:space=\"preserve\"> there</w:t></w:r>",
				roundTrip(NS, "<r w:rsidDel=\"0\" w:rsidR=\"5\"><t>Hi</t><br/><rPr><b/></rPr><t xml:space=\"preserve\"> there</t></r>",
						RunElement::new, "w", "r"));
		// sdtPr, then sdtContent, whatever the order read
		assertEquals("<w:sdt><w:sdtPr><w:alias w:val=\"A\" /><w:temporary /></w:sdtPr><sdtContent><r><t>x</t></r></sdtContent></w:sdt>",
				roundTrip(NS, "<sdt><sdtContent><r><t>x</t></r></sdtContent><sdtPr><alias w:val=\"A\"/><temporary/></sdtPr></sdt>",
						SdtRun::new, "w", "sdt"));
	}

	/**
	 * The com prefix is bound to the DrawingML compatibility namespace. The expected output
	 * carries that declaration on the element itself.
	 */
	@Test
	public void shapeIdIsReadFromTheSpidAttributeOnly()
	{
		// This declaration is appended to NS and also appears in the expected start tag, since the
		// written element declares its own prefix.
		String com = " xmlns:com=\"http://schemas.openxmlformats.org/drawingml/2006/compatibility\"";
		// The shape id string is passed through unchanged as the spid attribute.
		assertEquals("<com:legacyDrawing" + com + " spid=\"_x0000_s1025\" />",
				roundTrip(NS + com, "<com:legacyDrawing spid=\"_x0000_s1025\"/>", ShapeIdElement::new, "com", "legacyDrawing"));
		// an attribute of a namespace bound to the prefix spid is not the shape id
		assertEquals("<com:legacyDrawing" + com + " spid=\"_x0000_s1025\" />",
				roundTrip(NS + com, "<com:legacyDrawing xmlns:spid=\"urn:s\" spid=\"_x0000_s1025\" spid:name=\"n\"/>", ShapeIdElement::new, "com", "legacyDrawing"));
	}

	/**
	 * Each output is compared after its wp declaration is removed, because the writer puts that
	 * declaration on the written root.
	 */
	@Test
	public void positionsKeepTheirAlignChild()
	{
		// an align child is written back in place of the offset, as a posOffset child is
		String wp = " xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\"";
		// The align text "center" is written back inside wp:align, in the place where a posOffset
		// would be.
		assertEquals("<wp:positionH relativeFrom=\"margin\"><wp:align>center</wp:align></wp:positionH>",
				roundTrip(wp, "<wp:positionH relativeFrom=\"margin\"><wp:align>center</wp:align></wp:positionH>", PosHElement::new, "wp", "positionH")
						.replace(wp, ""));
		// The vertical position behaves the same way, with relativeFrom="page" and an align of
		// bottom.
		assertEquals("<wp:positionV relativeFrom=\"page\"><wp:align>bottom</wp:align></wp:positionV>",
				roundTrip(wp, "<wp:positionV relativeFrom=\"page\"><wp:align>bottom</wp:align></wp:positionV>", PosVElement::new, "wp", "positionV")
						.replace(wp, ""));
		// A negative offset is kept with its sign.
		assertEquals("<wp:positionV relativeFrom=\"paragraph\"><wp:posOffset>-12700</wp:posOffset></wp:positionV>",
				roundTrip(wp, "<wp:positionV relativeFrom=\"paragraph\"><wp:posOffset>-12700</wp:posOffset></wp:positionV>", PosVElement::new, "wp", "positionV")
						.replace(wp, ""));
	}
}
