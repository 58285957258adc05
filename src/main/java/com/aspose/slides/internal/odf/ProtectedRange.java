/*
 * Holds one protected range taken from an element's attributes: a 16-bit password value, the sqref
 * and name strings and an optional security descriptor. parseAttributes fills the fields by table
 * position, and child elements are skipped. writeElement writes the fields back, with the password
 * as four uppercase hex digits.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ProtectedRange extends com.aspose.slides.internal.odf.ElementBase
{
    public static abstract class ProtectedRangeFactory extends com.aspose.slides.ms.System.DelegateBase
    {
    }
    public static abstract class ProtectedRangeCreator extends com.aspose.slides.ms.System.DelegateBase
    {
    }
	/**
	 * Indexes 0 to 3 match the case labels in parseAttributes, so the order of names here fixes
	 * which field each attribute fills.
	 */
	private static final AttributeNameTable attributes = new AttributeNameTable("password", "sqref", "name",
		"securityDescriptor");

	private int password;
	private String sqref;
	private String name;
	private String securityDescriptor;

	public ProtectedRange()
	{
		init();
	}

	public ProtectedRange(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
		// 0xFFFF marks no password; the three strings are not reset and stay null until read.
		password = 0xFFFF;
	}

	@Override
    protected void readElement(XmlReader reader)
	{		
		String elemName = reader.getElementName();

		parseAttributes(reader);

		// A self-closing element carries only attributes, so reading stops here.
		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
				        && com.aspose.slides.ms.System.StringHelper.equals(reader.getElementName(), elemName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				attributes.indexOf(reader.getElementName());
				// Every child element is skipped whole; only the attributes are kept.
				reader.skipNode();
			}
			while (!reader.isAtEnd());
		}
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}

			int attrIndex = attributes.indexOf(reader.getLocalName());
			switch (attrIndex)
			{
                case 0:
                    // The parsed long is narrowed to an int; writeElement later uses only its low
                    // 16 bits.
                    password = (int) LongHelper.parseLong(reader.getValue(), 0x203);
                    break;
                case 1:
                    sqref = reader.getValue();
                    break;
                case 2:
                    name = reader.getValue();
                    break;
                case 3:
                    securityDescriptor = reader.getValue();
                    break;
                default:
                    // retry with the prefixed attribute name
                    switch (attributes.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            password = (int) LongHelper.parseLong(reader.getValue(), 0x203);
                            break;
                        case 1:
                            sqref = reader.getValue();
                            break;
                        case 2:
                            name = reader.getValue();
                            break;
                        case 3:
                            securityDescriptor = reader.getValue();
                            break;
                    }
                    break;
			}
		}

		reader.moveToElement();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elemName)
	{
		// The password is written as its low 16 bits in four uppercase hex digits, for example
		// 52250 becomes CC1A and 10 becomes 000A.
		writer.writeStartElement(prefix, elemName, null);

		// 0xFFFF marks an unset password
		if ((password & 0xFFFF) != 0xFFFF)
			writer.writeAttributeString("password", String.format("%04X", password & 0xFFFF));

		// sqref and name are written every time; securityDescriptor below is written only when
		// set.
		writer.writeAttributeString("sqref", sqref);
		writer.writeAttributeString("name", name);

		if (securityDescriptor != null)
			writer.writeAttributeString("securityDescriptor", securityDescriptor);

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
}
