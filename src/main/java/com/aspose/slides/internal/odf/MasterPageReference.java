/*
 * Maps one text:master-page-name attribute between an XML element and the masterPageName field,
 * and ignores any child elements. The reader constructor hands parsing to parseFrom, and
 * readElement then reads the attributes and skips nested content up to the element's own closing
 * tag. writeElement always emits the attribute, whatever masterPageName holds.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MasterPageReference extends ElementBase
{
	private static final AttributeNameTable masterPageTable = new AttributeNameTable("text:master-page-name");

	private String masterPageName;

	public MasterPageReference()
	{
		init();
	}

	public MasterPageReference(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			switch (masterPageTable.indexOf(reader.getLocalName()))
			{
			case 0:
				masterPageName = reader.getValue();
				break;
			default:
				// When the local name is not in the table, the result of resolveQualifiedName gets
				// a second lookup, so a differently written name can still land on index 0.
				switch (masterPageTable.indexOf(resolveQualifiedName(reader)))
				{
				case 0:
					masterPageName = reader.getValue();
					break;
				}
				break;
			}
		}
		// Moves the reader from the last attribute back to the element node, so that
		// isEmptyElement in readElement tests the element and not an attribute.
		reader.moveToElement();
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		while (reader.read())
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				masterPageTable.indexOf(reader.getName());
				// skip already leaves the reader on the node after the child, so the do-while
				// re-examines that node instead of calling read and passing over it.
				reader.skip();
			} while (!reader.isEndOfElement());
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("text:master-page-name", masterPageName);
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

	public abstract static class MasterPageSetter extends Delegate
	{
	}

	public abstract static class MasterPageFactory extends Delegate
	{
	}
}
