package com.aspose.slides;

import org.apache.poi.sl.usermodel.MasterSheet;
import org.apache.poi.sl.usermodel.SimpleShape;

/**
 * <p>The layout of a slide, wrapping the layout read by POI (a .ppt slide's master).</p>
 */
public final class LayoutSlide
{
    private final MasterSheet<?, ?> layout;

    LayoutSlide(MasterSheet<?, ?> layout)
    {
        this.layout = layout;
    }

    /**
     * <p>Returns the layout's placeholder at the given index, counted from 0 among the layout's
     * placeholder shapes in shape order; null when the layout has no placeholder there.</p>
     */
    public final LayoutPlaceholder getPlaceholder(int index)
    {
        int found = 0;
        for (org.apache.poi.sl.usermodel.Shape<?, ?> shape : layout.getShapes())
        {
            if (shape instanceof SimpleShape && ((SimpleShape<?, ?>)shape).isPlaceholder() && found++ == index)
                return new LayoutPlaceholder((SimpleShape<?, ?>)shape);
        }
        return null;
    }
}
