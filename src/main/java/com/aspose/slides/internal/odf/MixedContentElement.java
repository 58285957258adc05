/*
 * Preserves an element with arbitrary content: each attribute is kept as a name and value pair,
 * and the child content as an ordered mix of nested elements and text runs. readElement stores
 * each nested element as AnyElementData built from the reader and each text or whitespace node as
 * a string. writeElement replays the attributes and then the content in the same order. The
 * factory delegate lets outside code append an empty element or text entry by its marker name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class MixedContentElement extends OpenXmlElementBase
{
	/**
	 * These are marker names, not XML names: index 0 tags a nested element entry and index 1 a
	 * text entry.
	 */
	private static final AttributeNameTable mixedContentNames = new AttributeNameTable("_AnyElement", "_TEXT");
	private List<ChildElement> content;
	private List<ChildElement> attributes;
	private ChildElement.ElementFactory addMixedContentDelegate;

	public MixedContentElement()
	{
		init();
	}

	public MixedContentElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Appends an AnyElementData for "_AnyElement", or a text entry that starts as
	 * StringHelper.empty for "_TEXT"; any other name throws.
	 */
	private ChildElement addMixedContentElement(String elementName)
	{
		ChildElement child = null;

		switch (mixedContentNames.indexOf(elementName))
		{
			case 0:
				child = new ChildElement("_AnyElement", new AnyElementData());
				break;
			case 1:
				child = new ChildElement("_TEXT", StringHelper.empty);
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
		}

		content.addItem(child);

		return child;
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			// The switch has only a default branch, so every non-xmlns attribute is stored under
			// its local name, and a prefixed attribute is therefore written back without its
			// prefix.
			switch (mixedContentNames.indexOf(resolveQualifiedName(reader)))
			{
				default:
					attributes.addItem(new ChildElement(reader.getLocalName(), reader.getValue()));
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void initChildren()
	{
	}
	@Override
	protected void initDelegates()
	{
		addMixedContentDelegate = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String elementName)
			{
			    return MixedContentElement.this.addMixedContentElement(elementName);
			}
			
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_MathMarkupElementData.AddMixedContentElementInternal(System.String)";
			}
		};
	}

	@Override
	protected void resetAttributes()
	{
		attributes = new List<ChildElement>();
		content = new List<ChildElement>();
	}
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// A single loop is enough here because nothing is skipped; node types other than elements,
		// text and whitespace, such as comments, are dropped.
		while (reader.read())
		{
			if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				break;

			if (reader.getNodeType() == XmlReader.ELEMENT)
			{
				mixedContentNames.indexOf(reader.getName());

				content.addItem(new ChildElement("_AnyElement", new AnyElementData(reader)));
			}
			else if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.WHITESPACE || reader.getNodeType() == XmlReader.SIGNIFICANT_WHITESPACE)
			{
				// Adjacent text and whitespace nodes become separate entries rather than being
				// joined, and they are written back one after another.
				content.addItem(new ChildElement("_TEXT", reader.getValue()));
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		Iterator iterator = attributes.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement attr = (ChildElement)iterator.next();
				// The cast to String holds for entries stored by parseAttributes, which keeps
				// reader values as the element.
				writer.writeAttributeString(attr.getName(), (String)attr.getElement());
			}
		}
		finally
		{
			// release the enumerator if it holds resources
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}

		Iterator contentIterator = content.iterator();
		try
		{
			while (contentIterator.hasNext())
			{
				ChildElement element = (ChildElement)contentIterator.next();
				switch (mixedContentNames.indexOf(element.getName()))
				{
					case 0:
						((ElementBase)element.getElement()).writeElement("", writer, element.getName());
						break;
					case 1:
						writer.writeString((String)element.getElement());
						break;
				}
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(contentIterator, IDisposable.class))
				((IDisposable)contentIterator).dispose();
		}

		writer.writeEndElement();
	}
}
