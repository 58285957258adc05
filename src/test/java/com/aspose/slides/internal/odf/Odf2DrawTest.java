/*
 * Tests ODF drawing elements by round trip through ElementXml.roundTrip. Each case parses an XML
 * string with the NS declarations on its root, builds the element from the reader with a
 * constructor reference, writes it back under the given prefix and local name, and compares the
 * text. The inputs scramble attribute and child order on purpose, so the expected strings fix each
 * writer's own order. The shared fragments let one scrambled input be checked against one expected
 * output for many shapes. Writers put a space before "/>" and drop children they do not know, such
 * as <x/> or <unknown/>.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads ODF drawing elements (shapes, frames, groups, pages, notes, master styles, tables) from XML
 * text and writes them back.
 */
public class Odf2DrawTest
{
	/**
	 * Only office is bound to its full ODF namespace URI; every other prefix gets a short urn:
	 * name. The expected strings carry no xmlns declarations.
	 */
	private static final String NS = " xmlns:draw=\"urn:draw\" xmlns:svg=\"urn:svg\" xmlns:text=\"urn:text\""
			+ " xmlns:table=\"urn:table\" xmlns:presentation=\"urn:presentation\" xmlns:style=\"urn:style\""
			+ " xmlns:xlink=\"urn:xlink\" xmlns:dc=\"urn:dc\" xmlns:meta=\"urn:meta\" xmlns:officeooo=\"urn:officeooo\""
			+ " xmlns:office=\"urn:oasis:names:tc:opendocument:xmlns:office:1.0\"";

	/** Attributes every drawing shape takes, in the order the shape writers give them. */
	private static final String COMMON = " draw:z-index=\"3\" draw:id=\"id1\" draw:layer=\"layout\" draw:style-name=\"gr1\""
			+ " draw:class-names=\"c\" presentation:style-name=\"pr1\" presentation:class-names=\"pc\" draw:transform=\"rotate(1)\""
			+ " draw:name=\"n\" table:end-cell-address=\"A1\" table:end-x=\"1cm\" table:end-y=\"2cm\" table:table-background=\"true\""
			+ " text:anchor-type=\"paragraph\" text:anchor-page-number=\"2\" draw:text-style-name=\"P1\"";

	/**
	 * Geometry of a framed shape. The rect case reads it after COMMON but expects it written
	 * before, so rect writes corner-radius, geometry, the common attributes, then caption-id.
	 */
	private static final String XY = " svg:x=\"1cm\" svg:y=\"2cm\" svg:width=\"3cm\" svg:height=\"4cm\"";

	/** A shape's children with an unknown one among them, and as they are written back. */
	private static final String CHILDREN_IN = "<svg:title>T</svg:title><svg:desc>D</svg:desc><unknown/>"
			+ "<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\"/><text:p>a</text:p><text:list/><text:p>b</text:p>";
	/**
	 * This is CHILDREN_IN without the <unknown/> element, and with empty elements closed as " />".
	 * Title, description, glue point, paragraphs and list keep their input order, so these
	 * children are held in one ordered list rather than sorted by kind.
	 */
	private static final String CHILDREN_OUT = "<svg:title>T</svg:title><svg:desc>D</svg:desc>"
			+ "<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\" /><text:p>a</text:p><text:list /><text:p>b</text:p>";

