package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Elements whose readers call an XmlReader method in another sense than it has (an alias, or the
 * value for the name): each comes back whole.
 */
public class ReaderAliasTest
{
	private static final String NS = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:c=\"urn:c\"";

	@Test
	public void unknownRunPropertyKeepsTheRestOfTheParagraph()
	{
		// a:rtl is no child a:rPr knows: it is skipped, and a:latin, the run's text and the next run stay
		assertEquals("<a:p><a:r><a:rPr lang=\"en-US\"><a:latin typeface=\"Arial\" /></a:rPr><a:t>Hi</a:t></a:r>"
				+ "<a:r><a:rPr lang=\"en-US\" /><a:t>there</a:t></a:r></a:p>",
				roundTrip(NS, "<a:p><a:r><a:rPr lang=\"en-US\"><a:rtl val=\"1\"/><a:latin typeface=\"Arial\"/></a:rPr><a:t>Hi</a:t></a:r>"
						+ "<a:r><a:rPr lang=\"en-US\"/><a:t>there</a:t></a:r></a:p>", TextParagraphParser::new, "a", "p")
						.replace(" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"", ""));
	}

	@Test
	public void gammaKeepsWhatItHolds()
	{
		// a:gamma (TextElement3) passes over all it holds, so nothing of it becomes a transform of the colour
		assertEquals("<a:scrgbClr r=\"0\" g=\"0\" b=\"0\"><a:gamma /></a:scrgbClr>",
				roundTrip(NS, "<a:scrgbClr r=\"0\" g=\"0\" b=\"0\"><a:gamma><a:x><a:y/></a:x><a:alpha val=\"1\"/></a:gamma></a:scrgbClr>",
						ScRgbColor::new, "a", "scrgbClr").replace(" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"", ""));
	}

	@Test
	public void axisScalingAttributesAreRead()
	{
		assertEquals("<c:scaling max=\"10\" min=\"1\" />",
				roundTrip(NS, "<c:scaling max=\"10\" min=\"1\"><c:orientation/></c:scaling>", AxisScaling::new, "c", "scaling")
						.replace(" xmlns:c=\"urn:c\"", ""));
	}
}
