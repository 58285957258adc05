package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The colour of a chart style entry taken from the style's colours (cs:styleClr). Its content is
 * not modelled: it is kept as a {@link RawElementData} keeps its content.
 */
public class StyleColor extends RawElementData
{
    /**
     * Adds a new style colour to the style reference that owns the delegate.
     */
    public abstract static class Factory extends Delegate
    {
    }

    /**
     * Sets a style colour that was read on the style reference that owns the delegate.
     */
    public abstract static class Setter extends Delegate
    {
    }

    public StyleColor()
    {
    }

    public StyleColor(XmlReader reader)
    {
        super(reader);
    }
}
