/*
 * Reads and writes a non-visual shape properties element with two children, cNvPr and cNvSpPr.
 * initChildren gives a new element both children, and readElement replaces each one it meets.
 * writeElement always emits both under the cdr prefix, so both must be non-null by then.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvSpPrElement extends NvShapeBase {
	private static final AttributeNameTable cNvKeys = new AttributeNameTable("cNvPr", "cNvSpPr");
	private NonVisualDrawingProps cNvPr;
	private NonVisualShapeProps cNvSpPr;

	public NvSpPrElement() {
		init();
	}

	public NvSpPrElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(reader.getLocalName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Index 0 or 1 builds the matching child and leaves both loops for the next
				// read(). Any other name has its subtree skipped, and unless input has ended, the
				// node after it is checked at once.
				switch (cNvKeys.indexOf(reader.getLocalName())) {
				case 0:
					cNvPr = new NonVisualDrawingProps(reader);
					break;
				case 1:
					cNvSpPr = new NonVisualShapeProps(reader);
					break;
				default:
					reader.skip();
					if (reader.isEof()) {
						break;
					}

					continue;
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		cNvPr.writeElement("cdr", writer, "cNvPr");
		cNvSpPr.writeElement("cdr", writer, "cNvSpPr");
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
		cNvPr = new NonVisualDrawingProps();
		cNvSpPr = new NonVisualShapeProps();
	}

	@Override
	protected void initDelegates() {
	}

	public NonVisualDrawingProps getCNvPr() {
		return cNvPr;
	}

	public NonVisualShapeProps getCNvSpPr() {
		return cNvSpPr;
	}
}
