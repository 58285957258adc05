package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The cached text of a data labels range (c15:dlblRangeCache: a point count and string points).
 * The points are not modelled: the element is kept as raw XML text as read and written back
 * unchanged.
 */
public class DataLabelsRangeCache extends RawElementData
{
    public DataLabelsRangeCache(XmlReader reader)
    {
        super(reader);
    }

    public abstract static class Factory extends Delegate
    {
    }

    public abstract static class Setter extends Delegate
    {
    }
}
