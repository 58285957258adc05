package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A hidden chart data label (cx:dataLabelHidden): the index of the data point whose label is not
 * shown, read and written as an {@link IndexElement} (an unsigned 32-bit idx that is always
 * written; child elements are skipped).
 */
public class DataLabelHiddenData extends IndexElement
{
    public DataLabelHiddenData()
    {
        super();
    }

    public DataLabelHiddenData(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates a hidden label, appends it to the owner's list and returns it.
     */
    public abstract static class DataLabelHiddenFactory extends Delegate
    {
        public abstract DataLabelHiddenData create();
    }

    public abstract static class DataLabelHiddenSetter extends Delegate
    {
    }
}
