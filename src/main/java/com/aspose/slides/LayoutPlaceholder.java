package com.aspose.slides;

import org.apache.poi.sl.usermodel.SimpleShape;

import java.awt.geom.Rectangle2D;

/**
 * <p>A placeholder of a slide's layout, wrapping the placeholder shape read by POI.</p>
 */
public final class LayoutPlaceholder
{
    private final SimpleShape<?, ?> shape;

    LayoutPlaceholder(SimpleShape<?, ?> shape)
    {
        this.shape = shape;
    }

    /**
     * <p>Returns what a shape standing for the placeholder takes from it: its frame, in
     * points.</p>
     */
    public final ShapeFrame getLayoutData()
    {
        Rectangle2D anchor = shape.getAnchor();
        return new ShapeFrame(anchor.getX(), anchor.getY(), anchor.getWidth(), anchor.getHeight(),
                (byte)(shape.getFlipHorizontal() ? 1 : 0), (byte)(shape.getFlipVertical() ? 1 : 0), (float)shape.getRotation());
    }
}
