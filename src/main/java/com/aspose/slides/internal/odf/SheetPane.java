/*
 * Reads and writes an element describing a pane split: horizontal and vertical split positions,
 * the top-left visible cell, the active pane and the pane state. resetAttributes sets the
 * defaults, parseAttributes overwrites them from the element's attributes, readElement discards
 * any children, and writeElement writes only values that differ from the defaults or, for
 * topLeftCell, are set.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetPane extends ElementBase {
	private double xSplit;
	private double ySplit;
	private String topLeftCell;
	private int activePane;
	private int state;
	/**
	 * Table position must match the case numbers 0 to 4 in both switches of parseAttributes.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable paneNames = new com.aspose.slides.internal.util.AttributeNameTable(
			"xSplit", "ySplit", "topLeftCell", "activePane", "state");
	public final static int activePaneTopLeft = PaneType.parse("topLeft");
	public final static int splitState = PaneStateType.parse("split");

	public SheetPane() {
		init();
	}

	public SheetPane(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		// xmlns-prefixed declarations are skipped; a name missed by the first switch is retried
		// with resolveQualifiedName, and a second miss is ignored.
		while (reader.moveToNextAttribute()) {
			String name = reader.getPrefix();
			if ("xmlns".equals(name)) {
				continue;
			}

			switch (paneNames.indexOf(reader.getName())) {
			case /* XSplit */0:
				this.xSplit = parseDouble(reader.getValue());
				continue;

			case /* YSplit */1:
				this.ySplit = parseDouble(reader.getValue());
				continue;

			case /* TopLeftCell */2:
				this.topLeftCell = reader.getValue();
				continue;

			case /* ActivePane */3:
				this.activePane = PaneType.parse(reader.getValue());
				continue;

			case /* State */4:
				this.state = PaneStateType.parse(reader.getValue());
				continue;

			default:
				break;
			}

			// Retry the lookup with the resolved qualified name
			switch (paneNames.indexOf(resolveQualifiedName(reader))) {
			case /* XSplit */0:
				this.xSplit = parseDouble(reader.getValue());
				continue;

			case /* YSplit */1:
				this.ySplit = parseDouble(reader.getValue());
				continue;

			case /* TopLeftCell */2:
				this.topLeftCell = reader.getValue();
				continue;

			case /* ActivePane */3:
				this.activePane = PaneType.parse(reader.getValue());
				continue;

			case /* State */4:
				this.state = PaneStateType.parse(reader.getValue());
				continue;

			default:
				continue;
			}
		}

		// Moves the reader back from the last attribute to the element so readElement's
		// isEmptyElement check refers to the element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// topLeftCell is not reset here, so it stays null on a new object and is then left out by
		// writeElement.
		this.xSplit = 0.00;
		this.ySplit = 0.00;
		this.activePane = activePaneTopLeft;
		this.state = splitState;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String prevName = reader.getLocalName();

		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// Skip child elements until the matching end element
		while (reader.read()) {
			// skip() consumes a whole child and leaves the reader on the next node, which is
			// checked without another read(); only an end tag with this element's local name ends
			// the loop.
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && 
						com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), prevName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				paneNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		
		// The comparison treats -0.0 as equal to 0.00, so a negative zero is also omitted, while
		// NaN compares unequal and is written.
		if (this.xSplit != 0.00)
			writer.writeAttributeString("xSplit",com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.xSplit));
		if (this.ySplit != 0.00)
			writer.writeAttributeString("ySplit", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(this.ySplit));
		if (this.topLeftCell != null)
			writer.writeAttributeString("topLeftCell", this.topLeftCell);
		if (this.activePane != activePaneTopLeft )
			writer.writeAttributeString("activePane", PaneType.format(this.activePane));
		if (this.state != splitState)
			writer.writeAttributeString("state", PaneStateType.format(this.state));

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void initChildren() {
	}

	public static abstract class SheetPaneVisitor extends com.aspose.slides.ms.System.Delegate {
	}

	public static abstract class SheetPaneLoader extends com.aspose.slides.ms.System.Delegate {
	}
}
