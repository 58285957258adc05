package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The drop lines (c:dropLines) of a line or area chart: their shape properties are not modelled;
 * the element is kept as raw XML text as read and written back unchanged.
 */
public class DropLinesElement extends RawElementData
{
    public DropLinesElement()
    {
    }

    public DropLinesElement(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the drop lines of their chart.
     */
    public static abstract class DropLinesFactory extends Delegate
    {
        public abstract DropLinesElement create();
    }

    /**
     * Stores parsed drop lines in their chart.
     */
    public static abstract class DropLinesSetter extends Delegate
    {
    }
}
