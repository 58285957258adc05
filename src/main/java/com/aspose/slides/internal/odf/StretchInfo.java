/*
 * Represents a stretch element whose only content is an optional fillRect child, held as
 * RectInsets. Parsing builds the rectangle from the reader. Code building one by hand calls the
 * factory from getFillRectAdder, which creates an empty RectInsets and refuses a second one.
 * Writing emits the element and, when a rectangle is present, the fillRect child under the prefix
 * a.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StretchInfo extends ElementBase
{
	/**
	 * Null means there is no fillRect child, and writeElement then writes an empty element.
	 */
	private RectInsets fillRect;
	private RectInsets.Builder fillRectSetter;
	private RectInsets.Factory fillRectAdder;
	
	private static final AttributeNameTable fillRectNames = new AttributeNameTable(new String[] { "fillRect" });
	
	public StretchInfo()
	{
		init();
	}
	
	public StretchInfo(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	@Override
	protected void resetAttributes()
	{
	}

	private void readAttributes(XmlReader r)
	{		
	}
	
	private RectInsets addFillRect()
	{
		// A second add throws rather than replacing the existing rectangle.
		if (fillRect != null)
		{
			throw new Exception("Only one <fillRect> element can be added.");
		}

		fillRect = new RectInsets();
		return fillRect;
	}

	@Override
	protected void readElement(XmlReader r)
	{
		String elementName = r.getLocalName();

		readAttributes(r);

		if (r.isEmptyElement())
		{
			return;
		}

		// a recognised child reads its own subtree; an unknown one is skipped and the
		// node after it is examined without reading further
		readLoop:
		while (r.hasNext())
		{
			do
			{
				if ((r.getNodeType() == XmlReader.END_ELEMENT)
					&& StringHelper.isEqual(r.getLocalName(), elementName))
				{
					return;
				}

				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (fillRectNames.indexOf(r.getLocalName()))
				{
					// Reading replaces any earlier fillRect without the check that addFillRect
					// makes, so the last fillRect child wins.
					case 0: fillRect = new RectInsets(r);
						continue readLoop;
					default: r.skip();
						break;
				}
			}
			while (!r.isEndOfElement());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter w, String localName)
	{
		String ns = "http://schemas.openxmlformats.org/drawingml/2006/main";
		// If the writer already binds the prefix a to DrawingML, null is passed as the namespace.
		if ("a".equals(w.getPrefix(ns)))
		{
			ns = null;
		}

		w.writeStartElement(prefix, localName, ns);

		if (fillRect != null)
		{
			fillRect.writeElement("a", w, "fillRect");
		}

		w.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		fillRectSetter = new RectInsets.Builder()
		{
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StretchInfoPropertiesElementData.SetFillRectInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_RelativeRectElementData)";
			}
		};

		// create forwards to addFillRect, so the one-rectangle rule also applies through this
		// factory.
		fillRectAdder = new RectInsets.Factory()
		{

			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_StretchInfoPropertiesElementData.AddFillRectInternal()";
			}

			public RectInsets create()
			{
				return addFillRect();
			}
		};
	}
	
	/**
	 *  Get FillRectAdder property.
	 */
	public final RectInsets.Factory getFillRectAdder()
	{
		return fillRectAdder;
	}

	
	/**
	 *  Get FillRect property.
	 */
	public final RectInsets getFillRect()
	{
		return fillRect;
	}
}
