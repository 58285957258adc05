package com.aspose.slides;

import org.apache.poi.sl.usermodel.ShapeType;

import java.awt.geom.Rectangle2D;

/**
 * <p>The shapes of a slide; shapes are added to the slide read by POI.</p>
 */
public final class ShapeCollection implements IShapeCollection, ShapeContainer
{
    private final Slide parent;

    private final org.apache.poi.sl.usermodel.Slide<?, ?> slide;

    ShapeCollection(Slide parent, org.apache.poi.sl.usermodel.Slide<?, ?> slide)
    {
        this.parent = parent;
        this.slide = slide;
    }

    /**
     * <p>Returns the slide the shapes are on.</p>
     */
    @Override
    public final ShapeContainer getParent_Immediate()
    {
        return parent;
    }

    /**
     * <p>Adds an auto shape on top of the slide's other shapes.</p>
     * @param shapeType The shape's geometry: -1 for none, which gives a text box with no fill and
     * no outline; else a shape type number of the .ppt format (1 rectangle, 2 rounded rectangle,
     * 3 ellipse, ...), which gives a shape filled and outlined as the format does by default.
     * @param x The left edge in points.
     * @param y The top edge in points.
     * @param width The width in points.
     * @param height The height in points.
     * @return The new shape, without text.
     */
    @Override
    public final IAutoShape addAutoShape(int shapeType, float x, float y, float width, float height)
    {
        org.apache.poi.sl.usermodel.AutoShape<?, ?> shape;
        if (shapeType == -1)
        {
            shape = slide.createTextBox();
        }
        else
        {
            shape = slide.createAutoShape();
            shape.setShapeType(ShapeType.forId(shapeType, false));
        }
        shape.setAnchor(new Rectangle2D.Double(x, y, width, height));
        return new AutoShape(shape);
    }
}