	/**
	 * Each shape case gives its own attributes in reverse or mixed order. The writer's fixed order
	 * in the expected string shows that reading is by name and writing is independent of input
	 * order.
	 */
	@Test
	public void shapesKeepEveryAttributeAndTheirChildrenInDocumentOrder()
	{
		// Attributes are matched by their prefixed names (matching the local name lost them all).
		assertEquals("<draw:rect draw:corner-radius=\"1cm\"" + XY + COMMON + " draw:caption-id=\"cap\">" + CHILDREN_OUT + "</draw:rect>",
				roundTrip(NS, "<draw:rect draw:caption-id=\"cap\" draw:corner-radius=\"1cm\"" + COMMON + XY + ">" + CHILDREN_IN + "</draw:rect>",
						OdfRectElement::new, "draw", "rect"));
		// The measure reads its four end points reversed and after COMMON, and writes them x1, y1,
		// x2, y2 ahead of the common attributes.
		assertEquals("<draw:measure svg:x1=\"1\" svg:y1=\"2\" svg:x2=\"3\" svg:y2=\"4\"" + COMMON + ">" + CHILDREN_OUT + "</draw:measure>",
				roundTrip(NS, "<draw:measure" + COMMON + " svg:y2=\"4\" svg:x2=\"3\" svg:y1=\"2\" svg:x1=\"1\">" + CHILDREN_IN + "</draw:measure>",
						MeasureElementData::new, "draw", "measure"));
		// The circle writes r, cx, cy, kind, start-angle, end-angle, then COMMON. The start angle
		// 10.5 checks that a fractional value comes back as given.
		assertEquals("<draw:circle svg:r=\"1\" svg:cx=\"2\" svg:cy=\"3\" draw:kind=\"arc\" draw:start-angle=\"10.5\" draw:end-angle=\"20\""
				+ COMMON + ">" + CHILDREN_OUT + "</draw:circle>",
				roundTrip(NS, "<draw:circle draw:end-angle=\"20\" draw:start-angle=\"10.5\" draw:kind=\"arc\" svg:cy=\"3\" svg:cx=\"2\" svg:r=\"1\""
						+ COMMON + ">" + CHILDREN_IN + "</draw:circle>", CircleElement::new, "draw", "circle"));
		// full is the default kind, and 4294967295 the z-index that stands for none: both left out.
		assertEquals("<draw:circle table:table-background=\"false\" />",
				roundTrip(NS, "<draw:circle draw:kind=\"full\" draw:z-index=\"4294967295\" table:table-background=\"false\"/>",
						CircleElement::new, "draw", "circle"));
		// The geometry a line, path and polygon need is written even when absent.
		assertEquals("<draw:line svg:x1=\"\" svg:y1=\"\" svg:x2=\"\" svg:y2=\"\" />", roundTrip(NS, "<draw:line/>", LineElement::new, "draw", "line"));
		// svg:viewBox is absent from the input and comes back empty. The unknown <x/> is dropped,
		// and the empty paragraph is kept.
		assertEquals("<draw:path svg:d=\"M0 0\" svg:viewBox=\"\"><text:p /></draw:path>",
				roundTrip(NS, "<draw:path svg:d=\"M0 0\"><x/><text:p/></draw:path>", PathElement::new, "draw", "path"));
		// The polygon writes draw:points before svg:viewBox, the reverse of the input order.
		assertEquals("<draw:polygon draw:points=\"0,0 1,1\" svg:viewBox=\"0 0 1 1\" />",
				roundTrip(NS, "<draw:polygon svg:viewBox=\"0 0 1 1\" draw:points=\"0,0 1,1\"/>", PolygonElement2::new, "draw", "polygon"));
	}

	@Test
	public void annotationsKeepAuthorDateAndParagraphs()
	{
		// The same string serves as input and expected output, so this order of display, caption
		// point, corner radius, geometry and common attributes must be exactly the order both
		// annotation writers use.
		String attributes = " office:display=\"true\" draw:caption-point-x=\"1\" draw:caption-point-y=\"2\" draw:corner-radius=\"3\"" + XY + COMMON;
		// Creator, date and date string carry text content. The list after them is appended
		// separately and comes back too.
		String children = "<dc:creator>Ann</dc:creator><dc:date>2020-01-02</dc:date><meta:date-string>x</meta:date-string><text:p>a</text:p>";
		// Both annotation readers: attributes by their prefixed names, the three texts read up to
		// their end tags (reading past them threw), the paragraphs kept as they are.
		assertEquals("<officeooo:annotation" + attributes + ">" + children + "<text:list /></officeooo:annotation>",
				roundTrip(NS, "<officeooo:annotation" + attributes + ">" + children + "<text:list/></officeooo:annotation>",
						ShapeElement::new, "officeooo", "annotation"));
		// The office: annotation is read by DrawElement and the officeooo: one by ShapeElement.
		// Identical expected bodies show that both readers handle the same attributes and
		// children.
		assertEquals("<office:annotation" + attributes + ">" + children + "<text:list /></office:annotation>",
				roundTrip(NS, "<office:annotation" + attributes + ">" + children + "<text:list/></office:annotation>",
						DrawElement::new, "office", "annotation"));
	}

