/*
 * Reads and writes an element whose six attributes hold page margins as doubles, keeping no child
 * content. resetAttributes marks every margin NaN, readElement fills margins from matching
 * attributes through parseAttributes and then skips children up to the element's own end tag, and
 * writeElement writes all six back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>Holds the left, right, top, bottom, header and footer margin attributes.</summary>
public class PageMargins extends ElementBase {
	private double left, right, top, bottom, header, footer;
	/**
	 * Position in this table is the case number in both switches of parseAttributes: 0 is left
	 * through 5 for footer, so names and cases must change together.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable marginNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"left", "right", "top", "bottom", "header", "footer");

	public PageMargins() {
		init();
	}

	public PageMargins(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void initChildren() {
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Namespace declarations (prefix xmlns) are passed over; a name missed by the first switch
		// is retried with resolveQualifiedName, and a second miss just moves on to the next
		// attribute.
		while (reader.moveToNextAttribute()) {
			String name = reader.getPrefix();
			if ("xmlns".equals(name)) {
				continue;
			}

			switch (marginNames.indexOf(reader.getName())) {
			case 0:
				this.left = parseDouble(reader.getValue());
				continue;

			case 1:
				this.right = parseDouble(reader.getValue());
				continue;

			case 2:
				this.top = parseDouble(reader.getValue());
				continue;

			case 3:
				this.bottom = parseDouble(reader.getValue());
				continue;

			case 4:
				this.header = parseDouble(reader.getValue());
				continue;

			case 5:
				this.footer = parseDouble(reader.getValue());
				continue;

			default:
				break;
			}

			// Retry the lookup with the resolved qualified name
			switch (marginNames.indexOf(resolveQualifiedName(reader))) {
			case 0:
				this.left = parseDouble(reader.getValue());
				continue;

			case 1:
				this.right = parseDouble(reader.getValue());
				continue;

			case 2:
				this.top = parseDouble(reader.getValue());
				continue;

			case 3:
				this.bottom = parseDouble(reader.getValue());
				continue;

			case 4:
				this.header = parseDouble(reader.getValue());
				continue;

			case 5:
				this.footer = parseDouble(reader.getValue());
				continue;

			default:
				continue;
			}
		}

		// Returns the reader from the last attribute to the element node, which readElement's
		// isEmptyElement check needs.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// NaN is what a margin keeps when the input has no attribute for it; writeElement does not
		// test for it.
		this.left = Double.NaN;
		this.right = Double.NaN;
		this.top = Double.NaN;
		this.bottom = Double.NaN;
		this.header = Double.NaN;
		this.footer = Double.NaN;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String prevName = reader.getLocalName();

		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Skip child elements until the matching end element
		while (reader.read()) {
			// skip() consumes a whole child and leaves the reader on the next node, which the
			// do-while checks without calling read() again so no sibling is passed over; a nested
			// element with the same local name cannot end the loop.
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), prevName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				marginNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		// Unlike PageSetup, no margin is left out for being at its default; all six are always
		// written.
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("left", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.left));
		writer.writeAttributeString("right", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.right));
		writer.writeAttributeString("top", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.top));
		writer.writeAttributeString("bottom", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.bottom));
		writer.writeAttributeString("header", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.header));
		writer.writeAttributeString("footer", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.footer));
		writer.writeEndElement();
	}

	public static abstract class PageMarginsVisitor extends com.aspose.slides.ms.System.Delegate {
		public abstract void writeTo(PageMargins obj);
	}

	public static abstract class PageMarginsLoader extends com.aspose.slides.ms.System.Delegate {}
}
