/*
 * Maps an element with five string attributes to and from fields: name, source name, object name,
 * user name and password. Values are kept as the raw attribute text, with no conversion. Reading
 * takes the attributes first, then consumes the body to the matching end tag, skipping child
 * elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectionElement extends ElementBase
{
	private static final AttributeNameTable attributeNames;
	private String name;
	private String objectName;
	private String sourceName;
	private String userName;
	private String password;

	public ConnectionElement()
	{
		init();
	}

	public ConnectionElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
	static {
		// Table order differs from field declaration order: index 1 is source-name and index 2 is
		// object-name, and the switches in readAttributes follow the table.
		attributeNames = new AttributeNameTable(
			/*  0 */ "table:name",
			/*  1 */ "table:source-name",
			/*  2 */ "table:object-name",
			/*  3 */ "table:user-name",
			/*  4 */ "table:password"
		);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch(attributeNames.indexOf(reader.getName()))
			{
				case 0: 
					name = reader.getValue();
					break;
				case 1: 
					sourceName = reader.getValue();
					break;
				case 2: 
					objectName = reader.getValue();
					break;
				case 3: 
					userName = reader.getValue();
					break;
				case 4: 
					password = reader.getValue();
					break;
				default: 
					switch(attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0: 
							name = reader.getValue();
							break;
						case 1: 
							sourceName = reader.getValue();
							break;
						case 2: 
							objectName = reader.getValue();
							break;
						case 3: 
							userName = reader.getValue();
							break;
						case 4: 
							password = reader.getValue();
							break;
					}
					break;
			}
		}
		// Moves back to the element node so the emptiness check and reads in readElement start
		// from it.
		reader.moveToElement();
	}

	/**
	 * Nothing is reset, so attributes that were not read stay at their Java default of null.
	 */
	@Override
	protected void resetAttributes()
	{}

	@Override
	protected void readElement(XmlReader reader)
	{
		String startName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), startName))
				{
					return;
				}
				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					attributeNames.indexOf(reader.getLocalName());
					// Child elements carry nothing kept here and are skipped whole, leaving the
					// reader on the next node for the inner loop to test.
					reader.skip();
				}
				else
				{
					break;
				}
				if (reader.isEOF())
				{
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// The first three attributes are written whether or not they were read; only user-name and
		// password are left out when null.
		writer.writeAttributeString("table:name", name);
		writer.writeAttributeString("table:source-name", sourceName);
		writer.writeAttributeString("table:object-name", objectName);
		if (userName != null)
		{
			writer.writeAttributeString("table:user-name", userName);
		}
		if (password != null)
		{
			writer.writeAttributeString("table:password", password);
		}
		writer.writeEndElement();
	}
}
