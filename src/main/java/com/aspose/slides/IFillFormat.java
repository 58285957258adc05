package com.aspose.slides;

/**
 * <p>A fill.</p>
 */
public interface IFillFormat extends IFillParamSource
{
    /**
     * <p>Returns the fill type: -1 not defined, 0 no fill, 1 solid, 4 picture.</p>
     */
    byte getFillType();

    /**
     * <p>Sets the fill type: -1 not defined, 0 no fill, 1 solid, 4 picture.</p>
     */
    void setFillType(byte value);

    /**
     * <p>Returns the colour of a solid fill.</p>
     */
    IColorFormat getSolidFillColor();
}
