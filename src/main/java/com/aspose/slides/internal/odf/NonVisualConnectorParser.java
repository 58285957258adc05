/*
 * Reads and writes a connector's non-visual properties: a cNvPr child and a cNvCxnSpPr child, each
 * parsed by its own parser from the same reader, with other children skipped. writeElement always
 * writes both, in that order, under the cdr prefix; that is why initChildren gives an instance
 * built without a reader empty ones.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualConnectorParser extends NonVisualElementBase {

	private static final AttributeNameTable childElementNames = new AttributeNameTable(
			"cNvPr", "cNvCxnSpPr");
	private NonVisualDrawingProps drawingProps;
	private ConnectorProperties connectorProps;

	public NonVisualConnectorParser() {
		init();
	}

	public NonVisualConnectorParser(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {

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
					// If cNvPr appears more than once, the last one read wins.
					drawingProps = new NonVisualDrawingProps(reader);
					break;
				case 1:
					connectorProps = new ConnectorProperties(reader);
					break;
				default:
					// Unknown children are skipped with their subtree; at end of input the loop
					// falls through to the outer read.
					reader.skip();
					if (!reader.isEnd())
						continue;
					break;
				}
				break;
			}
		}
	}

	public NonVisualDrawingProps getDrawingProps() {
		return drawingProps;
	}

	public ConnectorProperties getConnectorProps() {
		return connectorProps;
	}

	@Override
	protected void initChildren() {
		drawingProps = new NonVisualDrawingProps();
		connectorProps = new ConnectorProperties();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer,
			String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		// Both children are written without null checks, so writeElement needs both to be set.
		drawingProps.writeElement("cdr", writer, "cNvPr");
		connectorProps.writeElement("cdr", writer, "cNvCxnSpPr");
		writer.writeEndElement();

	}

	@Override
	protected void initDelegates() {

	}
}
