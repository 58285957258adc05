/*
 * Reads and writes a fonts element that holds an optional count attribute and a list of font
 * children. readElement first calls readAttributes to pick up count, then builds each font child
 * in document order and skips any other element until it reaches its own end tag. resetAttributes
 * sets count to its default and starts an empty list. writeElement writes count only when it
 * differs from that default, followed by every collected font.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FontsElement extends OpenXmlElementBase
{
	public abstract static class AddFontDelegate extends Delegate
	{
	}


	public abstract static class AppendFontDelegate extends Delegate
	{
		public abstract void invoke(FontsElement element);
	}


	/**
	 * Index 0 is the child element name matched in readElement; index 1 is the only attribute that
	 * readAttributes recognises.
	 */
	private static final AttributeNameTable attributeKeys = new AttributeNameTable("font", "count");
	private long count;
	private FontElement.AddFontDelegate addFontDelegate;
	private List<FontElement> fonts;
	private FontElement.SetFontDelegate appendFontDelegate;


	public FontsElement()
	{
		init();
	}


	public FontsElement(XmlReader reader)
	{
		parseFrom(reader);
	}


	/**
	 * Walks each attribute once and ignores namespace declarations; moveToElement then puts the
	 * reader back on the element, so readElement's isEmptyElement check tests the element and not
	 * the last attribute.
	 */
	private void readAttributes(XmlReader reader)
	{
		for (; reader.moveToNextAttribute(); )
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			AttributeNameTable nameKeys = attributeKeys;

			// match by the plain name first, then by the resolved qualified name
			switch (nameKeys.indexOf(reader.getName()))
			{
				case 1:
					// The mask keeps count in the unsigned 32-bit range 0 to 4294967295, so a
					// value that arrives as a signed -1 is stored as 4294967295.
					count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				default:
				{
					switch (nameKeys.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							count = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
							break;
						default:
							break;
					}
				}break;
			}
		}

		reader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
		// 4294967295 is the default count and is not written out
		count = 4294967295L;
		fonts = new List<FontElement>();
	}


	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// Each pass reads one node. The inner do-while then handles that node and may loop again
		// without reading, because skip already leaves the reader on the next node.
		for (; reader.read(); )
		{
			elementLoop:
			do
			{
				// Only an end tag with this element's local name ends the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.areEqual(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					// Text, whitespace and other non-element nodes drop back to the outer read.
					break;
				}

				switch (attributeKeys.indexOf(reader.getLocalName()))
				{
					case 0:
					{
						// The child parses its own content; break elementLoop goes back to the
						// outer read, which moves past the child's last node.
						FontElement font = new FontElement(reader);
						fonts.addItem(font);
						break elementLoop;
					}
					default:
					{
						// skip lands on the node after the unknown element, so the do-while
						// examines that node instead of reading again and losing it.
						reader.skip();
						break;
					}
				}
			}
			while (!(reader.isEof()));
		}
	}


	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if ((count & 0xFFFFFFFFL) != 4294967295L)
			writer.writeAttributeString("count", XmlConvert.formatUInt32(count));

		// Fonts are written in list order as ssml:font; the finally block disposes the iterator
		// when it is IDisposable, even if writing throws.
		Iterator iterator = fonts.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((FontElement) iterator.next()).writeElement("ssml", writer, "font");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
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
		addFontDelegate = new FontElement.AddFontDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontsElementData.AddFontInternal()";
			}
		};
		appendFontDelegate = new FontElement.SetFontDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontsElementData.AppendFontInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_FontElementData)";
			}
		};
	}
}
