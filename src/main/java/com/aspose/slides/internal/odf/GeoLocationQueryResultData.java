/*
 * Pairs a geolocation query with the locations it returned. The element has no attributes and up
 * to two children: one parsed into a GeoLocationQueryData and one into a GeoLocationsData.
 * readElement hands each child to the matching class, which reads its own subtree from the shared
 * reader, and skips anything else. writeElement writes whichever children exist, query first, each
 * under the cx prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

public class GeoLocationQueryResultData extends ElementBase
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
	// Indexes 0 and 1 choose the child class in readElement; the table holds no attribute names.
	attributeNames = new AttributeNameTable(new String[] { "geoLocationQuery", "geoLocations" });
	}
	private GeoLocationQueryData geoLocationQuery;

	private GeoLocationQueryData.AddDelegate addGeoLocationQueryDelegate;

	private GeoLocationQueryData.SetDelegate setGeoLocationQueryDelegate;
	private GeoLocationsData geoLocations;
	private GeoLocationsData.AddDelegate addGeoLocationsDelegate;

	private GeoLocationsData.SetDelegate setGeoLocationsDelegate;

	public GeoLocationQueryResultData()
	{
		init();
	}

	public GeoLocationQueryResultData(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initDelegates()
	{
		// Each delegate object only supplies a fixed identifier string through getDelegateId.
		addGeoLocationQueryDelegate = new GeoLocationQueryData.AddDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultElementData.AddGeoLocationQueryInternal()";
			}
		};
		
		setGeoLocationQueryDelegate = new GeoLocationQueryData.SetDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultElementData.SetGeoLocationQueryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryElementData)";
			}
		};
		
		addGeoLocationsDelegate = new GeoLocationsData.AddDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultElementData.AddGeoLocationsInternal()";
			}
		};
		
		setGeoLocationsDelegate = new GeoLocationsData.SetDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultElementData.SetGeoLocationsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationsElementData)";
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

	/**
	 * No attributes are defined, so nothing is read and the reader stays on the element.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured first so the end-tag check below compares against this element's own name.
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
				// Only the end tag of this element stops the loop; any other node is handled
				// below.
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
						// A repeated child of the same name overwrites the earlier one, so only
						// the last is kept.
						geoLocationQuery = new GeoLocationQueryData(reader);
						break;

					case 1:
						geoLocations = new GeoLocationsData(reader);
						break;

					default:
						// Unknown children are skipped whole; at end of input the break lets the
						// outer read end the loop.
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
		// Children absent from the input stay null and are left out, so a result with neither
		// child writes only the start and end tags.
		if (geoLocationQuery != null)
		{
			geoLocationQuery.writeElement("cx", writer, "geoLocationQuery");
		}
		if (geoLocations != null)
		{
			geoLocations.writeElement("cx", writer, "geoLocations");
		}
		writer.writeEndElement();
	}
}
