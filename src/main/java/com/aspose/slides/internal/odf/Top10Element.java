/*
 * Keeps the four attributes of a top-N filter entry, read from XML into fields and written back as
 * an empty element. The flags are parsed with XmlConvert and the numbers with parseDouble. Writing
 * and resetting rely on the same defaults: top true, percent false, and NaN meaning a number was
 * not given.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class Top10Element extends ElementBase {
	public Top10Element() {
		init();
	}

	public Top10Element(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			// Indices follow the table order top, percent, val, filterVal; the fallback switch
			// repeats the same mapping for names that match only after prefix resolution.
			int index = attributeNames.indexOf(reader.getLocalName());
			switch (index) {
				case 0:
					_top = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
					break;
				case 1:
					_percent = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
					break;
				case 2:
					_val = parseDouble(reader.getValue());
					break;
				case 3:
					_filterVal = parseDouble(reader.getValue());
					break;
				default: {
					index = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (index) {
						case 0:
							_top = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
							break;
						case 1:
							_percent = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
							break;
						case 2:
							_val = parseDouble(reader.getValue());
							break;
						case 3:
							_filterVal = parseDouble(reader.getValue());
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
		_top = true;
		_percent = false;
		// NaN marks a number that was not read, so writeElement can tell an absent filterVal from
		// a real 0.
		_val = Double.NaN;
		_filterVal = Double.NaN;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// Returns at the end tag that matches the saved name; child elements are skipped whole and
		// other nodes break out to the outer read.
		while (reader.read()) {
			do {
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
		// top is written only when false, and then its value is 0; percent, likewise, appears only
		// when true, as 1.
		if (_top != true) {
			writer.writeAttributeString("top", !_top ? "0" : "1");
		}

		if (_percent != false) {
			writer.writeAttributeString("percent", !_percent ? "0" : "1");
		}

		// val is written every time, while filterVal is left out as long as it is still NaN.
		writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlConvert.doubleToString(_val));
		if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(_filterVal)) {
			writer.writeAttributeString("filterVal", com.aspose.slides.ms.System.Xml.XmlConvert.doubleToString(_filterVal));
		}

		writer.writeEndElement();
	}

	private boolean _top;
	private boolean _percent;
	private double _val;
	private double _filterVal;

	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"top", "percent", "val", "filterVal");

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}
}
