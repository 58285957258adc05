/*
 * Reads and writes an element whose only content is a val attribute. The text is turned into an
 * int by ValueMapper.fromText and back into text by ValueMapper.toText. Children are skipped on
 * read. The value 0 means unset: resetAttributes sets it, and writeElement leaves out val when the
 * value is 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtValueParser extends ElementBase {
	public abstract static class AddValueDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class SetValueDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	private static final com.aspose.slides.internal.util.AttributeNameTable valueNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"val");

	public SdtValueParser() {
		super();
		init();
	}

	public SdtValueParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		while (reader.moveToNextAttribute()) {

			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// val is matched by local name or by the resolved qualified name. A repeated val
			// overwrites the earlier one.
			if (valueNames.indexOf(reader.getLocalName()) != 0
					&& valueNames.indexOf(resolveQualifiedName(reader)) != 0) {
				continue;
			}

			value = ValueMapper.fromText(reader.getValue());
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {

		value = 0;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		while (reader.isContentAvailable()) {

			// after a skipped child the current node is examined again unless the reader says to read on
			do {

				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				valueNames.indexOf(reader.getName());

				// Each child is passed over whole, and nothing from it is kept.
				reader.skip();

			} while (!reader.isEndOfElement());

		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {

		writer.writeStartElement(prefix, localName, null);
		// If fromText maps a text to 0, it cannot be told apart from unset, and val is dropped on
		// write.
		if (value != 0) {
			writer.writeAttributeString("w:val", ValueMapper.toText(value));
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	private int value;
}
