/*
 * Reads and writes a graphic frame that holds nvGraphicFramePr, xfrm and graphic children plus the
 * macro and fPublished attributes. Attributes are read first. Each known child is then parsed from
 * the same reader and any other child is skipped. writeElement writes the children back in the
 * same order, with graphic under the a prefix and the others under cdr.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicFrameParser2 extends GraphicFrameBase {

	/**
	 * Indices 0 to 2 are child elements and 3 and 4 are attributes, so the switches in
	 * parseAttributes and readElement share this one table.
	 */
	private static final AttributeNameTable childElementNames = new AttributeNameTable(
			"nvGraphicFramePr", "xfrm", "graphic", "macro", "fPublished");

	private GraphicDataParser graphic;

	private NvGraphicFramePrParser nvGraphicFramePr;
	private Transform2D2 xfrm;
	private String macro;
	private boolean published;

	public GraphicFrameParser2() {
		init();
	}

	public GraphicFrameParser2(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Tries the raw attribute name, then the one from resolveQualifiedName; the continue in the
	 * second switch has the same effect as break and moves on to the next attribute.
	 */
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (childElementNames.indexOf(reader.getAttributeName())) {
			case 3:
				macro = reader.getAttributeValue();
				break;
			case 4:
				published = XmlConvert.toBoolean(reader.getAttributeValue());
				break;
			default:
				switch (childElementNames.indexOf(resolveQualifiedName(reader))) {
				case 3:
					macro = reader.getAttributeValue();
					continue;
				case 4:
					published = XmlConvert.toBoolean(reader.getAttributeValue());
					continue;
				}
				break;
			}
		}
		// Moves back from the attributes to the element node before isEmptyElement and the child
		// loop use it.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		published = false;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String ln = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read()) {
			// the inner loop re-examines the node that skip() moved to without reading again
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringExtensions.equals(reader.getLocalName(), ln))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				switch (childElementNames.indexOf(reader.getLocalName())) {
				case 0:
					nvGraphicFramePr = new NvGraphicFramePrParser(reader);
					break;
				case 1:
					xfrm = new Transform2D2(reader);
					break;
				case 2:
					graphic = new GraphicDataParser(reader);
					break;
				default:
					// Unknown children are skipped with their subtree; at end of input control
					// passes to the outer read.
					reader.skip();
					if (!reader.isEnd())
						continue;
					break;
				}
				break;
			}
		}
	}

	@Override
	protected void initChildren() {
		// All three children are created so that writeElement, which writes them without null
		// checks, also works on a frame built without a reader.
		nvGraphicFramePr = new NvGraphicFramePrParser();
		xfrm = new Transform2D2();
		graphic = new GraphicDataParser();
	}

	@Override
	public NvGraphicFramePrBase getNvGraphicFramePr() {
		return nvGraphicFramePr;
	}

	@Override
	public Transform2D2 getXfrm() {
		return xfrm;
	}

	@Override
	public GraphicDataParser getGraphicData() {
		return graphic;
	}

	@Override
	protected void initDelegates() {

	}

	@Override
	public void writeElement(String prefix, XmlWriter writer,
			String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		if (macro != null)
			writer.writeAttributeString("macro", macro);
		// fPublished is written only when true, so it always appears as "1".
		if (published)
			writer.writeAttributeString("fPublished", published ? "1" : "0");
		nvGraphicFramePr.writeElement("cdr", writer, "nvGraphicFramePr");
		xfrm.writeElement("cdr", writer, "xfrm");
		// graphic is written under the a prefix, unlike its cdr siblings.
		graphic.writeElement("a", writer, "graphic");
		writer.writeEndElement();

	}
}
