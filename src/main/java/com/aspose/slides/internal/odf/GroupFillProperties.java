package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The grpFill choice of a fill: the shape takes the fill of its group. The element has no
 * attributes and no children, so it is read and written as an {@link EmptyElement}.
 */
public class GroupFillProperties extends EmptyElement
{
    public GroupFillProperties()
    {
        super();
    }

    public GroupFillProperties(XmlReader reader)
    {
        super(reader);
    }
}
