/*
 * Reads and writes a container element with a count attribute and a list of dataRef children.
 * readElement applies count, then parses each dataRef child into a DataRef appended in document
 * order and skips any other child. writeElement writes count only when it differs from its
 * default, then writes every DataRef in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataRefs extends OpenXmlElementBase
{
	public static abstract class DataRefsAdder extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	public static abstract class DataRefsSetter extends com.aspose.slides.ms.System.DelegateBase
	{
	}
	/**
	 * Index 0 names the dataRef child element and index 1 the count attribute.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("dataRef", "count");
	private long count;
	private DataRef.DataRefAdder dataRefAdder;
	private List<DataRef> dataRefList;
	private DataRef.DataRefAppender dataRefAppender;
	public DataRefs()
	{
		init();
		return;
	}
	public DataRefs(XmlReader reader)
	{
		parseFrom(reader);
		return;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				int tag = attributeNames.indexOf(reader.getName());
				switch (tag)
				{
					case 1:
					{
						// Masking with 0xFFFFFFFFL keeps the parsed value as a non-negative long
						// in the unsigned 32-bit range.
						this.count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					}
					default:
					{
						tag = attributeNames.indexOf(resolveQualifiedName(reader));
						switch (tag)
						{
							case 1:
							{
								this.count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
								break;
							}
							default:

							{
								break;
							}
						}
						break;
					}
				}
			}
		}
		reader.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// 4294967295 is the largest unsigned 32-bit value and serves as the not-set marker;
		// writeElement omits count while it holds that value. The list is created here so
		// readElement can append to it.
		this.count = 4294967295L;
		this.dataRefList = new List<DataRef>();
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elmName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			boolean stop = false;
			while (true)
			{
				int nodeType = reader.getNodeType();
				// The matching end tag of this element ends parsing; nested elements with the same
				// name are consumed by the child parsers or by skip.
				if (nodeType == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elmName))
				{
					return;
				}
				if (nodeType == XmlReader.ELEMENT)
				{
					String name = reader.getLocalName();
					int idx = attributeNames.indexOf(name);
					switch (idx)
					{
						case 0:
						{
							// Children accumulate in order, and duplicates are kept. The count
							// attribute is stored as read and is not compared with the number of
							// children collected.
							DataRef dataRef_ = new DataRef(reader);
							this.dataRefList.addItem(dataRef_);
							stop = true;
							break;
						}
						default:

						{
							reader.skip();
							if (reader.isEof())
							{
								stop = true;
							}
							break;
						}
					}
				}
				else
				{
					break;
				}
				if ((stop == true))
				{
					break;
				}
			}
		}
		return;
	}
	@Override
	public void writeElement(String nsAlias, XmlWriter writer, String elmName)
	{
		writer.writeStartElement(nsAlias, elmName, null);
		if (this.count != 4294967295L)
		{
			writer.writeAttributeString("count", XmlConvert.toString(this.count));
		}
		// The finally block disposes the iterator if it implements IDisposable, so this runs even
		// when a child write throws.
		Iterator<DataRef> dataRef = this.dataRefList.iterator();
		try
		{
			while (dataRef.hasNext())
			{
				dataRef.next().writeElement("ssml", writer, "dataRef");
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(dataRef, IDisposable.class))
				((IDisposable) (dataRef)).dispose();
		}
		writer.writeEndElement();
		return;
	}
	@Override
	protected void initChildren()
	{
		return;
	}
	@Override
	protected void initDelegates()
	{
		// Both delegates override only getDelegateId and return fixed identifier strings.
		this.dataRefAdder = new DataRef.DataRefAdder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefsElementData.AddDataRefInternal()";
			}
		};
		this.dataRefAppender = new DataRef.DataRefAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefsElementData.AppendDataRefInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefElementData)";
			}
		};
		return;
	}
}
