package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The property set of a diagram data point (dgm:prSet). Its content is not modelled: it is kept as
 * a {@link RawElementData} keeps its content.
 */
public class PropSetData extends RawElementData
{
    /**
     * Adds a new one to the element that owns the delegate and returns it.
     */
    public abstract static class PropSetFactory extends Delegate
    {
        public abstract PropSetData create();
    }

    /**
     * Sets one that was read on the element that owns the delegate.
     */
    public abstract static class PropSetSetter extends Delegate
    {
    }

    public PropSetData()
    {
    }

    public PropSetData(XmlReader reader)
    {
        super(reader);
    }
}
