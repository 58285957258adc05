/*
 * Holds a list of published items and an optional count, reading each webPublishItem child into a
 * PublishItemElement and writing the list back in order. One name table serves two purposes:
 * position 0 is the child element name and position 1 the count attribute, so readAttributes looks
 * only at index 1 and readElement only at index 0. readElement appends to the list that
 * resetAttributes creates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class WebPublishItemsElement extends ElementBase {
	public WebPublishItemsElement() {
		init();
	}

	public WebPublishItemsElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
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
					// count sits at index 1 because index 0 names the child element, not an
					// attribute.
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
		// 4294967295, the largest unsigned 32-bit value, stands for no count given; writeElement
		// leaves the attribute out while it holds. The list starts empty.
		_count = 4294967295L;
		_items = new com.aspose.slides.Collections.Generic.List<PublishItemElement>();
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

				// A webPublishItem child is parsed by its own class from the current reader
				// position and added in document order; break then lets the outer read move past
				// where that parse stopped.
				if (attributeNames.indexOf(reader.getName()) == 0) {
					PublishItemElement publishItemElement = new PublishItemElement(reader);
					_items.addItem(publishItemElement);
					break;
				}

				// Any other child element is skipped with its subtree, and the inner loop checks
				// the node it lands on.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Example: a count of 3 read from XML writes count="3"; the reset value 4294967295 writes
		// no count attribute, however many items the list holds.
		if ((_count & 0xFFFFFFFFL) != 4294967295L) {
			writer.writeAttributeString("count", com.aspose.slides.ms.System.Xml.XmlConvert.uInt32ToString(_count));
		}

		{
			java.util.Iterator<PublishItemElement> e = _items.iterator();
			try {
				// Each item is written with the fixed prefix ssml and the name webPublishItem,
				// whatever prefix this element itself was given.
				while (e.hasNext()) {
					(e.next()).writeElement("ssml", writer, "webPublishItem");
				}
			} finally {
				// The iterator is disposed in finally if it is disposable, so this happens even
				// when a child write throws.
				if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(e, com.aspose.slides.ms.System.IDisposable.class)) {
					((com.aspose.slides.ms.System.IDisposable)e).dispose();
				}
			}
		}

		writer.writeEndElement();
	}

	private long _count;
	private com.aspose.slides.Collections.Generic.List<PublishItemElement> _items;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides
			.internal.util.AttributeNameTable("webPublishItem", "count");

	public abstract static class ItemAddHandler extends com.aspose.slides.ms.System.Delegate {
	}

	public abstract static class ItemAppendHandler extends com.aspose.slides.ms.System.Delegate {
		public abstract void invoke(WebPublishItemsElement element);
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Each handler supplies only an identifier string through getDelegateId and is kept in the
		// fields below.
		addItemDelegate = new PublishItemElement.ItemAddHandler() {
			@Override
			public java.lang.String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishItemsElementData.AddWebPublishItemInternal()";
			}
		};

		appendItemDelegate = new PublishItemElement.ItemAppendHandler() {
			@Override
			public java.lang.String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishItemsElementData.AppendWebPublishItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_WebPublishItemElementData)";
			}
		};
	}

	private com.aspose.slides.internal.odf.PublishItemElement.ItemAddHandler addItemDelegate;
	private com.aspose.slides.internal.odf.PublishItemElement.ItemAppendHandler appendItemDelegate;
}
