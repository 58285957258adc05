package com.aspose.slides;

/**
 * <p>A cell of a table. A merged cell spans several columns and rows from its top-left cell;
 * the cells it covers report the merged range's position and spans.</p>
 */
public interface ICell
{
    /** <p>Returns the cell's text.</p> */
    ITextFrame getTextFrame();

    /** <p>Returns the cell's fill and borders.</p> */
    ICellFormat getCellFormat();

    /** <p>Returns the first row of the cell's range, counted from 0.</p> */
    int getFirstRowIndex();

    /** <p>Returns the first column of the cell's range, counted from 0.</p> */
    int getFirstColumnIndex();

    /** <p>Returns how many rows the cell's range spans.</p> */
    int getRowSpan();

    /** <p>Returns how many columns the cell's range spans.</p> */
    int getColSpan();
}
