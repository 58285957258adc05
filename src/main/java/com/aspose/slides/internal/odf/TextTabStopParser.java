/*
 * Reads and writes one text tab stop: a pos attribute, converted between EMUs and points, and an
 * algn attribute, converted through TextAlignmentConverter. The element has no children of its
 * own, so readElement reads only the attributes and skips anything nested. Unset values, NaN for
 * position and 0 for alignment, are left out when writing, so attributes that were absent stay
 * absent after a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextTabStopParser extends OpenXmlElementBase {
	private static final AttributeNameTable childElementNames = new AttributeNameTable(
			"pos", "algn");
	/**
	 * Position in points, or NaN when unset; for example, pos="25400" gives 2.0.
	 */
	private double position;
	/**
	 * Alignment code from TextAlignmentConverter, where 0 means none and is not written.
	 */
	private int alignment;

	public TextTabStopParser() {
		init();
	}

	public TextTabStopParser(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Matches the raw attribute name first, then the one from resolveQualifiedName; namespace
	 * declarations are passed over.
	 */
	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (childElementNames.indexOf(reader.getAttributeName())) {
			case 0:
				// the position is stored in EMUs, 12700 per point
				position = XmlConvert.toDouble(reader.getAttributeValue()) /
						12700.0;
				break;
			case 1:
				alignment = TextAlignmentConverter.parse(reader.getAttributeValue());
				break;
			default:
				switch (childElementNames.indexOf(resolveQualifiedName(reader))) {
				case 0:
					position = XmlConvert.toDouble(reader.getAttributeValue()) /
							12700.0;
					break;
				case 1:
					alignment = TextAlignmentConverter.parse(reader.getAttributeValue());
					break;
				}
				break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes() {
		// NaN marks the position as absent, which keeps it distinct from a real tab at 0.
		position = Double.NaN;
		alignment = 0;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String ln = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read()) {
			// the inner loop re-examines the node that skip() moved to without reading again
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringExtensions.equals(reader.getLocalName(), ln))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// The table lists only attribute names, so every child element falls to default
				// and is skipped.
				switch (childElementNames.indexOf(reader.getLocalName())) {
				default:
					reader.skip();
					break;
				}
			} while (!reader.isEnd());
		}
	}

	@Override
	protected void initChildren() {

	}

	@Override
	protected void initDelegates() {

	}

	public abstract static class TabFactory extends DelegateBase {
		public abstract TextTabStopParser create();
	}

	public abstract static class TabAppender extends DelegateBase {
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer,
			String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		// Converts back to whole EMUs by rounding: 2.0 points gives 25400, and a value read from
		// pos="1000" (about 0.0787 points) rounds back to 1000.
		if (!DoubleHelper.isNaN(position))
			writer.writeAttributeString("pos",
					XmlConvert.toString(Operators.castToLong(MathHelper.round(position * 12700.0), 14)));
		if (alignment != 0)
			writer.writeAttributeString("algn", TextAlignmentConverter.toName(alignment));
		writer.writeEndElement();

	}

	public final double getPosition() {
		return position;
	}

	public final void setPosition(double value) {
		position = value;
	}

	public final int getAlignment() {
		return alignment;
	}

	public final void setAlignment(int value) {
		alignment = value;
	}
}
