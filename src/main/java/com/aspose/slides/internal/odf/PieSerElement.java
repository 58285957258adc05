package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A series of a pie or doughnut chart (ser: index, order, text, shape properties, data points,
 * labels, categories, values). Its parts are not modelled: the element is kept as raw XML text as
 * read and written back unchanged.
 */
public class PieSerElement extends RawElementData
{
    public PieSerElement()
    {
    }

    public PieSerElement(XmlReader reader)
    {
        super(reader);
    }

    public abstract static class PieSerAppender extends Delegate
    {
    }
}
