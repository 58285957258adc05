/*
 * Holds the non-visual properties of a graphic frame as two children, cNvPr and cNvGraphicFramePr.
 * initChildren supplies empty ones, and readElement replaces whichever children appear in the XML.
 * writeElement writes both under the cdr prefix, so both fields must be set by one of these paths
 * before writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvGraphicFramePr extends NvGraphicFramePrBase {
	/**
	 * Index 0 is cNvPr and index 1 is cNvGraphicFramePr, which are the switch cases in
	 * readElement.
	 */
	private static final AttributeNameTable names = new AttributeNameTable(
		"cNvPr",
		"cNvGraphicFramePr");
	private NonVisualDrawingProps drawingProps;
	private NonVisualGraphicFrameProps frameProps;

	public NvGraphicFramePr() {
		init();
	}

	public NvGraphicFramePr(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		final String elementName = reader.getLocalName();

		readAttributes(reader);

		// A self-closing element keeps whatever the fields already hold.
		if (reader.isEmptyElement())
			return;

		while (reader.read()) {
			// A skipped child leaves the reader on the next node, which is examined without reading further
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				switch (names.indexOf(reader.getLocalName()))
				{
					case 0:
						// Each child parses its own subtree. If a child name repeats, the last one
						// read wins.
						drawingProps = new NonVisualDrawingProps(reader);
						break;
					case 1:
						frameProps = new NonVisualGraphicFrameProps(reader);
						break;
					// An unknown child is skipped, and continue re-examines the node reached; at
					// end of input the break lets the outer read finish.
					default:
						reader.skip();
						if (reader.isEOF())
							break;
						continue;
				}
				break;
			}
		}
	}

	/**
	 * Both children are written, cNvPr first, always under prefix cdr whatever prefix is, so both
	 * fields must be non-null here.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		{
			drawingProps.writeElement("cdr", writer, "cNvPr");
			frameProps.writeElement("cdr", writer, "cNvGraphicFramePr");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
		// Empty children give a default-constructed instance non-null fields, which writeElement
		// dereferences without checks.
		drawingProps = new NonVisualDrawingProps();
		frameProps = new NonVisualGraphicFrameProps();
	}

	@Override
	protected void initDelegates() {
	}

	public NonVisualDrawingProps getDrawingProps() {
		return drawingProps;
	}

	public NonVisualGraphicFrameProps getFrameProps() {
		return frameProps;
	}
}
