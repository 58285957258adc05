/*
 * Reads and writes an element that carries two string attributes, a database name and a query
 * name. Child elements are skipped on read, and writeElement writes both attributes with no
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DatabaseRange3 extends ElementBase {

	private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable(
		"table:database-name",
		"table:query-name"
	);

	public DatabaseRange3() {
		init();
	}

	public DatabaseRange3(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Each name is tried as written, then as resolveQualifiedName gives it. Namespace declarations
	 * and unmatched attributes are ignored.
	 */
	private void parseAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
			case 0:
				databaseName = reader.getValue();
				break;
			case 1:
				queryName = reader.getValue();
				break;
			default:
				switch (ATTRIBUTE_NAMES.indexOf(resolveQualifiedName(reader))) {
				case 0:
					databaseName = reader.getValue();
					break;
				case 1:
					queryName = reader.getValue();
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
				ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
				// Children are skipped whatever their name. The do-while then checks the node that
				// skip() landed on before any further read().
				reader.skip();
			} while(!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		// Both attributes are written every time. resetAttributes sets no defaults, so one missing
		// from the input keeps whatever value its field already held.
		writer.writeAttributeString("table:database-name", databaseName);
		writer.writeAttributeString("table:query-name", queryName);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	private String queryName;
	private String databaseName;
}
