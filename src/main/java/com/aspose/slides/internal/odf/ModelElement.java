package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * An xforms:model of a form (its instances, bindings and submissions). It is not modelled: the
 * element is kept as raw XML text as read and written back unchanged.
 */
public class ModelElement extends RawElementData
{
    public ModelElement()
    {
    }

    public ModelElement(XmlReader reader)
    {
        super(reader);
    }
}
