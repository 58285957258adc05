package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The visibility of a chart data label's parts (cx:visibility) under the name DataLabelData and
 * DataLabelsElement give it; it is read and written by {@link DataValueElement}.
 */
public class VisibilitiesData extends DataValueElement
{
    public VisibilitiesData()
    {
    }

    public VisibilitiesData(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the owner's visibility element and returns it.
     */
    public abstract static class VisibilitiesFactory extends Delegate
    {
        public abstract VisibilitiesData create();
    }

    public abstract static class VisibilitiesSetter extends Delegate
    {
    }
}
