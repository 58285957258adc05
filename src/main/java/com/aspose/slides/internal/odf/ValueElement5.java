/*
 * Holds one byte read from the val attribute of an element and writes it back as a c14 element.
 * parseAttributes reads the value and readElement passes over any child content. The value stays 0
 * until an attribute or setValue changes it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElement5 extends OpenXmlElementBase {
	private static final AttributeNameTable valKeys = new AttributeNameTable("val");
	private byte value;

	public ValueElement5() {
		init();
	}

	public ValueElement5(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// An attribute counts as val if either its raw name or its resolved name matches; all
			// others are ignored. If val appears twice, the last one wins.
			if (valKeys.indexOf(reader.getName()) != 0 && valKeys.indexOf(resolveQualifiedName(reader)) != 0) {
				continue;
			}

			value = XmlConvert.toByte(reader.getValue());
		}

		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
	}

	public final void setValue(byte value) {
		this.value = value;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Child elements carry no data here: the lookup result is discarded and each subtree is
		// skipped. After a skip, the following node is checked directly unless input has ended.
		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.areEqual(reader.getLocalName(), elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				valKeys.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		// Always written with the c14 prefix and its own namespace; the prefix argument is not
		// used. val is written every time, even when it is 0.
		writer.writeStartElement("c14", localName, "http://schemas.microsoft.com/office/drawing/2007/8/2/chart");
		writer.writeAttributeString("val", XmlConvert.toString(value));
		writer.writeEndElement();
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
	 * Delegate types; a Factory implementation returns an instance from create().
	 */
	public static abstract class Factory extends Delegate {
		public abstract ValueElement5 create();
	}

	public static abstract class ValueSetter extends Delegate {
	}
}
