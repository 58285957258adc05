package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:index-body element: the generated title and entries of an index or table of contents. Its
 * content is not modelled: the element is kept as raw XML text as read and written back unchanged;
 * a new one, not read, is written as an empty element.
 */
public class IndexBody extends UnsupportedOuterXmlElementData
{
	public IndexBody()
	{
	}

	public IndexBody(XmlReader reader)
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
