/*
 * Checks that ODF text-content elements survive a read and a write through ElementXml.roundTrip.
 * Each test passes the shared namespace declarations, a shuffled input fragment, the element
 * constructor, and the prefix and local name to read, then compares the returned text with the
 * expected output. The inputs list attributes and children out of order and add x:u elements that
 * no reader here handles. So each assertion checks the writer's fixed attribute order, the
 * schema's child order, and that an unknown child is dropped whole without losing its siblings.
 * Empty elements come back with a space before the slash.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads the ODF text elements (paragraphs, spans, links, lists, sections, chart titles, table
 * validations, form grids) from XML text and writes them back.
 */
public class Odf2TextTest
{
	/**
	 * Binds every prefix the fragments use, so each fragment parses on its own; x has a namespace
	 * of its own, and the x:u children built in it are the ones every expected output lacks.
	 */
	private static final String NS = " xmlns:text=\"urn:text\" xmlns:office=\"urn:office\" xmlns:table=\"urn:table\""
			+ " xmlns:chart=\"urn:chart\" xmlns:svg=\"urn:svg\" xmlns:form=\"urn:form\" xmlns:xlink=\"urn:xlink\""
			+ " xmlns:dc=\"urn:dc\" xmlns:xforms=\"urn:xforms\" xmlns:x=\"urn:x\"";

	/**
	 * In the first input the x:u element holds its own text:span, and the expected output has
	 * neither, so the reader skips the whole subtree rather than lifting known children out of it.
	 * The text runs "Hello ", "world" and "!" keep their places between the inline elements.
	 */
	@Test
	public void paragraphsKeepTextAndChildrenInDocumentOrder()
	{
		// The attributes come in the writer's order; an unknown child is skipped with its content
		// and the nodes after it are still read.
		assertEquals("<text:p text:style-name=\"P1\" text:class-names=\"c\" text:id=\"i\">Hello <text:span text:style-name=\"T1\">big</text:span> "
				+ "<text:s text:c=\"2\" />world<text:tab /><text:sheet-name>S</text:sheet-name>!</text:p>",
				roundTrip(NS, "<text:p text:id=\"i\" text:class-names=\"c\" text:style-name=\"P1\">Hello <text:span text:style-name=\"T1\">big</text:span> "
						+ "<text:s text:c=\"2\"/><x:u><text:span>no</text:span></x:u>world<text:tab/><text:sheet-name>S</text:sheet-name>!</text:p>",
						OdfTextContainer::new, "text", "p"));
		// A heading keeps its number first; text:outline-level is always written.
		assertEquals("<text:h text:outline-level=\"2\" text:restart-numbering=\"true\" text:start-value=\"3\" text:style-name=\"H\">"
				+ "<text:number>1.1</text:number>Head <text:span>x</text:span></text:h>",
				roundTrip(NS, "<text:h text:style-name=\"H\" text:start-value=\"3\" text:restart-numbering=\"true\" text:outline-level=\"2\">"
						+ "<text:number>1.1</text:number>Head <x:u/><text:span>x</text:span></text:h>", OdfTextParser::new, "text", "h"));
		// A heading read with no outline level still comes back with text:outline-level="0", so
		// zero is what an absent level reads as.
		assertEquals("<text:h text:outline-level=\"0\">x</text:h>", roundTrip(NS, "<text:h>x</text:h>", OdfTextParser::new, "text", "h"));
	}

