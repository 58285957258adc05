package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The base of a chart series (c:ser). A series is not modelled here: it is kept as raw XML text as
 * read and written back unchanged.
 */
public abstract class SeriesBase extends RawElementData
{
    protected SeriesBase()
    {
    }

    protected SeriesBase(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates a new series and adds it to its chart.
     */
    public static abstract class ElementCreator extends Delegate
    {
        public abstract SeriesBase create();
    }
}
