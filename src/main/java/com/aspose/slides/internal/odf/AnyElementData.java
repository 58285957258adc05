package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An element of any name and content (the content of an ext entry, foreign elements of a style or
 * section). It is kept as raw XML text as read and written back unchanged.
 */
public class AnyElementData extends RawElementData
{
    public AnyElementData()
    {
    }

    public AnyElementData(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Appends an element to its owner's list of any elements.
     */
    public abstract static class AdderBase extends Delegate
    {
        public abstract void handle(AnyElementData element);
    }
}
