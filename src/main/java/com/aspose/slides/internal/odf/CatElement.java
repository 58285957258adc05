package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The category data of a chart series (c:cat). Its content is not modelled: it is kept as a {@link
 * RawElementData} keeps its content.
 */
public class CatElement extends RawElementData
{
    /**
     * Adds a new one to the element that owns the delegate and returns it.
     */
    public abstract static class CatFactory extends Delegate
    {
        public abstract CatElement create();
    }

    /**
     * Sets one that was read on the element that owns the delegate.
     */
    public abstract static class CatSetter extends Delegate
    {
    }

    public CatElement()
    {
    }

    public CatElement(XmlReader reader)
    {
        super(reader);
    }
}
