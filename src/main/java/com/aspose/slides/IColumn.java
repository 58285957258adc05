package com.aspose.slides;

/**
 * <p>A column of a table.</p>
 */
public interface IColumn
{
    /** <p>Returns the column's cell in the given row, counted from 0.</p> */
    ICell get_Item(int rowIndex);

    /** <p>Returns the column's width in points.</p> */
    double getWidth();

    /** <p>Sets the column's width in points.</p> */
    void setWidth(double value);
}
