/*
 * Reads and writes one element whose single val attribute is an underline type, parsed and printed
 * by UnderlineTypeConverter; children are skipped on read and the element is written back empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SingleValueElement extends ElementBase {
	public SingleValueElement() {
		init();
	}

	public SingleValueElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// Only index 0 (val) exists, so any other local name falls through to the prefixed
			// lookup and is dropped if that misses too.
			int index = attributeNames.indexOf(reader.getLocalName());
			switch (index) {
				case 0:
					_val = UnderlineTypeConverter.parse(reader.getValue());
					break;
				default: {
					index = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (index) {
						case 0:
							_val = UnderlineTypeConverter.parse(reader.getValue());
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
		// defaultValue is the parsed form of single, so an element without val reads as single.
		_val = defaultValue;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// The inner loop rechecks the node that skip leaves the reader on instead of reading past
		// it; a non-element node breaks out so the outer read advances.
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
		// val is left off when it equals the default, so a value of single is written as an
		// element with no attributes.
		if (_val != defaultValue) {
			writer.writeAttributeString("val", UnderlineTypeConverter.toXmlString(_val));
		}

		writer.writeEndElement();
	}

	private int _val;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"val");

	public static final int defaultValue = UnderlineTypeConverter.parse("single");

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}
}
