package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The sound that ends a slide transition's sound (p:endSnd). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class ActionTarget extends RawElementData
{
    public ActionTarget()
    {
    }

    public ActionTarget(XmlReader reader)
    {
        super(reader);
    }
}
