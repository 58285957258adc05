package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:note-body element: the paragraphs and lists of a footnote or endnote. Its content is kept
 * as raw XML ({@link RawElementData}).
 */
public class NoteBody extends RawElementData
{
	public NoteBody()
	{
	}

	public NoteBody(XmlReader reader)
	{
		super(reader);
	}
}
