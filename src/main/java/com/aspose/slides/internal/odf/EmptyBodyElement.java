/*
 * Models an element that keeps no attributes or children. Reading consumes the element and
 * everything nested in it, and writing emits only a start and end tag under the caller's prefix
 * and name, so any content in the input is lost on a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EmptyBodyElement extends OpenXmlElementBase {
	private static final AttributeNameTable names = new AttributeNameTable("");

	public EmptyBodyElement() {
		init();
	}

	public EmptyBodyElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String thisElemName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// skip() leaves the reader on the node after the child, so the inner loop tests that node
		// before the next read().
		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), thisElemName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				names.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elemName) {
		writer.writeStartElement(prefix, elemName, null);
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() {
	}
}
