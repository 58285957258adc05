package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;

/**
 * <p>The worksheet cells that a chart value is taken from, in the order they were added.</p>
 */
public interface IChartCellCollection extends IGenericEnumerable<IChartDataCell>
{
    /**
     * <p>Adds a new cell of the chart's workbook holding the given value.</p>
     */
    void add(Object data);

    /**
     * <p>Adds a cell; earlier cells of the same name are replaced by it.</p>
     */
    void add(IChartDataCell cell);

    /**
     * <p>Removes the cell at the given index.</p>
     */
    void removeAt(int index);

    /**
     * <p>Returns the address of the cells, such as "Sheet1!$A$2:$A$5", or "" when there are
     * none.</p>
     */
    String getCellsAddress();

    /**
     * <p>Returns the cells' values as text, separated by single spaces.</p>
     */
    String getConcatenatedValuesFromCells();

    /**
     * <p>Returns the number of cells.</p>
     */
    int getCount();

    /**
     * <p>Returns the cell at the given index.</p>
     */
    IChartDataCell get_Item(int index);
}
