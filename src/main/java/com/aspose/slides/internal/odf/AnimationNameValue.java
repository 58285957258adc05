package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.fo;

/**
 * Holds one anim:name / anim:value pair. Child content is read past and never kept.
 */
public class AnimationNameValue extends ElementBase
{
	private String name;
	private String value;
	private static final AttributeNameTable attributeNames = new AttributeNameTable("anim:name", "anim:value");

	public AnimationNameValue()
	{
		init();
	}

	public AnimationNameValue(fo reader)
	{
		parseFrom(reader);
	}

	private void parseAttributes(fo reader)
	{
		while (reader.byte__4())
		{
			if ("xmlns".equals(reader.public__2()))
				continue;
			// Index 0 stores name and index 1 stores value. Any other raw name gets a second
			// lookup by its resolved qualified name.
			int index = attributeNames.indexOf(reader.throw__2());
			if (index != 0)
			{
				if (index == 1)
				{
					value = reader.switch__2();
					continue;
				}
				// Unknown by its raw name: retry with the resolved qualified name.
				int qualifiedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
				// If the qualified lookup yields 0, control falls through to the name assignment
				// below. Any result other than 0 or 1 ignores the attribute.
				if (qualifiedIndex != 0)
				{
					if (qualifiedIndex != 1)
						continue;
					value = reader.switch__2();
					continue;
				}
			}
			// Reached both for a raw index of 0 and for a qualified index of 0.
			name = reader.switch__2();
		}
		reader.new__3();
	}

	/**
	 * name and value are left untouched here.
	 */
	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void readElement(fo reader)
	{
		String elementName = reader.super__2();
		parseAttributes(reader);
		if (reader.short__2())
			return;
		while (reader.case__2())
		{
			do
			{
				if (reader.import__2() == 15 && com.aspose.slides.ms.System.q.new__5(reader.super__2(), elementName))
					return;
				if (reader.import__2() != 1)
					break;
				// Child elements are not kept; they are skipped.
				attributeNames.indexOf(reader.super__2());
				reader.aA_();
			} while (!reader.const__2());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Both attributes are always written, even when a field was never read, unlike
		// AnimationParElement, which omits null attributes.
		writer.writeAttribute("anim:name", name);
		writer.writeAttribute("anim:value", value);
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	public static abstract class ElementWriter extends com.aspose.slides.ms.System.d
	{

	}

	public static abstract class ElementParser extends com.aspose.slides.ms.System.d
	{

	}
}
