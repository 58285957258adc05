/*
 * Holds one geographic location: a latitude, a longitude, an entity name and an entity type read
 * from attributes, plus an optional postal address read from a child element. readElement captures
 * the element name and reads the attributes through readAttributes. It then walks the children
 * until the matching end tag. writeElement writes the same shape back under the given prefix and
 * name, with the address nested under the cx prefix. NaN in either coordinate marks it as absent,
 * so a coordinate that was never read is never written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

public class GeoLocationData extends ElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}

	public abstract static class SetDelegate extends Delegate
	{
	}

	/**
	 * One table serves both lookups: index 0 is matched only against child element names, and
	 * indexes 1 to 4 only against attribute names.
	 */
	private static final AttributeNameTable attributeNames;

	static
	{
	attributeNames = new AttributeNameTable(new String[] { "address", "latitude", "longitude", "entityName", "entityType" });
	}

	private double latitude;

	private double longitude;

	private String entityName;

	private int entityType;

	private PostalAddress address;


	private PostalAddress.Getter addAddressDelegate;
	private PostalAddress.Setter setAddressDelegate;

	public GeoLocationData()
	{
		init();
	}

	public GeoLocationData(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initDelegates()
	{
		
		// Each delegate object only supplies a fixed identifier string through getDelegateId.
		addAddressDelegate = new PostalAddress.Getter() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationElementData.AddAddressInternal()";
			}
		};
		
		setAddressDelegate = new PostalAddress.Setter()
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationElementData.SetAddressInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_AddressElementData)";
			}
		};		

	}

	@Override
	protected void resetAttributes()
	{
		// NaN is the not-set sentinel that writeElement tests before emitting each coordinate.
		latitude = Double.NaN;
		longitude = Double.NaN;
		entityType = 0;
	}

	@Override
	protected void initChildren()
	{
	}

	private void readAttributes(XmlReader reader)
	{
		// Namespace declarations, those with the xmlns prefix, are passed over so they never reach
		// the name table.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// The raw name, prefix included, is tried first, so a plain latitude="47.5" hits index
			// 1 and is stored as 47.5 after parseDouble.
			int attId = attributeNames.indexOf(reader.getName());
			switch (attId)
			{
				case 1:
					latitude = parseDouble(reader.getValue());
					break;

				case 2:
					longitude = parseDouble(reader.getValue());
					break;

				case 3:
					entityName = reader.getValue();
					break;

				case 4:
					entityType = EntityTypes.parseType(reader.getValue());
					break;

				default:
					// fall back to the resolved qualified name
					attId = attributeNames.indexOf(resolveQualifiedName(reader));
					switch (attId)
					{
						case 1:
							latitude = parseDouble(reader.getValue());
							break;

						case 2:
							longitude = parseDouble(reader.getValue());
							break;

						case 3:
							entityName = reader.getValue();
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
		// Returns the reader from the last attribute to the element itself, so readElement's
		// empty-element test looks at the element node.
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before readAttributes moves onto the attributes, so the end-tag check compares
		// against the element's own name.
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
				// Only an end tag carrying this element's own local name finishes parsing here.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.areEqual(reader.getLocalName(), currentName)))
				{
					return;
				}
				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the next read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				int attId = attributeNames.indexOf(reader.getLocalName());
				switch (attId)
				{
					case 0:
						// The child parses its own subtree from the shared reader, and a second
						// address element replaces the first.
						address = new PostalAddress(reader);
						break;

					default:
						// Unknown children are skipped together with their whole subtree. At end
						// of input the break hands control back to the outer read, which then ends
						// the loop.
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
		// Coordinates that are still NaN are left out rather than written as text.
		if (!DoubleHelper.isNaN(latitude))
		{
			writer.writeAttributeString("latitude", XmlConvert.toString(latitude));
		}
		if (!DoubleHelper.isNaN(longitude))
		{
			writer.writeAttributeString("longitude", XmlConvert.toString(longitude));
		}
		// entityName and entityType are written every time, with the type turned back into text by
		// EntityTypes.formatType, so a default of 0 is still emitted.
		writer.writeAttributeString("entityName", entityName);
		writer.writeAttributeString("entityType", EntityTypes.formatType(entityType));
		if (address != null)
		{
			// The address always goes out as cx:address, whatever prefix this element itself uses.
			address.writeElement("cx", writer, "address");
		}
		writer.writeEndElement();
	}
}
