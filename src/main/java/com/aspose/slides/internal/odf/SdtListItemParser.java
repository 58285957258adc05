/*
 * Reads and writes one drop-down list item, which carries only the displayText and value
 * attributes as strings. readAttributes matches each attribute by local name and, if that fails,
 * by the resolved qualified name. readElement skips any child content. writeElement writes the
 * element with whichever of the two attributes is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtListItemParser extends ElementBase {
	public abstract static class AddValueTextDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class SetValueTextDelegate extends com.aspose.slides.ms.System.Delegate {
	}

	/**
	 * Index 0 is displayText and index 1 is value. Names that match neither index are ignored.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"displayText", "value");

	public SdtListItemParser() {
		super();
		init();
	}

	public SdtListItemParser(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		super();
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {

		// A repeated attribute overwrites the earlier value, so the last one wins.
		while (reader.moveToNextAttribute()) {

			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// the qualified name is only tried when the local name is not known
			switch (childNames.indexOf(reader.getLocalName())) {

				case 0:

					displayText = reader.getValue();

					continue;

				case 1:

					value = reader.getValue();

					continue;

			}
			switch (childNames.indexOf(resolveQualifiedName(reader))) {

				case 0:

					this.displayText = reader.getValue();

					break;

				case 1:

					value = reader.getValue();

					break;

			}

		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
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

				childNames.indexOf(reader.getName());

				// Every child is skipped whole. The do loop repeats until skip lands on an
				// end-of-element node.
				reader.skip();

			} while (!reader.isEndOfElement());

		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {

		writer.writeStartElement(prefix, localName, null);
		// An attribute missing on read leaves its field null and is left out on write. An empty
		// string is still written.
		if (displayText != null) {
			writer.writeAttributeString("w:displayText", displayText);
		}
		if (value != null) {
			writer.writeAttributeString("w:value", value);
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	private String displayText;
	private String value;
}
