/*
 * Reads and writes a page-setup element of sixteen print settings plus an optional relationship
 * id, keeping no child content. resetAttributes loads the defaults, parseAttributes overwrites any
 * setting found on the element, readElement then skips children up to the element's end tag, and
 * writeElement emits only settings that differ from those defaults. Unsigned counts live in long
 * fields masked to 32 bits, and enumerated settings are stored as the int codes returned by the
 * PageOrderType, OrientationType, PrintCommentsConverter and PrintErrorsType parsers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>Holds the page setup and print attributes, including an optional relationship id.</summary>
public class PageSetup extends ElementBase {
	/**
	 * Unsigned 32-bit quantities are held in long so the range 0 to 4294967295 stays non-negative;
	 * every parsed value and every comparison in writeElement is masked with 0xFFFFFFFFL.
	 */
	private long paperSize;
	private long scale;
	private long firstPageNumber;
	private long fitToWidth;
	private long fitToHeight;
	private int pageOrder;
	private int orientation;
	private boolean usePrinterDefaults;
	private boolean blackAndWhite;
	private boolean draft;
	private int cellComments;
	private boolean useFirstPageNumber;
	private int errors;
	private long horizontalDpi;
	private long verticalDpi;
	private long copies;
	/**
	 * Set only by parsing an r:id attribute; resetAttributes does not touch it, so a new object
	 * keeps null and writeElement then writes no id.
	 */
	private String relationshipId;
	/**
	 * Default codes are computed once at class load by parsing the default names; writeElement
	 * compares against these same constants, so a setting equal to its default is dropped on
	 * output.
	 */
	public final static int pageOrderDefault = PageOrderType.parse("downThenOver");
	public final static int orientationDefault = OrientationType.parse("default");
	public final static int cellCommentsDefault = PrintCommentsConverter.parse("none");
	public final static int errorsDefault = PrintErrorsType.parse("displayed");
	/**
	 * Position in this table is the case number in both switches of parseAttributes, so paperSize
	 * is 0 and r:id is 16; names and cases must stay in step. The last entry includes its prefix,
	 * so it only hits when the attribute name, as read or as returned by resolveQualifiedName, is
	 * exactly r:id.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"paperSize", "scale", "firstPageNumber", "fitToWidth", "fitToHeight", "pageOrder", "orientation",
			"usePrinterDefaults", "blackAndWhite", "draft", "cellComments", "useFirstPageNumber", "errors",
			"horizontalDpi", "verticalDpi", "copies", "r:id");

	public PageSetup() {
		init();
	}

	public PageSetup(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void initChildren() {
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Namespace declarations (prefix xmlns) are skipped. A name found by the first switch is
		// stored and the loop continues; a miss breaks to the second switch, which retries with
		// resolveQualifiedName and ignores a second miss.
		while (reader.moveToNextAttribute()) {
			String name = reader.getPrefix();
			if ("xmlns".equals(name)) {
				continue;
			}

			switch (attributeNames.indexOf(reader.getName())) {
			case /* PaperSize */0:
				// The mask keeps only the low 32 bits of the converted value, so a 32-bit pattern
				// of all ones is stored as 4294967295 rather than as a negative number.
				this.paperSize = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* Scale */1:
				this.scale = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* FirstPageNumber */2:
				this.firstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* FitToWidth */3:
				this.fitToWidth = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* FitToHeight */4:
				this.fitToHeight = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* PageOrder */5:
				this.pageOrder = PageOrderType.parse(reader.getValue());
				continue;

			case /* Orientation */6:
				this.orientation = OrientationType.parse(reader.getValue());
				continue;

			case /* UsePrinterDefaults */7:
				this.usePrinterDefaults = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			case /* BlackAndWhite */8:
				this.blackAndWhite = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader
						.getValue());
				continue;

			case /* Draft */9:
				this.draft = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader
						.getValue());
				continue;

			case /* CellComments */10:
				this.cellComments = PrintCommentsConverter.parse(reader.getValue());
				continue;

			case /* UseFirstPageNumber */11:
				this.useFirstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			case /* Errors */12:
				this.errors = PrintErrorsType.parse(reader.getValue());
				continue;

			case /* HorizontalDpi */13:
				this.horizontalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* VerticalDpi */14:
				this.verticalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* Copies */15:
				this.copies = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* Id */16:
				// The relationship id is kept verbatim as the attribute text.
				this.relationshipId = reader.getValue();
				continue;

			default:
				break;
			}

			// Retry the lookup with the resolved qualified name
			switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
			case /* PaperSize */0:
				this.paperSize = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* Scale */1:
				this.scale = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* FirstPageNumber */2:
				this.firstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* FitToWidth */3:
				this.fitToWidth = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* FitToHeight */4:
				this.fitToHeight = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* PageOrder */5:
				this.pageOrder = PageOrderType.parse(reader.getValue());
				continue;

			case /* Orientation */6:
				this.orientation = OrientationType.parse(reader.getValue());
				continue;

			case /* UsePrinterDefaults */7:
				this.usePrinterDefaults = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			case /* BlackAndWhite */8:
				this.blackAndWhite = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader
						.getValue());
				continue;

			case /* Draft */9:
				this.draft = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader
						.getValue());
				continue;

			case /* CellComments */10:
				this.cellComments = PrintCommentsConverter.parse(reader.getValue());
				continue;

			case /* UseFirstPageNumber */11:
				this.useFirstPageNumber = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;

			case /* Errors */12:
				this.errors = PrintErrorsType.parse(reader.getValue());
				continue;

			case /* HorizontalDpi */13:
				this.horizontalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* VerticalDpi */14:
				this.verticalDpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* Copies */15:
				this.copies = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader
						.getValue()) & 0xFFFFFFFFL;
				continue;

			case /* Id */16:
				this.relationshipId = reader.getValue();
				continue;

			default:
				continue;
			}
		}

		// Puts the reader back on the element node so readElement's isEmptyElement check refers to
		// the element, not to the last attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// These are the values writeElement tests against, so a freshly reset object writes an
		// element with no attributes apart from an r:id (and its namespace declaration) if one was
		// set.
		this.paperSize = 1L;
		this.scale = 100L;
		this.firstPageNumber = 1L;
		this.fitToWidth = 1L;
		this.fitToHeight = 1L;
		this.pageOrder = pageOrderDefault;
		this.orientation = orientationDefault;
		this.usePrinterDefaults = true;
		this.blackAndWhite = false;
		this.draft = false;
		this.cellComments = cellCommentsDefault;
		this.useFirstPageNumber = false;
		this.errors = errorsDefault;
		this.horizontalDpi = 600L;
		this.verticalDpi = 600L;
		this.copies = 1L;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// Captured before the attributes are read so the loop can recognise this element's own end
		// tag.
		String prevName = reader.getLocalName();

		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Skip child elements until the matching end element
		while (reader.read()) {
			// skip() leaves the reader on the node after the child, so the do-while examines that
			// node without another read(); a nested element with the same local name is consumed
			// whole by skip() and cannot end the loop. Any non-element node breaks back to read().
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), prevName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Each setting is written only when it differs from its reset value; for example scale 100
		// is omitted while scale 75 is written as "75".
		if ((this.paperSize & 0xFFFFFFFFL) != (1L & 0xFFFFFFFFL))
			writer.writeAttributeString("paperSize",
					com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.paperSize));
		if ((this.scale & 0xFFFFFFFFL) != (100L & 0xFFFFFFFFL))
			writer.writeAttributeString("scale", com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.scale));
		if ((this.firstPageNumber & 0xFFFFFFFFL) != (1L & 0xFFFFFFFFL))
			writer.writeAttributeString("firstPageNumber",
					com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.firstPageNumber));
		if ((this.fitToWidth & 0xFFFFFFFFL) != (1L & 0xFFFFFFFFL))
			writer.writeAttributeString("fitToWidth",
					com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.fitToWidth));
		if ((this.fitToHeight & 0xFFFFFFFFL) != (1L & 0xFFFFFFFFL))
			writer.writeAttributeString("fitToHeight",
					com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.fitToHeight));
		if (this.pageOrder != pageOrderDefault)
			writer.writeAttributeString("pageOrder", PageOrderType.format(this.pageOrder));
		if (this.orientation != orientationDefault)
			writer.writeAttributeString("orientation", OrientationType.format(this.orientation));
		// Booleans are written only in their non-default state, so this one always comes out as
		// "0", while blackAndWhite, draft and useFirstPageNumber always come out as "1".
		if (!this.usePrinterDefaults)
			writer.writeAttributeString("usePrinterDefaults", this.usePrinterDefaults ? "1" : "0");
		if (this.blackAndWhite)
			writer.writeAttributeString("blackAndWhite", this.blackAndWhite ? "1" : "0");
		if (this.draft)
			writer.writeAttributeString("draft", this.draft ? "1" : "0");
		if (this.cellComments != cellCommentsDefault)
			writer.writeAttributeString("cellComments", PrintCommentsConverter.format(this.cellComments));
		if (this.useFirstPageNumber)
			writer.writeAttributeString("useFirstPageNumber", this.useFirstPageNumber ? "1" : "0");
		if (this.errors != errorsDefault)
			writer.writeAttributeString("errors", PrintErrorsType.format(this.errors));
		if ((this.horizontalDpi & 0xFFFFFFFFL) != (600L & 0xFFFFFFFFL))
			writer.writeAttributeString("horizontalDpi",
					com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.horizontalDpi));
		if ((this.verticalDpi & 0xFFFFFFFFL) != (600L & 0xFFFFFFFFL))
			writer.writeAttributeString("verticalDpi",
					com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.verticalDpi));
		if ((this.copies & 0xFFFFFFFFL) != (1L & 0xFFFFFFFFL))
			writer.writeAttributeString("copies", com.aspose.slides.ms.System.Xml.XmlConvert.formatUInt32(this.copies));
		// The id is written under the prefix r; that prefix is declared for the relationships
		// namespace on this element only when the writer has no prefix in scope for the URI.
		if (this.relationshipId != null) {
			// Declare the relationships namespace prefix if it is not in scope yet
			if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
				writer.writePrefixedAttributeString("xmlns", "r", null,
						"http://schemas.openxmlformats.org/officeDocument/2006/relationships");

			writer.writeAttributeString("r:id", this.relationshipId);
		}

		writer.writeEndElement();
	}

	public static abstract class PageSetupVisitor extends com.aspose.slides.ms.System.Delegate {
		public abstract void writeTo(PageSetup obj);
	}

	public static abstract class PageSetupLoader extends com.aspose.slides.ms.System.Delegate {}
}
