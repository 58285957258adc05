/*
 * Checks, for a second group of model elements, that reading XML text and writing it back gives
 * the expected result. Each test passes the shared namespace declarations, a sample, a constructor
 * reference and the target prefix and local name to roundTrip. Some tests compare the whole
 * string; others check only a start, an end, the relative position of substrings, or that a
 * substring is absent. The cases cover defaults that are dropped or always written, reordered
 * attributes and children, bodies kept as raw XML, and text around an empty sheet-name staying in
 * place.
 */
package com.aspose.slides.internal.odf;

import static com.aspose.slides.internal.odf.ElementXml.roundTrip;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Reads elements of internal/odf (names I to O) from XML text and writes them back.
 */
public class OdfElementsIOTest
{
	/**
	 * Binds the w, text, style, fo, number and table prefixes that the samples use without
	 * declaring them. Other samples declare their prefix inline or use no prefix at all.
	 */
	private static final String NS = " xmlns:w=\"urn:w\" xmlns:text=\"urn:text\" xmlns:style=\"urn:style\""
			+ " xmlns:fo=\"urn:fo\" xmlns:number=\"urn:number\" xmlns:table=\"urn:table\"";

	@Test
	public void valueElementsWriteOrDropTheirDefaults()
	{
		// w:id is always written, and 0 when absent.
		assertEquals("<w:id w:id=\"0\" />", roundTrip(NS, "<w:id/>", IdElement::new, "w", "id"));
		// w:val and w:id are read and written back
		assertEquals("<w:x w:val=\"7\" w:id=\"3\" />", roundTrip(NS, "<w:x w:id=\"3\" w:val=\"7\"/>", IdValElement::new, "w", "x"));
		// The diagram animation values: the default ("one", "none") is left out.
		assertEquals("<dgm:animOne />", roundTrip(NS, "<animOne val=\"one\"/>", OneValueElement::new, "dgm", "animOne"));
		// "ctr" is not the default for the none-valued element and is kept.
		assertEquals("<dgm:animLvl val=\"ctr\" />", roundTrip(NS, "<animLvl val=\"ctr\"/>", NoneValueElement::new, "dgm", "animLvl"));
	}

	@Test
	public void enumeratedAttributesComeBackAsRead()
	{
		// The attributes are written as type, w, len, reversing the input.
		assertEquals("<a:tailEnd type=\"stealth\" w=\"lg\" len=\"sm\" />",
				roundTrip(NS, "<tailEnd len=\"sm\" w=\"lg\" type=\"stealth\"/>", LineEnd::new, "a", "tailEnd"));
		// A line end with nothing set writes no attributes.
		assertEquals("<a:headEnd />", roundTrip(NS, "<headEnd/>", LineEnd::new, "a", "headEnd"));
		// DVASPECT_CONTENT is the default and is not written; oleUpdate only when set.
		String ole = roundTrip(NS, "<oleObj progId=\"P\" dvAspect=\"DVASPECT_CONTENT\" shapeId=\"3\"/>", OleObject::new, "x", "oleObj");
		// indexOf returning -1 means the attribute name appears nowhere in the output.
		assertEquals(-1, ole.indexOf("dvAspect"));
		assertEquals(-1, ole.indexOf("oleUpdate"));
		// With non-default values both attributes appear; only their presence is checked, not
		// their position.
		ole = roundTrip(NS, "<oleObj dvAspect=\"DVASPECT_ICON\" oleUpdate=\"OLEUPDATE_ONCALL\" shapeId=\"3\"/>", OleObject::new, "x", "oleObj");
		assertEquals(true, ole.contains("dvAspect=\"DVASPECT_ICON\"") && ole.contains("oleUpdate=\"OLEUPDATE_ONCALL\""));
		assertEquals("<p:split orient=\"vert\" dir=\"in\" />",
				roundTrip(NS, "<split dir=\"in\" orient=\"vert\"/>", OrientationNode::new, "p", "split"));
		// "out" and "horz" are both defaults and are both dropped.
		assertEquals("<p:split />", roundTrip(NS, "<split dir=\"out\" orient=\"horz\"/>", OrientationNode::new, "p", "split"));
	}

	@Test
	public void inkContextKeepsItsTraceFormatReference()
	{
		// traceFormatRef is read back under the name it is written with.
		assertEquals("<inkml:context xml:id=\"ctx0\" traceFormatRef=\"#format1\" />",
				roundTrip(NS, "<context xml:id=\"ctx0\" traceFormatRef=\"#format1\"/>", InkContextElement::new, "inkml", "context"));
	}

