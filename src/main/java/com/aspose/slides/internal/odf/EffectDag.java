package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An effectDag (effect container) child of the shape, line and background properties. Its effects
 * are not modelled: the element is kept as raw XML text as read and written back unchanged.
 */
public class EffectDag extends RawElementData
{
    public EffectDag()
    {
    }

    public EffectDag(XmlReader reader)
    {
        super(reader);
    }
}
