package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Reads the chart group's elements (chart series and chart types, ODF charts, axes and plot areas,
 * spreadsheet tracked changes and DDE links) from XML text and writes them back.
 */
public class Odf2ChartTest
{
	private static final String NS = " xmlns:c=\"urn:c\" xmlns:text=\"urn:text\" xmlns:office=\"urn:office\""
			+ " xmlns:table=\"urn:table\" xmlns:chart=\"urn:chart\" xmlns:svg=\"urn:svg\" xmlns:dr3d=\"urn:dr3d\""
			+ " xmlns:dc=\"urn:dc\" xmlns:x=\"urn:x\"";

	/** A change's author and date, as office:change-info writes them back. */
	private static final String INFO = "<office:change-info><dc:creator>Ann</dc:creator><dc:date>2020-01-02T03:04:05</dc:date></office:change-info>";

	@Test
	public void chartSeriesAreWrittenInSchemaOrder()
	{
		// A doughnut chart keeps its series in document order; its single children come back in
		// the schema's order, an unknown child is skipped whole.
		assertEquals("<c:doughnutChart><c:varyColors val=\"1\" />"
				+ "<c:ser><c:idx val=\"0\" /><c:order val=\"1\" /><c:explosion val=\"5\" /></c:ser>"
				+ "<c:ser><c:idx val=\"1\" /><c:order val=\"0\" /></c:ser>"
				+ "<c:firstSliceAng val=\"90\" /><c:holeSize val=\"50\" /></c:doughnutChart>",
				roundTrip(NS, "<c:doughnutChart><c:holeSize val=\"50\"/><c:varyColors val=\"1\"/>"
						+ "<c:ser><c:explosion val=\"5\"/><c:order val=\"1\"/><c:idx val=\"0\"/></c:ser>"
						+ "<c:firstSliceAng val=\"90\"/><x:u><c:ser/></x:u><c:ser><c:idx val=\"1\"/><c:order val=\"0\"/></c:ser>"
						+ "</c:doughnutChart>", DoughnutChartData::new, "c", "doughnutChart"));
		// A radar series keeps its data points in document order, after its marker.
		// Marker and data points are kept as raw XML, with the namespace declarations they use.
		assertEquals("<c:ser><c:idx val=\"2\" /><c:order val=\"4\" /><c:marker xmlns:c=\"urn:c\" />"
				+ "<c:dPt xmlns:c=\"urn:c\"><c:idx val=\"0\" /></c:dPt><c:dPt xmlns:c=\"urn:c\"><c:idx val=\"3\" /></c:dPt></c:ser>",
				roundTrip(NS, "<c:ser><c:order val=\"4\"/><c:dPt><c:idx val=\"0\"/></c:dPt><c:marker/><c:idx val=\"2\"/><c:dPt><c:idx val=\"3\"/></c:dPt></c:ser>",
						RadarSeries::new, "c", "ser"));
	}

	@Test
	public void aChartTypeAddsASeriesOnlyForItsOwnCodes()
	{
		DoughnutChartData chart = new DoughnutChartData();
		assertTrue(chart.checkTokenCode(66) instanceof PieSerElement);
		assertEquals(1, chart.getSers().length);
		try
		{
			chart.checkTokenCode(3);
			fail("a bar chart's code is refused");
		}
		catch (com.aspose.slides.exceptions.Exception expected)
		{
		}
		assertEquals(1, chart.getSers().length);
	}

