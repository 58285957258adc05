/*
 * Reads and writes an element that carries three integer attributes: column, row and table.
 * parseAttributes parses them and writeElement writes them back. Child elements are skipped on
 * read, and none are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellReference extends ElementBase {

	/**
	 * The case numbers in parseAttributes are positions in this table: 0 is column, 1 is row and 2
	 * is table.
	 */
	private static final AttributeNameTable CELL_REFERENCE_ATTRIBUTES = new AttributeNameTable(
		"table:column",
		"table:row",
		"table:table"
	);

	public CellReference() {
		init();
	}

	public CellReference(XmlReader reader) {
		parseFrom(reader);
	}

	private void parseAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// Matches the name as written, and falls back to the resolveQualifiedName result on a
			// miss. Attributes that match neither way are ignored.
			switch (CELL_REFERENCE_ATTRIBUTES.indexOf(reader.getName())) {
			case 0:
				column = XmlConvert.toInt32(reader.getValue());
				break;
			case 1:
				row = XmlConvert.toInt32(reader.getValue());
				break;
			case 2:
				table = XmlConvert.toInt32(reader.getValue());
				break;
			default:
				switch (CELL_REFERENCE_ATTRIBUTES.indexOf(resolveQualifiedName(reader))) {
				case 0:
					column = XmlConvert.toInt32(reader.getValue());
					break;
				case 1:
					row = XmlConvert.toInt32(reader.getValue());
					break;
				case 2:
					table = XmlConvert.toInt32(reader.getValue());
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
		// An empty element has no children to walk.
		if (reader.isEmptyElement())
			return;
		while(reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				CELL_REFERENCE_ATTRIBUTES.indexOf(reader.getLocalName());
				// Every child element is skipped whatever its name. The do-while then checks the
				// node that skip() landed on without calling read() again.
				reader.skip();
			} while(!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		// All three attributes are always written. resetAttributes sets no defaults here, so an
		// attribute missing from the input leaves its field holding whatever value it already had.
		writer.writeAttributeString("table:column", XmlConvert.toString(column));
		writer.writeAttributeString("table:row", XmlConvert.toString(row));
		writer.writeAttributeString("table:table", XmlConvert.toString(table));
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	public abstract static class CellReferenceAddDelegate extends Delegate {
	}
	public abstract static class CellReferenceSetDelegate extends Delegate {
	}
	private int column;
	private int row;
	private int table;
}
