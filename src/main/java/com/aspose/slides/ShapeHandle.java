package com.aspose.slides;

/**
 * <p>A handle of a shape's geometry that moves an adjust value: its position and the range it
 * moves in, each a geometry value.</p>
 */
final class ShapeHandle
{
    CoordinatePair position;

    long minX;

    long maxX;

    long minY;

    long maxY;

    long minRadius;

    long maxRadius;
}
