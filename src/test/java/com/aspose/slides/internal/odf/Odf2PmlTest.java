/*
 * Tests PresentationML, diagram and chart drawing elements by reading XML with a scrambled order
 * and comparing what the writers produce. The local roundTrip and write wrappers strip every
 * prefixed xmlns declaration from the output, so the expected strings carry none. Shared fragments
 * build up a shape tree, slide data, a picture and a colour map, and these are reused as both
 * input and expected text. The last test drives InvertSolidFillHelper and DataLabelsRangeHelper
 * against one ExtensionList in sequence, so each assertion there depends on the writes made before
 * it.
 */
package com.aspose.slides.internal.odf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IDataLabelFormat;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.function.Function;

import org.junit.Test;

/**
 * Reads PresentationML parts (slides, layouts, masters, notes, the shape tree, controls, OLE
 * objects), diagram layouts and chart user shapes from XML text and writes them back; and the chart
 * extension helpers for the inverted solid fill and the data labels range.
 */
public class Odf2PmlTest
{
	/**
	 * Prefixes are bound to their published OOXML namespace URIs, and v to the VML URN. The o
	 * prefix is declared inline by the signature tests, and mc appears only in the written output.
	 */
	private static final String NS = " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
			+ " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
			+ " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
			+ " xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\""
			+ " xmlns:v=\"urn:schemas-microsoft-com:vml\""
			+ " xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\""
			+ " xmlns:cdr=\"http://schemas.openxmlformats.org/drawingml/2006/chartDrawing\"";

	/**
	 * Used as both input and expected output, so the writer must reproduce cNvPr's id and empty
	 * name exactly, including the " />" spacing the parser also accepts.
	 */
	private static final String NV_GROUP = "<p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\" /><p:cNvGrpSpPr /><p:nvPr /></p:nvGrpSpPr>";
	/** The smallest shape tree: its two required children. */
	private static final String TREE = "<p:spTree>" + NV_GROUP + "<p:grpSpPr /></p:spTree>";
	/**
	 * A cSld with no name attribute, reused inside every slide, layout, master and notes case.
	 */
	private static final String SLIDE_DATA = "<p:cSld>" + TREE + "</p:cSld>";
	/**
	 * A minimal picture, used as the shape in trees, controls and OLE objects.
	 */
	private static final String PIC = "<p:pic><p:nvPicPr><p:cNvPr id=\"2\" name=\"P\" /><p:cNvPicPr /><p:nvPr /></p:nvPicPr>"
			+ "<p:blipFill /><p:spPr /></p:pic>";
	/**
	 * The twelve colour mapping attributes, in the order the master writers emit them. The input
	 * uses the same string, so any reordering by the writer fails these tests.
	 */
	private static final String COLOR_MAP = "<p:clrMap bg1=\"lt1\" tx1=\"dk1\" bg2=\"lt2\" tx2=\"dk2\" accent1=\"accent1\" accent2=\"accent2\""
			+ " accent3=\"accent3\" accent4=\"accent4\" accent5=\"accent5\" accent6=\"accent6\" hlink=\"hlink\" folHlink=\"folHlink\" />";

	/**
	 * Reads xml (the namespace declarations added to its root element) and writes the element back,
	 * leaving out the namespace declarations the writers add.
	 */
	private static String roundTrip(String xml, Function<XmlReader, ElementBase> read, String prefix, String name)
	{
		// NS is prepended through the shared roundTrip, so inputs need only prefixed element
		// names.
		return withoutNamespaces(ElementXml.roundTrip(NS, xml, read, prefix, name));
	}

	private static String write(ElementBase element, String prefix, String name)
	{
		// Serializes an element built in code, with no reading step, for the extension list and
		// solid fill made by the helpers.
		return withoutNamespaces(ElementXml.write(element, prefix, name));
	}

	private static String withoutNamespaces(String xml)
	{
		// The pattern needs "xmlns:" followed by lowercase letters or digits. xmlns:c14 or
		// xmlns:mc are removed, but a default xmlns="..." declaration is not matched.
		return xml.replaceAll(" xmlns:[a-z0-9]+=\"[^\"]*\"", "");
	}

