package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:list-item element of a list: its number, paragraphs, headings and nested lists. Its
 * content is kept as raw XML ({@link RawXmlElement}).
 */
public class ListItemElement extends RawXmlElement
{
	/**
	 * Adds a new item to the list that owns the delegate and returns it.
	 */
	public abstract static class AddListItemDelegate extends Delegate
	{
		public abstract ListItemElement invoke();
	}

	/**
	 * Appends an item that was read to the list that owns the delegate.
	 */
	public abstract static class AppendListItemDelegate extends Delegate
	{
	}

	public ListItemElement()
	{
	}

	public ListItemElement(XmlReader reader)
	{
		super(reader);
	}
}
