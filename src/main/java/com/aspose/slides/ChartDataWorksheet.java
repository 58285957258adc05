package com.aspose.slides;

/**
 * <p>A named worksheet of a chart's data workbook.</p>
 */
public final class ChartDataWorksheet
{
    private final String name;

    ChartDataWorksheet(String name)
    {
        this.name = name;
    }

    /**
     * <p>Returns the worksheet's name, as cell addresses give it before "!".</p>
     */
    public final String getName()
    {
        return name;
    }
}
