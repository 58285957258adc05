/*
 * Holds one sort key: a sort mode, the field to sort on and a sort order, read from the
 * table:sort-mode, table:data-field and table:order attributes. Sort mode and order are turned
 * into integer codes with SourceType.parse and SortOrderType.parse when reading. They are turned
 * back into text with the matching format methods when writing. Child elements are read past and
 * not kept. The parsing constructor hands the reader to parseFrom, and the no-argument constructor
 * runs init.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class SortInfo extends OpenXmlElementBase {
	/**
	 * Table indices 0, 1 and 2 select sortMode, dataField and order in readAttributes.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("table:sort-mode",
			"table:data-field", "table:order");

	/**
	 * Integer code produced by SourceType.parse and written back with SourceType.format.
	 */
	private int sortMode;

	/**
	 * Integer code produced by SortOrderType.parse and written back with SortOrderType.format.
	 */
	private int order;

	private String dataField;

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	public SortInfo() {
		init();
	}

	public SortInfo(XmlReader parser) {
		parseFrom(parser);
	}

	private void readAttributes(XmlReader parser) {
		while (parser.moveToNextAttribute()) {
			if ("xmlns".equals(parser.getName()))
				continue;
			AttributeNameTable attributeNames = SortInfo.attributeNames;
			// The first lookup uses the attribute's local name. Entry 0 sets sortMode, 1 sets
			// dataField and 2 sets order.
			int index = attributeNames.indexOf(parser.getLocalName());
			if (index != 0) {
				if (index != 1) {
					if (index != 2) {
						// When the local name matches nothing, the name from resolveQualifiedName
						// is tried with the same mapping, and the attribute is dropped if that
						// fails too.
						index = attributeNames.indexOf(resolveQualifiedName(parser));
						if (index != 0) {
							if (index != 1) {
								if (index != 2)
									continue;
								this.order = SortOrderType.parse(parser.getValue());
								continue;
							}
							this.dataField = parser.getValue();
							continue;
						}
					} else {
						this.order = SortOrderType.parse(parser.getValue());
						continue;
					}
				} else {
					this.dataField = parser.getValue();
					continue;
				}
			}
			// Reached only when the first or the second lookup gives index 0.
			this.sortMode = SourceType.parse(parser.getValue());
		}
		parser.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// Both codes go back to 0, while dataField keeps any earlier value.
		this.sortMode = 0;
		this.order = 0;
	}

	@Override
	protected void readElement(XmlReader parser) {
		String name = parser.getCurrentName();
		readAttributes(parser);
		if (parser.isEmptyElement())
			return;
		while (parser.hasNext()) {
			do {
				if (parser.getNodeType() == XmlReader.END_ELEMENT && StringHelper.sameName(parser.getCurrentName(), name))
					return;
				if (parser.getNodeType() == XmlReader.ELEMENT) {
					attributeNames.indexOf(parser.getCurrentName());
					// Child elements are not stored, and the reader is moved on with advance.
					parser.advance();
				} else {
					break;
				}
			} while (!parser.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("table:sort-mode", SourceType.format(this.sortMode));
		// The data-field attribute is left out when no field was read.
		if (this.dataField != null)
			writer.writeAttributeString("table:data-field", this.dataField);
		// Sort mode and order are always written, even when they still hold the reset code 0.
		writer.writeAttributeString("table:order", SortOrderType.format(this.order));
		writer.writeEndElement();
	}

	public static abstract class AppendDelegate extends DelegateBase {
	}

	public static abstract class AddDelegate extends DelegateBase {
	}
}
