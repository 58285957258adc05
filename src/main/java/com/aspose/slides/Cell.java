package com.aspose.slides;

/**
 * <p>A cell of a table. A merged range is held by its top-left cell, whose spans give its size;
 * the other cells of the range are merged into it: isMerged() is true for them, and getGrid()
 * returns the top-left cell, whose position and spans they report. A cell that isn't merged into
 * another is its own grid. Margins are 7.2 points left and right and 3.6 points top and bottom
 * until set.</p>
 */
public final class Cell implements ICell, ShapeContainer
{
    private final Table table;

    private final Row row;

    private final CellFormat cellFormat = new CellFormat(this);

    private final TextFrame textFrame = new TextFrame("");

    /**
     * <p>The cell's left edge and width as last worked out, in points; null makes them worked out
     * again.</p>
     */
    ShapeFrame frame;

    /**
     * <p>How many columns the cell spans, when it holds a merged range; else 1.</p>
     */
    int spanWidth = 1;

    /**
     * <p>How many rows the cell spans, when it holds a merged range; else 1.</p>
     */
    int spanHeight = 1;

    private Cell mergedInto;

    private boolean dirty;

    private double marginLeft = 7.2, marginRight = 7.2, marginTop = 3.6, marginBottom = 3.6;

    private byte textVerticalType;

    Cell(Table table, Row row)
    {
        this.table = table;
        this.row = row;
    }

    /**
     * <p>Returns the table.</p>
     */
    @Override
    public final ShapeContainer getParent_Immediate()
    {
        return table;
    }

    @Override
    public final ITextFrame getTextFrame()
    {
        return textFrame;
    }

    @Override
    public final ICellFormat getCellFormat()
    {
        return cellFormat;
    }

    /**
     * <p>Returns the top-left cell of the merged range this cell is merged into, or this cell.</p>
     */
    final Cell getGrid()
    {
        return mergedInto == null ? this : mergedInto;
    }

    /**
     * <p>Whether the cell is merged into another's range.</p>
     */
    final boolean isMerged()
    {
        return mergedInto != null;
    }

    /**
     * <p>Merges the other cells of this cell's span into it (value true), or parts them from it
     * and sets its spans back to 1 (value false).</p>
     */
    final void setMerged(boolean value)
    {
        int firstRow = getRowIndex();
        int firstColumn = getColumnIndex();
        for (int i = firstRow; i < firstRow + spanHeight; i++)
        {
            for (int j = firstColumn; j < firstColumn + spanWidth; j++)
            {
                Cell cell = table.getCell(j, i);
                cell.frame = null;
                if (cell != this)
                    cell.mergedInto = value ? this : null;
            }
        }
        if (!value)
            spanWidth = spanHeight = 1;
        frame = null;
    }

    private int getRowIndex()
    {
        return row.getCollection().indexOf(row);
    }

    private int getColumnIndex()
    {
        return row.cells.indexOf(this);
    }

    @Override
    public final int getFirstRowIndex()
    {
        return getGrid().getRowIndex();
    }

    @Override
    public final int getFirstColumnIndex()
    {
        return getGrid().getColumnIndex();
    }

    @Override
    public final int getRowSpan()
    {
        return getGrid().spanHeight;
    }

    @Override
    public final int getColSpan()
    {
        return getGrid().spanWidth;
    }

    /**
     * <p>Returns the row just below the cell's range.</p>
     */
    final int getLastRowIndex()
    {
        return getFirstRowIndex() + getRowSpan();
    }

    /**
     * <p>Returns the column just right of the cell's range.</p>
     */
    final int getLastColumnIndex()
    {
        return getFirstColumnIndex() + getColSpan();
    }

    /**
     * <p>Splits the merged range the cell belongs to after its first rows: the top-left cell
     * keeps them, and the rows below become a range of their own, held by the cell under the
     * top-left one (merged when it spans more than one cell).</p>
     */
    final void splitRows(int rows)
    {
        Cell main = getGrid();
        if (rows > 0 && rows < main.spanHeight)
            main.split(main.spanWidth, rows, 0, rows);
    }

    /**
     * <p>Splits the merged range the cell belongs to after its first columns, as splitRows does
     * after rows.</p>
     */
    final void splitColumns(int columns)
    {
        Cell main = getGrid();
        if (columns > 0 && columns < main.spanWidth)
            main.split(columns, main.spanHeight, columns, 0);
    }

