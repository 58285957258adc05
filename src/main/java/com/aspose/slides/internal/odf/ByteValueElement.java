/*
 * Holds one byte taken from the "val" attribute of an element and writes it back in the same form,
 * with -1 marking that no value is set. readElement reads the attribute and then skips every child
 * element up to the matching end tag, so no child content is kept. writeElement emits only the
 * tags, plus "val" when a value is set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValueElement extends ElementBase {
	/**
	 * Index 0 is the only entry, so a match on either the local name or the resolved qualified
	 * name means the attribute is "val".
	 */
	private static final AttributeNameTable valNames = new AttributeNameTable("val");

	private byte value;
	
	public ByteValueElement() {
		init();
	}

	public ByteValueElement(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			if (valNames.indexOf(reader.getAttributeLocalName()) == 0
					|| valNames.indexOf(resolveQualifiedName(reader)) == 0) {
				value = ByteValueConverter.parse(reader.getValue());
			}
		}
		// Moves the reader from the attribute list back to the element node, so isEmptyElement and
		// the child loop examine the element itself.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// -1 is the unset marker, so a parsed byte equal to -1 is also left out when writing.
		value = -1;
	}

	public final void setValue(byte value) {
		this.value = value;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getElementName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.hasMoreNodes()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.equals(reader.getElementName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				valNames.indexOf(reader.getElementName());

				reader.skip();
			} while (!reader.atEndOfElement());
		}
	}

	@Override
	public void writeElement(String ns, XmlWriter w, String name) {
		w.writeStartElement(ns, name, null);

		if (this.value != -1) {
			w.writeAttributeString("val", ByteValueConverter.format(this.value));
		}

		w.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	public final byte getValue() {
		return value;
	}

	/**
	 * Creates the element for the owner that holds the delegate.
	 */
	public abstract static class ByteValueElementFactory extends com.aspose.slides.ms.System.Delegate {
	}
}
