package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The data point marker layout (cs:dataPointMarkerLayout) of a chart style: its symbol and size
 * are not modelled; the element is kept as raw XML text as read and written back unchanged.
 */
public class MarkerLayoutElement extends RawElementData
{
    public MarkerLayoutElement()
    {
    }

    public MarkerLayoutElement(XmlReader reader)
    {
        super(reader);
    }

    public static abstract class Getter extends Delegate
    {
    }

    public static abstract class Setter extends Delegate
    {
    }
}
