package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A style:master-page element: a master page of a presentation or text document with its shapes,
 * forms and notes. Its content is kept as raw XML ({@link RawElementData}).
 */
public class MasterPageElement extends RawElementData
{
	public MasterPageElement()
	{
	}

	public MasterPageElement(XmlReader reader)
	{
		super(reader);
	}
}
