package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * Which side of the plot area a chart axis stands on (c:axPos). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class AxisPositionElement extends RawElementData
{
    /**
     * Makes a new element for its holder.
     */
    public static abstract class Factory extends Delegate
    {
    }
}
