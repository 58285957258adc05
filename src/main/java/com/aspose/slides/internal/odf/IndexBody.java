package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:index-body element: the generated title and entries of an index or table of contents. Its
 * content is kept as raw XML ({@link RawElementData}).
 */
public class IndexBody extends RawElementData
{
	public IndexBody()
	{
	}

	public IndexBody(XmlReader reader)
	{
		super(reader);
	}
}
