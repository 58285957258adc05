/*
 * Reads and writes an element whose only data is the "v:ext" attribute, converted by
 * ViewMode.parse into the int extensionValue. readElement reads that attribute through
 * readAttributes and then skips each child element until the matching end tag; writeElement emits
 * the attribute only when the value is non-zero, with 0 serving as "not set" and restored by
 * resetAttributes. The two nested abstract classes extend Delegate and add no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VmlExtensionElement extends ElementBase {
	public static abstract class VmlExtensionCollection extends Delegate {
	}

	public static abstract class VmlExtensionHandler extends Delegate {
	}

	private static final AttributeNameTable vmlExtensionKey;
	private int extensionValue;

	public VmlExtensionElement() {
		init();
	}

	public VmlExtensionElement(XmlReader xmlReader) {
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader) {
		while (xmlReader.moveToNextAttribute()) {
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			} else if ((vmlExtensionKey.indexOf(xmlReader.getName()))!=0 && (vmlExtensionKey.indexOf(resolveQualifiedName(xmlReader)))!=0) {
				continue;
			}

			extensionValue = ViewMode.parse(xmlReader.getValue());
		}
		// Moves the reader back from the last attribute to the element node before children are
		// examined.
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		extensionValue = 0;
	}

	@Override
	protected void readElement(XmlReader xmlReader) {
		// Stored so only the end tag with this local name ends the read.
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
				// The result is not used, so any child element, known name or not, is skipped.
				vmlExtensionKey.indexOf(xmlReader.getLocalName());
				// After skip the reader is on the following node, which the inner loop tests
				// directly instead of calling read again.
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
		// A value of 0 is taken as absent, so the element is written with no attributes.
		if (extensionValue != 0) {
			xmlWriter.writeAttributeString("v:ext", ViewMode.format(extensionValue));
		}
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	static {
		vmlExtensionKey = new AttributeNameTable("v:ext");
	}
}
