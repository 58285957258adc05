/*
 * Keeps a list of Hyperlink children for a container element that has no attributes of its own.
 * readElement builds a Hyperlink from the reader for each child whose local name is "hyperlink"
 * and appends it to the list that resetAttributes created; any other child is skipped.
 * writeElement writes the container element and then each stored Hyperlink in list order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Hyperlinks extends OpenXmlElementBase
{
	public abstract static class AppendHyperlinksDelegate extends Delegate {
		public abstract void appendTo(Hyperlinks object);
	}
	public abstract static class AddHyperlinksDelegate extends Delegate {
	}

	public Hyperlinks()
	{
		init();
	}
	public Hyperlinks(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	/**
	 * Replaced by a fresh empty list on each resetAttributes. readElement appends to it in
	 * document order, and writeElement reads from it.
	 */
	private List<Hyperlink> hyperlinks;
		private Hyperlink.AddHyperlinkDelegate addHyperlinkDelegate;
		private Hyperlink.AppendHyperlinkDelegate appendHyperlinkDelegate;

	private void readAttributes(XmlReader xmlReader)
	{
		/* Do nothing */
	}
	@Override
	protected void initChildren()
	{
	}
	@Override
	protected void initDelegates()
	{
		// Each of the two delegates only supplies a fixed identifier through getDelegateId.
		addHyperlinkDelegate =
			new Hyperlink.AddHyperlinkDelegate()
			{
				@Override
				public java.lang.String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HyperlinksElementData.AddHyperlinkInternal()";
				}
			};
		appendHyperlinkDelegate =
			new Hyperlink.AppendHyperlinkDelegate()
			{
				@Override
				public java.lang.String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HyperlinksElementData.AppendHyperlinkInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_HyperlinkElementData)";
				}
			};
	}
	@Override
	protected void resetAttributes()
	{
		hyperlinks = new List<Hyperlink>();
	}
	@Override
	protected void readElement(XmlReader xmlReader)
	{
		final java.lang.String declaredElementName = xmlReader.getName();
		readAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		while (xmlReader.hasNextChild())
		{
			childLoop:
			for (; ; )
			{
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xmlReader.getName(), declaredElementName))
				{
					return;
				}
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// elementName has a single entry, so only index 0, "hyperlink", is handled and
				// every other child falls through to skip.
				switch (elementName.indexOf(xmlReader.getLocalName()))
				{
					case 0:
					{
						// The Hyperlink constructor reads the child from the reader. The labelled
						// break then returns to the outer while, which calls hasNextChild again
						// instead of re-testing the current node.
						final Hyperlink e = new Hyperlink(xmlReader);
						hyperlinks.addItem(e);
						break childLoop;
					}

					default:
					{
						xmlReader.skip();
						break;
					}
				}
				if (xmlReader.isEof())
				{
					break;
				}
			}
		}
	}
	@Override
	public void writeElement(java.lang.String prefix, XmlWriter xmlWriter, java.lang.String name)
	{
		xmlWriter.writeStartElement(prefix, name, null);
		Iterator iterator = hyperlinks.iterator();
		try
		{
			// Each child is written with the fixed "ssml" namespace and the name "hyperlink",
			// whatever prefix this element was given.
			while (iterator.hasNext())
			{
				((Hyperlink) iterator.next()).writeElement("ssml", xmlWriter, "hyperlink");
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and because this sits in
			// finally it also runs when writing a child throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		xmlWriter.writeEndElement();
	}
	static final AttributeNameTable elementName = new AttributeNameTable(
			"hyperlink");
}
