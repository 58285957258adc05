/*
 * Holds the ordered outline level styles of an outline-style element, which has no attributes of
 * its own. readElement creates an OutlineLevelStyle from the reader for each outline-level-style
 * child and appends it to levels, and it skips other children. writeElement writes the levels back
 * in the same order as text:outline-level-style elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class OutlineStyle extends ElementBase
{
	private static final AttributeNameTable styleTable = new AttributeNameTable("outline-level-style");

	private List<OutlineLevelStyle> levels;

	private OutlineLevelStyle.ListLevelFactory addFactory;

	private OutlineLevelStyle.ListLevelSetter appendSetter;

	public OutlineStyle()
	{
		init();
	}

	public OutlineStyle(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
    }

	@Override
	protected void resetAttributes()
	{
		// levels is created here, and both readElement and writeElement use it without a null
		// check.
		levels = new List<OutlineLevelStyle>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read())
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// The child parses itself up to its own end tag; the break then lets the outer
				// read move past it.
				if (styleTable.indexOf(reader.getName()) == 0)
				{
					OutlineLevelStyle listLevel = new OutlineLevelStyle(reader);
					levels.addItem(listLevel);
					break;
				}
				// skip already lands on the following node, so the do-while checks that node again
				// before any further read.
				reader.skip();
			} while (!reader.isEndOfElement());
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		Iterator iterator = levels.iterator();
		try
		{
			while (iterator.hasNext())
				((OutlineLevelStyle) iterator.next()).writeElement("text", writer, "outline-level-style");
		}
		finally
		{
			// The iterator is disposed only when it implements IDisposable, and finally does this
			// even if writing a level throws.
			if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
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
		// Both delegates supply only their id strings.
		addFactory = new OutlineLevelStyle.ListLevelFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineStyleElementData.AddOutlineLevelStyleInternal()";
			}
		};

		appendSetter = new OutlineLevelStyle.ListLevelSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineStyleElementData.AppendOutlineLevelStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_OutlineLevelStyleElementData)";
			}
		};
	}
}