	/**
	 * The unknown <p:other/> disappears. bg, custDataLst, controls and extLst are all empty yet
	 * still written, so their presence alone decides the output.
	 */
	@Test
	public void slideDataWritesItsChildrenInSchemaOrder()
	{
		// Read in any order, an unknown child skipped; written as bg, spTree, custDataLst, controls, extLst.
		assertEquals("<p:cSld name=\"S\"><p:bg />" + TREE + "<p:custDataLst /><p:controls /><p:extLst /></p:cSld>",
				roundTrip("<p:cSld name=\"S\"><p:extLst/><p:controls/><p:other/>" + TREE + "<p:custDataLst/><p:bg/></p:cSld>",
						CommonSlideData::new, "p", "cSld"));
		// No name is written when there is none.
		assertEquals(SLIDE_DATA, roundTrip(SLIDE_DATA, CommonSlideData::new, "p", "cSld"));
	}

	/**
	 * The slide writes showMasterPhAnim before show, the reverse of the input.
	 */
	@Test
	public void slidesWriteOnlyTheFlagsThatDifferFromTheirDefaults()
	{
		// showMasterSp="1" is the default; cSld comes first, then clrMapOvr, timing, extLst.
		assertEquals("<p:sld showMasterPhAnim=\"0\" show=\"0\">" + SLIDE_DATA + "<p:clrMapOvr /><p:timing /><p:extLst /></p:sld>",
				roundTrip("<p:sld show=\"0\" showMasterSp=\"1\" showMasterPhAnim=\"0\"><p:extLst/><p:timing/><p:clrMapOvr/>" + SLIDE_DATA + "</p:sld>",
						SlideElementData::new, "p", "sld"));
		// The layout writes showMasterSp, matchingName, type, preserve, userDrawn, and moves hf
		// after cSld.
		assertEquals("<p:sldLayout showMasterSp=\"0\" matchingName=\"M\" type=\"title\" preserve=\"1\" userDrawn=\"1\">" + SLIDE_DATA + "<p:hf /></p:sldLayout>",
				roundTrip("<p:sldLayout userDrawn=\"1\" preserve=\"1\" type=\"title\" matchingName=\"M\" showMasterSp=\"0\"><p:hf/>" + SLIDE_DATA + "</p:sldLayout>",
						SlideLayoutElementData::new, "p", "sldLayout"));
		// cust is the default layout type, and preserve is off by default: neither is written.
		assertEquals("<p:sldLayout>" + SLIDE_DATA + "</p:sldLayout>",
				roundTrip("<p:sldLayout type=\"cust\" preserve=\"0\">" + SLIDE_DATA + "</p:sldLayout>", SlideLayoutElementData::new, "p", "sldLayout"));
		// On notes, showMasterPhAnim="1" is dropped while showMasterSp="0" is kept.
		assertEquals("<p:notes showMasterSp=\"0\">" + SLIDE_DATA + "<p:clrMapOvr /></p:notes>",
				roundTrip("<p:notes showMasterSp=\"0\" showMasterPhAnim=\"1\"><p:clrMapOvr/>" + SLIDE_DATA + "</p:notes>", NotesSlideElementData::new, "p", "notes"));
	}

	@Test
	public void mastersWriteTheirChildrenInSchemaOrder()
	{
		// The master is written as cSld, clrMap, sldLayoutIdLst, then txStyles, which the input
		// had first.
		assertEquals("<p:sldMaster preserve=\"1\">" + SLIDE_DATA + COLOR_MAP + "<p:sldLayoutIdLst /><p:txStyles /></p:sldMaster>",
				roundTrip("<p:sldMaster preserve=\"1\"><p:txStyles/>" + SLIDE_DATA + COLOR_MAP + "<p:sldLayoutIdLst/></p:sldMaster>",
						SlideMasterElementData::new, "p", "sldMaster"));
		// The fully reversed input comes back as cSld, clrMap, hf, notesStyle.
		assertEquals("<p:notesMaster>" + SLIDE_DATA + COLOR_MAP + "<p:hf /><p:notesStyle /></p:notesMaster>",
				roundTrip("<p:notesMaster><p:notesStyle/><p:hf/>" + COLOR_MAP + SLIDE_DATA + "</p:notesMaster>", NotesMasterElement::new, "p", "notesMaster"));
		// The handout master writes cSld, clrMap, then hf.
		assertEquals("<p:handoutMaster>" + SLIDE_DATA + COLOR_MAP + "<p:hf /></p:handoutMaster>",
				roundTrip("<p:handoutMaster><p:hf/>" + COLOR_MAP + SLIDE_DATA + "</p:handoutMaster>", HandoutMaster::new, "p", "handoutMaster"));
	}

