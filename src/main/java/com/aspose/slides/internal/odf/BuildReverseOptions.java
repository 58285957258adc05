/*
 * Holds a build mode from "bld" and a reverse flag from "rev", with defaults "allAtOnce" and
 * false. Attributes are matched by written name, then through resolveQualifiedName. Child content
 * is skipped during reading. On writing, each attribute is left out while it equals its default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BuildReverseOptions extends ElementBase
{
	private String buildMode;
	private boolean reverse;
	
	public BuildReverseOptions()
	{
		init();
	}
	
	public BuildReverseOptions(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private static final AttributeNameTable attributeKeys = new AttributeNameTable(new String[]{"bld", "rev"});
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix())) continue;
			switch (attributeKeys.indexOf(reader.getName()))
			{
				case 0:
				{
					buildMode = reader.getValue();
					break;
				}
				case 1:
				{
					// The value is parsed as an XML boolean, so either "1" or "true" sets reverse.
					reverse = XmlConvert.toBoolean(reader.getValue());
					break;
				}
				default:
				{
					switch (attributeKeys.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							buildMode = reader.getValue();
							break;
						}
						case 1:
						{
							reverse = XmlConvert.toBoolean(reader.getValue());
							break;
						}
					}
					break;
				}
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		buildMode = "allAtOnce";
		// The reset values are exactly the ones writeElement omits, so an element written with
		// defaults reads back to the same state.
		reverse = false;
	}
	
	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		final String endTag = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) return;
		// The outer read advances one node at a time. The inner loop returns at this element's end
		// tag, falls back to the outer read for text or other non-element nodes, and skips whole
		// child element subtrees.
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
		if (!"allAtOnce".equals(buildMode))
			writer.writeAttribute("bld", buildMode);
		// Only a true value is written, as "1"; false is the default and produces no attribute.
		if (reverse)
			writer.writeAttribute("rev", reverse ? "1" : "0");
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
}
