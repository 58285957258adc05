/*
 * Holds a text body's fontScale and lnSpcReduction attributes as percentages. readElement fills
 * them through readAttributes and then skips any child elements. writeElement emits each attribute
 * only when it differs from the defaults set in resetAttributes. It formats each value as a
 * percentage or as thousandths of a percent, depending on the writer's usePercent flag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NormalAutofit extends OpenXmlElementBase {
	private static final AttributeNameTable attributeNames = new AttributeNameTable("fontScale", "lnSpcReduction");

	/**
	 * Stored in percent; the reset default of 100 is left out on write.
	 */
	private float fontScale;

	public final void setFontScale(float value) {
		fontScale = value;
	}

	public final float getFontScale() {
		return fontScale;
	}

	/**
	 * Stored in percent; the reset default of 0 is left out on write.
	 */
	private float lnSpcReduction;

	public final void setLnSpcReduction(float value) {
		lnSpcReduction = value;
	}

	public final float getLnSpcReduction() {
		return lnSpcReduction;
	}

	public NormalAutofit() {
		init();
	}

	public NormalAutofit(XmlReader reader) {
		parseFrom(reader);
	}

	// Values are either percentages ("50%") or thousandths of a percent ("50000")
	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Namespace declarations with the xmlns prefix are not data attributes, so they are
			// passed over.
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			float newValue;
			// The raw attribute name is tried first; only when it matches neither name does the
			// default branch retry with resolveQualifiedName.
			switch (attributeNames.indexOf(reader.getName())) {
			case 0:
				// Example: "62.5%" drops the sign and parses as 62.5, while "62500" is read as an
				// integer and divided by 1000, also giving 62.5. An empty value makes charAt(-1)
				// throw StringIndexOutOfBoundsException.
				newValue = (reader.getValue()
						.charAt((reader.getValue().length() - 1)) == '%')
								? ((float) (XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0,
										reader.getValue().length() - 1))))
								: (XmlConvert.toInt32(reader.getValue()) / 1000f);
				break;
			// lnSpcReduction is assigned directly, and continue skips the shared fontScale
			// assignment after the switch.
			case 1:
				lnSpcReduction = (reader.getValue()
						.charAt((reader.getValue().length() - 1)) == '%')
								? ((float) (XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0,
										reader.getValue().length() - 1))))
								: (XmlConvert.toInt32(reader.getValue()) / 1000f);
				continue;
			default:
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0:
					newValue = (reader.getValue().charAt((reader.getValue().length() - 1)) == '%')
							? ((float) (XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0,
									reader.getValue().length() - 1))))
							: (XmlConvert.toInt32(reader.getValue()) / 1000f);
					break;
				case 1:
					lnSpcReduction = (reader.getValue()
							.charAt((reader.getValue().length() - 1)) == '%')
									? ((float) (XmlConvert.toDouble(StringHelper.substring(reader.getValue(), 0,
											reader.getValue().length() - 1))))
									: (XmlConvert.toInt32(reader.getValue()) / 1000f);
					continue;
				default:
					continue;
				}
			}

			// Reached only from the two case 0 branches, which break out of their switch with
			// newValue set.
			fontScale = newValue;
		}

		// Returns the reader from the last attribute to the element node, so readElement's
		// isEmptyElement check applies to the element itself.
		reader.moveToElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void resetAttributes() {
		fontScale = 100;
		lnSpcReduction = 0;
	}

	@Override
	protected void readElement(XmlReader reader) {
		String thisElemName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), thisElemName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String ns, XmlWriter writer, String elemName) {
		writer.writeStartElement(ns, elemName, null);
		if (fontScale != 100) {
			writer.writeAttributeString("fontScale",
					(writer.usePercent)
							? StringHelper.concat(XmlConvert.floatToString(fontScale), "%")
							: XmlConvert.toString(
									TypeCheck.convert(Double.valueOf((MathHelper.round(fontScale * 1000f))), 14)));
		}

		if (lnSpcReduction != 0) {
			writer.writeAttributeString("lnSpcReduction",
					(writer.usePercent) ? StringHelper.concat(XmlConvert.floatToString(lnSpcReduction), "%")
							: XmlConvert.toString(TypeCheck.convert(
									Double.valueOf((MathHelper.round(lnSpcReduction * 1000f))), 14)));
		}

		writer.writeEndElement();
	}

	@Override
	protected void initDelegates() {
	}
}