	@Test
	public void slideListEntriesKeepTheirIdAndTheirRelationshipId()
	{
		// r:id shares the local name id; layout and master ids are 2147483648 and above.
		assertEquals("<p:sldId id=\"256\" r:id=\"rId2\" />",
				roundTrip("<p:sldId id=\"256\" r:id=\"rId2\"/>", SlideIdEntryElement::new, "p", "sldId"));
		// 2147483648 is one more than Integer.MAX_VALUE, and it comes back unchanged.
		assertEquals("<p:sldMasterId id=\"2147483648\" r:id=\"rId1\" />",
				roundTrip("<p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/>", SlideMasterIdListEntry::new, "p", "sldMasterId"));
		// 2147483649 likewise survives the round trip unchanged.
		assertEquals("<p:sldLayoutId id=\"2147483649\" r:id=\"rId3\" />",
				roundTrip("<p:sldLayoutId id=\"2147483649\" r:id=\"rId3\"/>", SlideLayoutIdListEntry::new, "p", "sldLayoutId"));
	}

	@Test
	public void signatureLinesWriteTheirIdsOnlyWhenSet()
	{
		// NS does not declare o, so it is declared on the element itself, and the wrapper strips
		// it from the output.
		String o = " xmlns:o=\"urn:schemas-microsoft-com:office:office\"";
		// Both GUIDs are read in lower case and written in upper case, in braces, after
		// issignatureline, with id before provid.
		assertEquals("<o:signatureline issignatureline=\"t\" id=\"{3F2504E0-4F89-11D3-9A0C-0305E82C3301}\""
				+ " provid=\"{00000000-0000-0000-0000-00000000000A}\" />",
				roundTrip("<o:signatureline" + o + " provid=\"{00000000-0000-0000-0000-00000000000a}\" id=\"{3f2504e0-4f89-11d3-9a0c-0305e82c3301}\""
						+ " issignatureline=\"t\"/>", SignatureLine::new, "o", "signatureline"));
		// Without either GUID, only issignatureline is written.
		assertEquals("<o:signatureline issignatureline=\"t\" />",
				roundTrip("<o:signatureline" + o + " issignatureline=\"t\"/>", SignatureLine::new, "o", "signatureline"));
	}

	@Test
	public void shapeTreeKeepsItsShapesInDocumentOrder()
	{
		// A second picture that differs only in name, so the expected output can show which
		// picture comes where.
		String picQ = PIC.replace("name=\"P\"", "name=\"Q\"");
		// An empty group shape, placed between the pictures to check that different shape kinds
		// share one ordered list.
		String group = "<p:grpSp>" + NV_GROUP + "<p:grpSpPr /></p:grpSp>";
		// The group's own properties come first and extLst last; the shapes between keep their order.
		assertEquals("<p:spTree>" + NV_GROUP + "<p:grpSpPr />" + picQ + group + PIC + "<p:extLst /></p:spTree>",
				roundTrip("<p:spTree><p:extLst/>" + picQ + group + "<p:other/>" + NV_GROUP + "<p:grpSpPr/>" + PIC + "</p:spTree>",
						GroupShapeParser::new, "p", "spTree"));
	}

