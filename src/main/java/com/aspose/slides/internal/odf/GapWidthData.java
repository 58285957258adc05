/*
 * Holds a gapWidth element whose only content is the gapWidth attribute, kept as raw attribute
 * text with no parsing or range check. readElement reads that attribute and then skips every child
 * element up to the matching end tag, so any child content is dropped. writeElement emits the tag,
 * with the attribute only when it is not null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GapWidthData extends ElementBase {

	private static final AttributeNameTable gapWidthNames = new AttributeNameTable("gapWidth");

	private String gapWidth;

	public GapWidthData() {
		init();
	}

	public GapWidthData(XmlReader reader) {
		parseFrom(reader);
	}

	public final String getGapWidth() {
		return this.gapWidth;
	}

	/**
	 * Leaves gapWidth unchanged.
	 */
	@Override
	protected void resetAttributes() {
	}

	/**
	 * The attribute is matched first by its reported name, then by the name from
	 * resolveQualifiedName, and anything else is ignored. The reader is then moved back to the
	 * element node before readElement checks isEmptyElement.
	 */
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// namespace declarations are not attributes of the element
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			int num = gapWidthNames.indexOf(reader.getName());
			if (num == 0) {
				this.gapWidth = reader.getValue();
			} else {
				num = gapWidthNames.indexOf(resolveQualifiedName(reader));
				if (num == 0) {
					this.gapWidth = reader.getValue();
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String startName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		for (; reader.read();) {
			// The inner loop re-checks the node that reader.skip lands on instead of reading past
			// it.
			for (;;) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), startName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// there are no known child elements, so each one is skipped
				gapWidthNames.indexOf(reader.getLocalName());
				reader.skip();
				if (reader.isEof()) {
					break;
				}
			}
		}
	}

	public final void setGapWidth(String value) {
		this.gapWidth = value;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		if (this.gapWidth != null) {
			writer.writeAttributeString("gapWidth", this.gapWidth);
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}
}
