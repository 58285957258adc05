package com.aspose.slides;

/**
 * <p>A text of a chart, such as a series' name: read from worksheet cells (data source type 0),
 * or held as a literal (data source type 1).</p>
 */
public final class StringChartValue
{
    private final int dataSourceType;

    private final ChartCellCollection cells;

    private final String literal;

    /**
     * <p>A text read from cells, none yet: they are added to getData().</p>
     */
    StringChartValue(CellParent parent)
    {
        this.dataSourceType = 0;
        this.cells = new ChartCellCollection(parent);
        this.literal = null;
    }

    /**
     * <p>A literal text.</p>
     */
    StringChartValue(String literal)
    {
        this.dataSourceType = 1;
        this.cells = null;
        this.literal = literal;
    }

    /**
     * <p>Returns where the text comes from: 0 worksheet cells, 1 a literal.</p>
     */
    public final int getDataSourceType()
    {
        return dataSourceType;
    }

    /**
     * <p>Returns what the text is made of: the ChartCellCollection of its cells, or the literal
     * string.</p>
     */
    final Object getData()
    {
        return dataSourceType == 0 ? cells : literal;
    }

    /**
     * <p>Returns the text: the cells' values joined by spaces, or the literal ("" for none).</p>
     */
    @Override
    public final String toString()
    {
        if (dataSourceType == 0)
            return cells.getConcatenatedValuesFromCells();
        return literal == null ? "" : literal;
    }
}
