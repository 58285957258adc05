/*
 * Reads and writes a variable declaration element that has a name and a value type. readAttributes
 * takes both from attributes, readElement then skips any child content up to the element's own end
 * tag, and writeElement writes the start tag, the two attributes and the end tag with no content.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class VariableDecl extends OpenXmlElementBase
{
	private static final AttributeNameTable attributeNames
		= new AttributeNameTable("text:name", "office:value-type");
	private String name;
	private String valueType;

	public VariableDecl()
	{
		init();
	}

	public VariableDecl(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String attributeName = reader.getPrefix();
			if ("xmlns".equals(attributeName)) continue;

			// Matched by qualified name first, then by resolveQualifiedName in the default branch.
			// Any other attribute is ignored.
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 1:
					valueType = reader.getValue();
					continue;
				case 0:
					name = reader.getValue();
					continue;
				default:
					// fall back to the normalized attribute name
					switch (attributeNames.indexOf(resolveQualifiedName(reader)))
					{
						case 1:
							valueType = reader.getValue();
							break;
						case 0:
							name = reader.getValue();
							break;
					}

					break;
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
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement()) return;

		while (reader.read())
		{
			// A non-element node breaks out to the outer read. After a skip, the loop condition
			// sends control back to re-test the node the reader now stands on, until end of input.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) return;

				// nodes that are not elements are read past
				if (reader.getNodeType() != XmlReader.ELEMENT) break;

				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					default:
						reader.skip();
						break;
				}
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeAttribute("text:name", this.name);
		writer.writeAttribute("office:value-type", valueType);
		writer.writeEndElement();
	}

	/**
	 * Empty delegate types that VariableDecls instantiates for its adder and appender fields.
	 */
	public abstract static class Adder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class Appender extends com.aspose.slides.ms.System.Delegate
	{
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
