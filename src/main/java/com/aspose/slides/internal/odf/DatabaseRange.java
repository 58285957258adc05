/*
 * Holds a database name, an SQL statement and a parse flag read from the table:database-name,
 * table:sql-statement and table:parse-sql-statement attributes, and writes them back as those
 * attributes. When reading, child elements are skipped, so only attribute data survives a round
 * trip. The parsing constructor hands the reader to parseFrom, and the no-argument constructor
 * runs init.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class DatabaseRange extends OpenXmlElementBase {
	/**
	 * Table indices 0, 1 and 2 select databaseName, sqlStatement and parseSql in readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("table:database-name",
			"table:sql-statement", "table:parse-sql-statement");

	private boolean parseSql;

	private String databaseName;

	private String sqlStatement;

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	public DatabaseRange() {
		init();
	}

	public DatabaseRange(XmlReader parser) {
		parseFrom(parser);
	}

	private void readAttributes(XmlReader parser) {
		while (parser.moveToNextAttribute()) {
			if ("xmlns".equals(parser.getName()))
				continue;
			AttributeNameTable attributeNames = DatabaseRange.attributeNames;
			// For example, an attribute named table:sql-statement matches entry 1 on its raw name
			// and sets sqlStatement. A name matching no entry is retried through
			// resolveQualifiedName with the same index-to-field mapping, and is skipped if it
			// still does not match.
			int index = attributeNames.indexOf(parser.getName());
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						index = attributeNames.indexOf(resolveQualifiedName(parser));
						if (index != 0) {
							if (index != 1) {
								if (index != 2)
									continue;
								// The flag text is converted with XmlConvert.toBoolean.
								this.parseSql = XmlConvert.toBoolean(parser.getValue());
								continue;
							}
							this.sqlStatement = parser.getValue();
							continue;
						}
					} else {
						this.parseSql = XmlConvert.toBoolean(parser.getValue());
						continue;
					}
				} else {
					this.sqlStatement = parser.getValue();
					continue;
				}
			}
			// Reached only when the raw or the resolved index is 0.
			this.databaseName = parser.getValue();
		}
		parser.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// Only parseSql is reset here, so the two strings keep any value they already had.
		this.parseSql = false;
	}

	@Override
	protected void readElement(XmlReader parser) {
		String name = parser.getCurrentName();
		readAttributes(parser);
		if (parser.isEmptyElement())
			return;
		while (parser.hasNext()) {
			do {
				// Reading stops at the end tag with this element's name.
				if (parser.getNodeType() == XmlReader.END_ELEMENT && StringHelper.sameName(parser.getCurrentName(), name))
					return;
				if (parser.getNodeType() == XmlReader.ELEMENT) {
					// The lookup result is unused, and every child element is skipped.
					attributeNames.indexOf(parser.getCurrentName());
					parser.skip();
				} else {
					break;
				}
			} while (!parser.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("table:database-name", this.databaseName);
		writer.writeAttributeString("table:sql-statement", this.sqlStatement);
		// The flag is written only when true, so a false value is left implicit in the output.
		if (this.parseSql)
			writer.writeAttributeString("table:parse-sql-statement", this.parseSql ? "true" : "false");
		writer.writeEndElement();
	}
}
