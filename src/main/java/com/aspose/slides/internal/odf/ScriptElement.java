package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An office:script element of office:scripts: its script:language attribute, written only when
 * set. The script's content is skipped.
 */
public class ScriptElement extends ElementBase
{
	/**
	 * Adds a new script to the element that owns the delegate.
	 */
	public abstract static class AddScriptDelegate extends Delegate
	{
	}

	/**
	 * Appends a script that was read to the element that owns the delegate.
	 */
	public abstract static class AppendScriptDelegate extends Delegate
	{
	}

	private static final AttributeNameTable attributeNames = new AttributeNameTable("script:language");

	private String language;

	public ScriptElement()
	{
		init();
	}

	public ScriptElement(XmlReader reader)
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
			if (attributeNames.indexOf(reader.getName()) == 0
					|| attributeNames.indexOf(resolveQualifiedName(reader)) == 0)
			{
				language = reader.getValue();
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
		language = null;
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
		if (language != null)
		{
			writer.writeAttributeString("script:language", language);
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
