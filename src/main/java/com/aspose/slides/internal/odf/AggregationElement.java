package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The aggregation of the data points of a chart series that share a category (cx:aggregation). Its
 * content is not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class AggregationElement extends RawElementData
{
    public AggregationElement()
    {
    }

    public AggregationElement(XmlReader reader)
    {
        super(reader);
    }
}
