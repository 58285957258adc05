/*
 * Wraps a single geolocation. readElement parses a geoLocation child into a GeoLocationData and
 * skips every other child, and writeElement writes it back as cx:geoLocation inside this element;
 * there are no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

public class GeoLocationsData extends ElementBase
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
	// The only name, at index 0, is matched against child elements.
	attributeNames = new AttributeNameTable(new String[] { "geoLocation" });
	}
	/**
	 * Stays null until a geoLocation child is read, and a later one replaces an earlier one.
	 */
	private GeoLocationData geoLocation;

	private GeoLocationData.AddDelegate addGeoLocationDelegate;

	private GeoLocationData.SetDelegate setGeoLocationDelegate;

	public GeoLocationsData()
	{
		init();
	}

	public GeoLocationsData(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initDelegates()
	{
		addGeoLocationDelegate = new GeoLocationData.AddDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationsElementData.AddGeoLocationInternal()";
			}
		};
		
		setGeoLocationDelegate = new GeoLocationData.SetDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationsElementData.SetGeoLocationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationElementData)";
			}
		};		
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void initChildren()
	{
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before anything else so the end-tag check matches this element's own name.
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
				// Only this element's own end tag stops parsing.
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.areEqual(reader.getLocalName(), currentName)))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				int attId = attributeNames.indexOf(reader.getLocalName());
				switch (attId)
				{
					case 0:
						// The child consumes its own subtree, including its coordinates and any
						// address.
						geoLocation = new GeoLocationData(reader);
						break;

					default:
						// Any other child is skipped with its subtree; at end of input the break
						// lets the outer read stop.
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
		// A missing location yields an element with only start and end tags.
		if (geoLocation != null)
		{
			geoLocation.writeElement("cx", writer, "geoLocation");
		}
		writer.writeEndElement();
	}
}
