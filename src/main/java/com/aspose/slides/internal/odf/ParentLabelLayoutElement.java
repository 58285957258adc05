package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * How the labels of parent categories of a chart series are laid out (cx:parentLabelLayout). Its
 * content is not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class ParentLabelLayoutElement extends RawElementData
{
    /**
     * Adds a new parent label layout to the series layout that owns the delegate.
     */
    public abstract static class ParentLabelLayoutCreator extends Delegate
    {
    }

    /**
     * Sets a parent label layout that was read on the series layout that owns the delegate.
     */
    public abstract static class ParentLabelLayoutSetter extends Delegate
    {
        public abstract void apply(ParentLabelLayoutElement value);
    }

    public ParentLabelLayoutElement()
    {
    }

    public ParentLabelLayoutElement(XmlReader reader)
    {
        super(reader);
    }
}
