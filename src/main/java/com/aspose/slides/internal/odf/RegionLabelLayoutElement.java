package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * How the region labels of a map chart series are laid out (cx:regionLabelLayout). Its content is
 * not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class RegionLabelLayoutElement extends RawElementData
{
    /**
     * Adds a new region label layout to the series layout that owns the delegate.
     */
    public abstract static class RegionLabelLayoutCreator extends Delegate
    {
    }

    /**
     * Sets a region label layout that was read on the series layout that owns the delegate.
     */
    public abstract static class RegionLabelLayoutSetter extends Delegate
    {
    }

    public RegionLabelLayoutElement()
    {
    }

    public RegionLabelLayoutElement(XmlReader reader)
    {
        super(reader);
    }
}
