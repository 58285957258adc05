package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * How a chart axis draws its major or minor tick marks (c:majorTickMark, c:minorTickMark). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class TickMarkElement extends RawElementData
{
    /**
     * Makes a new element for its holder.
     */
    public static abstract class Factory extends Delegate
    {
        public abstract TickMarkElement create();
    }

    public TickMarkElement()
    {
    }

    public TickMarkElement(XmlReader reader)
    {
        super(reader);
    }
}
