package com.aspose.slides;

/**
 * <p>The workbook that holds a chart's data; it starts with one worksheet, "Sheet1".</p>
 */
public final class ChartDataWorkbook
{
    private final ChartDataWorksheet firstWorksheet = new ChartDataWorksheet("Sheet1");

    private int createdCells;

    /**
     * <p>Returns the workbook's first worksheet.</p>
     */
    final ChartDataWorksheet getFirstWorksheet()
    {
        return firstWorksheet;
    }

    /**
     * <p>Makes a new empty cell. The cells made here stand one under another in column A of the
     * first worksheet: the first at A1, the next at A2, and so on.</p>
     */
    final IChartDataCell createCell()
    {
        return new ChartDataCell(firstWorksheet, createdCells++, 0);
    }
}
