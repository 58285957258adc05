package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 Iterative calculation elements such as the maximum number of iterations and the maximum epsilon value to use when resolving iterative formulas.
 */
public class CalculationSettings2 extends ElementBase
{
	public CalculationSettings2()
	{
		init();
	}

	public CalculationSettings2(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName()))
				continue;

			// an unknown raw name is looked up again by the resolved name
			int index = attributeNames.indexOf(reader.getLocalName());
			if (index < 0 || index > 2)
				index = attributeNames.indexOf(resolveQualifiedName(reader));

			switch (index)
			{
				case 0:
				{
					status = EnableType.parse(reader.readValue());
					continue;
				}
				case 1:
				{
					// Masked to an unsigned 32-bit value held in a long, as in the steps
					// comparison on write.
					steps = com.aspose.slides.ms.System.Xml.XmlConvert.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					continue;
				}
				case 2:
				{
					maximumDifference = parseDouble(reader.readValue());
					continue;
				}
				default:
				{
					continue;
				}
			}
		}

		reader.moveToElement();
	}

	/**
	 Reset attributes.
	 return: void
	 */
	@Override
	protected void resetAttributes()
	{
		// Defaults are the values writeElement leaves out: disabled status, 100 steps and a
		// maximum difference of 0.001.
		status = disabledStatus;
		steps = 100L;
		maximumDifference = 0.001;
	}

	/**
	 Parse attributes and nodes.
	 param reader: An instance of the XmlReader object
	 return: void
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		final String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.hasMoreContent())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// The element keeps no children: every nested element node is stepped over one
				// read at a time until the end tag or end of input.
				attributeNames.indexOf(reader.getName());
				// UNKNOWN ELEMENT
				reader.read();
			} while (!reader.isEof());
		}
	}

	/**
	 The method writes the xml element to stream.
	 param prefix: Prefix namespaces.
	 param writer: An instance of the xmlWriter class.
	 param name: Element name.
	 return: void
	 */
	@Override
	public void writeElement(final String prefix, XmlWriter writer, final String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (status != CalculationSettings2.disabledStatus)
			writer.writeAttribute("table:status", EnableType.format(status));

		if ((0xffffffffL & steps) != 100L)
			writer.writeAttribute("table:steps", com.aspose.slides.ms.System.Xml.XmlConvert.toString(steps));

		// Exact double comparison; only a value equal to the literal 0.001 is omitted.
		if (maximumDifference != 0.001)
			writer.writeAttribute("table:maximum-difference", com.aspose.slides.ms.System.Xml.XmlConvert.toString(maximumDifference));

		writer.writeEndElement();
	}

	/**
	 Initialize child elements.
	 return: void
	 */
	@Override
	protected void initChildren()
	{

	}

	/**
	 Initialize delegates.
	 return: void
	 */
	@Override
	protected void initDelegates()
	{

	}

	public abstract static class Adder extends Delegate
	{
	}

	public abstract static class Setter extends Delegate
	{
	}

	/**
	 * Derived by parsing "disable", so it follows EnableType's numbering rather than a fixed
	 * constant.
	 */
	public static final int disabledStatus = EnableType.parse("disable");
	private static final AttributeNameTable attributeNames = new AttributeNameTable("table:status", "table:steps", "table:maximum-difference");

	private int status;
	private long steps;
	private double maximumDifference;
}
