/*
 * Holds five on/off print settings read from and written back to attributes of one element.
 * readElement fills them through parseAttributes and skips all child content. writeElement emits
 * only the settings that differ from the values resetAttributes assigns. Each name's position in
 * the attributes table must match its case label in parseAttributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PrintOptions extends com.aspose.slides.internal.odf.ElementBase
{
    public static abstract class PrintOptionsCreator extends com.aspose.slides.ms.System.DelegateBase
    {
    }
    public static abstract class PrintOptionsApplier extends com.aspose.slides.ms.System.DelegateBase
    {
        public abstract void applyTo(PrintOptions object);
    }
	/**
	 * Indexes 0 to 4 match the case labels in parseAttributes in this order, so inserting a name
	 * shifts every case after it.
	 */
	private static final AttributeNameTable attributes = new AttributeNameTable("horizontalCentered",
		"verticalCentered", "headings", "gridLines", "gridLinesSet");

	private boolean horizontalCentered;
	private boolean verticalCentered;
	private boolean headings;
	private boolean gridLines;
	private boolean gridLinesSet;

	public PrintOptions()
	{
		init();
	}

	public PrintOptions(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
		horizontalCentered = false;
		verticalCentered = false;
		headings = false;
		gridLines = false;
		// The only setting whose default is true; writeElement writes gridLinesSet only when it
		// has become false.
		gridLinesSet = true;
	}

	@Override
    protected void readElement(XmlReader reader)
	{		
		String elemName = reader.getElementName();

		parseAttributes(reader);

		// A self-closing element has no children, so there is nothing more to read.
		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
				        && com.aspose.slides.ms.System.StringHelper.equals(reader.getElementName(), elemName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				attributes.indexOf(reader.getElementName());
				// Every child element is skipped whole, so only the attributes of this element are
				// kept.
				reader.skipNode();
			}
			while (!reader.isAtEnd());
		}
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Only the attribute named exactly xmlns is passed over; every other name is looked up
			// below.
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}

			// Tries the local name first and falls back to the qualified name in default; names
			// found by neither lookup are ignored and keep their reset value.
			int attrIndex = attributes.indexOf(reader.getLocalName());
			switch (attrIndex)
			{
                case 0:
                    horizontalCentered = XmlConvert.parseBoolean(reader.getValue());
                    break;
                case 1:
                    verticalCentered = XmlConvert.parseBoolean(reader.getValue());
                    break;
                case 2:
                    headings = XmlConvert.parseBoolean(reader.getValue());
                    break;
                case 3:
                    gridLines = XmlConvert.parseBoolean(reader.getValue());
                    break;
                case 4:
                    gridLinesSet = XmlConvert.parseBoolean(reader.getValue());
                    break;
                default:
                    // retry with the prefixed attribute name
                    switch (attributes.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            horizontalCentered = XmlConvert.parseBoolean(reader.getValue());
                            break;
                        case 1:
                            verticalCentered = XmlConvert.parseBoolean(reader.getValue());
                            break;
                        case 2:
                            headings = XmlConvert.parseBoolean(reader.getValue());
                            break;
                        case 3:
                            gridLines = XmlConvert.parseBoolean(reader.getValue());
                            break;
                        case 4:
                            gridLinesSet = XmlConvert.parseBoolean(reader.getValue());
                            break;
                    }
                    break;
			}
		}

		// Moves the reader back from the last attribute to the element so the isEmptyElement check
		// in readElement refers to the element.
		reader.moveToElement();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elemName)
	{
		writer.writeStartElement(prefix, elemName, null);

		// Each true setting is written as 1; false ones are left out since false is their reset
		// value.
		if (horizontalCentered)
			writer.writeAttributeString("horizontalCentered", horizontalCentered == true ? "1" : "0");

		if (verticalCentered)
			writer.writeAttributeString("verticalCentered", verticalCentered == true ? "1" : "0");

		if (headings)
			writer.writeAttributeString("headings", headings == true ? "1" : "0");

		if (gridLines)
			writer.writeAttributeString("gridLines", gridLines == true ? "1" : "0");

		// Reversed test: gridLinesSet defaults to true, so it is written, as 0, only when it is
		// false.
		if (!gridLinesSet)
			writer.writeAttributeString("gridLinesSet", gridLinesSet == true ? "1" : "0");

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