	@Test
	public void listLevelStyleWritesPropertiesChildrenInOrder()
	{
		// The input has text-properties before list-level-properties, and bullet-char before
		// level.
		String xml = "<text:list-level-style-bullet text:bullet-char=\"*\" text:level=\"2\">"
				+ "<style:text-properties fo:font-size=\"10pt\" fo:color=\"#ff0000\"/>"
				+ "<style:list-level-properties text:space-before=\"1cm\"><style:list-level-label-alignment"
				+ " text:label-followed-by=\"listtab\"/></style:list-level-properties></text:list-level-style-bullet>";
		// The output puts level before bullet-char and list-level-properties before
		// text-properties. The nested label-alignment is written as read, with its own style and
		// text declarations.
		assertEquals("<text:list-level-style-bullet text:level=\"2\" text:bullet-char=\"*\">"
				+ "<style:list-level-properties text:space-before=\"1cm\"><style:list-level-label-alignment"
				+ " xmlns:style=\"urn:style\" xmlns:text=\"urn:text\" text:label-followed-by=\"listtab\" /></style:list-level-properties>"
				+ "<style:text-properties fo:font-size=\"10pt\" fo:color=\"#ff0000\" />"
				+ "</text:list-level-style-bullet>",
				roundTrip(NS, xml, ListLevelStyleBulletElement::new, "text", "list-level-style-bullet"));
	}

	@Test
	public void chartNumberValueAndFormat()
	{
		// idx is written before formatCode, and the v child keeps 1.5 as text.
		assertEquals("<c:pt idx=\"4\" formatCode=\"0.0\"><c:v>1.5</c:v></c:pt>",
				roundTrip(NS, "<pt formatCode=\"0.0\" idx=\"4\"><v>1.5</v></pt>", NumVal::new, "c", "pt"));
		// formatCode is written before sourceLinked.
		assertEquals("<c:numFmt formatCode=\"General\" sourceLinked=\"1\" />",
				roundTrip(NS, "<numFmt sourceLinked=\"1\" formatCode=\"General\"/>", NumFormat::new, "c", "numFmt"));
	}

	@Test
	public void indexEntryTemplateKeepsItsPartsInOrder()
	{
		String xml = "<text:index-entry-template text:outline-level=\"2\" text:style-name=\"C\">"
				+ "<text:index-entry-text/>"
				+ "<text:index-entry-page-number text:style-name=\"P\"/>"
				+ "<text:index-entry-link-end text:style-name=\"L\"/>"
				+ "</text:index-entry-template>";
		String out = roundTrip(NS, xml, IndexEntryTemplate::new, "text", "index-entry-template");
		// The start fixes the template's attributes and its first two parts in input order.
		assertEquals(true, out.startsWith("<text:index-entry-template text:outline-level=\"2\" text:style-name=\"C\">"
				+ "<text:index-entry-text /><text:index-entry-page-number text:style-name=\"P\" />"));
		// The end accepts link-end either with or without its style name, so the test does not
		// require that attribute to be kept.
		assertEquals(true, out.endsWith("<text:index-entry-link-end /></text:index-entry-template>")
				|| out.endsWith("<text:index-entry-link-end text:style-name=\"L\" /></text:index-entry-template>"));
	}

	@Test
	public void noteKeepsCitationAndRawBody()
	{
		String xml = "<text:note text:id=\"n1\" text:note-class=\"endnote\">"
				+ "<text:note-citation>1</text:note-citation>"
				+ "<text:note-body><text:p>x</text:p></text:note-body></text:note>";
		String out = roundTrip(NS, xml, Note::new, "text", "note");
		// note-class is written first, then the id; the body comes back as it was read.
		assertEquals(true, out.startsWith("<text:note text:note-class=\"endnote\" text:id=\"n1\">"
				+ "<text:note-citation>1</text:note-citation><text:note-body"));
		// The opening tag of the body is not checked, only that the body closes around the same
		// paragraph.
		assertEquals(true, out.endsWith("><text:p>x</text:p></text:note-body></text:note>"));
	}

	@Test
	public void iconSetWritesCfvosInOrderAndDropsDefaults()
	{
		String xml = "<iconSet iconSet=\"3TrafficLights1\" showValue=\"0\">"
				+ "<cfvo type=\"percent\" val=\"0\"/><cfvo type=\"max\" gte=\"0\"/></iconSet>";
		// The icon set name is dropped while showValue "0" is kept. Each cfvo keeps its attributes
		// in read order.
		assertEquals("<x:iconSet showValue=\"0\"><ssml:cfvo type=\"percent\" val=\"0\" />"
				+ "<ssml:cfvo type=\"max\" gte=\"0\" /></x:iconSet>",
				roundTrip(NS, xml, IconSet::new, "x", "iconSet"));
	}

