/*
 * Pairs a DDE source child with a table child. readElement builds a DdeSource from a dde-source
 * element and a TableElement2 from a table element, and skips any other child. writeElement writes
 * them back as office:dde-source followed by table:table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfDdeSource extends ElementBase
{
	public abstract static class DdeTableTag extends Delegate {}
	public abstract static class DdeSourceTag extends Delegate {}

	private static final AttributeNameTable attributeNames;

	private DdeSource dataSource;
	private TableElement2 tableSource;

	public OdfDdeSource()
	{
		init();
	}

	public OdfDdeSource(XmlReader reader)
	{
		parseFrom(reader);
	}

	static
	{
		attributeNames = new AttributeNameTable("dde-source", "table");
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		for (;reader.read();)
		{
			for (;;)
			{
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), parentName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// A repeated child with the same name replaces the earlier one.
						dataSource = new DdeSource(reader);
						break;
					case 1:
						tableSource = new TableElement2(reader);
						break;
					default:
						reader.skip();
						if (!reader.isEof())
							continue;
						break;
				}

				break;
			}

		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, (String)null);

		// Both children are dereferenced without a check, so each must have been set by
		// initChildren or by readElement before writing.
		dataSource.writeElement("office", writer, "dde-source");
		tableSource.writeElement("table", writer, "table");

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		// Empty children give writeElement something to write for an element that supplied none.
		dataSource = new DdeSource();
		tableSource = new TableElement2();
	}

	@Override
	protected void initDelegates()
	{
	}
}
