package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The content of a run-level content control (w:sdtContent). Its runs are not modelled: they are
 * kept as a {@link RawElementData} keeps its content.
 */
public class SdtContent extends RawElementData
{
    /**
     * Adds new content to the content control that owns the delegate.
     */
    public abstract static class SdtContentFactory extends Delegate
    {
    }

    /**
     * Sets content that was read on the content control that owns the delegate.
     */
    public abstract static class SdtContentSetter extends Delegate
    {
    }

    public SdtContent()
    {
    }

    public SdtContent(XmlReader reader)
    {
        super(reader);
    }

}