	@Test
	public void frameReadsItsContentAfterItsAttributes()
	{
		// The frame's attribute loop stays on the frame (skipping it lost every child), and an image's
		// attribute loop leaves the reader open for the frame's next children. Content objects come
		// first, then glue points, title and description.
		// title is the first placeholder class, coded 1 (0 stands for none).
		assertEquals("<draw:frame draw:name=\"f\"" + XY + " presentation:class=\"title\" presentation:placeholder=\"true\" presentation:user-transformed=\"false\">"
				+ "<draw:image draw:filter-name=\"flt\" xlink:href=\"Pictures/a.png\" /><draw:object xlink:href=\"./Obj\" />"
				+ "<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\" /><svg:title>T</svg:title><svg:desc>D</svg:desc></draw:frame>",
				roundTrip(NS, "<draw:frame presentation:user-transformed=\"false\" presentation:placeholder=\"true\" presentation:class=\"title\"" + XY + " draw:name=\"f\">"
						+ "<svg:title>T</svg:title><draw:image xlink:href=\"Pictures/a.png\" draw:filter-name=\"flt\"/><svg:desc>D</svg:desc>"
						+ "<draw:glue-point draw:id=\"4\" svg:x=\"1cm\" svg:y=\"2cm\"/><draw:object xlink:href=\"./Obj\"/></draw:frame>",
						DrawFrameElementData::new, "draw", "frame"));
		// The image writes its binary data before its paragraph, although the input has them the
		// other way round. The binary text comes back unchanged.
		assertEquals("<draw:image xlink:href=\"a.png\"><office:binary-data>QUJD</office:binary-data><text:p>a</text:p></draw:image>",
				roundTrip(NS, "<draw:image xlink:href=\"a.png\"><text:p>a</text:p><office:binary-data>QUJD</office:binary-data></draw:image>",
						ImageElement::new, "draw", "image"));
		// The object writes notify-on-update-of-ranges before the link, and an href containing a
		// space is kept intact.
		assertEquals("<draw:object draw:notify-on-update-of-ranges=\"A1\" xlink:href=\"./Object 1\" />",
				roundTrip(NS, "<draw:object xlink:href=\"./Object 1\" draw:notify-on-update-of-ranges=\"A1\"/>", ObjectElementData::new, "draw", "object"));
	}

	@Test
	public void groupsAndShapeListsKeepEveryKindOfShapeInOrder()
	{
		// The title moves to the front, while the nested group, circle, connector and caption keep
		// their order. The draw:line inside the unknown <x> goes with it, so shapes are only
		// collected from known children.
		assertEquals("<draw:g draw:name=\"g\" draw:style-name=\"gr1\"><svg:title>T</svg:title>"
				+ "<draw:g><draw:rect draw:name=\"r\" /></draw:g><draw:circle /><draw:connector draw:type=\"lines\" /><draw:caption /></draw:g>",
				roundTrip(NS, "<draw:g draw:style-name=\"gr1\" draw:name=\"g\"><draw:g><draw:rect draw:name=\"r\"/></draw:g><x><draw:line/></x>"
						+ "<draw:circle/><svg:title>T</svg:title><draw:connector draw:type=\"lines\"/><draw:caption/></draw:g>",
						GroupElement::new, "draw", "g"));
		// table:shapes keeps rect, ellipse, frame and group in document order and drops the
		// unknown <x/>.
		assertEquals("<table:shapes><draw:rect /><draw:ellipse /><draw:frame /><draw:g /></table:shapes>",
				roundTrip(NS, "<table:shapes><draw:rect/><x/><draw:ellipse/><draw:frame/><draw:g/></table:shapes>", DrawShapes::new, "table", "shapes"));
	}