	@Test
	public void spansLinksAndRubies()
	{
		// The x:u holding "no" sits between the line break and "y", and its text is lost with it,
		// so "x", the line break and "y" end up next to each other in the output.
		assertEquals("<text:span text:style-name=\"T1\" text:class-names=\"a b\">x<text:line-break />y<text:a xlink:href=\"h\">in</text:a></text:span>",
				roundTrip(NS, "<text:span text:class-names=\"a b\" text:style-name=\"T1\">x<text:line-break/><x:u>no</x:u>y<text:a xlink:href=\"h\">in</text:a></text:span>",
						SpanElement::new, "text", "span"));
		// simple is the default xlink:type and is left out; a read xlink:show comes back.
		assertEquals("<text:a office:name=\"n\" xlink:href=\"h\" office:target-frame-name=\"_top\" xlink:show=\"new\" text:style-name=\"S\" text:visited-style-name=\"V\">go</text:a>",
				roundTrip(NS, "<text:a text:visited-style-name=\"V\" text:style-name=\"S\" xlink:show=\"new\" office:target-frame-name=\"_top\" xlink:type=\"simple\""
						+ " xlink:href=\"h\" office:name=\"n\">go</text:a>", AnchorElement::new, "text", "a"));
		// Only href and show are set here, and the empty x:u between the space element and "b" is
		// dropped, leaving text:s directly before "b".
		assertEquals("<text:a xlink:href=\"h\" xlink:show=\"replace\">a<text:s />b</text:a>",
				roundTrip(NS, "<text:a xlink:show=\"replace\" xlink:href=\"h\">a<text:s/><x:u/>b</text:a>", AnchorElement::new, "text", "a"));
		// The base comes before the ruby text; the base goes on after an unknown child.
		assertEquals("<text:ruby text:style-name=\"R\"><text:ruby-base>k<text:tab />end</text:ruby-base><text:ruby-text text:style-name=\"RT\">kana</text:ruby-text></text:ruby>",
				roundTrip(NS, "<text:ruby text:style-name=\"R\"><text:ruby-text text:style-name=\"RT\">kana</text:ruby-text>"
						+ "<text:ruby-base>k<x:u>no</x:u><text:tab/>end</text:ruby-base></text:ruby>", RubyElement::new, "text", "ruby"));
	}

	@Test
	public void listsKeepTheirHeaderItemsAndNumbers()
	{
		// The input puts the header after the first item and wraps a list-item in x:u between
		// items. The output moves the header first and drops the wrapped item, so an item inside
		// an unknown element is not counted. The nested list inside the first item stays after
		// that item's paragraph, and the item's start value and number are kept.
		assertEquals("<text:list text:style-name=\"L1\" text:continue-numbering=\"true\"><text:list-header><text:p>H</text:p></text:list-header>"
				+ "<text:list-item text:start-value=\"3\"><text:number>3.</text:number><text:p>A</text:p>"
				+ "<text:list><text:list-item><text:p>A1</text:p></text:list-item></text:list></text:list-item>"
				+ "<text:list-item><text:soft-page-break /><text:p>B</text:p></text:list-item></text:list>",
				roundTrip(NS, "<text:list text:continue-numbering=\"true\" text:style-name=\"L1\"><text:list-item text:start-value=\"3\"><text:number>3.</text:number>"
						+ "<text:p>A</text:p><text:list><text:list-item><text:p>A1</text:p></text:list-item></text:list></text:list-item>"
						+ "<text:list-header><text:p>H</text:p></text:list-header><x:u><text:list-item/></x:u>"
						+ "<text:list-item><text:soft-page-break/><text:p>B</text:p></text:list-item></text:list>", ListElement::new, "text", "list"));
		// The number comes first; only the last p or h is kept.
		assertEquals("<text:numbered-paragraph text:level=\"2\" text:continue-numbering=\"false\" text:start-value=\"4\"><text:number>4.</text:number><text:p>y</text:p></text:numbered-paragraph>",
				roundTrip(NS, "<text:numbered-paragraph text:start-value=\"4\" text:continue-numbering=\"false\" text:level=\"2\"><text:h>x</text:h><text:p>y</text:p>"
						+ "<text:number>4.</text:number></text:numbered-paragraph>", NumberedParagraph::new, "text", "numbered-paragraph"));
	}

