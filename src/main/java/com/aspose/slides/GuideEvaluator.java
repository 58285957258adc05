package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * <p>Moves coordinates of a path of the given size onto the shape's own size: each becomes the
 * coordinate times the shape's width (or height) over the path's, as a guide added to the
 * properties, so that it follows the shape when the shape is sized. The path's left and top become
 * 0 and its right and bottom the shape's width and height. A path size of 0 leaves values as they
 * are.</p>
 */
final class GuideEvaluator
{
    private final long width;

    private final long height;

    GuideEvaluator(long width, long height)
    {
        this.width = width;
        this.height = height;
    }

    private static long scale(List<GeometryProperty> properties, long value, int shapeSlot, long size)
    {
        if (size == 0 || value == 0)
            return value;
        return Geometry2DPPTXUnsupportedProps.evaluate(properties, (byte)0, value,
                Geometry2DPPTXUnsupportedProps.slotReference(shapeSlot), size);
    }

    /**
     * @param flags The slots' flags; every value moves the same way whatever they are.
     */
    final long transformX(List<GeometryProperty> properties, long value, byte[] flags)
    {
        if (value == Geometry2DPPTXUnsupportedProps.slotReference(GuideNames.LEFT))
            return 0;
        if (value == Geometry2DPPTXUnsupportedProps.slotReference(GuideNames.RIGHT))
            return Geometry2DPPTXUnsupportedProps.slotReference(GuideNames.WIDTH);
        return scale(properties, value, GuideNames.WIDTH, width);
    }

    final long transformY(List<GeometryProperty> properties, long value, byte[] flags)
    {
        if (value == Geometry2DPPTXUnsupportedProps.slotReference(GuideNames.TOP))
            return 0;
        if (value == Geometry2DPPTXUnsupportedProps.slotReference(GuideNames.BOTTOM))
            return Geometry2DPPTXUnsupportedProps.slotReference(GuideNames.HEIGHT);
        return scale(properties, value, GuideNames.HEIGHT, height);
    }

    /**
     * <p>Moves a length along x, such as an arc's radius.</p>
     */
    final long transformWidth(List<GeometryProperty> properties, long value, byte[] flags)
    {
        return scale(properties, value, GuideNames.WIDTH, width);
    }

    final long transformHeight(List<GeometryProperty> properties, long value, byte[] flags)
    {
        return scale(properties, value, GuideNames.HEIGHT, height);
    }

    /**
     * <p>The same as transformX, for a corner of an inscribed rectangle.</p>
     */
    final long evaluateX(List<GeometryProperty> guides, long value, byte[] flags)
    {
        return transformX(guides, value, flags);
    }

    final long evaluateY(List<GeometryProperty> guides, long value, byte[] flags)
    {
        return transformY(guides, value, flags);
    }
}
