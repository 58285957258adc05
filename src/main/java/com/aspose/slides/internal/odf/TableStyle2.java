/*
 * Reads and writes an element that names four styles, held as strings: a table style, a table
 * paragraph style, a text style and a text paragraph style. parseAttributes fills them, child
 * elements are skipped, and writeElement writes all four back after checking that each is set.
 * Only the table and text style names have getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyle2 extends ElementBase {

	/**
	 * Positions 0 to 3 in this table are the case numbers parseAttributes uses, so the order must
	 * stay in step with that switch.
	 */
	private static final AttributeNameTable STYLE_ATTRIBUTES = new AttributeNameTable(
		"table:style-name",
		"table:paragraph-style-name",
		"text:style-name",
		"text:paragraph-style-name"
	);

	public TableStyle2() {
		init();
	}

	public TableStyle2(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// The name as written is tried first. On a miss, the name from resolveQualifiedName
			// gets a second lookup against the same table.
			switch (STYLE_ATTRIBUTES.indexOf(reader.getName())) {
			case 0:
				tableStyleName = reader.getValue();
				break;
			case 1:
				tableParagraphStyleName = reader.getValue();
				break;
			case 2:
				textStyleName = reader.getValue();
				break;
			case 3:
				textParagraphStyleName = reader.getValue();
				break;
			default:
				switch (STYLE_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
				case 0:
					tableStyleName = reader.getValue();
					break;
				case 1:
					tableParagraphStyleName = reader.getValue();
					break;
				case 2:
					textStyleName = reader.getValue();
					break;
				case 3:
					textParagraphStyleName = reader.getValue();
					break;
				default:
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while(reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				STYLE_ATTRIBUTES.indexOf(reader.getLocalName());
				// Children are skipped whatever their name. The do-while checks the node that
				// skip() leaves the reader on rather than reading past it.
				reader.skip();
			} while(!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		// All four attributes are required, and Debug.assertTrue flags a field that is still null.
		// Each check sits just before its own write, so the start tag and earlier attributes are
		// already written when a later one is flagged.
		Debug.assertTrue(tableStyleName != null, "Required property \"Table_StyleName\" is uninitialized.");
		writer.writeAttributeString("table:style-name", tableStyleName);
		Debug.assertTrue(tableParagraphStyleName != null, "Required property \"Table_ParagraphStyleName\" is uninitialized.");
		writer.writeAttributeString("table:paragraph-style-name", tableParagraphStyleName);
		Debug.assertTrue(textStyleName != null, "Required property \"Text_StyleName\" is uninitialized.");
		writer.writeAttributeString("text:style-name", textStyleName);
		Debug.assertTrue(textParagraphStyleName != null, "Required property \"Text_ParagraphStyleName\" is uninitialized.");
		writer.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	/**
	 * Returns the table:style-name value, or null when the attribute was never read, since
	 * resetAttributes sets nothing.
	 */
	public final String getTableStyleName() {
		return tableStyleName;
	}

	/**
	 * Returns the text:style-name value, or null when the attribute was never read.
	 */
	public final String getTextStyleName() {
		return textStyleName;
	}

	private String textParagraphStyleName;
	private String tableParagraphStyleName;
	private String textStyleName;
	private String tableStyleName;
}
