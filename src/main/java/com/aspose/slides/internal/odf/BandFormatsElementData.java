package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The band formats of a surface chart (c:bandFmts). Its content is not modelled: band formats
 * that were read are kept as raw XML text, as {@link UnsupportedOuterXmlElementData} keeps them
 * (the reader is left on the node after them, where the surface charts read on), and written back
 * unchanged.
 */
public class BandFormatsElementData extends UnsupportedOuterXmlElementData
{
    public BandFormatsElementData(XmlReader reader)
    {
        super(reader);
    }
}
