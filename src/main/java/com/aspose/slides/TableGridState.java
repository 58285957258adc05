package com.aspose.slides;

/**
 * <p>What the parts of a table's style give each cell, as the table's flags are now. The parts,
 * in rising precedence: 0 the whole table, 1 the horizontal band (every other row, from the
 * first row below a formatted first row), 2 the vertical band (every other column likewise),
 * 3 the last column, 4 the first column, 5 the last row, 6 the first row. A part other than the
 * whole table applies only when its flag is set; a merged cell counts as its range's top-left
 * cell.</p>
 */
final class TableGridState
{
    static final int WHOLE_TABLE = 0, HORIZONTAL_BAND = 1, VERTICAL_BAND = 2, LAST_COLUMN = 3, FIRST_COLUMN = 4,
            LAST_ROW = 5, FIRST_ROW = 6;

    private static final int[] COLUMN_PARTS = { FIRST_COLUMN, LAST_COLUMN, VERTICAL_BAND, WHOLE_TABLE };

    private static final int[] ROW_PARTS = { FIRST_ROW, LAST_ROW, HORIZONTAL_BAND, WHOLE_TABLE };

    private final Table table;

    TableGridState(Table table)
    {
        this.table = table;
    }

    /**
     * <p>Whether the part applies to the cell.</p>
     */
    final boolean applies(int part, Cell cell)
    {
        int row = cell.getFirstRowIndex();
        int column = cell.getFirstColumnIndex();
        switch (part)
        {
            case HORIZONTAL_BAND:
                return table.getHorizontalBanding() && (row - (table.getFirstRow() ? 1 : 0)) % 2 == 0;
            case VERTICAL_BAND:
                return table.getVerticalBanding() && (column - (table.getFirstCol() ? 1 : 0)) % 2 == 0;
            case LAST_COLUMN:
                return table.getLastCol() && column == table.getColumns().size() - 1;
            case FIRST_COLUMN:
                return table.getFirstCol() && column == 0;
            case LAST_ROW:
                return table.getLastRow() && row == table.getRows().size() - 1;
            case FIRST_ROW:
                return table.getFirstRow() && row == 0;
            default:
                return true;
        }
    }

    /**
     * <p>Returns the most preceding part among the whole table, the vertical band and the first
     * and last columns that applies to the cell; of cells under the same part, a merged range's
     * top-left cell ranks above a single cell.</p>
     */
    final CellPriority getColumnPriority(Cell cell)
    {
        return highest(COLUMN_PARTS, cell);
    }

    /**
     * <p>Returns the most preceding part among the whole table, the horizontal band and the
     * first and last rows that applies to the cell, ranked as getColumnPriority ranks.</p>
     */
    final CellPriority getRowPriority(Cell cell)
    {
        return highest(ROW_PARTS, cell);
    }

    private CellPriority highest(int[] partsByPrecedence, Cell cell)
    {
        for (int part : partsByPrecedence)
        {
            if (applies(part, cell))
                return new CellPriority(2 * part + (cell.spanWidth * cell.spanHeight > 1 ? 1 : 0));
        }
        return new CellPriority(WHOLE_TABLE);
    }

    /**
     * <p>Returns the style the cell is drawn with. Its fill is the cell's own when set, else that
     * of the most preceding part of the table's style that applies to the cell and sets a fill,
     * else none.</p>
     */
    final TextStyleInfo getStyle(Cell cell)
    {
        FillFormat own = (FillFormat)cell.getCellFormat().getFillFormat();
        if (own.getFillType() != -1)
            return new TextStyleInfo(own.getFillParams());
        TableStyleSetting style = table.getStyleSetting();
        if (style != null)
        {
            for (int part = FIRST_ROW; part >= WHOLE_TABLE; part--)
            {
                FillFormat fill = style.getPart(part).getFill();
                if (fill.getFillType() != -1 && applies(part, cell))
                    return new TextStyleInfo(fill.getFillParams());
            }
        }
        return new TextStyleInfo(new FillParams((byte)0, 0, null, (byte)0));
    }
}
