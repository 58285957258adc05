/*
 * Reads and writes an element whose "rad" attribute holds a number kept in rotation after division
 * by 12700. The attribute is parsed into that value and any child content is skipped. writeElement
 * multiplies by 12700 and rounds to a long, and writes nothing for a zero rotation.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RotationAttribute extends ElementBase
{
	private double rotation;
	
	public RotationAttribute()
	{
		init();
	}
	
	public RotationAttribute(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private static final AttributeNameTable attributeKeys = new AttributeNameTable(new String[]{"rad"});
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix())) continue;
			// For example, "1270000" gives 1270000 / 12700.0 = 100.0; either the written or the
			// resolved name may match "rad".
			if (0 == attributeKeys.indexOf(reader.getName()) || 0 == attributeKeys.indexOf(this.resolveQualifiedName(reader)))
				rotation = XmlConvert.toDouble(reader.getValue()) / 12700.0;
		}
		reader.moveToElement();
	}
	
	
	@Override
	protected void resetAttributes()
	{
		// 0.0 is both the reset value and the value writeElement omits, so a missing rad attribute
		// round-trips as missing.
		rotation = 0.0;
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
		if (rotation != 0.0)
			writer.writeAttribute("rad", XmlConvert.toString(TypeCheck.toLong(MathHelper.round((rotation * 12700)), 14)));
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
}
