package com.aspose.slides.internal.drawing;

import java.awt.geom.AffineTransform;

/**
 * <p>A 2D affine transform: each operation applies to what is drawn after it, in the
 * coordinates it is given in (as a graphics' transform does), so translate then setRotation
 * turns about the translated origin.</p>
 */
public final class TransformMatrix
{
    private final AffineTransform transform;

    /**
     * <p>The identity transform.</p>
     */
    public TransformMatrix()
    {
        transform = new AffineTransform();
    }

    private TransformMatrix(AffineTransform transform)
    {
        this.transform = transform;
    }

    /**
     * <p>Returns a copy; changing one doesn't change the other.</p>
     */
    public TransformMatrix cloneMatrix()
    {
        return new TransformMatrix(new AffineTransform(transform));
    }

    /**
     * <p>Moves the origin by x, y.</p>
     */
    public void translate(float x, float y)
    {
        transform.translate(x, y);
    }

    /**
     * <p>Turns the axes clockwise (y pointing down) by the given degrees about the origin.</p>
     */
    public void setRotation(float degrees)
    {
        transform.rotate(Math.toRadians(degrees));
    }

    /**
     * <p>Scales the axes; -1 flips one.</p>
     */
    public void scale(float x, float y)
    {
        transform.scale(x, y);
    }

    /**
     * <p>Applies the other transform after this one's operations, to what is drawn next.</p>
     */
    public void multiply(TransformMatrix other)
    {
        transform.concatenate(other.transform);
    }

    /**
     * <p>Returns the transform as an AffineTransform, a copy.</p>
     */
    public AffineTransform toAffineTransform()
    {
        return new AffineTransform(transform);
    }
}
