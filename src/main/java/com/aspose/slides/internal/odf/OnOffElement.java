package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A WordprocessingML on/off property (w:enabled, w:calcOnExit, ...) under the name
 * FormFieldDataParser gives it; it is read and written by {@link ValueElement3} (its optional w:val
 * through MultiLineMapper, left out when absent).
 */
public class OnOffElement extends ValueElement3
{
    public OnOffElement()
    {
    }

    public OnOffElement(XmlReader reader)
    {
        super(reader);
    }
}