    /**
     * <p>Shrinks the range this top-left cell holds to width by height, and merges what it held
     * from restColumns columns right and restRows rows down into a range of its own.</p>
     */
    private void split(int width, int height, int restColumns, int restRows)
    {
        int fullWidth = spanWidth;
        int fullHeight = spanHeight;
        setMerged(false);
        spanWidth = width;
        spanHeight = height;
        setMerged(true);
        Cell rest = table.getCell(getColumnIndex() + restColumns, getRowIndex() + restRows);
        rest.spanWidth = fullWidth - restColumns;
        rest.spanHeight = fullHeight - restRows;
        rest.setMerged(true);
    }

    private ShapeFrame getHorizontalFrame()
    {
        if (frame == null)
        {
            ColumnCollection columns = table.columns;
            int first = getFirstColumnIndex();
            double width = 0;
            for (int j = first; j < first + getColSpan(); j++)
            {
                width += columns.getColumn(j).getWidth();
            }
            frame = new ShapeFrame(columns.getColumn(first).getOffset(), 0.0, width, 0.0, (byte)0, (byte)0, 0.0F);
        }
        return frame;
    }

    /**
     * <p>Returns the width of the cell's range in points.</p>
     */
    public final double getWidth()
    {
        return getHorizontalFrame().getWidth();
    }

    /**
     * <p>Returns the left edge of the cell's range in points from the table's left.</p>
     */
    public final double getOffsetX()
    {
        return getHorizontalFrame().getX();
    }

    /**
     * <p>Returns the height of the cell's range in points: the heights of its rows.</p>
     */
    public final double getHeight()
    {
        double height = 0;
        for (int i = getFirstRowIndex(); i < getLastRowIndex(); i++)
        {
            height += table.rows.getRow(i).getHeight();
        }
        return height;
    }

    /**
     * <p>Whether the cell's text or text format changed since it was last laid out.</p>
     */
    final boolean isTextInvalid()
    {
        return dirty;
    }

    final void setDirty(boolean value)
    {
        dirty = value;
    }

    /**
     * <p>Returns how the cell's text runs: 0 horizontal (until set); 1, 4, 5 and 6 turned 90
     * degrees, 2 turned 270 degrees.</p>
     */
    public final byte getTextVerticalType()
    {
        return textVerticalType;
    }

    public final double getMarginLeft()
    {
        return marginLeft;
    }

    public final void setMarginLeft(double value)
    {
        marginLeft = value;
        dirty = true;
    }

    public final double getMarginRight()
    {
        return marginRight;
    }

    public final void setMarginRight(double value)
    {
        marginRight = value;
        dirty = true;
    }

    public final double getMarginTop()
    {
        return marginTop;
    }

    public final void setMarginTop(double value)
    {
        marginTop = value;
        dirty = true;
    }

    public final double getMarginBottom()
    {
        return marginBottom;
    }

    public final void setMarginBottom(double value)
    {
        marginBottom = value;
        dirty = true;
    }

    /**
     * <p>Takes the margins and the text's vertical type that the text frame format sets.</p>
     */
    final void applyTextFormat(ITextFrameFormat format)
    {
        if (!Double.isNaN(format.getMarginLeft()))
            setMarginLeft(format.getMarginLeft());
        if (!Double.isNaN(format.getMarginRight()))
            setMarginRight(format.getMarginRight());
        if (!Double.isNaN(format.getMarginTop()))
            setMarginTop(format.getMarginTop());
        if (!Double.isNaN(format.getMarginBottom()))
            setMarginBottom(format.getMarginBottom());
        if (format.getTextVerticalType() != -1)
        {
            textVerticalType = format.getTextVerticalType();
            dirty = true;
        }
    }

    /**
     * <p>Works out again what the cell takes from the table's style and returns it.</p>
     */
    final CellFormatSource updateFromLayout()
    {
        return getFormatSource();
    }

    /**
     * <p>Returns what the cell takes from its own format and the table's style, as the table's
     * flags are now.</p>
     */
    final CellFormatSource getFormatSource()
    {
        return new CellFormatSource(table.getGrid().getStyle(getGrid()));
    }

    /**
     * <p>Returns the precedence of the cell's borders against its left and right neighbours'.</p>
     */
    final CellPriority getPriorityInfo()
    {
        return table.getGrid().getColumnPriority(getGrid());
    }

    /**
     * <p>Returns the precedence of the cell's borders against its neighbours above and below.</p>
     */
    final CellPriority getVerticalPriority()
    {
        return table.getGrid().getRowPriority(getGrid());
    }
}
