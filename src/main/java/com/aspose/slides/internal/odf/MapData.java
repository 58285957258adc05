package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A style:map element of a style: the style to apply (style:apply-style-name) when a condition
 * (style:condition) holds, and an optional base cell address (style:base-cell-address). Each
 * attribute is written only when set. Child elements are skipped.
 */
public class MapData extends ElementBase
{
	/**
	 * Adds a new map to the style that owns the delegate.
	 */
	public abstract static class MapFactory extends Delegate
	{
	}

	/**
	 * Appends a map that was read to the style that owns the delegate.
	 */
	public abstract static class MapAppender extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames = new AttributeNameTable("style:condition",
			"style:apply-style-name", "style:base-cell-address");

	private String condition;
	private String applyStyleName;
	private String baseCellAddress;

	public MapData()
	{
		init();
	}

	public MapData(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			int index = attributeNames.indexOf(reader.getName());
			if (index < 0)
			{
				index = attributeNames.indexOf(resolveQualifiedName(reader));
			}
			switch (index)
			{
				case 0:
					condition = reader.getValue();
					break;
				case 1:
					applyStyleName = reader.getValue();
					break;
				case 2:
					baseCellAddress = reader.getValue();
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		condition = null;
		applyStyleName = null;
		baseCellAddress = null;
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
			// skip() leaves the reader on the next node, which is tested again without read().
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				reader.skip();
			}
			while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (condition != null)
		{
			writer.writeAttributeString("style:condition", condition);
		}
		if (applyStyleName != null)
		{
			writer.writeAttributeString("style:apply-style-name", applyStyleName);
		}
		if (baseCellAddress != null)
		{
			writer.writeAttributeString("style:base-cell-address", baseCellAddress);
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
	}
}
