/*
 * Collects the protectedRange child elements of one element into a list and writes them back in
 * the same order. readElement hands each matching child to the ProtectedRange reader constructor
 * and appends the result, skipping any other child. writeElement writes every entry with the ssml
 * prefix between its own start and end tags.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ProtectedRanges extends com.aspose.slides.internal.odf.ElementBase
{
    public static abstract class ProtectedRangesApplier extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract void apply(ProtectedRanges object);
    }
    public static abstract class ProtectedRangesCreator extends com.aspose.slides.ms.System.DelegateBase
    {
    }
	private static final AttributeNameTable protectedRangeElementName = new AttributeNameTable("protectedRange");

	private List<ProtectedRange> protectedRanges;
	private ProtectedRange.ProtectedRangeFactory appendDelegate;
	private ProtectedRange.ProtectedRangeCreator addDelegate;

	public ProtectedRanges()
	{
		init();
	}

	public ProtectedRanges(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
		// The list starts empty; with no protectedRange children the element is written with no
		// content.
		protectedRanges = new List<ProtectedRange>();
	}

	@Override
    protected void readElement(XmlReader reader)
	{		
		String elemName = reader.getElementName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
				        && com.aspose.slides.ms.System.StringHelper.equals(reader.getElementName(), elemName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				if (protectedRangeElementName.indexOf(reader.getElementName()) == 0)
				{
					// The child constructor consumes the whole protectedRange element; entries
					// keep document order, and duplicates are all kept.
					ProtectedRange newProtectedRange = new ProtectedRange(reader);
					protectedRanges.addItem(newProtectedRange);
					break;
				}

				reader.skipNode();
			}
			while (!reader.isAtEnd());
		}
	}

	private void parseAttributes(XmlReader reader)
	{
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elemName)
	{
		writer.writeStartElement(prefix, elemName, null);

		// Entries are written in list order; the finally block runs even if writing one entry
		// throws.
		Iterator iterator = protectedRanges.iterator();
		try
		{
			while (iterator.hasNext())
				((ProtectedRange) iterator.next()).writeElement("ssml", writer, "protectedRange");
		}
		finally
		{
			// release the iterator if it holds resources
			if (Operators.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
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
		// Both delegates only report an identifier string from getDelegateId and carry no other
		// behavior here.
		addDelegate = new ProtectedRange.ProtectedRangeCreator()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ProtectedRangesElementData.AddProtectedRangeInternal()";
			}
		};

		appendDelegate = new ProtectedRange.ProtectedRangeFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ProtectedRangesElementData.AppendProtectedRangeInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ProtectedRangeElementData)";
			}
		};
	}
}
