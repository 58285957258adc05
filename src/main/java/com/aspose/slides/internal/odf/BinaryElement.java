package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Binary data kept as its text (base64 and the like), as read: from an element's text content
 * (cx:binary), or from an attribute when the reader stands on one (ink i, o:gfxdata), in which
 * case the caller writes the value back as an attribute. Child elements of the element are
 * skipped.
 */
public class BinaryElement extends ElementBase
{
	private String data;

	public BinaryElement()
	{
		init();
	}

	public BinaryElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * The data as text; null when none was read or set.
	 */
	public final String getData()
	{
		return data;
	}

	/**
	 * The same as {@link #getData()}.
	 */
	public final String getValue()
	{
		return data;
	}

	@Override
	protected void resetAttributes()
	{
		data = null;
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		// the reader stands on an attribute, whose value is the data
		if (reader.getNodeType() == XmlReader.ATTRIBUTE)
		{
			data = reader.getValue();
			return;
		}
		String elementName = reader.getName();
		if (reader.isEmptyElement())
		{
			return;
		}
		StringBuilder text = new StringBuilder();
		while (reader.read())
		{
			// skip() leaves the reader on the next node, which is tested again without read().
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
				{
					data = text.toString();
					return;
				}
				if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.CDATA)
				{
					text.append(reader.getValue());
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				reader.skip();
			}
			while (!reader.isEOF());
		}
		data = text.toString();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (data != null)
		{
			writer.writeString(data);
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
