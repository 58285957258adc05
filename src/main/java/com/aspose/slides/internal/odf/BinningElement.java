package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The binning of a histogram chart series (cx:binning). Its content is not modelled: it is kept as
 * a {@link RawElementData} keeps its content.
 */
public class BinningElement extends RawElementData
{
    public BinningElement()
    {
    }

    public BinningElement(XmlReader reader)
    {
        super(reader);
    }
}
