/*
 * Holds one level of numeric points: the attributes "ptCount", "formatCode" and "name", plus an
 * ordered list of "pt" children, each read as a NumericValue2. parseChildren stores the
 * attributes, readElement collects the points, and writeElement writes ptCount, then formatCode
 * and name when set, then each point as "pt" with prefix "cx". pointAddDelegate lets outside code
 * append an empty point through addPoint. The nested delegate types are the ones NumericDimension
 * uses for its levels.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumericLevel extends OpenXmlElementBase
{
	/**
	 * Position 0 "pt" is used only for child elements; positions 1 to 3 are the attributes.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable tagNames;
	static
	{
		tagNames = new com.aspose.slides.internal.util.AttributeNameTable("pt", "ptCount", "formatCode", "name");
	}

	/**
	 * Unsigned 32-bit count kept in a long, so values above 2147483647 stay positive.
	 */
	private long ptCount;
	private String name;
	private String formatCode;
	private List<NumericValue2> points;
	private NumericValue2.AddValueDelegate pointAddDelegate;
	private NumericValue2.AppendValueDelegate pointAppendDelegate;

	public NumericLevel()
	{
		init();
	}

	public NumericLevel(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	private NumericValue2 addPoint()
	{
		NumericValue2 tmpPoint = new NumericValue2();
		points.addItem(tmpPoint);
		return tmpPoint;
	}

	/**
	 * Matches each attribute by local name, then by resolveQualifiedName. The outer switch only
	 * groups positions 1 to 3, so "pt" or an unknown name falls through to the second lookup and
	 * is then ignored.
	 */
	private void parseChildren(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}

			switch (tagNames.indexOf(reader.getAttributeLocalName()))
			{
				case 1:
				case 2:
				case 3:
				{
					switch (tagNames.indexOf(reader.getAttributeLocalName()))
					{
						case 1:
						{
							// The mask keeps only the low 32 bits, so the stored value lies in 0
							// to 4294967295. A result whose bits are all ones, such as int -1,
							// becomes 4294967295.
							ptCount = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) &
								0xffffffffL;
							continue;
						}
						case 2:
						{
							formatCode = reader.readValue();
							continue;
						}
						case 3:
						{
							name = reader.readValue();
							continue;
						}
					}
					continue;
				}
			}

			switch (tagNames.indexOf(resolveQualifiedName(reader)))
			{
				case 1:
				case 2:
				case 3:
				{
					switch (tagNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
						{
							ptCount = com.aspose.slides.ms.System.Xml.XmlConvert.parseUInt32(reader.readValue()) &
								0xffffffffL;
							continue;
						}
						case 2:
						{
							formatCode = reader.readValue();
							continue;
						}
						case 3:
						{
							name = reader.readValue();
							continue;
						}
					}
					continue;
				}
			}
		}
		reader.moveToElement();
	}

	public final NumericValue2[] getPoints()
	{
		return points.toArray(new NumericValue2[0]);
	}

	@Override
	protected void resetAttributes()
	{
		// Only the point list is created here; ptCount, formatCode and name are left as they are.
		// readElement, writeElement and addPoint all need points to be non-null.
		points = new List<NumericValue2>();
	}

	public final void setPtCount(long value)
	{
		ptCount = value;
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String elementName = reader.getElementName();
		parseChildren(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// Only "pt" children are kept, in document order; any other element is skipped whole.
		while (reader.moveToNextChild())
		{
			readChild:
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
					com.aspose.slides.ms.System.StringHelper.equalStrings(reader.getElementName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (tagNames.indexOf(reader.getElementName()))
				{
					case 0:
					{
						NumericValue2 tmpPoint = new NumericValue2(reader);
						points.addItem(tmpPoint);
						break readChild;
					}
					default:
					{
						reader.skipNode();
						break;
					}
				}
			}
			while (!reader.isEndOfElement());
		}
	}

	public final void setFormatCode(String value)
	{
		formatCode = value;
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer,
		String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);
		// ptCount is always written, even as 0, while formatCode and name are written only when
		// non-null.
		writer.writeAttributeString("ptCount", com.aspose.slides.ms.System.Xml.XmlConvert.toStringLong(ptCount));

		if (formatCode != null)
		{
			writer.writeAttributeString("formatCode", formatCode);
		}

		if (name != null)
		{
			writer.writeAttributeString("name", name);
		}

		// Points are written in list order, and the iterator is disposed in finally when it
		// implements IDisposable.
		Iterator iterator = points.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((NumericValue2)iterator.next()).writeElement("cx", writer, "pt");
			}
		}
		finally
		{
			if (com.aspose.slides.internal.common.Operators.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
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
		pointAddDelegate = new NumericValue2.AddValueDelegate()
		{
			@Override
			public NumericValue2 invoke()
			{
				return NumericLevel.this.addPoint();
			}

			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericLevelElementData.AddPtInternal()";
			}
		};

		pointAppendDelegate = new NumericValue2.AppendValueDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericLevelElementData.AppendPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_NumericValueElementData)";
			}
		};
	}

	public final NumericValue2.AddValueDelegate getPointAddDelegate()
	{
		return pointAddDelegate;
	}

	public final long getPtCount()
	{
		return ptCount;
	}

	public final String getFormatCode()
	{
		return formatCode;
	}

	public abstract static class AppendLevelDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * invoke returns the newly added level so the caller can fill it in place.
	 */
	public abstract static class AddLevelDelegate extends com.aspose.slides.ms.System.Delegate
	{
		public abstract NumericLevel invoke();
	}
}
