/*
 * Models a list element: an optional list-header child, a sequence of list-item children kept as
 * NumberElement objects, and the style-name and continue-numbering attributes. readElement reads
 * the attributes, then parses the header and items in document order, skipping any other child.
 * writeElement emits the attributes that are set, the header, then every item. Items can also be
 * added through the delegate from getAddItemDelegate, which appends to the same list that getItems
 * and writeElement use.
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

public class ListElement extends OpenXmlElementBase
{
	public ListElement()
	{
		init();
	}

	public ListElement(XmlReader xr)
	{
		parseFrom(xr);
	}
	/**
	 * Indices 0 and 1 are child element names matched by local name in readElement; 2 and 3 are
	 * attribute names matched in readAttributes.
	 */
	private static final AttributeNameTable listAttributes = new AttributeNameTable("list-header", "list-item", "text:style-name", "text:continue-numbering");
	private String styleName;
	/**
	 * -1 means absent; writeElement writes true for 1 and false for any other value.
	 */
	private byte continueNumbering;
	private ElementList header;
	/**
	 * Created empty in resetAttributes, so newListItem and readElement depend on that having run
	 * first.
	 */
	private List<NumberElement> items;
	private ElementList.ElementFactory addHeaderDelegate;
	private ElementList.ItemHandler setHeaderDelegate;
	private NumberElement.NumberElementFactory addItemDelegate;
	private NumberElement.NumberElementSetter appendItemDelegate;

	/**
	 * Appends before returning, so the caller fills in an element that is already in the list and
	 * will be written.
	 */
	private NumberElement newListItem()
	{
		final NumberElement result = new NumberElement();
		items.addItem(result);
		return result;
	}

	private void readAttributes(XmlReader xr)
	{
		while (xr.moveToNextAttribute())
		{
			if (!"xmlns".equals(xr.getPrefix()))
			{
				int index = listAttributes.indexOf(xr.getName());
				// A raw name that is neither index 2 nor 3 falls through to the resolved-name
				// lookup; a name that matches in neither lookup is ignored.
				if (index == 2)
				{
					styleName = xr.getValue();
					continue;
				}

				if (index == 3)
				{
					continueNumbering = parseBoolean(xr.getValue());
					continue;
				}

				// fall back to the namespace-resolved name
				switch (listAttributes.indexOf(resolveQualifiedName(xr)))
				{
					case 2:
						styleName = xr.getValue();
						continue;
					case 3:
						continueNumbering = parseBoolean(xr.getValue());
						continue;
					default:
						break;
				}
			}
		}

		xr.moveToElement();
	}

	public final NumberElement[] getItems()
	{
		// Items come back in the order they were read or added.
		return items.toArray(new NumberElement[] {});
	}

	@Override
	protected void resetAttributes()
	{
		continueNumbering = -1;
		items = new List<NumberElement>();
	}

	@Override
	protected void readElement(XmlReader xr)
	{
		String localName = xr.getLocalName();
		readAttributes(xr);
		if (xr.isEmptyElement())
		{
			return;
		}

		while (xr.read())
		{
			label:
			while (true)
			{
				NumberElement item;
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xr.getLocalName(), localName))
				{
					return;
				}

				if (xr.getNodeType() != XmlReader.ELEMENT)
				{
					break label;
				}

				switch (listAttributes.indexOf(xr.getLocalName()))
				{
					case 0:
						// A second list-header replaces the first, while list items accumulate.
						header = new ElementList(xr);
						break label;
					case 1:
						item = new NumberElement(xr);
						items.addItem(item);
						break label;
					default:
						break;
				}
				// skip leaves the reader on the node after the unknown child, so the loop tests it
				// directly. At end of input control returns to the outer read, which then ends the
				// loop.
				xr.skip();
				if (xr.isEOF())
				{
					break label;
				}
			}
		}
	}

	public final void setStyleName(String value)
	{
		styleName = value;
	}

	@Override
	public void writeElement(String nsPrefix, XmlWriter xw, String name)
	{
		xw.writeStartElement(nsPrefix, name, null);
		if (styleName != null)
		{
			xw.writeAttributeString("text:style-name", styleName);
		}

		if (continueNumbering != -1)
		{
			xw.writeAttributeString("text:continue-numbering", continueNumbering == 1 ? "true" : "false");
		}

		if (header != null)
		{
			header.writeElement("text", xw, "list-header");
		}

		// The finally block disposes the iterator if it implements IDisposable, even when writing
		// an item throws.
		Iterator iterator = items.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((NumberElement) iterator.next()).writeElement("text", xw, "list-item");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		xw.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		addHeaderDelegate = new ElementList.ElementFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.AddListHeaderInternal()";
			}
		};
		setHeaderDelegate = new ElementList.ItemHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.SetListHeaderInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextListItemContentElementData)";
			}
		};
		// Only this delegate has behaviour: create appends a new item through newListItem. The
		// other three carry just an identifier.
		addItemDelegate = new NumberElement.NumberElementFactory()
		{
			@Override
			public NumberElement create()
			{
				return newListItem();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.AddListItemInternal()";
			}
		};
		appendItemDelegate = new NumberElement.NumberElementSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListElementData.AppendListItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_ListItemElementData)";
			}
		};
	}

	public final NumberElement.NumberElementFactory getAddItemDelegate()
	{
		return addItemDelegate;
	}

	public final String getStyleName()
	{
		return styleName;
	}

	public final ElementList getHeader()
	{
		return header;
	}
}
