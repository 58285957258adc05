package com.aspose.slides;

/**
 * <p>The columns of a table, left to right as they are numbered.</p>
 */
public interface IColumnCollection extends Iterable<IColumn>
{
    /** <p>Returns the number of columns.</p> */
    int size();

    /** <p>Returns the column at the given index, counted from 0.</p> */
    IColumn get_Item(int index);
}
