package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The data labels (c:dLbls) of a chart or series: their layout, number format and text properties
 * are not modelled; the element is kept as raw XML text as read and written back unchanged.
 */
public class DLblsElement extends RawElementData
{
    public DLblsElement()
    {
    }

    public DLblsElement(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the data labels of their chart or series.
     */
    public static abstract class DLblsFactory extends Delegate
    {
        public abstract DLblsElement create();
    }

    /**
     * Stores parsed data labels in their chart or series.
     */
    public static abstract class DLblsSetter extends Delegate
    {
    }
}
