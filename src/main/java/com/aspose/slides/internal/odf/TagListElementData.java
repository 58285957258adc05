/*
 * Parses and writes a PresentationML tag list, an element whose only recognised children are tag
 * elements, kept in document order. readElement builds one AttributeElement per tag child and
 * skips anything else. writeElement writes every tag under the p prefix in the same order. The
 * tagAdder delegate, exposed by getTagAdder, appends new empty tags through addTag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class TagListElementData extends ElementBase {
	private List<AttributeElement> tags;
	/**
	 * Index 0 is the only name, so any other child lands in the default branch of readElement and
	 * is skipped.
	 */
	private static final AttributeNameTable childNames = new AttributeNameTable("tag");

	public TagListElementData() {
		super();
		init();
	}

	public TagListElementData(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Appends and returns a new empty tag, so tags added this way are written after those already
	 * present.
	 */
	private AttributeElement addTag() {
		AttributeElement parser = new AttributeElement();
		tags.addItem(parser);
		return parser;
	}

	public final AttributeElement.Factory getTagAdder() {
		return tagAdder;
	}

	public final AttributeElement[] getTags() {
		return tags.toArray(new AttributeElement[0]);
	}

	/**
	 * The tag list element's own attributes are not read.
	 */
	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void resetAttributes() {
		// The list must exist before readElement or addTag append to it.
		tags = new List<>();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// The outer read advances one node and the inner loop handles the current node; continue
		// after skip keeps the node skip landed on from being passed over.
		while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringExtensions.areEqual(reader.getLocalName(), localName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				switch (childNames.indexOf(reader.getLocalName())) {
				case 0: {
					AttributeElement tag = new AttributeElement(reader);
					tags.addItem(tag);
					break;
				}

				default: {
					// skipping already moves to the next node, so handle it without reading again
					reader.skip();
					// At end of input the break returns to the outer read, which then stops.
					if (reader.isEof())
						break;
					continue;
				}
				}

				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tagName) {
		// Opens the element in the PresentationML namespace with the p prefix; no other namespace
		// declarations are written here.
		writer.writeStartElement("p", tagName, "http://schemas.openxmlformats.org/presentationml/2006/main");
		Iterator tagIterator = tags.iterator();
		try {
			while (tagIterator.hasNext()) {
				((AttributeElement) tagIterator.next()).writeElement("p", writer, "tag");
			}
		} finally {
			if (TypeCheck.isInstanceOf(tagIterator, IDisposable.class)) {
				((IDisposable) tagIterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	private AttributeElement.Factory tagAdder;
	private AttributeElement.Setter tagAppender;

	@Override
	protected void initDelegates() {
		tagAdder = new AttributeElement.Factory() {
			@Override
			public AttributeElement create() {
				return addTag();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TagListElementData.AddTagInternal()";
			}
		};

		tagAppender = new AttributeElement.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.TagListElementData.AppendTagInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_StringTagElementData)";
			}
		};
	}
}
