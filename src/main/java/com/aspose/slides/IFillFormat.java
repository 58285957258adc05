package com.aspose.slides;

/**
 * <p>A fill.</p>
 */
public interface IFillFormat
{
    /**
     * <p>Sets the fill type: -1 not defined, 0 no fill, 1 solid.</p>
     */
    void setFillType(byte value);

    /**
     * <p>Returns the colour of a solid fill.</p>
     */
    IColorFormat getSolidFillColor();
}
