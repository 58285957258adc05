package com.aspose.slides;

/**
 * <p>The up and down bars of a line chart's series group: between the first and the last
 * series, an up bar where the last is higher, a down bar where it is lower.</p>
 */
public interface IUpDownBarsManager
{
    /**
     * <p>Returns the format of the up bars.</p>
     */
    Format getUpBarsFormat();

    /**
     * <p>Returns the format of the down bars.</p>
     */
    Format getDownBarsFormat();
}
