package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The label of a chart axis's display units (dispUnitsLbl: layout, text, shape and text
 * properties). Its parts are not modelled: the element is kept as raw XML text as read and
 * written back unchanged.
 */
public class DispUnitsLabel extends RawElementData
{
    public DispUnitsLabel()
    {
    }

    public DispUnitsLabel(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Creates the owner's label and returns it.
     */
    public abstract static class Factory extends Delegate
    {
        public abstract DispUnitsLabel create();
    }

    public abstract static class Setter extends Delegate
    {
    }
}
