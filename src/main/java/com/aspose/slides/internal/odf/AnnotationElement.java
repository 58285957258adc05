package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An office:annotation element: a comment with its creator, date and paragraphs. Its content is
 * kept as raw XML ({@link RawElementData}).
 */
public class AnnotationElement extends RawElementData
{
	public AnnotationElement()
	{
	}

	public AnnotationElement(XmlReader reader)
	{
		super(reader);
	}
}
