package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A user-defined document property field (text:user-defined) of a text. Kept as raw XML text as
 * read and written back unchanged.
 */
public class UserDefinedElement extends RawElementData
{
    public UserDefinedElement()
    {
    }

    public UserDefinedElement(XmlReader reader)
    {
        super(reader);
    }
}
