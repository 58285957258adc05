/*
 * Holds the list of published objects with an optional count, parsing each webPublishObject child
 * into a WebPublishObjectElement and writing the list back in read order. Position 0 of the name
 * table is the child element name and position 1 the count attribute, which is why each reader
 * checks only one index. The list is created by resetAttributes and filled by readElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebPublishObjectsElement extends ElementBase {
	public WebPublishObjectsElement() {
		init();
	}

	public WebPublishObjectsElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			int index = attributeNames.indexOf(reader.getLocalName());
			switch (index) {
				case 1:
					// Index 1 holds count; the mask stores the 32-bit value unsigned, so
					// 4294967295 is kept as that number and not as -1.
					_count = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				default: {
					index = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (index) {
						case 1:
							_count = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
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
		// The largest unsigned 32-bit value marks a missing count, and a new empty list replaces
		// any earlier objects.
		_count = 4294967295L;
		_objects = new com.aspose.slides.Collections.Generic.List<WebPublishObjectElement>();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);
		// An empty container element leaves the list empty.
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

				// A matching child is parsed by its own constructor from the current position and
				// appended; break hands control to the outer read for the next node.
				if (attributeNames.indexOf(reader.getName()) == 0) {
					WebPublishObjectElement webPublishObjectElement = new WebPublishObjectElement(reader);
					_objects.addItem(webPublishObjectElement);
					break;
				}

				// Other child elements are skipped along with their contents.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Example: a count of 2 read from XML writes count="2"; the reset marker writes no count
		// attribute, even when the list is not empty.
		if ((_count & 0xFFFFFFFFL) != 4294967295L) {
			writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlConvert.uInt32ToString(_count));
		}

		{
			java.util.Iterator<WebPublishObjectElement> e = _objects.iterator();
			try {
				// Objects are written in list order, each with prefix ssml and name
				// webPublishObject, whatever this element's own prefix is.
				while (e.hasNext()) {
					(e.next()).writeElement("ssml", writer, "webPublishObject");
				}
			} finally {
				// Disposal runs in finally, so it happens even when writing a child throws.
				if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(e, com.aspose.slides.ms.System.IDisposable.class)) {
					((com.aspose.slides.ms.System.IDisposable)e).dispose();
				}
			}
		}

		writer.writeEndElement();
	}

	private long _count;
	private com.aspose.slides.Collections.Generic.List<WebPublishObjectElement> _objects;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides
			.internal.util.AttributeNameTable("webPublishObject", "count");

	public abstract static class ObjectAddHandler extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class ObjectAppendHandler extends com.aspose.slides.ms.System.Delegate {
		public abstract void invoke(WebPublishObjectsElement element);
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// The two handlers only report identifier strings through getDelegateId and are stored in
		// the fields below.
		addObjectDelegate = new WebPublishObjectElement.ObjectAddHandler() {
			@Override
			public java.lang.String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishObjectsElementData.AddWebPublishObjectInternal()";
			}
		};

		appendObjectDelegate = new WebPublishObjectElement.ObjectAppendHandler() {
			@Override
			public java.lang.String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishObjectsElementData.AppendWebPublishObjectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishObjectElementData)";
			}
		};
	}

	private com.aspose.slides.internal.odf.WebPublishObjectElement.ObjectAddHandler addObjectDelegate;
	private com.aspose.slides.internal.odf.WebPublishObjectElement.ObjectAppendHandler appendObjectDelegate;
}
