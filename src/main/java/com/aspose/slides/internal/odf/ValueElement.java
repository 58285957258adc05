/*
 * Reads and writes one element with a single val attribute, converted both ways by
 * ValueTypeConverter; any child content is skipped and the element is written back empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElement extends ElementBase {
	public ValueElement() {
		init();
	}

	public ValueElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// A name that misses by its local name is tried again after prefix resolution; only
			// val, at index 0, is stored.
			int index = attributeNames.indexOf(reader.getLocalName());
			switch (index) {
				case 0:
					_val = ValueTypeConverter.parse(reader.getValue());
					break;
				default: {
					index = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (index) {
						case 0:
							_val = ValueTypeConverter.parse(reader.getValue());
							break;
					}

					break;
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// 0 is the value kept when val is absent, and it is still written out, since writeElement
		// has no default check.
		_val = 0;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.read()) {
			do {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				attributeNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// val is written unconditionally, so an element read without it gains the attribute,
		// holding the converted form of 0, when it is written back.
		writer.writeAttributeString("val", ValueTypeConverter.toXmlString(_val));
		writer.writeEndElement();
	}

	private int _val;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"val");

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}
}
