/*
 * Holds the query behind a geographic lookup as attributes: a country or region, two
 * administrative district levels, a postal code and an entity type. readElement reads the
 * attributes and then skips every child element, because its child switch has only a default case.
 * writeElement writes each text attribute only when it was read and always writes the entity type.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

public class GeoLocationQueryData extends ElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}

	public abstract static class SetDelegate extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames;

	static
	{
	// Indexes 0 to 4 map one to one onto the attribute cases in readAttributes.
	attributeNames = new AttributeNameTable(new String[] { "countryRegion", "adminDistrict1", "adminDistrict2", "postalCode", "entityType" });
	}

	private String countryRegion;

	private String adminDistrict1;

	private String adminDistrict2;

	private String postalCode;

	private int entityType;

	public GeoLocationQueryData()
	{
		init();
	}

	public GeoLocationQueryData(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void resetAttributes()
	{
		// The string fields are left untouched here, so they stay null until an attribute sets
		// them.
		entityType = 0;
	}

	@Override
	protected void initChildren()
	{
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// Lookup by raw name comes first; for example, postalCode="98052" hits index 3 and is
			// kept as the literal text.
			int attId = attributeNames.indexOf(reader.getName());
			switch (attId)
			{
				case 0:
					countryRegion = reader.getValue();
					break;

				case 1:
					adminDistrict1 = reader.getValue();
					break;

				case 2:
					adminDistrict2 = reader.getValue();
					break;

				case 3:
					postalCode = reader.getValue();
					break;

				case 4:
					entityType = EntityTypes.parseType(reader.getValue());
					break;

				default:
					// fall back to the resolved qualified name
					attId = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (attId)
					{
						case 0:
							countryRegion = reader.getValue();
							break;

						case 1:
							adminDistrict1 = reader.getValue();
							break;

						case 2:
							adminDistrict2 = reader.getValue();
							break;

						case 3:
							postalCode = reader.getValue();
							break;

						case 4:
							entityType = EntityTypes.parseType(reader.getValue());
							break;

						default:
							break;

					}
					break;

			}
		}
		// Moves back from the attributes to the element, so the empty-element check and the child
		// loop start from it.
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before the attribute walk, which would otherwise change what getLocalName
		// returns.
		String currentName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			while (true)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.areEqual(reader.getLocalName(), currentName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Every child element, whatever its name, lands in the default case and is skipped
				// with its subtree.
				int attId = attributeNames.indexOf(reader.getLocalName());
				switch (attId)
				{
					default:
						reader.skip();
						if (reader.isEof())
						{
							break;
						}
						// the reader already stands on the next node after skipping
						continue;

				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, (String)null);
		// Null means the attribute never appeared. An empty string read from input still counts as
		// set and is written back.
		if (countryRegion != null)
		{
			writer.writeAttributeString("countryRegion", countryRegion);
		}
		if (adminDistrict1 != null)
		{
			writer.writeAttributeString("adminDistrict1", adminDistrict1);
		}
		if (adminDistrict2 != null)
		{
			writer.writeAttributeString("adminDistrict2", adminDistrict2);
		}
		if (postalCode != null)
		{
			writer.writeAttributeString("postalCode", postalCode);
		}
		// entityType is always emitted, including 0 when nothing was read.
		writer.writeAttributeString("entityType", EntityTypes.formatType(entityType));
		writer.writeEndElement();
	}
}
