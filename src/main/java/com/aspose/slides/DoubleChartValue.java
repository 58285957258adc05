package com.aspose.slides;

/**
 * <p>A number of a chart: read from a worksheet cell (data source type 0), or held as a literal
 * (data source type 1).</p>
 */
public final class DoubleChartValue implements IDoubleChartValue
{
    private final int dataSourceType;

    private final IChartDataCell cell;

    private final Double literal;

    /**
     * <p>A value read from the given cell; null gives a cell value that no cell holds yet.</p>
     */
    DoubleChartValue(IChartDataCell cell)
    {
        this.dataSourceType = 0;
        this.cell = cell;
        this.literal = null;
    }

    /**
     * <p>A literal value; null gives none.</p>
     */
    DoubleChartValue(Double literal)
    {
        this.dataSourceType = 1;
        this.cell = null;
        this.literal = literal;
    }

    @Override
    public final int getDataSourceType()
    {
        return dataSourceType;
    }

    /**
     * <p>Returns the cell the value is read from; null for a literal.</p>
     */
    @Override
    public final IChartDataCell getAsCell()
    {
        return cell;
    }

    /**
     * <p>Returns the value as held: the cell's value (null when there is no cell), or the
     * literal.</p>
     */
    final Object getRawValue()
    {
        if (dataSourceType == 0)
            return cell == null ? null : cell.getValue();
        return literal;
    }
}