	@Test
	public void spreadsheetTrackedChangesKeepTheirOrderAndDefaults()
	{
		// The changes stay in document order; track-changes is written only when true, a count of
		// 1, table 0 and the pending state are left out.
		assertEquals("<table:tracked-changes table:track-changes=\"true\">"
				+ "<table:insertion table:type=\"column\" table:position=\"3\" table:count=\"2\" table:id=\"ct1\">" + INFO + "</table:insertion>"
				+ "<table:deletion table:type=\"row\" table:position=\"5\" table:table=\"1\" table:id=\"ct2\" table:acceptance-state=\"accepted\">"
				+ INFO + "</table:deletion>"
				+ "<table:insertion table:type=\"row\" table:position=\"0\" table:id=\"ct3\">" + INFO + "</table:insertion>"
				+ "</table:tracked-changes>",
				roundTrip(NS, "<table:tracked-changes table:track-changes=\"true\">"
						+ "<table:insertion table:id=\"ct1\" table:count=\"2\" table:position=\"3\" table:type=\"column\">"
						+ INFO + "<x:u><office:change-info/></x:u></table:insertion>"
						+ "<table:deletion table:acceptance-state=\"accepted\" table:table=\"1\" table:id=\"ct2\" table:position=\"5\" table:type=\"row\">"
						+ INFO + "</table:deletion>"
						+ "<table:insertion table:id=\"ct3\" table:count=\"1\" table:table=\"0\" table:type=\"row\">" + INFO + "</table:insertion>"
						+ "</table:tracked-changes>", TrackedChanges::new, "table", "tracked-changes"));
		assertEquals("<table:tracked-changes />",
				roundTrip(NS, "<table:tracked-changes table:track-changes=\"false\"/>", TrackedChanges::new, "table", "tracked-changes"));
	}

	@Test
	public void cellChangesAndMovementsWriteTheirPartsInSchemaOrder()
	{
		// A cell change's address, change info, deletions and previous content come back in the
		// schema's order, the deletions in theirs; a movement's ranges leave out zero values.
		assertEquals("<table:tracked-changes>"
				+ "<table:cell-content-change table:id=\"ct4\" table:acceptance-state=\"rejected\">"
				+ "<table:cell-address table:column=\"0\" table:row=\"1\" table:table=\"0\" />" + INFO
				+ "<table:deletions><table:change-deletion table:id=\"d1\" /><table:cell-content-deletion table:id=\"d2\">"
				+ "<table:cell-address table:column=\"1\" table:row=\"2\" table:table=\"0\" /></table:cell-content-deletion></table:deletions>"
				+ "<table:previous table:id=\"p\"><table:change-track-table-cell /></table:previous></table:cell-content-change>"
				+ "<table:movement table:id=\"m1\"><table:source-range-address table:column=\"3\" table:row=\"4\" />"
				+ "<table:target-range-address />" + INFO
				+ "<table:dependencies><table:dependency table:id=\"ct4\" /></table:dependencies></table:movement>"
				+ "</table:tracked-changes>",
				roundTrip(NS, "<table:tracked-changes>"
						+ "<table:cell-content-change table:acceptance-state=\"rejected\" table:id=\"ct4\">"
						+ "<table:previous table:id=\"p\"><table:change-track-table-cell/></table:previous>"
						+ "<table:deletions><table:change-deletion table:id=\"d1\"/><table:cell-content-deletion table:id=\"d2\">"
						+ "<table:cell-address table:row=\"2\" table:column=\"1\" table:table=\"0\"/></table:cell-content-deletion></table:deletions>"
						+ INFO + "<table:cell-address table:table=\"0\" table:row=\"1\" table:column=\"0\"/></table:cell-content-change>"
						+ "<table:movement table:id=\"m1\"><table:dependencies><table:dependency table:id=\"ct4\"/></table:dependencies>"
						+ "<table:target-range-address/>" + INFO
						+ "<table:source-range-address table:row=\"4\" table:column=\"3\" table:table=\"0\"/></table:movement>"
						+ "</table:tracked-changes>", TrackedChanges::new, "table", "tracked-changes"));
	}

	@Test
	public void textTrackedChangesHoldOneChangeARegion()
	{
		assertEquals("<text:tracked-changes text:track-changes=\"false\">"
				+ "<text:changed-region text:id=\"c1\"><text:insertion>" + INFO + "</text:insertion></text:changed-region>"
				+ "<text:changed-region text:id=\"c2\"><text:format-change>" + INFO + "</text:format-change></text:changed-region>"
				+ "</text:tracked-changes>",
				roundTrip(NS, "<text:tracked-changes text:track-changes=\"false\">"
						+ "<text:changed-region text:id=\"c1\"><text:insertion>" + INFO + "</text:insertion></text:changed-region>"
						+ "<text:changed-region text:id=\"c2\"><x:u/><text:format-change>" + INFO + "</text:format-change></text:changed-region>"
						+ "</text:tracked-changes>", TrackedChanges2::new, "text", "tracked-changes"));
	}

