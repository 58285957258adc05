package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A data point of a chart series (c:dPt: idx, invertIfNegative, marker, bubble3D, explosion, spPr,
 * pictureOptions, extLst), unlike {@link DataPointElement}, the chartex cx:dataPt. Its content is not
 * modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class SeriesDataPointElement extends RawElementData
{
    /**
     * Adds a new one to the series that owns the delegate and returns it.
     */
    public abstract static class DataPointFactory extends Delegate
    {
        public abstract SeriesDataPointElement create();
    }

    /**
     * Appends one that was read to the series that owns the delegate.
     */
    public abstract static class DataPointSetter extends Delegate
    {
    }

    public SeriesDataPointElement()
    {
    }

    public SeriesDataPointElement(XmlReader reader)
    {
        super(reader);
    }
}