	@Test
	public void numberStyleWritesTextPropertiesThenNumbersThenMaps()
	{
		String xml = "<number:number-style style:name=\"N1\">"
				+ "<style:map style:condition=\"value()&gt;0\" style:apply-style-name=\"P\"/>"
				+ "<number:number/><style:text-properties fo:color=\"#ff0000\"/></number:number-style>";
		String out = roundTrip(NS, xml, NumberStyleElement::new, "number", "number-style");
		// The output ends with text-properties, number, map, the reverse of the input.
		assertEquals(true, out.endsWith("><style:text-properties fo:color=\"#ff0000\" /><number:number />"
				+ "<style:map style:condition=\"value()&gt;0\" style:apply-style-name=\"P\" /></number:number-style>"));
	}

	@Test
	public void mergeCellsKeepTheirReferences()
	{
		// The count and both references come back in input order.
		assertEquals("<x:mergeCells count=\"2\"><ssml:mergeCell ref=\"A1:B2\" /><ssml:mergeCell ref=\"C3:D4\" /></x:mergeCells>",
				roundTrip(NS, "<mergeCells count=\"2\"><mergeCell ref=\"A1:B2\"/><mergeCell ref=\"C3:D4\"/></mergeCells>",
						MergeCells::new, "x", "mergeCells"));
	}

	@Test
	public void mathParagraphWritesPropertiesFirstAndKeepsEquationsAsRead()
	{
		String xml = "<m:oMathPara xmlns:m=\"urn:m\"><m:oMath><m:r><m:t>x</m:t></m:r></m:oMath>"
				+ "<m:oMathParaPr><m:jc/></m:oMathParaPr><m:oMath><m:r><m:t>y</m:t></m:r></m:oMath></m:oMathPara>";
		String out = roundTrip(NS, xml, MathPara::new, "m", "oMathPara");
		// oMathParaPr is written first, although it was read between the two equations.
		assertEquals(true, out.startsWith("<m:oMathPara><m:oMathParaPr>"));
		int x = out.indexOf("<m:r><m:t>x</m:t></m:r></m:oMath>");
		// x > 0 also requires that the first equation does not start the output, and it must come
		// before the y equation.
		assertEquals(true, x > 0 && x < out.indexOf("<m:r><m:t>y</m:t></m:r></m:oMath>"));
	}

	@Test
	public void listStyleKeepsItsLevelStylesInOrder()
	{
		String xml = "<text:list-style><text:list-level-style-bullet text:level=\"2\" text:bullet-char=\"-\"/>"
				+ "<text:list-level-style-number text:level=\"1\"/></text:list-style>";
		String out = roundTrip(NS, xml, ListStyleElement::new, "text", "list-style");
		int bullet = out.indexOf("<text:list-level-style-bullet text:level=\"2\" text:bullet-char=\"-\" />");
		// The bullet level style is written before the number level style, as read, with level
		// before bullet-char.
		assertEquals(true, bullet > 0 && bullet < out.indexOf("<text:list-level-style-number"));
	}

	@Test
	public void nonVisualShapePropertiesKeepDrawingPropsAndLocks()
	{
		// The children are written under the chart drawing prefix, whatever prefix they were read with.
		assertEquals("<p:nvSpPr><cdr:cNvPr id=\"2\" name=\"Title 1\" descr=\"d\" /><cdr:cNvSpPr txBox=\"1\">"
				+ "<a:spLocks xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" noGrp=\"1\" /></cdr:cNvSpPr></p:nvSpPr>",
				roundTrip(NS, "<p:nvSpPr xmlns:p=\"urn:p\" xmlns:a=\"urn:a\"><p:cNvPr id=\"2\" name=\"Title 1\" descr=\"d\"/>"
						+ "<p:cNvSpPr txBox=\"1\"><a:spLocks noGrp=\"1\"/></p:cNvSpPr></p:nvSpPr>", NvSpPrElement::new, "p", "nvSpPr"));
	}

