package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A draw:custom-shape element: a shape with its enhanced geometry, text and style. Its content is
 * kept as raw XML ({@link RawElementData}).
 */
public class CustomShapeElement extends RawElementData
{
	public CustomShapeElement()
	{
	}

	public CustomShapeElement(XmlReader reader)
	{
		super(reader);
	}
}
