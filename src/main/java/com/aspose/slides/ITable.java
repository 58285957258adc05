package com.aspose.slides;

/**
 * <p>A table on a slide.</p>
 */
public interface ITable
{
    /** <p>Returns the cell at the given column and row, each counted from 0.</p> */
    ICell get_Item(int columnIndex, int rowIndex);

    /** <p>Returns the table's rows.</p> */
    IRowCollection getRows();

    /** <p>Returns the table's columns.</p> */
    IColumnCollection getColumns();

    /** <p>Returns the table's format.</p> */
    ITableFormat getTableFormat();

    /** <p>Returns the table's fill; the table format's.</p> */
    @Deprecated
    IFillFormat getFillFormat();

    /**
     * <p>Merges the cells from startCell to endCell, with every merged cell they reach into, and
     * returns the top-left cell of the merged range.</p>
     * @param useFormatOfSource Whether merged cells crossing the range's border are split; when
     * false such a cell throws PptxEditException.
     */
    ICell mergeCells(ICell startCell, ICell endCell, boolean useFormatOfSource);

    /** <p>Whether the first row is formatted apart.</p> */
    boolean getFirstRow();

    void setFirstRow(boolean value);

    /** <p>Whether the first column is formatted apart.</p> */
    boolean getFirstCol();

    void setFirstCol(boolean value);

    /** <p>Whether the last row is formatted apart.</p> */
    boolean getLastRow();

    void setLastRow(boolean value);

    /** <p>Whether the last column is formatted apart.</p> */
    boolean getLastCol();

    void setLastCol(boolean value);

    /** <p>Whether odd and even rows are formatted apart.</p> */
    boolean getHorizontalBanding();

    void setHorizontalBanding(boolean value);

    /** <p>Whether odd and even columns are formatted apart.</p> */
    boolean getVerticalBanding();

    void setVerticalBanding(boolean value);

    /** <p>Whether the columns run from right to left.</p> */
    boolean getRightToLeft();

    void setRightToLeft(boolean value);

    /**
     * <p>Returns the built-in style: 0 none, -1 a style of the table's own, else the preset's
     * number.</p>
     */
    int getStylePreset();

    void setStylePreset(int value);

    /** <p>Applies the paragraph format's set properties to every paragraph of every cell.</p> */
    void setTextFormat(IParagraphFormat textFormat);

    /** <p>Applies the portion format's set properties to every portion of every cell.</p> */
    void setTextFormat(IPortionFormat textFormat);

    /** <p>Applies the text frame format's set properties to every cell's text frame.</p> */
    void setTextFormat(ITextFrameFormat textFrameFormat);
}
