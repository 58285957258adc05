/*
 * Holds the attributes of one published item and moves them between XML and fields. The reader
 * constructor hands the reader to parseFrom, readElement pulls the attributes through
 * readAttributes and then skips any child content, and writeElement writes them back as one empty
 * element. The eight attribute names share one table whose positions pick the field in both switch
 * statements, so the table order and the case numbers must change together. No child elements are
 * kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PublishItemElement extends ElementBase {
	public PublishItemElement() {
		init();
	}

	public PublishItemElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Each attribute is matched first by its local name; only when that misses is the name
		// resolved with its prefix and looked up again, and a name that neither lookup finds is
		// dropped.
		while (reader.moveToNextAttribute()) {
			// Namespace declarations are not data attributes, so they are passed over.
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			int index = attributeNames.indexOf(reader.getLocalName());
			switch (index) {
				case 0:
					// Masking with 0xFFFFFFFFL keeps the low 32 bits as a non-negative long, so an
					// int result of -1 would be held as 4294967295.
					_id = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 1:
					_divId = reader.getValue();
					break;
				case 2:
					_sourceType = SourceTypeConverter.parse(reader.getValue());
					break;
				case 3:
					_sourceRef = reader.getValue();
					break;
				case 4:
					_sourceObject = reader.getValue();
					break;
				case 5:
					_destinationFile = reader.getValue();
					break;
				case 6:
					_title = reader.getValue();
					break;
				case 7:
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
							_sourceType = SourceTypeConverter.parse(reader.getValue());
							break;
						case 3:
							_sourceRef = reader.getValue();
							break;
						case 4:
							_sourceObject = reader.getValue();
							break;
						case 5:
							_destinationFile = reader.getValue();
							break;
						case 6:
							_title = reader.getValue();
							break;
						case 7:
							_autoRepublish = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
							break;
					}

					break;
				}
			}
		}

		// Returns the reader from the last attribute to the element node, so readElement's
		// isEmptyElement check is asked of the element itself.
		reader.moveToElement();
	}

	private long _id;
	private String _divId;
	private int _sourceType;
	private String _sourceRef;
	private String _sourceObject;
	private String _destinationFile;
	private String _title;
	private boolean _autoRepublish;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"id", "divId", "sourceType", "sourceRef", "sourceObject", "destinationFile", "title", "autoRepublish");

	/**
	 * Only the source type and the republish flag get defaults here; the id and the string fields
	 * are not touched.
	 */
	@Override
	protected void resetAttributes() {
		_sourceType = 0;
		_autoRepublish = false;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// The name is saved before the attributes are read, because the closing tag is found by
		// comparing against it.
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// The outer read advances one node, while the inner loop rechecks the node that skip
		// leaves the reader on, so the node after a skipped child is not passed over.
		while (reader.read()) {
			do {
				// The loop ends only at an end tag whose name matches the one saved on entry.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				attributeNames.indexOf(reader.getName());
				// Child elements carry nothing this class keeps, so each is skipped whole, subtree
				// included.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// id, divId, sourceType and destinationFile are written every time; sourceRef,
		// sourceObject and title only when not null.
		writer.writeAttributeString("id", com.aspose.slides.ms.System.Xml.XmlConvert.uInt32ToString(_id));
		writer.writeAttributeString("divId", _divId);
		writer.writeAttributeString("sourceType", SourceTypeConverter.toXmlString(_sourceType));
		if (_sourceRef != null) {
			writer.writeAttributeString("sourceRef", _sourceRef);
		}

		if (_sourceObject != null) {
			writer.writeAttributeString("sourceObject", _sourceObject);
		}

		writer.writeAttributeString("destinationFile", _destinationFile);
		if (_title != null) {
			writer.writeAttributeString("title", _title);
		}

		// false is the default and is left off, so whenever the attribute appears its value is 1.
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

	public abstract static class ItemAddHandler extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class ItemAppendHandler extends com.aspose.slides.ms.System.Delegate {
	}
}
