/*
 * Holds one optional name attribute for a function group element and keeps no children.
 * readElement reads the attributes, then skips every child element until its own end tag.
 * resetAttributes leaves name untouched, so an instance read without a name attribute keeps null.
 * writeElement writes the start tag, the name only when it is non-null, and the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class FunctionGroupElement extends OpenXmlElementBase
{
	public abstract static class AddDelegate extends Delegate
	{
	}


	public abstract static class SetDelegate extends Delegate
	{
	}


	/**
	 * The table has only index 0, and readAttributes uses it for the name attribute.
	 */
	private static final AttributeNameTable attributeKeys = new AttributeNameTable("name");
	private String name;


	public FunctionGroupElement()
	{
		init();
	}


	public FunctionGroupElement(XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(XmlReader reader)
	{
		for (; reader.moveToNextAttribute(); )
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			AttributeNameTable nameKeys = attributeKeys;

			switch (nameKeys.indexOf(reader.getName()))
			{
				case 0:
					name = reader.getValue();
					break;

				default:
				{
					switch (nameKeys.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							name = reader.getValue();
							break;

						default:
							break;
					}
				}break;
			}
		}

		reader.moveToElement();
	}


	@Override
	protected void resetAttributes()
	{
	}


	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (; reader.read(); )
		{
			do
			{
				// Reaching this element's own end tag finishes the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringHelper.areEqual(reader.getLocalName(), elementName))
					{
						return;
					}
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// This switch has no case, so every child element is skipped; the do-while then
				// checks the node that skip left the reader on.
				switch (attributeKeys.indexOf(reader.getLocalName()))
				{
					default:
					{
						reader.skip();
						break;
					}
				}
			}
			while (!(reader.isEof()));
		}
	}


	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// this.name is the attribute value, while the name parameter is this element's own tag
		// name.
		if (this.name != null)
			writer.writeAttributeString("name", this.name);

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
