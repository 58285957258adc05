/*
 * Reads and writes an element holding two boolean page-setup flags, with defaults of true for
 * autoPageBreaks and false for fitToPage. parseAttributes fills the flags from the element's
 * attributes, readElement skips any child content up to the element's own end tag, and
 * writeElement writes a flag only when it differs from its default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageSetupFlags extends ElementBase {
	private boolean autoPageBreaks;
	private boolean fitToPage;
	/**
	 * Index 0 is autoPageBreaks and 1 is fitToPage, matching the case numbers in both switches of
	 * parseAttributes.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable flagNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"autoPageBreaks", "fitToPage");

	public PageSetupFlags() {
		init();
	}

	public PageSetupFlags(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void initChildren() {
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Namespace declarations are skipped; a name missed by the first switch is retried with
		// resolveQualifiedName, and a second miss is ignored.
		while (reader.moveToNextAttribute()) {
			String name = reader.getPrefix();
			if ("xmlns".equals(name)) {
				continue;
			}

			switch (flagNames.indexOf(reader.getName())) {
			case 0:
				this.autoPageBreaks = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			case 1:
				this.fitToPage = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			default:
				break;
			}

			// Retry the lookup with the resolved qualified name
			switch (flagNames.indexOf(resolveQualifiedName(reader))) {
			case 0:
				this.autoPageBreaks = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			case 1:
				this.fitToPage = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader
						.getValue());
				continue;

			default:
				continue;
			}
		}

		// Returns the reader to the element node before readElement asks whether the element is
		// empty.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		this.autoPageBreaks = true;
		this.fitToPage = false;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String prevName = reader.getLocalName();

		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Skip child elements until the matching end element
		while (reader.read()) {
			// Child elements are skipped whole with skip(), after which the node reached is
			// checked without reading further; only this element's own end tag ends the loop.
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), prevName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				flagNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Written only in the non-default state, so when present autoPageBreaks is always "0" and
		// fitToPage always "1".
		if (!this.autoPageBreaks)
			writer.writeAttributeString("autoPageBreaks", this.autoPageBreaks ? "1" : "0");
		if (this.fitToPage)
			writer.writeAttributeString("fitToPage", this.fitToPage ? "1" : "0");
		writer.writeEndElement();
	}

	public static abstract class PageSetupFlagsVisitor extends com.aspose.slides.ms.System.Delegate {
	}

	public static abstract class PageSetupFlagsLoader extends com.aspose.slides.ms.System.Delegate {}
}
