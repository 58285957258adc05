/*
 * Reads and writes an element whose single attribute "a" holds a scale amount, kept as a float in
 * scale. parseAttributes turns the attribute text into that number. readElement runs
 * parseAttributes and then skips any child content up to the matching end tag. writeElement emits
 * the value back, either as a percent string or as an integer in thousandths, depending on the
 * writer's usePercent flag. resetAttributes marks the value as unset with NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AmountAttribute extends ElementBase
{
	private float scale;
	
	public AmountAttribute()
	{
		init();
	}
	
	public AmountAttribute(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private static final AttributeNameTable attributeKeys = new AttributeNameTable(new String[]{"a"});
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix())) continue;
			// Matching uses the name as written first, and falls back to resolveQualifiedName only
			// when that name is not "a".
			if (0 != attributeKeys.indexOf(reader.getName()))
			{
				if (0 == attributeKeys.indexOf(this.resolveQualifiedName(reader)))
				{
					// A trailing '%' means the number is already in percent units, so it is taken
					// as is once the sign is stripped. Otherwise the value is in thousandths, so
					// "50000" and "50%" both give 50.0.
					if (reader.getValue().charAt(reader.getValue().length()  - 1) != '%')
						scale = XmlConvert.toSingle(reader.getValue()) / 1000f;
					else
						scale = (float)XmlConvert.toDouble(Strings.substring(reader.getValue(), 0, reader.getValue().length()  - 1));
				}
			}
			else if (reader.getValue().charAt(reader.getValue().length()  - 1) != '%')
				scale = XmlConvert.toSingle(reader.getValue()) / 1000f;
			else
				scale = (float)XmlConvert.toDouble(Strings.substring(reader.getValue(), 0, reader.getValue().length()  - 1));
		}
		reader.moveToElement();
	}
	
	
	@Override
	protected void resetAttributes()
	{
		scale = Float.NaN;
	}
	
	public final void setScale(float value)
	{
		scale = value;
	}
	
	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		final String endTag = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) return;
		while (reader.read())
		{
			// child elements are skipped up to this element's end tag
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(reader.getLocalName(), endTag))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				attributeKeys.indexOf(reader.getLocalName());
				// skip consumes the whole child subtree, so a nested element with the same local
				// name cannot end the loop early.
				reader.skip();
			}
			while (!reader.isEof());
		}
	}
	
	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// This is the inverse of parsing: 50.0 is written as "50%" when usePercent is set, and
		// otherwise round(50.0 * 1000) gives "50000".
		writer.writeAttribute("a", writer.usePercent ? Strings.concat(XmlConvert.formatSingle(scale), "%") : XmlConvert.formatInt32(TypeCheck.toInt(MathHelper.round((scale * 1000)), 14)));
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
	public final float getScale()
	{
		return scale;
	}
	
}