	@Test
	public void pagesNotesAndHandoutsKeepTheirNamesAndShapes()
	{
		// Page attributes are matched by their prefixed names; forms are written before the shapes.
		assertEquals("<draw:page presentation:use-header-name=\"h\" draw:name=\"page1\" draw:style-name=\"dp1\""
				+ " draw:master-page-name=\"Default\" presentation:presentation-page-layout-name=\"AL1\">"
				+ "<office:forms /><draw:rect /><draw:circle /><officeooo:annotation /></draw:page>",
				roundTrip(NS, "<draw:page presentation:presentation-page-layout-name=\"AL1\" draw:master-page-name=\"Default\""
						+ " draw:style-name=\"dp1\" draw:name=\"page1\" presentation:use-header-name=\"h\">"
						+ "<draw:rect/><office:forms/><draw:circle/><officeooo:annotation/></draw:page>",
						OdfDrawPageParser::new, "draw", "page"));
		// Notes write use-footer-name, page-layout-name, then style-name, the reverse of the
		// input. The thumbnail and frame stay in order and <x/> is dropped.
		assertEquals("<presentation:notes presentation:use-footer-name=\"f\" style:page-layout-name=\"PM1\" draw:style-name=\"dp2\">"
				+ "<draw:page-thumbnail /><draw:frame /></presentation:notes>",
				roundTrip(NS, "<presentation:notes draw:style-name=\"dp2\" style:page-layout-name=\"PM1\" presentation:use-footer-name=\"f\">"
						+ "<draw:page-thumbnail/><x/><draw:frame/></presentation:notes>", NotesElementData::new, "presentation", "notes"));
		// A handout master always names its page layout.
		assertEquals("<office:master-styles><style:handout-master presentation:use-header-name=\"h\" style:page-layout-name=\"PM0\">"
				+ "<draw:rect /><draw:frame /></style:handout-master><draw:layer-set /></office:master-styles>",
				roundTrip(NS, "<office:master-styles><style:handout-master style:page-layout-name=\"PM0\" presentation:use-header-name=\"h\">"
						+ "<draw:rect/><x/><draw:frame/></style:handout-master><draw:layer-set/></office:master-styles>",
						MasterStylesElement::new, "office", "master-styles"));
	}

	@Test
	public void tableWritesItsFlagsAndColumnsBeforeRows()
	{
		// Table attributes come back as name, style-name, use-first-row-styles, print.
		// use-last-row-styles="false" is read but not written, while print="false" is. Shapes come
		// first, then both columns together (the trailing column moves ahead of the row), then
		// plain rows, then header rows.
		assertEquals("<table:table table:name=\"T\" table:style-name=\"ta1\" table:use-first-row-styles=\"true\" table:print=\"false\">"
				+ "<table:shapes><draw:rect /></table:shapes><table:table-column /><table:table-column /><table:table-row />"
				+ "<table:table-header-rows><table:table-row /></table:table-header-rows></table:table>",
				roundTrip(NS, "<table:table table:print=\"false\" table:use-first-row-styles=\"true\" table:use-last-row-styles=\"false\""
						+ " table:style-name=\"ta1\" table:name=\"T\"><table:table-column/><table:table-row/><table:shapes><draw:rect/></table:shapes>"
						+ "<table:table-header-rows><table:table-row/></table:table-header-rows><table:table-column/></table:table>",
						TableElement2::new, "table", "table"));
	}
}
