/*
 * Checks that elements holding content they do not model write it back unchanged. Each case goes
 * through `ElementXml.roundTrip`, which adds `NS` to the root start tag before reading.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Elements that keep content they do not model (a cx:ext entry, the ODF properties elements): it
 * comes back whole and in order.
 */
public class KeptContentTest
{
	/**
	 * The prefixes are bound to placeholder URNs, since only the round trip of the content
	 * matters.
	 */
	private static final String NS = " xmlns:cx=\"urn:cx\" xmlns:a=\"urn:a\" xmlns:text=\"urn:text\" xmlns:style=\"urn:style\"";

	@Test
	public void extensionKeepsEveryChild()
	{
		// Removing the xmlns:a declaration from the written text leaves only the kept children to
		// compare.
		assertEquals("<cx:ext uri=\"{X}\"><a:foo /><a:bar v=\"1\" /></cx:ext>",
				roundTrip(NS, "<cx:ext uri=\"{X}\"><a:foo/><a:bar v=\"1\"/></cx:ext>", ExtensionElement::new, "cx", "ext")
						.replace(" xmlns:a=\"urn:a\"", ""));
	}

	@Test
	public void emptyExtensionIsWritten()
	{
		// An extension with no children is written as an empty element.
		assertEquals("<cx:ext uri=\"{X}\" />", roundTrip(NS, "<cx:ext uri=\"{X}\"/>", ExtensionElement::new, "cx", "ext"));
	}

	@Test
	public void whiteSpaceTextIsKept()
	{
		// A text node made only of a space survives.
		assertEquals("<text:page-number style:num-format=\"1\"> </text:page-number>",
				roundTrip(NS, "<text:page-number style:num-format=\"1\"> </text:page-number>", PageNumberElement::new, "text", "page-number"));
	}

	@Test
	public void textAndChildrenKeepTheirOrder()
	{
		// The newline and indentation between the start tag and the child are text that must come
		// back in place.
		String xml = "<style:list-level-properties text:space-before=\"1cm\">\n  <style:list-level-label-alignment"
				+ " text:label-followed-by=\"listtab\" />\n</style:list-level-properties>";
		assertEquals(xml, roundTrip(NS, xml, ListLevelPropertiesElement::new, "style", "list-level-properties")
				.replace(" xmlns:style=\"urn:style\" xmlns:text=\"urn:text\"", ""));
	}
}
