package com.aspose.slides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The columns of a table, sharing their cells with the table's rows.</p>
 */
public final class ColumnCollection implements IColumnCollection
{
    private final Table table;

    private final RowCollection rows;

    private final List<IColumn> columns = new ArrayList<IColumn>();

    ColumnCollection(Table table, RowCollection rows)
    {
        this.table = table;
        this.rows = rows;
    }

    final RowCollection getRows()
    {
        return rows;
    }

    @Override
    public final int size()
    {
        return columns.size();
    }

    @Override
    public final IColumn get_Item(int index)
    {
        return columns.get(index);
    }

    final Column getColumn(int index)
    {
        return (Column)columns.get(index);
    }

    final int indexOf(Column column)
    {
        return columns.indexOf(column);
    }

    /**
     * <p>Iterates the columns in their order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<IColumn> iterator()
    {
        return Collections.unmodifiableList(columns).iterator();
    }

    /**
     * <p>Adds a column at the end, of the given width, with a new cell in every row.</p>
     */
    final Column addColumn(double width)
    {
        Column column = new Column(this, width);
        columns.add(column);
        for (Row row : rows)
        {
            row.cells.add(new Cell(table, row));
        }
        invalidateColumns();
        return column;
    }

    /**
     * <p>Drops the frames worked out for the cells of count columns from start; they are worked
     * out again when next asked for.</p>
     */
    final void removeRange(int start, int count)
    {
        for (Row row : rows)
        {
            for (int j = start; j < start + count; j++)
            {
                row.getCell(j).frame = null;
            }
        }
    }

    /**
     * <p>Removes every column; the rows' cells go with the rows.</p>
     */
    final void clearGrid()
    {
        columns.clear();
    }

    /**
     * <p>Drops the frames worked out for every cell, as after a column's width or the rows'
     * layout changes.</p>
     */
    final void invalidateColumns()
    {
        removeRange(0, columns.size());
    }

    /**
     * <p>Returns the columns' total width in points.</p>
     */
    final double getTotalWidth()
    {
        double sum = 0;
        for (IColumn column : columns)
        {
            sum += column.getWidth();
        }
        return sum;
    }
}
