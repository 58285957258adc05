package com.aspose.slides;

/**
 * <p>The format of a table as drawn.</p>
 */
public final class TableFormatEffectiveData
{
    private final IFillFormatEffectiveData fillFormat;

    TableFormatEffectiveData(IFillFormatEffectiveData fillFormat)
    {
        this.fillFormat = fillFormat;
    }

    /**
     * <p>Returns the table's fill as drawn.</p>
     */
    public final IFillFormatEffectiveData getFillFormat()
    {
        return fillFormat;
    }
}
