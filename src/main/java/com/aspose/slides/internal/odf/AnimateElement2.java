package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An anim:animate element of an ODF animation: the animated attribute (smil:attributeName), its
 * values (smil:values, smil:from, smil:to, smil:by, anim:formula), timing (smil:begin, smil:dur,
 * smil:fill, ...) and target. Its attributes are kept as read and written back in the same order.
 */
public class AnimateElement2 extends PropertiesElementBase
{
	public AnimateElement2()
	{
		init();
	}

	public AnimateElement2(XmlReader reader)
	{
		parseFrom(reader);
	}
}
