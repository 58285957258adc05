package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A math argument (the e of an accent, a function or a group character, the num and den of a
 * fraction). Its content is not modelled: the element is kept as raw XML text as read and written
 * back unchanged.
 */
public class AccExtensionData extends RawElementData
{
    public AccExtensionData()
    {
    }

    public AccExtensionData(XmlReader reader)
    {
        super(reader);
    }
}
