/*
 * Models an XML element whose only data is a relationship identifier in an r:id attribute. Reading
 * stores the attribute's raw string without conversion and discards any child elements up to the
 * end tag. Writing emits the element with r:id, first declaring the r prefix on it when the writer
 * has no prefix bound to the relationships namespace.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RelIdElement2 extends ElementBase
{
	public abstract static class RelIdFactory extends Delegate
	{
		public abstract RelIdElement2 create();
	}

	public abstract static class RelIdSetter extends Delegate
	{
	}

	/**
	 * The single entry is the prefixed name r:id, so index 0 is the only match that parsing
	 * accepts.
	 */
	private static final AttributeNameTable relIdNames = new AttributeNameTable("r:id");

	private String relId;

	public RelIdElement2()
	{
		init();
	}

	public RelIdElement2(XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String attrName = reader.getPrefix();
			if ("xmlns".equals(attrName))
			{
				continue;
			}
			String ln = reader.getLocalName();
			// Besides the local name, the resolved qualified name is compared against the table's
			// prefixed entry, and either match selects the attribute.
			if (relIdNames.indexOf(ln) != 0 && relIdNames.indexOf(resolveQualifiedName(reader)) != 0)
			{
				continue;
			}
			String value = reader.getValue();
			// The string is kept as read. resetAttributes does not clear relId, so without an r:id
			// attribute the field keeps its prior value, which is null on a new instance.
			this.relId = value;
		}
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String rootName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// Children carry no data. Each is skipped, and the reader's position after skip is
			// examined before the next read.
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), rootName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				relIdNames.indexOf(reader.getName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	public final void setRelId(String relId)
	{
		this.relId = relId;
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tagName)
	{
		writer.writeStartElement(prefix, tagName, null);
		// The r prefix is declared only when lookupPrefix finds no binding. This avoids a second
		// declaration when an enclosing element already bound it, while keeping the written r:id
		// resolvable.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}
		writer.writeAttributeString("r:id", relId);
		writer.writeEndElement();
	}

	public final String getRelId()
	{
		return relId;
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
