package com.aspose.slides;

/**
 * <p>A fill as it is drawn.</p>
 */
public interface IFillFormatEffectiveData
{
    /**
     * <p>Returns the fill type: -1 not defined, 0 no fill, 1 solid, 4 picture.</p>
     */
    byte getFillType();

    /**
     * <p>Returns the colour of a solid fill as ARGB.</p>
     */
    int getSolidFillColor();
}
