package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A form:listbox control with its options. It is not modelled: the element is kept as raw XML
 * text as read and written back unchanged.
 */
public class ListboxElement extends RawElementData
{
    public ListboxElement()
    {
    }

    public ListboxElement(XmlReader reader)
    {
        super(reader);
    }
}
