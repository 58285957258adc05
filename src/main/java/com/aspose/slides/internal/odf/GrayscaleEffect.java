package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A grayscale effect (a:grayscl) of a picture, an element with no content. Kept as raw XML text
 * as read and written back unchanged.
 */
public class GrayscaleEffect extends RawElementData
{
    public GrayscaleEffect()
    {
    }

    public GrayscaleEffect(XmlReader reader)
    {
        super(reader);
    }
}
