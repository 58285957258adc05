package com.aspose.slides;

/**
 * <p>A column of a table: its width, and its cells, one in each row.</p>
 */
public final class Column implements IColumn
{
    private final ColumnCollection collection;

    private double width;

    Column(ColumnCollection collection, double width)
    {
        this.collection = collection;
        this.width = width;
    }

    @Override
    public final ICell get_Item(int rowIndex)
    {
        return collection.getRows().getRow(rowIndex).getCell(collection.indexOf(this));
    }

    @Override
    public final double getWidth()
    {
        return width;
    }

    /**
     * <p>Sets the column's width in points; the cells' frames are worked out again.</p>
     */
    @Override
    public final void setWidth(double value)
    {
        width = value;
        collection.invalidateColumns();
    }

    /**
     * <p>Returns the column's left edge in points from the table's left: the widths of the
     * columns before it.</p>
     */
    final double getOffset()
    {
        double offset = 0;
        for (int i = 0; collection.getColumn(i) != this; i++)
        {
            offset += collection.getColumn(i).getWidth();
        }
        return offset;
    }
}
