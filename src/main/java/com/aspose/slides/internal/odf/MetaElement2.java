package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The office:meta content of a document (generator, title, creator, dates, statistics, user
 * defined fields). The entries are not modelled: the element is kept as raw XML text as read and
 * written back unchanged.
 */
public class MetaElement2 extends RawElementData
{
    public MetaElement2()
    {
    }

    public MetaElement2(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the owner's meta element and returns it.
     */
    public abstract static class MetaAdder extends Delegate
    {
        public abstract MetaElement2 create();
    }

    public abstract static class MetaSetter extends Delegate
    {
    }
}
