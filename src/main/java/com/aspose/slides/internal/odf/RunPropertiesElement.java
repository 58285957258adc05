package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The run properties of a WordprocessingML run (w:rPr). Its properties are not modelled: they
 * are kept as a {@link RawElementData} keeps its content.
 */
public class RunPropertiesElement extends RawElementData
{
    /**
     * Adds new run properties to the element that owns the delegate.
     */
    public abstract static class AddRPrDelegate extends Delegate
    {
    }

    /**
     * Sets run properties that were read on the element that owns the delegate.
     */
    public abstract static class SetRPrDelegate extends Delegate
    {
    }

    public RunPropertiesElement()
    {
    }

    public RunPropertiesElement(XmlReader reader)
    {
        super(reader);
    }

}
