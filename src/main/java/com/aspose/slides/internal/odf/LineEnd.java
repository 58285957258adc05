/*
 * Holds the three line-end attributes "type", "w" and "len" as byte codes and writes them back.
 * readAttributes converts each attribute string through its converter class, and writeElement
 * converts the stored codes back to strings. A code of -1, set by resetAttributes, means the
 * attribute was absent, and writing omits it. Child elements are skipped on read and never
 * written, so only these attributes survive.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// <para>Element with the line end attributes "type", "w" and "len".</para>
/// </summary>
public class LineEnd extends OpenXmlElementBase
{
	
	/**
	 * Indexes 0, 1 and 2 are the switch cases in readAttributes: "w" maps to width and "len" maps
	 * to length.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("type", "w", "len");
	/**
	 * Each code stays -1 until a matching attribute is parsed or a setter assigns it.
	 */
	private byte type;
	private byte length;
	private byte width;

	/**
	 * <p>Initializes a new instance of the class.</p>
	 */
	public LineEnd()
	{
		init();
	}

	public LineEnd(XmlReader xr)
	{
		parseFrom(xr);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// An attribute whose name matches none of the three is retried under its resolved
			// qualified name. If that also fails, it is ignored.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					// The converter turns the attribute text into the byte code, and writeElement
					// uses the same converter's toXmlString to write it back.
					this.type = LineEndTypeConverter.parse(reader.getValue());
					break;
				case 1:
					this.width = LineEndWidthConverter.parse(reader.getValue());
					break;
				case 2:
					this.length = LineEndLengthConverter.parse(reader.getValue());
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							this.type = LineEndTypeConverter.parse(reader.getValue());
							break;
						case 1:
							this.width = LineEndWidthConverter.parse(reader.getValue());
							break;
						case 2:
							this.length = LineEndLengthConverter.parse(reader.getValue());
							break;
				
					}
					break;
		
			}
		}
		// Returns the reader from the last attribute to the element so readElement can check for
		// an empty element.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		// -1 marks each attribute as unset, which is the value writeElement tests.
		this.type = -1;
		this.width = -1;
		this.length = -1;
	}

	/**
	 * <p>Sets the type.</p>
	 */
	public final void setType(byte value)
	{
		this.type = value;
	}

	/**
	 * <p>Sets the width.</p>
	 */
	public final void setWidth(byte value)
	{
		this.width = value;
	}

	/**
	 * <p>Sets the length.</p>
	 */
	public final void setLength(byte value)
	{
		this.length = value;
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
				// Comparing local names stops only at this element's own end tag.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(xmlReader.getLocalName(), elementLocalName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				attributeNames.indexOf(xmlReader.getLocalName());
				xmlReader.skip();
			}
			while (!xmlReader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementLocalName)
	{
		xmlWriter.writeStartElement(prefix, elementLocalName, null);
		// Only attributes that were set are written, so an element read without "w" is written
		// without it.
		if (this.type != -1)
			{
				xmlWriter.writeAttributeString("type", LineEndTypeConverter.toXmlString(this.type));
			}
		if (this.width != -1)
			{
				xmlWriter.writeAttributeString("w", LineEndWidthConverter.toXmlString(this.width));
			}
		if (this.length != -1)
			{
				xmlWriter.writeAttributeString("len", LineEndLengthConverter.toXmlString(this.length));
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


	public static abstract class Base extends Delegate
	{}

	/**
	 * Delegate type whose create method supplies a new LineEnd instance.
	 */
	public static abstract class Factory extends Delegate
	{
		
		public abstract LineEnd create();
	}

	/**
	 * These getters return -1 for an attribute that was never read or set.
	 */
	public final byte getType()
	{
		return this.type;
	}


	public final byte getWidth()
	{
		return this.width;
	}

	public final byte getLength()
	{
		return this.length;
	}

}