	@Test
	public void chartNumberReferenceKeepsFormulaAndCacheInOrder()
	{
		String xml = "<c:numRef xmlns:c=\"urn:c\"><c:f>Sheet1!$A$1</c:f><c:numCache><c:formatCode>General</c:formatCode>"
				+ "<c:ptCount val=\"1\"/><c:pt idx=\"0\"><c:v>3</c:v></c:pt></c:numCache></c:numRef>";
		assertEquals("<c:numRef><c:f>Sheet1!$A$1</c:f><c:numCache><c:formatCode>General</c:formatCode><c:ptCount val=\"1\" />"
				+ "<c:pt idx=\"0\"><c:v>3</c:v></c:pt></c:numCache></c:numRef>", roundTrip(NS, xml, NumRef::new, "c", "numRef"));
	}

	@Test
	public void shadowsKeepTheirColourAndDropTheDefaultAlignment()
	{
		// algn "b" is dropped as the default, while rotWithShape "0" is kept. The colour and its
		// alpha child keep the input's a binding.
		assertEquals("<a:outerShdw blurRad=\"40000\" dist=\"23000\" dir=\"5400000\" rotWithShape=\"0\">"
				+ "<a:srgbClr xmlns:a=\"urn:a\" val=\"000000\"><a:alpha val=\"35000\" /></a:srgbClr></a:outerShdw>",
				roundTrip(NS, "<a:outerShdw xmlns:a=\"urn:a\" blurRad=\"40000\" dist=\"23000\" dir=\"5400000\" algn=\"b\" "
						+ "rotWithShape=\"0\"><a:srgbClr val=\"000000\"><a:alpha val=\"35000\"/></a:srgbClr></a:outerShdw>",
						OuterShadowEffect::new, "a", "outerShdw"));
		// The direction is an angle in 60000ths of a degree, written back as an integer.
		assertEquals("<a:innerShdw blurRad=\"63500\" dist=\"50800\" dir=\"13500000\"><a:schemeClr xmlns:a=\"urn:a\" val=\"accent1\" /></a:innerShdw>",
				roundTrip(NS, "<a:innerShdw xmlns:a=\"urn:a\" blurRad=\"63500\" dist=\"50800\" dir=\"13500000\"><a:schemeClr val=\"accent1\"/></a:innerShdw>",
						InnerShadowEffectElement::new, "a", "innerShdw"));
	}

	@Test
	public void legendKeepsPositionLayoutAndOverlayInOrder()
	{
		// legendPos, the raw layout (carrying its c declaration) and overlay are written in that
		// order.
		assertEquals("<c:legend><c:legendPos val=\"b\" /><c:layout xmlns:c=\"urn:c\"><c:manualLayout><c:x val=\"0.1\" />"
				+ "</c:manualLayout></c:layout><c:overlay val=\"0\" /></c:legend>",
				roundTrip(NS, "<c:legend xmlns:c=\"urn:c\"><c:legendPos val=\"b\"/><c:layout><c:manualLayout><c:x val=\"0.1\"/>"
						+ "</c:manualLayout></c:layout><c:overlay val=\"0\"/></c:legend>", LegendElement::new, "c", "legend"));
	}

	@Test
	public void emptySheetNameLeavesTheTextAfterItInPlace()
	{
		// An empty text:sheet-name keeps an empty name, and the text after it stays where it was.
		assertEquals("<text:p>a<text:sheet-name></text:sheet-name>b</text:p>",
				roundTrip(NS, "<text:p>a<text:sheet-name/>b</text:p>", OdfTextContainer::new, "text", "p"));
		// A heading behaves like a paragraph here and keeps its outline level.
		assertEquals("<text:h text:outline-level=\"1\">a<text:sheet-name></text:sheet-name>b</text:h>",
				roundTrip(NS, "<text:h text:outline-level=\"1\">a<text:sheet-name/>b</text:h>", OdfTextParser::new, "text", "h"));
		// Inside a link the text keeps its place around the empty sheet name, and xlink:href
		// survives.
		assertEquals("<text:a xlink:href=\"h\">a<text:sheet-name></text:sheet-name>b</text:a>",
				roundTrip(NS, "<text:a xmlns:xlink=\"urn:xlink\" xlink:href=\"h\">a<text:sheet-name/>b</text:a>", AnchorElement::new, "text", "a"));
		assertEquals("<text:span>a<text:sheet-name></text:sheet-name>b</text:span>",
				roundTrip(NS, "<text:span>a<text:sheet-name/>b</text:span>", SpanElement::new, "text", "span"));
		assertEquals("<text:ruby-base>a<text:sheet-name></text:sheet-name>b</text:ruby-base>",
				roundTrip(NS, "<text:ruby-base>a<text:sheet-name/>b</text:ruby-base>", RubyBaseElement::new, "text", "ruby-base"));
	}
}
