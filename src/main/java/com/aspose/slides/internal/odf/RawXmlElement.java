package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Base of the elements whose content is not modelled: an element that was read is kept as raw XML
 * text and written back unchanged; a new one, not read, is written as an empty element under the
 * name it is written with.
 */
public class RawXmlElement extends UnsupportedOuterXmlElementData
{
	public RawXmlElement()
	{
	}

	public RawXmlElement(XmlReader reader)
	{
		super(reader);
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		if (getInnerXml() == null)
		{
			writer.writeStartElement(prefix, name, null);
			writer.writeEndElement();
			return;
		}
		super.writeElement(prefix, writer, name);
	}
}
