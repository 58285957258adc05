package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A text:image-count field: the number of images in the document (style:num-format and the count
 * as text). Attributes and text are kept as read and written back.
 */
public class ImageCountElement extends PropertiesElementBase
{
	public ImageCountElement()
	{
		init();
	}

	public ImageCountElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