	/**
	 * One input and one expected output are shared by three element classes, so all three readers
	 * must agree on the attribute order (cell range, x, y, style) and on skipping the x:u
	 * paragraph.
	 */
	@Test
	public void chartTitlesKeepTheirCellRangePositionAndStyle()
	{
		String out = "<chart:title table:cell-range=\"Sheet1.A1\" svg:x=\"1cm\" svg:y=\"2cm\" chart:style-name=\"ch1\"><text:p>T</text:p></chart:title>";
		String in = "<chart:title chart:style-name=\"ch1\" svg:y=\"2cm\" svg:x=\"1cm\" table:cell-range=\"Sheet1.A1\"><text:p>T</text:p><x:u><text:p>no</text:p></x:u></chart:title>";
		assertEquals(out, roundTrip(NS, in, ChartTitleElement::new, "chart", "title"));
		// The local name passed in decides the written tag: SubtitleElement, given title, writes
		// chart:title like the other two classes.
		assertEquals(out, roundTrip(NS, in, SubtitleElement::new, "chart", "title"));
		assertEquals(out, roundTrip(NS, in, CellRangeTextElement::new, "chart", "title"));
	}

	@Test
	public void sectionsIndexTitlesAndDeletions()
	{
		// The source comes before the content; a read text:display comes back.
		assertEquals("<text:section text:style-name=\"S\" text:name=\"Sec\" text:protected=\"true\" text:display=\"true\"><text:section-source xlink:href=\"f\" />"
				+ "<text:p>A</text:p><text:section text:name=\"in\"><text:p>B</text:p></text:section></text:section>",
				roundTrip(NS, "<text:section text:display=\"true\" text:protected=\"true\" text:name=\"Sec\" text:style-name=\"S\"><text:p>A</text:p>"
						+ "<text:section text:name=\"in\"><text:p>B</text:p></text:section><text:section-source xlink:href=\"f\"/></text:section>",
						SectionElement::new, "text", "section"));
		// With text:display="condition", the condition attribute is written after display; the
		// section has no children and comes back self-closed.
		assertEquals("<text:section text:name=\"S2\" text:display=\"condition\" text:condition=\"c\" />",
				roundTrip(NS, "<text:section text:condition=\"c\" text:display=\"condition\" text:name=\"S2\"/>", SectionElement::new, "text", "section"));
		// An index title may nest another index title; the inner one, which has only a name, is
		// written after the paragraph as in the input and keeps its own empty form.
		assertEquals("<text:index-title text:style-name=\"S\" text:name=\"T\" text:protected=\"true\"><text:p>Contents</text:p><text:index-title text:name=\"in\" /></text:index-title>",
				roundTrip(NS, "<text:index-title text:protected=\"true\" text:name=\"T\" text:style-name=\"S\"><text:p>Contents</text:p><text:index-title text:name=\"in\"/></text:index-title>",
						IndexTitleElement::new, "text", "index-title"));
		// The change info comes first; an unknown child is skipped whole, its paragraph with it.
		assertEquals("<text:deletion><office:change-info><dc:creator>Ann</dc:creator><dc:date>2020-01-02T03:04:05</dc:date><text:p>why</text:p></office:change-info>"
				+ "<text:p>gone</text:p></text:deletion>",
				roundTrip(NS, "<text:deletion><text:p>gone</text:p><x:u><text:p>no</text:p></x:u><office:change-info><dc:creator>Ann</dc:creator>"
						+ "<dc:date>2020-01-02T03:04:05</dc:date><text:p>why</text:p></office:change-info></text:deletion>", DeletionElement::new, "text", "deletion"));
	}

