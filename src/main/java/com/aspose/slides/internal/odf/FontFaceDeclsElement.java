package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The office:font-face-decls of an ODF document (its style:font-face declarations). They are not
 * modelled: the element is kept as raw XML text as read and written back unchanged.
 */
public class FontFaceDeclsElement extends RawElementData
{
    public FontFaceDeclsElement(XmlReader reader)
    {
        super(reader);
    }

    public abstract static class FontFaceDeclsAdder extends Delegate
    {
    }

    public abstract static class FontFaceDeclsSetter extends Delegate
    {
    }
}
