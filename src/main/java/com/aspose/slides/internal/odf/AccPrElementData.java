package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The accent properties (m:accPr) of a math accent: its accent character and control properties
 * are not modelled; the element is kept as raw XML text as read and written back unchanged.
 */
public class AccPrElementData extends RawElementData
{
    public AccPrElementData(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Hands out a new accPr child.
     */
    public static abstract class AddDelegate extends Delegate
    {
    }

    /**
     * Stores a parsed accPr child in its parent.
     */
    public static abstract class SetDelegate extends Delegate
    {
        public abstract void invoke(AccPrElementData value);
    }
}
