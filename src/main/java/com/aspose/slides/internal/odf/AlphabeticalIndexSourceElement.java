package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The source settings (text:alphabetical-index-source) of an alphabetical index: its attributes,
 * title and entry templates are not modelled; the element is kept as raw XML text as read and
 * written back unchanged.
 */
public class AlphabeticalIndexSourceElement extends RawElementData
{
    public AlphabeticalIndexSourceElement()
    {
    }

    public AlphabeticalIndexSourceElement(XmlReader reader)
    {
        super(reader);
    }
}
