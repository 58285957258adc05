package com.aspose.slides;

/**
 * <p>An object of a slide that others belong to: a shape, a format, a table cell's format.
 * Following getParent_Immediate() upward leads to the object at the top, whose parent is
 * null.</p>
 */
interface ShapeContainer
{
    /**
     * <p>Returns the object this one belongs to, or null at the top.</p>
     */
    ShapeContainer getParent_Immediate();
}
