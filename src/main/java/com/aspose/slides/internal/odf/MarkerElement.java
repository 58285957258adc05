package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The marker of the data points of a chart series (c:marker). Its content is not modelled: it is
 * kept as a {@link RawElementData} keeps its content.
 */
public class MarkerElement extends RawElementData
{
    /**
     * Adds a new one to the element that owns the delegate and returns it.
     */
    public abstract static class MarkerFactory extends Delegate
    {
        public abstract MarkerElement create();
    }

    /**
     * Sets one that was read on the element that owns the delegate.
     */
    public abstract static class MarkerSetter extends Delegate
    {
    }

    public MarkerElement()
    {
    }

    public MarkerElement(XmlReader reader)
    {
        super(reader);
    }
}
