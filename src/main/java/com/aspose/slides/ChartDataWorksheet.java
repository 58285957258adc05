package com.aspose.slides;

/**
 * <p>A named worksheet of a chart's data workbook.</p>
 */
public final class ChartDataWorksheet
{
    private final ChartDataWorkbook workbook;

    private final String name;

    ChartDataWorksheet(ChartDataWorkbook workbook, String name)
    {
        this.workbook = workbook;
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
