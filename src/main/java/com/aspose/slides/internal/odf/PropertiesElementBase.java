package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.ArrayList;

/**
 * Base of the ODF formatting property elements (style:text-properties,
 * style:list-level-properties): their many optional attributes are kept as read, by qualified
 * name and value in document order, and written back in that order. Namespace declarations are
 * not kept, and child elements are skipped.
 */
public abstract class PropertiesElementBase extends ElementBase
{
	private final ArrayList<String[]> attributes = new ArrayList<String[]>();

	/**
	 * The value of the attribute with this qualified name, or null when it was not read or set.
	 */
	public final String getAttribute(String qualifiedName)
	{
		for (String[] attribute : attributes)
		{
			if (attribute[0].equals(qualifiedName))
			{
				return attribute[1];
			}
		}
		return null;
	}

	/**
	 * Sets an attribute by qualified name ("fo:font-size"); a new name goes after the others, a
	 * null value removes the attribute.
	 */
	public final void setAttribute(String qualifiedName, String value)
	{
		for (int i = 0; i < attributes.size(); i++)
		{
			if (attributes.get(i)[0].equals(qualifiedName))
			{
				if (value == null)
				{
					attributes.remove(i);
				}
				else
				{
					attributes.get(i)[1] = value;
				}
				return;
			}
		}
		if (value != null)
		{
			attributes.add(new String[] { qualifiedName, value });
		}
	}

	@Override
	protected void resetAttributes()
	{
		attributes.clear();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()) || "xmlns".equals(reader.getName()))
			{
				continue;
			}
			setAttribute(reader.getName(), reader.getValue());
		}
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// skip() leaves the reader on the next node, which is tested again without read().
			do
			{
				if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != 1)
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
		for (String[] attribute : attributes)
		{
			writer.writeAttributeString(attribute[0], attribute[1]);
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