	@Test
	public void contentValidationsAndChangeTrackedCells()
	{
		// unsorted display lists and allowed empty cells are the defaults and are left out; the
		// children come in the writer's order.
		assertEquals("<table:content-validations><table:content-validation table:name=\"v1\" table:condition=\"c\" table:allow-empty-cell=\"false\" table:display-list=\"none\">"
				+ "<table:help-message table:title=\"h\" table:display=\"true\"><text:p>help</text:p></table:help-message>"
				+ "<table:error-message table:message-type=\"warning\"><text:p>e</text:p></table:error-message><table:error-macro /></table:content-validation>"
				+ "<table:content-validation table:name=\"v2\"><table:error-macro /></table:content-validation></table:content-validations>",
				roundTrip(NS, "<table:content-validations><table:content-validation table:display-list=\"none\" table:allow-empty-cell=\"false\" table:condition=\"c\""
						+ " table:name=\"v1\"><table:error-macro/><table:error-message table:message-type=\"warning\"><text:p>e</text:p></table:error-message>"
						+ "<table:help-message table:display=\"true\" table:title=\"h\"><text:p>help</text:p></table:help-message></table:content-validation>"
						+ "<table:content-validation table:name=\"v2\" table:display-list=\"unsorted\" table:allow-empty-cell=\"true\"><table:error-macro/>"
						+ "</table:content-validation></table:content-validations>", ContentValidationsElement::new, "table", "content-validations"));
		// ChangeTrackTableCell is read at table:previous and writes both the wrapper with its id
		// and the nested cell. The cell's six attributes come out as address, matrix-covered,
		// columns spanned, value type, boolean value and string value. The x:u before the
		// paragraph is dropped.
		assertEquals("<table:previous table:id=\"ct1\"><table:change-track-table-cell table:cell-address=\"A1\" table:matrix-covered=\"true\""
				+ " table:number-matrix-columns-spanned=\"2\" office:value-type=\"string\" office:boolean-value=\"false\" office:string-value=\"s\"><text:p>old</text:p>"
				+ "</table:change-track-table-cell></table:previous>",
				roundTrip(NS, "<table:previous table:id=\"ct1\"><table:change-track-table-cell office:string-value=\"s\" office:boolean-value=\"false\""
						+ " office:value-type=\"string\" table:number-matrix-columns-spanned=\"2\" table:matrix-covered=\"true\" table:cell-address=\"A1\">"
						+ "<x:u><text:p>no</text:p></x:u><text:p>old</text:p></table:change-track-table-cell></table:previous>",
						ChangeTrackTableCell::new, "table", "previous"));
	}

	/**
	 * In the grid the x:u holding a column is dropped, form:properties moves ahead of the columns,
	 * and the columns keep their own order, c then d.
	 */
	@Test
	public void formGridsAndTextAreas()
	{
		// printable and tab-stop are true by default, so only false is written.
		assertEquals("<form:grid form:name=\"g\" form:id=\"c1\" xforms:bind=\"b\" form:disabled=\"true\" form:printable=\"false\" form:tab-index=\"3\">"
				+ "<form:properties /><form:column form:name=\"c\" form:label=\"L\" /><form:column form:name=\"d\" /></form:grid>",
				roundTrip(NS, "<form:grid form:tab-stop=\"true\" form:tab-index=\"3\" form:printable=\"false\" form:disabled=\"true\" xforms:bind=\"b\" form:id=\"c1\""
						+ " form:name=\"g\"><form:column form:label=\"L\" form:name=\"c\"/><x:u><form:column form:name=\"no\"/></x:u><form:properties/>"
						+ "<form:column form:name=\"d\"/></form:grid>", FormGridElement::new, "form", "grid"));
		// Textarea attributes come back in a fixed order that starts with form:id, and both
		// paragraphs are kept in order, so the content is a list rather than a single paragraph.
		assertEquals("<form:textarea form:id=\"i\" form:current-value=\"cv\" form:max-length=\"5\" form:readonly=\"true\" form:value=\"v\">"
				+ "<text:p>a</text:p><text:p>b</text:p></form:textarea>",
				roundTrip(NS, "<form:textarea form:value=\"v\" form:readonly=\"true\" form:max-length=\"5\" form:current-value=\"cv\" form:id=\"i\">"
						+ "<text:p>a</text:p><text:p>b</text:p></form:textarea>", TextareaElement::new, "form", "textarea"));
	}
}
