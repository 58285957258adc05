package com.aspose.slides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The rows of a table, and with them the table's columns: rows and columns share one grid
 * of cells, a row holding one cell per column.</p>
 */
public final class RowCollection implements IRowCollection
{
    private final Table table;

    private final List<Row> rows = new ArrayList<Row>();

    /**
     * <p>The table's columns.</p>
     */
    final ColumnCollection columns;

    /**
     * <p>The rows' total height as laid out; read while heightsValid.</p>
     */
    double totalHeight;

    /**
     * <p>Whether the rows' tops and heights and the total height are those of the last
     * layout.</p>
     */
    boolean heightsValid;

    RowCollection(Table table)
    {
        this.table = table;
        this.columns = new ColumnCollection(table, this);
    }

    @Override
    public final int size()
    {
        return rows.size();
    }

    @Override
    public final Row get_Item(int index)
    {
        return rows.get(index);
    }

    final Row getRow(int index)
    {
        return rows.get(index);
    }

    final int indexOf(Row row)
    {
        return rows.indexOf(row);
    }

    /**
     * <p>Iterates the rows top to bottom; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<Row> iterator()
    {
        return Collections.unmodifiableList(rows).iterator();
    }

    /**
     * <p>Adds a row at the bottom, of the given minimal height, with a new cell in every
     * column.</p>
     */
    final Row addRow(double minimalHeight)
    {
        Row row = new Row(this, minimalHeight);
        for (int j = 0; j < columns.size(); j++)
        {
            row.cells.add(new Cell(table, row));
        }
        rows.add(row);
        heightsValid = false;
        return row;
    }

    /**
     * <p>Drops the laid-out heights of count rows from start: they are laid out again, and until
     * then every row's top and the total height follow the rows' minimal heights.</p>
     */
    final void removeRange(int start, int count)
    {
        for (int i = start; i < start + count; i++)
        {
            Row row = rows.get(i);
            row.needsLayout = true;
            row.setHeight(row.getMinimalHeight());
        }
        heightsValid = false;
    }

    /**
     * <p>Removes every row, with its cells.</p>
     */
    final void clear()
    {
        rows.clear();
        heightsValid = false;
    }

    /**
     * <p>Returns the rows' total height in points: as laid out, or, until the rows are laid out,
     * the sum of their heights.</p>
     */
    final double getTotalHeight()
    {
        if (heightsValid)
            return totalHeight;
        double sum = 0;
        for (Row row : rows)
        {
            sum += row.getHeight();
        }
        return sum;
    }
}
