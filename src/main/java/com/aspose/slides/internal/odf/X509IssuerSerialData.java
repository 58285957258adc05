/*
 * Holds the issuer name and serial number texts of an issuer-serial element. readElement collects
 * both texts from the reader and skips unknown children; writeElement always writes both, issuer
 * name first, with an empty prefix. The setters replace either value directly, and nothing else
 * changes these fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class X509IssuerSerialData extends ElementBase
{
	/**
	 * Index 0 is X509IssuerName and index 1 is X509SerialNumber.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable issuerNames = new com.aspose.slides.internal.util.AttributeNameTable("X509IssuerName", "X509SerialNumber");
	private java.lang.String issuerName;
	private java.lang.String serialNumber;

	public X509IssuerSerialData()
	{
		init();
	}
	public X509IssuerSerialData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		java.lang.String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		for (;;)
		{
			if (!reader.read())
				break;
			while (true)
			{
				// Stops at the end tag with this element's own name.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), localName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				int num = issuerNames.indexOf(reader.getLocalName());

				if (num != 0)
				{
					if (num != 1)
					{
						// Unknown children are skipped with their subtrees; continue examines the
						// landing node without another read.
						reader.skip();
						if (!reader.isEof())
							continue;
						break;
					}
					// While the reader is not on an end element after the first read, each further
					// node's element text is appended, so split text ends up as one string.
					serialNumber = reader.readElementText();
					if (!reader.isEmptyElement())
					{
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							serialNumber = com.aspose.slides.ms.System.StringHelper.concat(serialNumber, reader.readElementText());
						}
					}
					break;
				}

				// Same accumulation as for the serial number; a repeated X509IssuerName replaces
				// the earlier value.
				issuerName = reader.readElementText();
				if (!reader.isEmptyElement())
				{
					while (reader.getNodeType() != XmlReader.END_ELEMENT)
					{
						reader.read();
						issuerName = com.aspose.slides.ms.System.StringHelper.concat(issuerName, reader.readElementText());
					}
				}

				break;
			}
		}
	}

	public final void setIssuerName(java.lang.String value)
	{
		issuerName = value;
	}

	@Override
	public void writeElement(java.lang.String ns, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String name)
	{
		writer.writeStartElement(ns, name, null);
		// Unlike X509DataData, both children are written unconditionally; what happens to a null
		// value is left to writeTextElement.
		writeTextElement("", writer, "X509IssuerName", issuerName, false);
		writeTextElement("", writer, "X509SerialNumber", serialNumber, false);
		writer.writeEndElement();

	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final void setSerialNumber(java.lang.String value)
	{
		serialNumber = value;
	}


	/**
	 * Delegate types with no members of their own.
	 */
	public static abstract class X509IssuerSerialSetter extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class X509IssuerSerialFactory extends com.aspose.slides.ms.System.Delegate
	{
	}

}