	/**
	 * 914400 EMU is one inch and 457200 half an inch, and both are written as read.
	 */
	@Test
	public void controlsAndOleObjectsKeepTheirAttributesAndChildren()
	{
		// Sizes are read in EMU and written back as EMU; controls stay in document order.
		assertEquals("<p:controls><p:control spid=\"_x0000_s1\" name=\"C\" showAsIcon=\"1\" r:id=\"rId2\" imgW=\"914400\" imgH=\"457200\" />"
				+ "<p:control name=\"D\" /></p:controls>",
				roundTrip("<p:controls><p:control imgH=\"457200\" imgW=\"914400\" r:id=\"rId2\" showAsIcon=\"1\" name=\"C\" spid=\"_x0000_s1\"/>"
						+ "<p:other/><p:control name=\"D\"/></p:controls>", ControlList::new, "p", "controls"));
		// Read as a p:control, showAsIcon="0" is dropped and extLst is written before the picture,
		// although the input had the picture first.
		assertEquals("<p:control name=\"C\"><p:extLst />" + PIC + "</p:control>",
				roundTrip("<p:control name=\"C\" showAsIcon=\"0\">" + PIC + "<p:extLst/></p:control>", AlternateContent::new, "p", "control"));
		// A VML control is the choice of an mc:AlternateContent that requires v.
		assertEquals("<mc:AlternateContent><mc:Choice Requires=\"v\"><p:control name=\"C\" /></mc:Choice></mc:AlternateContent>",
				roundTrip("<v:control name=\"C\"/>", AlternateContent::new, "p", "control"));

		// The OLE object writes spid, name, showAsIcon, r:id, imgW, imgH, progId, then embed
		// before the picture. 12700 EMU is one point, so the sizes are 1pt by 2pt.
		assertEquals("<p:oleObj spid=\"s\" name=\"O\" showAsIcon=\"1\" r:id=\"rId1\" imgW=\"12700\" imgH=\"25400\" progId=\"Excel.Sheet.12\">"
				+ "<p:embed />" + PIC + "</p:oleObj>",
				roundTrip("<p:oleObj progId=\"Excel.Sheet.12\" imgH=\"25400\" imgW=\"12700\" showAsIcon=\"1\" r:id=\"rId1\" name=\"O\" spid=\"s\">"
						+ PIC + "<p:embed/></p:oleObj>", OleObjectData::new, "p", "oleObj"));
		// showAsIcon="0" is dropped and the link child with its updateAutomatic flag is kept.
		assertEquals("<p:oleObj name=\"O\"><p:link updateAutomatic=\"1\" /></p:oleObj>",
				roundTrip("<p:oleObj name=\"O\" showAsIcon=\"0\"><p:link updateAutomatic=\"1\"/></p:oleObj>", AlternateOleObject::new, "p", "oleObj"));
		// The v:oleObj comes back as a p:oleObj inside an mc:Choice that requires v.
		assertEquals("<mc:AlternateContent><mc:Choice Requires=\"v\"><p:oleObj name=\"O\" /></mc:Choice></mc:AlternateContent>",
				roundTrip("<v:oleObj name=\"O\"/>", AlternateOleObject::new, "p", "oleObj"));
	}

	@Test
	public void diagramLayoutAndSampleDataWriteTheirChildrenInSchemaOrder()
	{
		// Titles and descriptions keep their order; the other children follow in schema order.
		assertEquals("<dgm:layoutDef uniqueId=\"u\" minVer=\"m\" defStyle=\"d\"><dgm:title val=\"T\" /><dgm:title lang=\"de\" val=\"T2\" />"
				+ "<dgm:desc val=\"D\" /><dgm:catLst /><dgm:sampData /><dgm:clrData /><dgm:layoutNode /></dgm:layoutDef>",
				roundTrip("<dgm:layoutDef defStyle=\"d\" minVer=\"m\" uniqueId=\"u\"><dgm:layoutNode/><dgm:desc val=\"D\"/><dgm:title val=\"T\"/>"
						+ "<dgm:title lang=\"de\" val=\"T2\"/><dgm:clrData/><dgm:sampData/><dgm:catLst/></dgm:layoutDef>",
						DgmLayoutDefElement::new, "dgm", "layoutDef"));
		// The diagram namespace is the default minVer, so it is left out.
		assertEquals("<dgm:layoutDef><dgm:layoutNode /></dgm:layoutDef>",
				roundTrip("<dgm:layoutDef minVer=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"><dgm:layoutNode/></dgm:layoutDef>",
						DgmLayoutDefElement::new, "dgm", "layoutDef"));
		// The data model's children come back as ptLst, cxnLst, bg, whole, extLst, from a fully
		// reversed input.
		assertEquals("<dgm:sampData useDef=\"1\"><dgm:dataModel><dgm:ptLst /><dgm:cxnLst /><dgm:bg /><dgm:whole /><dgm:extLst /></dgm:dataModel></dgm:sampData>",
				roundTrip("<dgm:sampData useDef=\"1\"><dgm:dataModel><dgm:extLst/><dgm:whole/><dgm:bg/><dgm:cxnLst/><dgm:ptLst/></dgm:dataModel></dgm:sampData>",
						SampleDataElement::new, "dgm", "sampData"));
		// useDef is off by default.
		assertEquals("<dgm:sampData />", roundTrip("<dgm:sampData useDef=\"0\"/>", SampleDataElement::new, "dgm", "sampData"));
	}

