/*
 * Reads and writes an element that carries only a table:id attribute and keeps nothing of its
 * content. readElement takes the attribute and then skips every child element up to its own end
 * tag, and writeElement writes the id only when one was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableIdData extends ElementBase
{
	
	public TableIdData()
	{
		init();
	}
	
	public TableIdData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private final void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
			{
				continue;
			}
			
			// Tried under the name as written and then under the name from resolveQualifiedName;
			// any other attribute is ignored.
			switch (knownAttributes.indexOf(reader.getName()))
			{
				case 0:
					tableId = reader.readValue();
					break;
				default:
					switch (knownAttributes.indexOf(resolveQualifiedName(reader)))
					{
						case 0:
							tableId = reader.readValue();
							break;
					}
					break;
			}
		}
		
		// Puts the reader back on the element so the empty-element check applies to it rather than
		// to an attribute.
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		String rootName = reader.getName();
		
		readAttributes(reader);
		
		if (!reader.isEmptyElement())
		{
			while (reader.readNext())
			{
				// no child elements are known; skip() leaves the reader on the next node
				do
				{
					if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName))
					{
						return;
					}
					
					// Other node kinds go back to readNext for the next node.
					if (reader.getNodeType() != XmlReader.ELEMENT)
					{
						break;
					}
					
					knownAttributes.indexOf(reader.getName());
					reader.skip();
				}
				while (!reader.isEOF());
			}
		}
	}
	
	@Override
	public void writeElement(
		String prefix,
		XmlWriter writer,
		String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (tableId != null)
		{
			writer.writeAttributeString("table:id", tableId);
		}
		
		writer.writeEndElement();
	}
	
	private String tableId;
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	private static final AttributeNameTable knownAttributes = new AttributeNameTable(
		new String[] {
			"table:id"
		});
}
