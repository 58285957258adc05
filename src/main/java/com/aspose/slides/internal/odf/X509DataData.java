/*
 * Holds the children of an X509 data element: an optional issuer-serial object and four optional
 * text values for SKI, subject name, certificate and CRL. readElement fills these from the reader
 * and skips children it does not know. writeElement emits only the values that are set, always in
 * the order issuer-serial, SKI, subject name, certificate, CRL, each with an empty prefix.
 * setCertificate and getCertificate read and replace the certificate text directly.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class X509DataData extends ElementBase
{
	/**
	 * Indexes tested below: 0 issuer-serial, 1 SKI, 2 subject name, 3 certificate, 4 CRL.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable x509Names = new com.aspose.slides.internal.util.AttributeNameTable("X509IssuerSerial", "X509SKI", "X509SubjectName", "X509Certificate", "X509CRL");
	private X509IssuerSerialData.X509IssuerSerialSetter issuerSerialSetter;
	private X509IssuerSerialData issuerSerial;
	private java.lang.String subjectName;
	private java.lang.String ski;
	private java.lang.String certificate;
	private java.lang.String crl;
	private X509IssuerSerialData.X509IssuerSerialFactory issuerSerialAdder;

	public X509DataData()
	{
		init();
	}
	public X509DataData(com.aspose.slides.ms.System.Xml.XmlReader reader)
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
				int num = x509Names.indexOf(reader.getLocalName());

				if (num != 0)
				{
					if (num != 1)
					{
						if (num != 2)
						{
							if (num != 3)
							{
								if (num != 4)
								{
									// An unknown child is skipped with its subtree, then the node
									// skip landed on is examined unless input has ended.
									reader.skip();
									if (!reader.isEof())
										continue;
									break;
								}
								// After the first readElementText, while the reader is not on an
								// end element, it reads one more node and appends that node's
								// element text, so the pieces are joined in order into one string.
								crl = reader.readElementText();
								if (!reader.isEmptyElement())
								{
									while (reader.getNodeType() != XmlReader.END_ELEMENT)
									{
										reader.read();
										crl = com.aspose.slides.ms.System.StringHelper.concat(crl, reader.readElementText());
									}
								}
								break;
							}
							// Same accumulation as for the CRL, here into the certificate text.
							certificate = reader.readElementText();
							if (!reader.isEmptyElement())
							{
								while (reader.getNodeType() != XmlReader.END_ELEMENT)
								{
									reader.read();
									certificate = com.aspose.slides.ms.System.StringHelper.concat(certificate, reader.readElementText());
								}
							}
							break;
						}
						// Same accumulation as for the CRL, here into the subject name.
						subjectName = reader.readElementText();
						if (!reader.isEmptyElement())
						{
							while (reader.getNodeType() != XmlReader.END_ELEMENT)
							{
								reader.read();
								subjectName = com.aspose.slides.ms.System.StringHelper.concat(subjectName, reader.readElementText());
							}
						}
						break;
					}
					// Same accumulation as for the CRL, here into the SKI text.
					ski = reader.readElementText();
					if (!reader.isEmptyElement())
					{
						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							ski = com.aspose.slides.ms.System.StringHelper.concat(ski, reader.readElementText());
						}
					}
					break;
				}

				// The issuer-serial child parses itself from the same reader; a repeated one
				// replaces the earlier one.
				issuerSerial = new X509IssuerSerialData(reader);
				break;
			}
		}
	}

	public final void setCertificate(java.lang.String value)
	{
		certificate = value;
	}

	@Override
	public void writeElement(java.lang.String ns, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String name)
	{
		writer.writeStartElement(ns, name, null);
		// A field left null is left out entirely rather than written as an empty element.
		if (issuerSerial != null)
		{
			issuerSerial.writeElement("", writer, "X509IssuerSerial");
		}
		if (ski != null)
		{
			writeTextElement("", writer, "X509SKI", ski, false);
		}
		if (subjectName != null)
		{
			writeTextElement("", writer, "X509SubjectName", subjectName, false);
		}
		if (certificate != null)
		{
			writeTextElement("", writer, "X509Certificate", certificate, false);
		}
		if (crl != null)
		{
			writeTextElement("", writer, "X509CRL", crl, false);
		}
		writer.writeEndElement();

	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		issuerSerialAdder = new X509IssuerSerialData.X509IssuerSerialFactory()
		{

			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509DataElementData.AddX509IssuerSerialInternal()"; 
			}
		};
		issuerSerialSetter = new X509IssuerSerialData.X509IssuerSerialSetter()
		{

			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509DataElementData.SetX509IssuerSerialInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_X509IssuerSerialElementData)"; 
			}
		};

	}

	public final java.lang.String getCertificate()
	{
		return certificate;
	}


	public static abstract class X509DataSetter extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Delegate type whose create yields a whole X509DataData.
	 */
	public static abstract class X509DataFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract X509DataData create();
	}

}
