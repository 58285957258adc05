package com.aspose.slides;

/**
 * <p>The rows of a table, top to bottom.</p>
 */
public interface IRowCollection extends Iterable<Row>
{
    /** <p>Returns the number of rows.</p> */
    int size();

    /** <p>Returns the row at the given index, counted from 0.</p> */
    Row get_Item(int index);
}