	@Test
	public void chartUserShapesKeepTheirAnchorsInDocumentOrder()
	{
		// The anchor's start point, given as x and y element text.
		String from = "<cdr:from><cdr:x>0.1</cdr:x><cdr:y>0.2</cdr:y></cdr:from>";
		// An absolute anchor: a start point plus an ext size in cx and cy.
		String absolute = "<cdr:absSizeAnchor>" + from + "<cdr:ext cx=\"100\" cy=\"200\" /></cdr:absSizeAnchor>";
		// A relative anchor: a start point and an end point, with no size.
		String relative = "<cdr:relSizeAnchor>" + from + "<cdr:to><cdr:x>0.3</cdr:x><cdr:y>0.4</cdr:y></cdr:to></cdr:relSizeAnchor>";
		// The unknown cdr:other is dropped. Two absolute anchors around a relative one stay in
		// that order, so both anchor kinds share one list.
		assertEquals("<c:userShapes>" + absolute + relative + absolute + "</c:userShapes>",
				roundTrip("<c:userShapes>" + absolute + relative + "<cdr:other/>" + absolute + "</c:userShapes>", UserShapesElementData::new, "c", "userShapes"));
	}

	@Test
	public void chartExtensionsHoldTheInvertedFillAndTheDataLabelsRange()
	{
		// One extension list is shared by the whole test, and each later check depends on the
		// writes before it.
		ExtensionList extensions = new ExtensionList();
		InvertSolidFillHelper.writeSolidFill(extensions, "FF0000");
		// A second write replaces the fill in the same extension.
		InvertSolidFillHelper.writeSolidFill(extensions, "00FF00");
		// The extension body has no space before "/>", unlike the output of the element writers.
		// It holds the fill as prebuilt XML with a no-fill line and an empty effect list added,
		// and shows the second colour.
		String fill = "<c:ext uri=\"{6F2FDCE9-48DA-4B69-8628-5D25D57E5C99}\"><c14:invertSolidFillFmt><c14:spPr>"
				+ "<a:solidFill><a:srgbClr val=\"00FF00\"/></a:solidFill><a:ln><a:noFill/></a:ln><a:effectLst/></c14:spPr></c14:invertSolidFillFmt></c:ext>";
		assertEquals("<c:extLst>" + fill + "</c:extLst>", write(extensions, "c", "extLst"));
		// getSolidFill reads the latest colour back out of the extension as an element, which the
		// writer then spaces as usual.
		assertEquals("<a:solidFill><a:srgbClr val=\"00FF00\" /></a:solidFill>", write(InvertSolidFillHelper.getSolidFill(extensions), "a", "solidFill"));

		List<String> labels = new List<String>();
		labels.addItem("a");
		// An empty label between two others, to check that pt indexes follow the label positions.
		labels.addItem("");
		labels.addItem("c");
		// IDataLabelFormat is implemented here by a lambda returning true, the case in which
		// labels are taken from cells.
		IDataLabelFormat fromCells = () -> true;
		// The second argument is a lambda supplying that format. With three labels, ptCount is 3
		// and the pts get indexes 0 and 2.
		DataLabelsRangeHelper.writeDataLabelsRange(extensions, () -> fromCells, "Sheet1!$A$1:$A$3", labels);
		// ptCount counts every label; an empty one gets no pt, the others keep their index.
		assertEquals("<c:extLst>" + fill + "<c:ext uri=\"{02D57815-91ED-43cb-92C2-25804820EDAC}\"><c15:datalabelsRange>"
				+ "<c15:f>Sheet1!$A$1:$A$3</c15:f><c15:dlblRangeCache><c:ptCount val=\"3\"/><c:pt idx=\"0\"><c:v>a</c:v></c:pt>"
				+ "<c:pt idx=\"2\"><c:v>c</c:v></c:pt></c15:dlblRangeCache></c15:datalabelsRange></c:ext></c:extLst>", write(extensions, "c", "extLst"));
		// Reading the range back returns an object that carries the formula just written.
		assertEquals("Sheet1!$A$1:$A$3", DataLabelsRangeHelper.readDataLabelsRange(extensions).getFormula());

		// Labels no longer taken from cells empty the range's extension.
		DataLabelsRangeHelper.writeDataLabelsRange(extensions, () -> () -> false, "Sheet1!$A$1:$A$3", labels);
		// Only the range extension goes; the fill extension written earlier stays.
		assertEquals("<c:extLst>" + fill + "</c:extLst>", write(extensions, "c", "extLst"));
		// With the range extension gone, reading returns null.
		assertNull(DataLabelsRangeHelper.readDataLabelsRange(extensions));
	}
}
