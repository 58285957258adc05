package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads the transition, section, forms, smart tag and content control elements whose reader calls
 * stood under generated names from XML text and writes them back.
 */
public class Odf2ObfTest
{
	private static final String NS = " xmlns:p14=\"urn:p14\" xmlns:form=\"urn:form\" xmlns:xforms=\"urn:xforms\""
			+ " xmlns:w=\"urn:w\"";

	@Test
	public void transitionsKeepTheirDirectionsAndDropTheirDefaults()
	{
		// glitter and prism read dir as a side direction: "u" and "d" survive, "l" is the default
		assertEquals("<p14:glitter dir=\"u\" pattern=\"hexagon\" />",
				roundTrip(NS, "<glitter pattern=\"hexagon\" dir=\"u\"><x/></glitter>", DirectionPatternElement::new, "p14", "glitter"));
		assertEquals("<p14:glitter />",
				roundTrip(NS, "<glitter dir=\"l\" pattern=\"diamond\"/>", DirectionPatternElement::new, "p14", "glitter"));
		assertEquals("<p14:prism dir=\"d\" isContent=\"1\" isInverted=\"1\" />",
				roundTrip(NS, "<prism isInverted=\"true\" isContent=\"1\" dir=\"d\"/>", DirectionalContentElement::new, "p14", "prism"));
		assertEquals("<p14:prism />",
				roundTrip(NS, "<prism dir=\"l\" isContent=\"false\"/>", DirectionalContentElement::new, "p14", "prism"));
		// a left/right transition always writes its dir, "l" when absent
		assertEquals("<p14:ferris dir=\"r\" />", roundTrip(NS, "<ferris dir=\"r\"/>", DirectionElement::new, "p14", "ferris"));
		assertEquals("<p14:ferris dir=\"l\" />", roundTrip(NS, "<ferris/>", DirectionElement::new, "p14", "ferris"));
		// the morph option is always written, "byObject" when absent
		assertEquals("<p159:morph option=\"byChar\" />", roundTrip(NS, "<morph option=\"byChar\"/>", OptionSettings::new, "p159", "morph"));
		assertEquals("<p159:morph option=\"byObject\" />", roundTrip(NS, "<morph/>", OptionSettings::new, "p159", "morph"));
	}

	@Test
	public void sectionsKeepTheirOrderNamesAndIds()
	{
		String written = roundTrip(NS, "<sectionLst>"
				+ "<section name=\"First\" id=\"{0a1b2c3d-0000-4000-8000-00000000abcd}\"><sldIdLst><sldId id=\"256\"/></sldIdLst></section>"
				+ "<other/>"
				+ "<section name=\"Second\" id=\"{00000000-0000-0000-0000-000000000000}\"><sldIdLst/></section>"
				+ "</sectionLst>", SectionListElement::new, "p", "sectionLst");
		// the id is written in upper case in braces; the empty one is left out
		assertEquals("<p14:sectionLst xmlns:p14=\"http://schemas.microsoft.com/office/powerpoint/2010/main\""
				+ " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\">"
				+ "<p14:section name=\"First\" id=\"{0A1B2C3D-0000-4000-8000-00000000ABCD}\"><p14:sldIdLst><p14:sldId id=\"256\" /></p14:sldIdLst></p14:section>"
				+ "<p14:section name=\"Second\"><p14:sldIdLst /></p14:section>"
				+ "</p14:sectionLst>", written);
	}

	@Test
	public void formsKeepTheirChildrenInOrderAndWriteOnlyChangedFlags()
	{
		assertEquals("<office:forms form:automatic-focus=\"true\" form:apply-design-mode=\"false\">"
				+ "<form:form form:name=\"a\" /><xforms:model xmlns:xforms=\"urn:xforms\" /><form:form form:name=\"b\" /></office:forms>",
				roundTrip(NS, "<forms form:apply-design-mode=\"false\" form:automatic-focus=\"true\">"
						+ "<form:form form:name=\"a\"/><form:unknown/><xforms:model/><form:form form:name=\"b\"/></forms>",
						FormsElement::new, "office", "forms"));
		assertEquals("<office:forms />",
				roundTrip(NS, "<forms form:apply-design-mode=\"true\" form:automatic-focus=\"false\"/>", FormsElement::new, "office", "forms"));
	}

	@Test
	public void valueElementsMapTheirNames()
	{
		assertEquals("<x:smartTagPr embed=\"1\" show=\"noIndicator\" />",
				roundTrip(NS, "<smartTagPr show=\"noIndicator\" embed=\"1\"/>", EmbedShow::new, "x", "smartTagPr"));
		assertEquals("<x:smartTagPr />", roundTrip(NS, "<smartTagPr show=\"all\" embed=\"0\"/>", EmbedShow::new, "x", "smartTagPr"));
		assertEquals("<w:storeMappedDataAs w:val=\"dateTime\" />",
				roundTrip(NS, "<w:storeMappedDataAs w:val=\"dateTime\"/>", StringValElement2::new, "w", "storeMappedDataAs"));
	}
}
