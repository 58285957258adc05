/*
 * Reads and writes an element that carries a single "o:v" attribute, kept as a string in officeId.
 * readElement takes the attribute via readAttributes, then skips every child element up to the
 * matching end tag; writeElement always writes the o:v attribute and no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OfficeVmlIdElement extends ElementBase {
	private static final AttributeNameTable officeIdKey;
	private String officeId;

	public OfficeVmlIdElement() {
		init();
	}

	public OfficeVmlIdElement(XmlReader xmlReader) {
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			} else if ((officeIdKey.indexOf(xmlReader.getName()))!=0 && (officeIdKey.indexOf(resolveQualifiedName(xmlReader)))!=0) {
				continue;
			}

			officeId = xmlReader.getValue();
		}
		// Leaves the reader on the element so isEmptyElement in readElement tests the element
		// itself.
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		final String startName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement()) {
			return;
		}
		while (xmlReader.read()) {
			label1: do {
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), startName)) {
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// The lookup result is discarded; every child element is skipped whatever its
				// name.
				officeIdKey.indexOf(xmlReader.getLocalName());
				// skip leaves the reader on the next node, so the loop checks it again without
				// read until the end tag or end of input.
				xmlReader.skip();
				if (xmlReader.isEof()) {
					break label1;
				}
			} while (true);
		}
	}

	@Override
	public void writeElement(String prefix,XmlWriter xmlWriter, String localName) {
		xmlWriter.writeStartElement(prefix, localName, null);
		xmlWriter.writeAttributeString("o:v", officeId);
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	static {
		officeIdKey = new AttributeNameTable("o:v");
	}
}
