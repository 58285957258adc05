/*
 * Reads and writes an element whose "val" attribute is an integer in units of 1/60000. The value
 * is kept as the float duration, which is val divided by 60000. Reading converts the integer to
 * that float and skips any child content. writeElement always writes val, converting back by
 * multiplying and rounding.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DurationAttribute extends ElementBase
{
	private float duration;
	
	public DurationAttribute()
	{
		init();
	}
	
	public DurationAttribute(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private static final AttributeNameTable attributeKeys = new AttributeNameTable(new String[]{"val"});
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix())) continue;
			// Either the written or the resolved name may match "val"; for example, "120000" gives
			// 120000 / 60000 = 2.0.
			if (0 == attributeKeys.indexOf(reader.getName()) || 0 == attributeKeys.indexOf(this.resolveQualifiedName(reader)))
				duration = XmlConvert.toInt32(reader.getValue()) / 60000f;
		}
		reader.moveToElement();
	}
	
	
	@Override
	protected void resetAttributes()
	{
		// NaN stands for "no duration set", distinct from a real zero.
		duration = Float.NaN;
	}
	
	public final void setDuration(float value)
	{
		duration = value;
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
				reader.skip();
			}
			while (!reader.isEof());
		}
	}
	
	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Multiplying back and rounding turns 2.0 into 120000 and 0.25 into 15000.
		writer.writeAttribute("val", XmlConvert.formatInt32(TypeCheck.toInt(MathHelper.round((duration * 60000f)), 14)));
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
	public final float getDuration()
	{
		return duration;
	}
	
}
