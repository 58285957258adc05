package com.aspose.slides;

/**
 * <p>An object of a chart that cells, cell collections and formats hang under. Following
 * getParent_Immediate() upward from any of them leads to the chart, whose own parent is
 * null.</p>
 */
interface CellParent extends ShapeContainer
{
    /**
     * <p>Returns the object this one belongs to, or null at the top (the chart).</p>
     */
    @Override
    CellParent getParent_Immediate();
}
