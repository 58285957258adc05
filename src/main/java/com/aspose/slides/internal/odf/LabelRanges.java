/*
 * Reads and writes an element that holds only a list of label-range children and has no attributes
 * of its own. readElement appends a LabelRange for each such child in document order, and
 * writeElement emits them back in that order as table:label-range elements between one start and
 * end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 named label ranges.
 */
public class LabelRanges extends ElementBase
{
	public LabelRanges()
	{
		init();
	}

	public LabelRanges(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{

	}

	/**
	 Reset attributes.
	 return: void
	 */
	@Override
	protected void resetAttributes()
	{
		// A new empty list per reset; readElement and writeElement both dereference it without a
		// null check.
		this.labelRanges = new List<LabelRange>();
	}

	/**
	 Parse attributes and nodes.
	 param reader: An instance of the XmlReader object
	 return: void
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.hasMoreContent())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Only the name label-range matches index 0; the new LabelRange reads its element
				// from the shared reader, then control returns to the outer loop instead of
				// reading another node here.
				if (labelRangeTag.indexOf(reader.getName()) == 0)
				{
					LabelRange item = new LabelRange(reader);
					labelRanges.addItem(item);
					break;
				}

				// UNKNOWN ELEMENT
				reader.read();
			} while (!reader.isEof());
		}
	}

	/**
	 The method writes the xml element to stream.
	 param prefix: Prefix namespaces.
	 param writer: An instance of the xmlWriter class.
	 param name: Element name.
	 return: void
	 */
	@Override
	public void writeElement(final String prefix, XmlWriter writer, final String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Items are written in list order, which is the order they were read in.
		Iterator<LabelRange> enumerator = this.labelRanges.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				LabelRange item = enumerator.next();
				item.writeElement("table", writer, "label-range");
			}
		}
		finally
		{
			// The finally block disposes the iterator when it implements IDisposable, even if
			// writing an item throws.
			if (TypeCheck.isInstance(enumerator, IDisposable.class))
				((IDisposable)enumerator).dispose();
		}

		writer.writeEndElement();
	}

	/**
	 Initialize child elements.
	 return: void
	 */
	@Override
	protected void initChildren()
	{

	}

	/**
	 Initialize delegates.
	 return: void
	 */
	@Override
	protected void initDelegates()
	{
		// Both delegates carry only fixed string ids naming the add and append operations for a
		// label range.
		adder = new LabelRange.Adder()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangesElementData.AddLabelRangeInternal()";
			}
		};
		appender = new LabelRange.Appender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangesElementData.AppendLabelRangeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_LabelRangeElementData)";
			}
		};
	}

	public abstract static class Adder extends Delegate
	{
	}

	public abstract static class Appender extends Delegate
	{
	}

	private static final AttributeNameTable labelRangeTag = new AttributeNameTable("label-range");

	private LabelRange.Adder adder;
	private LabelRange.Appender appender;

	private List<LabelRange> labelRanges;
}
