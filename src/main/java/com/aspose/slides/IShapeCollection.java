package com.aspose.slides;

/**
 * <p>The shapes of a slide.</p>
 */
public interface IShapeCollection
{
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
    IAutoShape addAutoShape(int shapeType, float x, float y, float width, float height);
}
