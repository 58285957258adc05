package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The text:illustration-index-source of an illustration index (its template and options). It is
 * not modelled: the element is kept as raw XML text as read and written back unchanged.
 */
public class IllustrationIndexSource extends RawElementData
{
    public IllustrationIndexSource()
    {
    }

    public IllustrationIndexSource(XmlReader reader)
    {
        super(reader);
    }
}
