/*
 * Reads and writes an element that carries a database name and a database table name. readElement
 * collects the two attributes through readAttributes and skips any child elements. writeElement
 * writes both back on an element with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfDatabaseRange extends ElementBase
{
	private static final AttributeNameTable attributeNames;

	private String databaseName;
	private String databaseTableName;

	public OdfDatabaseRange()
	{
		init();
	}

	public OdfDatabaseRange(XmlReader reader)
	{
		parseFrom(reader);
	}

	static
	{
		attributeNames = new AttributeNameTable("table:database-name", "table:database-table-name");
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// The prefixed name is tried first; if it is not one of the two known names, the name
			// from resolveQualifiedName is tried, and any other attribute is dropped.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					databaseName = reader.getValue();
					break;
				case 1:
					databaseTableName = reader.getValue();
					break;
				default:
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							databaseName = reader.getValue();
							break;
						case 1:
							databaseTableName = reader.getValue();
							break;
					}
					break;
			}
		}

		// Moving back to the element makes the following isEmptyElement call apply to the element
		// rather than to its last attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (;reader.read();)
		{
			for (;;)
			{
				// Matching on local name alone is enough because nested elements never surface
				// here: skip passes over each one whole and already advances the reader, so the
				// inner loop needs no extra read.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), parentName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				attributeNames.indexOf(reader.getLocalName());
				reader.skip();

				if (reader.isEof())
					break;
			}

		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, (String)null);

		writer.writeAttributeString("table:database-name", databaseName);
		writer.writeAttributeString("table:database-table-name", databaseTableName);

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
