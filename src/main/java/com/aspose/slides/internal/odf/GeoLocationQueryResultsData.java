/*
 * Holds an ordered list of geolocation query results. resetAttributes creates the list, and
 * readElement appends one GeoLocationQueryResultData for each geoLocationQueryResult child, in
 * document order. writeElement writes them back in that same order under the cx prefix. Unlike the
 * single-child holders, every repeated child is kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Delegate;

import java.util.Iterator;

public class GeoLocationQueryResultsData extends ElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}

	public abstract static class AppendDelegate extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames;

	static
	{
	attributeNames = new AttributeNameTable(new String[] { "geoLocationQueryResult" });
	}

	/**
	 * Must be non-null before readElement appends to it, and resetAttributes is where it is
	 * created.
	 */
	private List<GeoLocationQueryResultData> geoLocationQueryResults;


	private GeoLocationQueryResultData.SetDelegate appendDelegate;
	private GeoLocationQueryResultData.AddDelegate addDelegate;

	public GeoLocationQueryResultsData()
	{
		init();
	}

	public GeoLocationQueryResultsData(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void initDelegates()
	{
		addDelegate = new GeoLocationQueryResultData.AddDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultsElementData.AddGeoLocationQueryResultInternal()";
			}
		};
		
		appendDelegate = new GeoLocationQueryResultData.SetDelegate() 
		{
			@Override
			public String getDelegateId() 
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultsElementData.AppendGeoLocationQueryResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultElementData)";
			}
		};		
	}

	@Override
	protected void resetAttributes()
	{
		// A fresh list on each reset drops any results kept from earlier reads.
		geoLocationQueryResults = new List<GeoLocationQueryResultData>();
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
		String currentName = reader.getLocalName();
		readAttributes(reader);
		// A self-closing element leaves the list empty.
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
				int attId = attributeNames.indexOf(reader.getLocalName());
				switch (attId)
				{
					case 0:
						// Each occurrence adds a new entry, so three such children give a list of
						// three in input order.
						geoLocationQueryResults.addItem(new GeoLocationQueryResultData(reader));
						break;

					default:
						// Unknown children are skipped together with their subtree, and nothing is
						// added for them.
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
		// Walks the list in order, so the output order matches the order in which items were read.
		Iterator<GeoLocationQueryResultData> iterator = geoLocationQueryResults.iterator();
		try
		{
			while (iterator.hasNext())
			{
				GeoLocationQueryResultData item = iterator.next();
				item.writeElement("cx", writer, "geoLocationQueryResult");
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and inside finally, so
			// this still happens when a child's write throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		writer.writeEndElement();
	}
}
