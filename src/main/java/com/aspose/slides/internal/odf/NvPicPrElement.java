/*
 * Holds a picture's non-visual properties as two child objects, cNvPr and cNvPicPr. They are read
 * from an XmlReader and written back in that fixed order under the "cdr" prefix. There are no
 * attributes, so the attribute hooks are empty.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NvPicPrElement extends NonVisualPropsData
{
	private static final AttributeNameTable childNames = new AttributeNameTable("cNvPr", "cNvPicPr");

	private NonVisualDrawingProps cNvPr;
	private CNvPicPr cNvPicPr;

	public NvPicPrElement()
	{
		init();
	}

	public NvPicPrElement(XmlReader reader)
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

				// Matched by getName. Other children are skipped, and a repeated cNvPr or cNvPicPr
				// replaces the earlier one.
				switch (childNames.indexOf(reader.getName()))
				{
					case 0:
						cNvPr = new NonVisualDrawingProps(reader);
						break;
					case 1:
						cNvPicPr = new CNvPicPr(reader);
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
		// Both are written unchecked and must be set; initChildren gives empty ones.
		cNvPr.writeElement("cdr", writer, "cNvPr");
		cNvPicPr.writeElement("cdr", writer, "cNvPicPr");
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
		cNvPicPr = new CNvPicPr();
	}

	public NonVisualDrawingProps getCNvPr()
	{
		return cNvPr;
	}

	public CNvPicPr getCNvPicPr()
	{
		return cNvPicPr;
	}
}
