/*
 * Holds a group's non-visual properties as two child objects, cNvPr and cNvGrpSpPr. They are read
 * from an XmlReader and written back in that fixed order under the "cdr" prefix. The element has
 * no attributes, so readAttributes and resetAttributes do nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvGrpSpPrElement extends ElementItem
{
	private static final AttributeNameTable childNames = new AttributeNameTable("cNvPr", "cNvGrpSpPr");

	private NonVisualDrawingProps cNvPr;
	private NonVisualGroupProps cNvGrpSpPr;

	public NvGrpSpPrElement()
	{
		init();
	}

	public NvGrpSpPrElement(XmlReader reader)
	{
		parseFrom(reader);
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
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())//nested nodes missing
			return;
		while (reader.moveToNextChild())
		{
			for (; ; )
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& StringHelper.isEqual(reader.getName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// Lookup uses the name from getName, unlike the local-name lookup in
				// GroupShapeElement. Unknown children are skipped, and a repeated child replaces
				// the earlier one.
				switch (childNames.indexOf(reader.getName()))
				{
					case 0:
						this.cNvPr = new NonVisualDrawingProps(reader);
						break;
					case 1:
						this.cNvGrpSpPr = new NonVisualGroupProps(reader);
						break;
					default:
						reader.skipElement();
						if (reader.isAtEndElement())
							break;
						continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Both children are written without a null check, so both must be set, as initChildren
		// does.
		cNvPr.writeElement("cdr", writer, "cNvPr");
		cNvGrpSpPr.writeElement("cdr", writer, "cNvGrpSpPr");
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void initChildren()
	{
		cNvPr = new NonVisualDrawingProps();
		cNvGrpSpPr = new NonVisualGroupProps();
	}

	public NonVisualDrawingProps getCNvPr()
	{
		return cNvPr;
	}

	public NonVisualGroupProps getCNvGrpSpPr()
	{
		return cNvGrpSpPr;
	}
}
