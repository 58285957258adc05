package com.aspose.slides;

import org.apache.poi.ss.util.CellReference;

/**
 * <p>A cell of a chart's data worksheet, at a row and a column counted from 0. Its name is the
 * column's letters followed by the row's number counted from 1: row 1, column 2 is "C2".</p>
 */
public final class ChartDataCell implements IChartDataCell
{
    private final ChartDataWorksheet worksheet;

    private final int row;

    private final int column;

    private Object value;

    ChartDataCell(ChartDataWorksheet worksheet, int row, int column)
    {
        this.worksheet = worksheet;
        this.row = row;
        this.column = column;
    }

    /**
     * <p>Returns the worksheet that holds the cell.</p>
     */
    public final ChartDataWorksheet getChartDataWorksheet()
    {
        return worksheet;
    }

    /**
     * <p>Returns the row, counted from 0.</p>
     */
    public final int getRow()
    {
        return row;
    }

    /**
     * <p>Returns the column, counted from 0.</p>
     */
    public final int getColumn()
    {
        return column;
    }

    /**
     * <p>Returns the cell's name: column 0 is "A", 25 "Z", 26 "AA"; the row is counted from 1.
     * Row 4, column 27 gives "AB5".</p>
     */
    public final String getCellName()
    {
        return CellReference.convertNumToColString(column) + (row + 1);
    }

    @Override
    public final Object getValue()
    {
        return value;
    }

    @Override
    public final void setValue(Object value)
    {
        this.value = value;
    }

    /**
     * <p>Returns the value as text: "" for none, a whole floating-point number without a
     * fraction ("3", not "3.0"), anything else as its toString() gives it.</p>
     */
    public final String getValueAsString()
    {
        if (value == null)
            return "";
        if ((value instanceof Double || value instanceof Float) && !Double.isInfinite(((Number)value).doubleValue())
                && ((Number)value).doubleValue() == Math.rint(((Number)value).doubleValue()))
            return Long.toString((long)((Number)value).doubleValue());
        return value.toString();
    }
}
