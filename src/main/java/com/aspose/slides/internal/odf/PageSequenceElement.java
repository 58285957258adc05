/*
 * Parses a container element into a list of MasterPageReference children and writes them back.
 * readElement turns each child element matching the table's entry into a MasterPageReference and
 * adds it to pages, skipping other children and ignoring text; writeElement asks each entry, in
 * read order, to write itself with prefix text and local name page. resetAttributes supplies a
 * fresh list each time it runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PageSequenceElement extends ElementBase
{
	public PageSequenceElement()
	{
		init();
	}

	public PageSequenceElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Attributes are not examined, so the reader stays on the element node.
	 */
	private void readAttributes(XmlReader reader)
	{
		// this element reads no attributes
	}

	@Override
	protected void resetAttributes()
	{
		pages = new List<MasterPageReference>();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Anonymous implementations whose only shown override reports a delegate identifier
		// string.
		pageAdder = new MasterPageReference.MasterPageFactory()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PageSequenceElementData.AddPageInternal()";
			}
		};

		pageAppender = new MasterPageReference.MasterPageSetter()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PageSequenceElementData.AppendPageInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PageElementData)";
			}
		};
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.isEqual(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() == XmlReader.ELEMENT)
				{
					// The child is handed to MasterPageReference's reader constructor and the
					// result appended; break then resumes with the outer read.
					if (pageAttrName.indexOf(reader.getName()) == 0)
					{
						MasterPageReference masterPageRef = new MasterPageReference(reader);
						pages.addItem(masterPageRef);
						break;
					}
					else
					{
						// Non-matching children are skipped whole; if that lands on an end tag the
						// outer read moves on, otherwise the landed node is re-examined.
						reader.skip();
						if (reader.isEndOfElement())
						{
							break;
						}
					}

					continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String elementNamespacePrefix, XmlWriter writer,
		String elementLocalName)
	{
		writer.writeStartElement(elementNamespacePrefix, elementLocalName, null);

		Iterator<MasterPageReference> iterator = pages.iterator();
		try
		{
			// Every page uses the text prefix, whatever prefix this element was written with.
			while (iterator.hasNext())
			{
				iterator.next().writeElement("text", writer, "page");
			}
		}
		finally
		{
			// enumerators holding resources are released
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		writer.writeEndElement();
	}

	private static final AttributeNameTable pageAttrName
		= new AttributeNameTable("page");
	private List<MasterPageReference> pages;
	private MasterPageReference.MasterPageSetter pageAppender;
	private MasterPageReference.MasterPageFactory pageAdder;
}
