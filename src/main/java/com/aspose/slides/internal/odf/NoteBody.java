package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:note-body element: the paragraphs and lists of a footnote or endnote. Its content is not
 * modelled: the element is kept as raw XML text as read and written back unchanged; a new one, not
 * read, is written as an empty element.
 */
public class NoteBody extends UnsupportedOuterXmlElementData
{
	public NoteBody()
	{
	}

	public NoteBody(XmlReader reader)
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
