package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A linked video file (a:videoFile) of a shape's media: its link and extension list are not
 * modelled; the element is kept as raw XML text as read and written back unchanged.
 */
public class VideoFileElement extends RawElementData
{
    public VideoFileElement()
    {
    }

    public VideoFileElement(XmlReader reader)
    {
        super(reader);
    }
}
