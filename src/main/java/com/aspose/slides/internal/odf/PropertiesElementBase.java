package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.ArrayList;

/**
 * Base of the ODF elements whose many optional attributes are kept as read (style:text-properties,
 * style:list-level-properties, text:page-number, ...): by qualified name and value in document
 * order, written back in that order. Text content (white space included) and child elements
 * (style:list-level-label-alignment, ...) are kept too, the children as raw XML, and written after
 * the attributes in the order read, text and children mixed as they came. Namespace declarations
 * are not kept.
 */
public abstract class PropertiesElementBase extends ElementBase
{
	private final ArrayList<String[]> attributes = new ArrayList<String[]>();
	/** the content in document order: each text as a String, each child element as RawElementData */
	private final ArrayList<Object> content = new ArrayList<Object>();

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
		content.clear();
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
			if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
			{
				return;
			}
			// text, CDATA and white space make up the text content
			if (reader.getNodeType() == XmlReader.TEXT || reader.getNodeType() == XmlReader.CDATA || reader.getNodeType() == XmlReader.WHITESPACE)
			{
				content.add(reader.getValue());
			}
			else if (reader.getNodeType() == XmlReader.ELEMENT)
			{
				// the child reads up to its own last node, so the next read moves past it
				content.add(new RawElementData(reader));
			}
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
		for (Object item : content)
		{
			if (item instanceof String)
			{
				writer.writeString((String) item);
			}
			else
			{
				((RawElementData) item).writeElement(null, writer, null);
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
	}
}
