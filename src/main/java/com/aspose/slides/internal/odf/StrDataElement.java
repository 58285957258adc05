package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * String data (a point count and the string points), such as the cache of a data label field
 * table entry. The points are not modelled: the element is kept as raw XML text as read and
 * written back unchanged.
 */
public class StrDataElement extends RawElementData
{
    public StrDataElement()
    {
    }

    public StrDataElement(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the owner's string data and returns it.
     */
    public abstract static class AddStrDataDelegate extends Delegate
    {
        public abstract StrDataElement createStrData();
    }

    public abstract static class SetStrDataDelegate extends Delegate
    {
    }
}
