/*
 * Holds an integer percentage carried in a val attribute, with 100 as the default. readAttributes
 * parses val with XmlConvert, resetAttributes sets the value back to 100, and writeElement leaves
 * val out when the value counts as 100. Child elements are read past and discarded.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PercentValueElement2 extends OpenXmlElementBase
{
	private static final AttributeNameTable valNameTable = new AttributeNameTable("val");
	/**
	 * Set to 100 by resetAttributes and replaced only by a val attribute or setValue.
	 */
	private int value;

	public final int getValue()
	{
		return value;
	}

	public final void setValue(int value)
	{
		this.value = value;
	}


	/**
	 Initializes a new instance.
	*/
	public PercentValueElement2()
	{
		this.init();
	}

	/**
	 Reads from xml body.
	 
	 @param xmlReader XmlReader, positioned on the first xml element of this group
	*/
	public PercentValueElement2(XmlReader xmlReader)
	{
		this.parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getPrefix()))
				continue;

			// An attribute counts as val when either its name as written or the name returned by
			// resolveQualifiedName matches.
			if (valNameTable.indexOf(xmlReader.getName()) != 0 && valNameTable.indexOf(resolveQualifiedName(xmlReader)) != 0)
				continue;

			// With repeated matches the last one wins.
			value = XmlConvert.parseInt(xmlReader.getValue());
		}
		// Returning to the element node lets readElement test isEmptyElement and read onward from
		// the element.
		xmlReader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		value = 100;
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String elementName = xmlReader.getLocalName();
		readAttributes(xmlReader);

		if (xmlReader.isEmptyElement())
			return;

		while (xmlReader.read())
		{
			do
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), elementName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// The table holds only val, so every child element is skipped; the do loop then
				// re-tests the node skip() lands on.
				switch (valNameTable.indexOf(xmlReader.getLocalName()))
				{
					default:
						xmlReader.skip();
						break;
				}
			} while (!xmlReader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
	{
		xmlWriter.writeStartElement(prefix, elementName, null);
		// Only the low 16 bits are compared, so 100 and 65636 (0x10064) both leave val out, while
		// 50 writes val="50".
		if ((0xFFFF & value) != 100)
			xmlWriter.writeAttribute("val", XmlConvert.formatInt(value));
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


	
	public abstract static class Factory extends Delegate
	{
		public Factory()
		{
		}
		public abstract PercentValueElement2 create();
	}
	
	public abstract static class Handler2 extends Delegate
	{
		public Handler2()
		{
		}
	}


}
