/*
 * Parses and writes one number-format element made of a numeric numFmtId and a formatCode string.
 * readAttributes fills both from the element's attributes, readElement skips every child, and
 * writeElement emits both attributes on each call. The setters let a format made by the
 * no-argument constructor be filled in before it is written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumFmt extends OpenXmlElementBase {
	/**
	 * Positions 0 and 1 match the case labels in readAttributes.
	 */
	private static final AttributeNameTable formatAttributeNames = new AttributeNameTable(
			"numFmtId", "formatCode");

	private long numFmtId;

	private String formatCode;

	public NumFmt() {
		init();
	}

	public NumFmt(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			switch (NumFmt.formatAttributeNames.indexOf(reader
					.getAttributeLocalName())) {
			case 0: // numFmtId
			{
				// The mask keeps the low 32 bits, so numFmtId stays in 0..4294967295; "164" is
				// stored as 164.
				numFmtId = XmlConvert.parseUnsignedInt(reader.getValue())
						& 0xffffffffL;
				break;
			}
			case 1: // formatCode
			{
				formatCode = reader.getValue();
				break;
			}
			default: {
				final int attrIndex = NumFmt.formatAttributeNames
						.indexOf(resolveQualifiedName(reader));
				switch (attrIndex) {
				case 0: // numFmtId
				{
					numFmtId = XmlConvert.parseUnsignedInt(reader.getValue())
							& 0xffffffffL;
					break;
				}
				case 1: // formatCode
				{
					formatCode = reader.getValue();
					break;
				}
				}
				break;
			}
			}
		}
		reader.moveToElement();
	}

	/**
	 * No defaults are set here, so an id or code missing from the input keeps the field's prior
	 * value, 0 and null for fields never assigned.
	 */
	@Override
	protected void resetAttributes() {
	}

	public abstract static class ReadDelegate extends Delegate {
	} 

	public abstract static class AppendDelegate extends Delegate {
	} 

	/**
	 * Factory shape whose create yields a NumFmt; NumFmts implements it so that create appends a
	 * new empty format to its list.
	 */
	public abstract static class Factory extends Delegate {
		public abstract NumFmt create();
	} 

	@Override
	protected void readElement(XmlReader reader) {
		final String elementName = reader.getName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;
		while (reader.hasNextChild()) {
			// skip() already moves to the next node, which is examined without reading again
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.equals(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// There is only a default branch, so every child element is skipped.
				switch (NumFmt.formatAttributeNames.indexOf(reader.getName())) {
				default:
					reader.skip();
					break;
				}
			} while (!reader.isEndOfChildren());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		// Both attributes are written on every call; unlike count in the containers, numFmtId has
		// no sentinel that suppresses it.
		writer.writeStartElement(prefix, elementName, null);

		// Attribute: numFmtId
		writer.writeAttribute("numFmtId", XmlConvert.toString(this.numFmtId));

		// Attribute: formatCode
		writer.writeAttribute("formatCode", this.formatCode);

		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {

	}

	/**
	 * No 32-bit masking is applied here, unlike the value parsed in readAttributes.
	 */
	public final void setNumFmtId(long value) {
		numFmtId = value;
	}

	public final long getNumFmtId() {
		return numFmtId;
	}

	public final void setFormatCode(String value) {
		formatCode = value;
	}

	public final String getFormatCode() {
		return formatCode;
	}
}
