/*
 * Holds the attributes of one published object and moves them between XML and fields, like the
 * published item but with no source type or source reference. readAttributes maps names by their
 * position in a six-entry table, readElement skips any child content, and writeElement emits a
 * single empty element. The table order and both case lists must change together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebPublishObjectElement extends ElementBase {
	public WebPublishObjectElement() {
		init();
	}

	public WebPublishObjectElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// Positions: 0 id, 1 divId, 2 sourceObject, 3 destinationFile, 4 title, 5
			// autoRepublish; a local name outside these is tried again after prefix resolution and
			// ignored if it still misses.
			int index = attributeNames.indexOf(reader.getLocalName());
			switch (index) {
				case 0:
					// The mask keeps the low 32 bits, so an id parsed as the int -1 would be
					// stored as 4294967295.
					_id = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 1:
					_divId = reader.getValue();
					break;
				case 2:
					_sourceObject = reader.getValue();
					break;
				case 3:
					_destinationFile = reader.getValue();
					break;
				case 4:
					_title = reader.getValue();
					break;
				case 5:
					_autoRepublish = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
					break;
				default: {
					index = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (index) {
						case 0:
							_id = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
							break;
						case 1:
							_divId = reader.getValue();
							break;
						case 2:
							_sourceObject = reader.getValue();
							break;
						case 3:
							_destinationFile = reader.getValue();
							break;
						case 4:
							_title = reader.getValue();
							break;
						case 5:
							_autoRepublish = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
							break;
					}

					break;
				}
			}
		}

		// Moves back from the attribute nodes to the element, which the isEmptyElement check in
		// readElement needs.
		reader.moveToElement();
	}

	private long _id;
	private String _divId;
	private String _sourceObject;
	private String _destinationFile;
	private String _title;
	private boolean _autoRepublish;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides
			.internal.util.AttributeNameTable("id", "divId", "sourceObject", "destinationFile", "title", "autoRepublish");

	@Override
	protected void resetAttributes() {
		// Only the flag is reset; the id and the string fields are not touched here.
		_autoRepublish = false;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Each outer read advances one node; after skip, the inner loop re-examines the node
		// reached instead of reading past it.
		while (reader.read()) {
			do {
				// The loop ends only at an end tag whose name matches the one saved on entry;
				// other nodes keep it going.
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
		// id, divId and destinationFile are always written; sourceObject and title only when not
		// null.
		writer.writeAttributeString("id", com.aspose.slides.ms.System.Xml.XmlConvert.uInt32ToString(_id));
		writer.writeAttributeString("divId", _divId);
		if (_sourceObject != null) {
			writer.writeAttributeString("sourceObject", _sourceObject);
		}

		writer.writeAttributeString("destinationFile", _destinationFile);
		if (_title != null) {
			writer.writeAttributeString("title", _title);
		}

		// The flag is written only when true, so its value is then 1; false is left out as the
		// default.
		if (_autoRepublish != false) {
			writer.writeAttributeString("autoRepublish", !_autoRepublish ? "0" : "1");
		}

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	public abstract static class ObjectAddHandler extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class ObjectAppendHandler extends com.aspose.slides.ms.System.Delegate {
	}
}
