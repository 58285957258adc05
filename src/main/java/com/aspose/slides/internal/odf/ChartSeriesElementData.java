package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A series of a chart (c:ser). Its content is not modelled: it is kept as a {@link SeriesBase}
 * keeps its content.
 */
public class ChartSeriesElementData extends SeriesBase
{
    /**
     * Adds a new series to the chart that owns the delegate and returns it.
     */
    public abstract static class ElementCreator extends SeriesBase.ElementCreator
    {
        public abstract ChartSeriesElementData create();
    }

    public ChartSeriesElementData()
    {
    }

    public ChartSeriesElementData(XmlReader reader)
    {
        super(reader);
    }

}
