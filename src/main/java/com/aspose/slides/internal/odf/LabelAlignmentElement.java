package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;

/**
 * How a category axis aligns its labels (c:lblAlgn). Its content is not modelled: one that was read is kept as raw XML and written back
 * unchanged; a new one is written as an empty element.
 */
public class LabelAlignmentElement extends RawElementData
{
    /**
     * Makes a new element for its holder.
     */
    public static abstract class Factory extends Delegate
    {
    }
}
