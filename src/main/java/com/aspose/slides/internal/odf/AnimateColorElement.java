package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An anim:animateColor element of an ODF animation: the animated colour attribute
 * (smil:attributeName), its values (smil:from, smil:to, smil:by), the interpolation
 * (anim:color-interpolation and its direction), timing and target. Its attributes are kept as read
 * and written back in the same order.
 */
public class AnimateColorElement extends PropertiesElementBase
{
	public AnimateColorElement()
	{
		init();
	}

	public AnimateColorElement(XmlReader reader)
	{
		parseFrom(reader);
	}
}
