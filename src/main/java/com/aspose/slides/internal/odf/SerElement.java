package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A series (c:ser) of an area chart, kept as raw XML text as read and written back unchanged.
 */
public class SerElement extends SeriesBase
{
    public SerElement()
    {
    }

    public SerElement(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Appends a parsed series to an area chart.
     */
    public static abstract class SerAppender extends Delegate
    {
    }
}
