/*
 * Checks that elements whose attributes go through value tables survive a read and a write.
 * ElementXml.roundTrip gets the namespace declarations, the markup, a constructor reference for
 * the element type and its prefix and local name, and returns the markup as written. The output
 * differs from the input only by the space before "/>", except that a bevel's prst="circle" is
 * dropped.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads elements whose attributes go through a value table and writes them back.
 */
public class OdfValueTablesTest
{
	/**
	 * Declares the a, w and x prefixes so each fragment parses; none of the expected strings holds
	 * these declarations.
	 */
	private static final String NS = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:w=\"urn:w\" xmlns:x=\"urn:x\"";

	@Test
	public void bevelKeepsItsPresetAndLeavesOutCircle()
	{
		assertEquals("<a:bevelT w=\"63500\" prst=\"angle\" />",
				roundTrip(NS, "<a:bevelT w=\"63500\" prst=\"angle\"/>", PresetGeometry::new, "a", "bevelT"));
		assertEquals("<a:bevelB prst=\"softRound\" />", roundTrip(NS, "<a:bevelB prst=\"softRound\"/>", PresetGeometry::new, "a", "bevelB"));
		// With circle as its preset, the element comes back with no attributes at all.
		assertEquals("<a:bevelB />", roundTrip(NS, "<a:bevelB prst=\"circle\"/>", PresetGeometry::new, "a", "bevelB"));
	}

	@Test
	public void firstNameOfAValueTableIsWritten()
	{
		assertEquals("<a:prstClr val=\"aliceBlue\" />", roundTrip(NS, "<a:prstClr val=\"aliceBlue\"/>", ColorTransforms::new, "a", "prstClr"));
		assertEquals("<x:alignment horizontal=\"general\" vertical=\"top\" />",
				roundTrip(NS, "<x:alignment horizontal=\"general\" vertical=\"top\"/>", CellAlignment::new, "x", "alignment"));
		assertEquals("<a:tab pos=\"914400\" algn=\"l\" />", roundTrip(NS, "<a:tab pos=\"914400\" algn=\"l\"/>", TextTabStopParser::new, "a", "tab"));
		assertEquals("<w:br w:type=\"textWrapping\" w:clear=\"none\" />",
				roundTrip(NS, "<w:br w:type=\"textWrapping\" w:clear=\"none\"/>", BreakElement::new, "w", "br"));
		assertEquals("<w:rFonts w:hint=\"default\" />", roundTrip(NS, "<w:rFonts w:hint=\"default\"/>", RunFontsElement::new, "w", "rFonts"));
	}
}
