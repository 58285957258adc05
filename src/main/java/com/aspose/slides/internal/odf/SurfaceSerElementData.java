package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A series of a surface chart (c:ser), kept as a {@link ChartSeriesElementData} is.
 */
public class SurfaceSerElementData extends ChartSeriesElementData
{
    /**
     * Appends a series that was read to the surface chart that owns the delegate.
     */
    public abstract static class Appender extends Delegate
    {
    }

    public SurfaceSerElementData()
    {
    }

    public SurfaceSerElementData(XmlReader reader)
    {
        super(reader);
    }
}
