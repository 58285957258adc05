package com.aspose.slides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>A row of a table: one cell per column, a minimal height it is at least as tall as, and
 * the top and height that the table's layout gives it (until laid out, its top is where the
 * rows above end and its height its minimal height).</p>
 */
public final class Row implements Iterable<Cell>
{
    private final RowCollection collection;

    /**
     * <p>The row's cells, one per column in column order.</p>
     */
    final List<Cell> cells = new ArrayList<Cell>();

    private double minimalHeight;

    private double height;

    /**
     * <p>The row's top as laid out, in points from the table's top.</p>
     */
    double top;

    /**
     * <p>Whether the row's cells are to be laid out again.</p>
     */
    boolean needsLayout = true;

    Row(RowCollection collection, double minimalHeight)
    {
        this.collection = collection;
        this.minimalHeight = minimalHeight;
        this.height = minimalHeight;
    }

    final RowCollection getCollection()
    {
        return collection;
    }

    /**
     * <p>Returns the cell in the given column, counted from 0.</p>
     */
    public final ICell get_Item(int columnIndex)
    {
        return cells.get(columnIndex);
    }

    final Cell getCell(int columnIndex)
    {
        return cells.get(columnIndex);
    }

    /**
     * <p>Iterates the row's cells in column order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<Cell> iterator()
    {
        return Collections.unmodifiableList(cells).iterator();
    }

    /**
     * <p>Returns the height the row is at least as tall as, in points.</p>
     */
    public final double getMinimalHeight()
    {
        return minimalHeight;
    }

    /**
     * <p>Sets the height the row is at least as tall as; until the row is laid out again, its
     * height.</p>
     */
    public final void setMinimalHeight(double value)
    {
        minimalHeight = value;
        height = value;
        needsLayout = true;
        collection.heightsValid = false;
    }

    /**
     * <p>Returns the row's height as laid out, in points.</p>
     */
    public final double getHeight()
    {
        return height;
    }

    final void setHeight(double value)
    {
        height = value;
    }

    /**
     * <p>Returns the row's top in points from the table's top: as laid out, or, until the rows
     * are laid out, where the rows above end.</p>
     */
    final double getTop()
    {
        if (collection.heightsValid)
            return top;
        double rowTop = 0;
        for (int i = 0; collection.getRow(i) != this; i++)
        {
            rowTop += collection.getRow(i).getHeight();
        }
        return rowTop;
    }
}
