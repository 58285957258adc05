/*
 * Describes a chart build target with a series index, a category index and a build step code. All
 * three are read from attributes, by written name or through resolveQualifiedName. The two indices
 * use -1 to mean absent and are then left out on writing. The build step is converted between text
 * and a byte by ChartBuildStepCodec and is always written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Strings;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartBuildTarget extends ElementBase
{
	/**
	 * -1 means no series; writeElement then leaves seriesIdx out.
	 */
	private int seriesIndex;
	private byte buildStep;
	private int categoryIndex;
	
	public ChartBuildTarget()
	{
		init();
	}
	
	public ChartBuildTarget(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	
	private static final AttributeNameTable attributeKeys = new AttributeNameTable(new String[]{"seriesIdx", "categoryIdx", "bldStep"});
	
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix())) continue;
			switch (attributeKeys.indexOf(reader.getName()))
			{
				case 0:
				{
					seriesIndex = XmlConvert.toInt32(reader.getValue());
					break;
				}
				case 1:
				{
					categoryIndex = XmlConvert.toInt32(reader.getValue());
					break;
				}
				case 2:
				{
					// ChartBuildStepCodec.parse turns the attribute text into the stored byte
					// code, and ChartBuildStepCodec.format does the reverse in writeElement.
					buildStep = ChartBuildStepCodec.parse(reader.getValue());
					break;
				}
				default:
				{
					switch (attributeKeys.indexOf(this.resolveQualifiedName(reader)))
					{
						case 0:
						{
							seriesIndex = XmlConvert.toInt32(reader.getValue());
							break;
						}
						case 1:
						{
							categoryIndex = XmlConvert.toInt32(reader.getValue());
							break;
						}
						case 2:
						{
							buildStep = ChartBuildStepCodec.parse(reader.getValue());
							break;
						}
					}
					break;
				}
			}
		}
		reader.moveToElement();
	}
	
	@Override
	protected void resetAttributes()
	{
		seriesIndex = -1;
		categoryIndex = -1;
		// Unlike the two indices, the build step has no omitted default: writeElement writes
		// bldStep whatever its value.
		buildStep = 5;
	}
	
	/**
	 * The setters store values without range checks, so a negative index other than -1 would be
	 * written out as is.
	 */
	public final void setBuildStep(byte value)
	{
		buildStep = value;
	}
	
	public final void setSeriesIndex(int value)
	{
		seriesIndex = value;
	}
	
	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		final String endTag = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement()) return;
		while (reader.read())
		{
			// child elements are skipped up to this element's end tag
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && Strings.areEqual(reader.getLocalName(), endTag))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				attributeKeys.indexOf(reader.getLocalName());
				reader.skip();
			}
			while (!reader.isEof());
		}
	}
	
	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// For example, seriesIndex 2 with categoryIndex -1 writes seriesIdx="2" and bldStep but no
		// categoryIdx.
		if (seriesIndex != -1)
			writer.writeAttribute("seriesIdx", XmlConvert.formatInt32(seriesIndex));
		if (categoryIndex != -1)
			writer.writeAttribute("categoryIdx", XmlConvert.formatInt32(categoryIndex));
		writer.writeAttribute("bldStep", ChartBuildStepCodec.format(buildStep));
		writer.writeEndElement();
	}
	
	@Override
	protected void initDelegates() {
	}
	
	@Override
	protected void initChildren() {
	}
	
	public final void setCategoryIndex(int value)
	{
		categoryIndex = value;
	}
	
}
