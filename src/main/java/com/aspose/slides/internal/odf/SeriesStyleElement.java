/*
 * Holds a single style-name value for a series style element, read from the attributes of an
 * XmlReader element and written back as an empty element. After reading the attributes, parsing
 * skips every child element until this element's own end tag. The attribute is written only when a
 * value is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SeriesStyleElement extends ElementBase {
	/**
	 * A single entry, so the only meaningful index is 0, for chart:style-name.
	 */
	private static final AttributeNameTable styleNameAttribute;
	private String styleName;

	public SeriesStyleElement() {
		init();
	}

	public SeriesStyleElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			String qualifiedName = reader.getQualifiedName();
			if ("xmlns".equals(qualifiedName)) {
				continue;
			}

			if (styleNameAttribute.indexOf(reader.getLocalName()) == 0 || styleNameAttribute.indexOf(this.resolveQualifiedName(reader)) == 0) {
				// A later matching attribute overwrites an earlier one, so only the last style
				// name is kept.
				this.styleName = reader.getValue();
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);

		// Returning on an empty element avoids reading past it into the parent's content.
		if (reader.isEmptyElement()) return;

		// Skips all child elements up to this element's end tag.
		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				styleNameAttribute.indexOf(reader.getName());
				// The whole child subtree is passed over, so grandchildren never reach the end-tag
				// test.
				reader.skip();
			} while (!reader.atEnd());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// A null styleName omits the attribute, so the element is written with no attributes.
		if (styleName != null) {
			writer.writeAttributeString("chart:style-name", styleName);
		}
		writer.writeEndElement();
	}

	static {
		styleNameAttribute = new AttributeNameTable(new String[]{"chart:style-name"});
	}

	public abstract static class Setter extends Delegate {
	}

	public abstract static class Adder extends Delegate {
	}
}
