package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A conditional branch of a diagram layout choice (dgm:if). Its condition and content are not
 * modelled: they are kept as a {@link RawElementData} keeps its content.
 */
public class WhenElementData extends RawElementData
{
    /**
     * Adds a new branch to the choice that owns the delegate.
     */
    public abstract static class WhenFactory extends Delegate
    {
    }

    /**
     * Appends a branch that was read to the choice that owns the delegate.
     */
    public abstract static class WhenAppender extends Delegate
    {
    }

    public WhenElementData()
    {
    }

    public WhenElementData(XmlReader reader)
    {
        super(reader);
    }
}
