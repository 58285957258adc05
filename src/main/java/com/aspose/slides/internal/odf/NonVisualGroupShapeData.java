/*
 * Reads and writes an element with two children, cNvPr and cNvGrpSpPr, each parsed into its own
 * object from the same reader; all other children are skipped. writeElement always emits both
 * children in that order with the "dsp" prefix, whatever order they had in the input.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class NonVisualGroupShapeData extends ElementItem
{
	/**
	 * Index 0 is cNvPr and index 1 is cNvGrpSpPr; the branches below test these positions.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable childNames = new com.aspose.slides.internal.util.AttributeNameTable("cNvPr", "cNvGrpSpPr");
	private NonVisualDrawingProps drawingProps;
	private NonVisualGroupProps nonVisualGroupProps;

	public NonVisualGroupShapeData()
	{
		init();
	}
	public NonVisualGroupShapeData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		java.lang.String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		for (;;)
		{
			if (!reader.read())
				break;
			while (true)
			{
				// Stops at the end tag that carries this element's own name.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), localName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				int num = childNames.indexOf(reader.getLocalName());

				if (num != 0)
				{
					if (num != 1)
					{
						// Skips an unknown child with its subtree, then examines the node skip
						// landed on unless input has ended.
						reader.skip();
						if (!reader.isEof())
							continue;
						break;
					}
					// A repeated child replaces the earlier one, so only the last of each name is
					// kept.
					nonVisualGroupProps = new NonVisualGroupProps(reader);
					break;
				}

				drawingProps = new NonVisualDrawingProps(reader);
				break;
			}
		}
	}

	@Override
	public void writeElement(java.lang.String ns, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String name)
	{
		writer.writeStartElement(ns, name, null);
		drawingProps.writeElement("dsp", writer, "cNvPr");
		nonVisualGroupProps.writeElement("dsp", writer, "cNvGrpSpPr");
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		// Defaults so writeElement has both children to write even when nothing was parsed.
		drawingProps = new NonVisualDrawingProps();
		nonVisualGroupProps = new NonVisualGroupProps();
	}

	@Override
	protected void initDelegates()
	{
	}

	public NonVisualDrawingProps getDrawingProps()
	{
		return drawingProps;
	}

	public NonVisualGroupProps getGroupProps()
	{
		return nonVisualGroupProps;
	}

}
