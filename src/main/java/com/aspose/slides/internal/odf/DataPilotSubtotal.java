/*
 * Holds the value of one table:function attribute and writes it back as that attribute on an
 * element with no children. When reading, any child content is passed over and dropped. The
 * parsing constructor hands the reader to parseFrom, and the no-argument constructor runs init.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class DataPilotSubtotal extends OpenXmlElementBase {
	/**
	 * Single-entry table whose index 0 is the qualified name table:function.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("table:function");

	private String function;

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	public DataPilotSubtotal() {
		init();
	}

	public DataPilotSubtotal(XmlReader parser) {
		parseFrom(parser);
	}

	private void readAttributes(XmlReader parser) {
		while (parser.moveToNextAttribute()) {
			// An attribute named exactly xmlns is a namespace declaration, not data, so it is
			// passed over.
			if ("xmlns".equals(parser.getName()))
				continue;
			AttributeNameTable attributeNames = DataPilotSubtotal.attributeNames;
			// First tries the raw attribute name, then the name from resolveQualifiedName, and
			// ignores the attribute unless one of them is entry 0. If several attributes match,
			// the last one read wins.
			if (attributeNames.indexOf(parser.getName()) != 0
					&& attributeNames.indexOf(resolveQualifiedName(parser)) != 0)
				continue;
			this.function = parser.getValue();
		}
		// Moves the reader back from its attributes to the element, so the empty-element test in
		// readElement checks the element itself.
		parser.moveToElement();
	}

	@Override
	protected void resetAttributes() {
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
					// The lookup result is discarded, and every child element is skipped.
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
		// The attribute is written every time, whatever value function holds.
		writer.writeAttributeString("table:function", this.function);
		writer.writeEndElement();
	}

	public static abstract class AppendSubtotalDelegate extends DelegateBase {
	}

	public static abstract class AddSubtotalDelegate extends DelegateBase {
	}
}