	@Test
	public void odfChartAxesAndPlotArea()
	{
		// The axis dimension is always written; grids accumulate in document order.
		assertEquals("<chart:axis chart:dimension=\"y\" chart:name=\"primary-y\" chart:style-name=\"A\">"
				+ "<chart:grid chart:class=\"major\" /><chart:grid chart:class=\"minor\" /></chart:axis>",
				roundTrip(NS, "<chart:axis chart:style-name=\"A\" chart:name=\"primary-y\" chart:dimension=\"y\">"
						+ "<chart:grid chart:class=\"major\"/><x:u/><chart:grid chart:class=\"minor\"/></chart:axis>",
						AxisElement::new, "chart", "axis"));
		// The plot area's attributes come in the writer's order, then axes, series and wall.
		assertEquals("<chart:plot-area svg:x=\"1cm\" svg:width=\"5cm\" chart:style-name=\"P\" table:cell-range-address=\"S.A1:S.B2\""
				+ " chart:data-source-has-labels=\"both\" dr3d:lighting-mode=\"false\">"
				+ "<chart:axis chart:dimension=\"x\" /><chart:axis chart:dimension=\"y\" /><chart:wall /></chart:plot-area>",
				roundTrip(NS, "<chart:plot-area chart:data-source-has-labels=\"both\" table:cell-range-address=\"S.A1:S.B2\" svg:width=\"5cm\""
						+ " chart:style-name=\"P\" svg:x=\"1cm\"><chart:wall/><chart:axis chart:dimension=\"x\"/><chart:axis chart:dimension=\"y\"/>"
						+ "</chart:plot-area>", PlotAreaElement::new, "chart", "plot-area"));
		// A chart's title comes before its plot area, whatever the document order.
		assertEquals("<chart:chart chart:class=\"chart:bar\" svg:width=\"8cm\"><chart:title /><chart:plot-area dr3d:lighting-mode=\"false\" />"
				+ "</chart:chart>",
				roundTrip(NS, "<chart:chart svg:width=\"8cm\" chart:class=\"chart:bar\"><chart:plot-area/><chart:title/></chart:chart>",
						ChartElement::new, "chart", "chart"));
		// The chart body writes its declarations before the chart, the named expressions after.
		assertEquals("<office:chart><text:variable-decls /><chart:chart><chart:plot-area dr3d:lighting-mode=\"false\" /></chart:chart>"
				+ "<table:named-expressions /></office:chart>",
				roundTrip(NS, "<office:chart><table:named-expressions/><chart:chart><chart:plot-area/></chart:chart><x:u/><text:variable-decls/>"
						+ "</office:chart>", ChartDeclarations::new, "office", "chart"));
	}

	@Test
	public void ddeLinksAndSpreadsheet()
	{
		String link = "<table:dde-link><office:dde-source office:dde-application=\"soffice\" office:dde-topic=\"t\" office:dde-item=\"i\" />"
				+ "<table:table table:name=\"S\" /></table:dde-link>";
		assertEquals("<table:dde-links>" + link + link + "</table:dde-links>",
				roundTrip(NS, "<table:dde-links>" + link + "<x:u/>" + link + "</table:dde-links>", OdfDdeLinks::new, "table", "dde-links"));
		// structure-protected is written only when true; the tracked changes come first.
		assertEquals("<office:spreadsheet table:structure-protected=\"true\" table:protection-key=\"k\">"
				+ "<table:tracked-changes /><table:dde-links /></office:spreadsheet>",
				roundTrip(NS, "<office:spreadsheet table:protection-key=\"k\" table:structure-protected=\"true\">"
						+ "<table:dde-links/><table:tracked-changes/></office:spreadsheet>",
						OdfSpreadsheetElement::new, "office", "spreadsheet"));
	}
}
