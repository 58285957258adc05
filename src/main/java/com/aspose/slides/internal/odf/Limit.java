/*
 * Holds one float value taken from the "lim" attribute of an element and writes it back.
 * readAttributes parses the value as a percentage when it ends in "%", or otherwise as an unsigned
 * integer in thousandths. NaN marks the attribute as missing, and writeElement then omits it.
 * Child elements are skipped when reading and never written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// <para>Element with a single "lim" attribute.</para>
/// </summary>
/// <remarks>
/// <para>The value is read either as a percentage ("...%") or as an integer in thousandths.</para>
/// </remarks>
public class Limit extends OpenXmlElementBase
{
	
	private static final AttributeNameTable lookup = new AttributeNameTable("lim");
	/**
	 * NaN after resetAttributes means no lim attribute; a parsed value replaces it.
	 */
	private float value; // * 0 lim *

	/**
	 * <p>Initializes a new instance of the class.</p>
	 */
	public Limit()
	{
		init();
	}

	public Limit(XmlReader xr)
	{
		parseFrom(xr);
	}

	private void readAttributes(XmlReader reader)
	{
		// Namespace declarations are also attributes, so they are passed over before the name
		// lookup.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			float parsed;
			// The name is looked up as written first, and then by its resolved qualified name if
			// that fails.
			switch (lookup.indexOf(reader.getName()))
			{
				case 0:
					// "50000" has no '%', so it is parsed as an unsigned integer and divided by
					// 1000 to give 50.0; "50%" drops the sign and parses 50 as a double. An empty
					// value makes charAt(-1) throw.
					parsed = reader.getValue().charAt(reader.getValue().length() - 1) != '%' ? XmlConvert.toUInt32(reader.getValue()) / 1000.0F : (float)XmlConvert.toDouble(Strings.substring(reader.getValue(), 0, reader.getValue().length() - 1));
					break;
				default:
					switch (lookup.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							parsed = reader.getValue().charAt(reader.getValue().length() - 1) != '%' ? XmlConvert.toUInt32(reader.getValue()) / 1000.0F : (float)XmlConvert.toDouble(Strings.substring(reader.getValue(), 0, reader.getValue().length() - 1));
							break;
						default:
							// Any other attribute is ignored and leaves value unchanged.
							continue;
					}
					break;
		
			}
			this.value = parsed;
		}
		// Moves back to the element so readElement can test isEmptyElement and read its children.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		this.value = Float.NaN;
	}

	/**
	 * <p>Sets the value.</p>
	 */
	public final void setValue(float value)
	{
		this.value = value;
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String elementLocalName = xmlReader.getLocalName();
		readAttributes(xmlReader);
		    if (xmlReader.isEmptyElement())
			return;

		// Child elements are skipped until the end tag of this element.
		while (xmlReader.read())
		{
			do
			{
				// Stops at this element's own end tag.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), elementLocalName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				lookup.indexOf(xmlReader.getLocalName());
				xmlReader.skip();
			}
			while (!xmlReader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementLocalName)
	{
		xmlWriter.writeStartElement(prefix, elementLocalName, null);
		if (!FloatHelper.isNaN(this.value))
			{
				// When usePercent is set, 50.0 is written as "50%"; otherwise it is multiplied by
				// 1000 and rounded, so 50.0 becomes "50000", which readAttributes parses back to
				// the same value.
				xmlWriter.writeAttributeString("lim", xmlWriter.usePercent ? Strings.concatValues(XmlConvert.formatSingle(this.value), "%") : XmlConvert.fromInt32(TypeCheck.toInt(MathHelper.round(this.value * 1E+03f), 14)));
			}
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}


	public final float getValue()
	{
		return this.value;
	}

}
