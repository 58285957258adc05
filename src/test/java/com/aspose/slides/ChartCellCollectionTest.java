/*
 * Checks what ChartCellCollection reports for its cells: a sheet-qualified absolute address that
 * joins touching cells into one range, sheet names with a space in quotes, and values joined by
 * single spaces. Each test starts from a fresh collection over a new Chart's data. The last test
 * covers adding a cell at the same sheet position as one already added.
 */
package com.aspose.slides;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ChartCellCollectionTest
{
    private static ChartCellCollection cellsOfNewChart()
    {
        Chart chart = new Chart();
        return new ChartCellCollection(chart.getChartData());
    }

    @Test
    public void cellsAddedAndRemovedGiveTheirAddressAndValues()
    {
        Locale saved = Locale.getDefault();
        // The text of 2.5 is pinned to the US locale; the finally block puts back the previous
        // default so other tests are unaffected.
        Locale.setDefault(Locale.US);
        try
        {
            ChartCellCollection cells = cellsOfNewChart();
            cells.add(1.0);
            cells.add(2.5);
            cells.add("x");

            // Three added values take A1 to A3, one touching run, so one range.
            assertEquals(3, cells.getCount());
            assertEquals("Sheet1!$A$1:$A$3", cells.getCellsAddress());
            assertEquals("1 2.5 x", cells.getConcatenatedValuesFromCells());

            cells.removeAt(1);

            assertEquals(2, cells.getCount());
            assertEquals("1 x", cells.getConcatenatedValuesFromCells());
            // A1 and A3 no longer touch, so each is listed.
            assertEquals("Sheet1!$A$1,Sheet1!$A$3", cells.getCellsAddress());
        }
        finally
        {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void aRowOfCellsOnASheetWithASpaceIsOneQuotedRange()
    {
        ChartCellCollection cells = cellsOfNewChart();
        ChartDataWorksheet sheet = new ChartDataWorksheet("My Sheet");
        // Row index 1 and columns 1 to 3 become B2 to D2, so row and column indexes count from
        // zero.
        for (int column = 1; column <= 3; column++)
            cells.add(new ChartDataCell(sheet, 1, column));

        assertEquals("'My Sheet'!$B$2:$D$2", cells.getCellsAddress());
        // An empty collection gives an empty address.
        assertEquals("", cellsOfNewChart().getCellsAddress());
    }

    @Test
    public void aCellOfTheSameNameReplacesTheEarlierOne()
    {
        ChartCellCollection cells = cellsOfNewChart();
        ChartDataWorksheet sheet = new ChartDataWorksheet("Sheet1");
        ChartDataCell first = new ChartDataCell(sheet, 0, 1);
        first.setValue(1);
        ChartDataCell second = new ChartDataCell(sheet, 0, 1);
        second.setValue(2);

        cells.add(first);
        cells.add(second);

        // Both cells sit at row 0, column 1 (B1); the count stays 2, but both slots hold the
        // second cell, so values read "2 2".
        assertEquals(2, cells.getCount());
        assertSame(second, cells.get_Item(0));
        assertSame(second, cells.get_Item(1));
        assertEquals("2 2", cells.getConcatenatedValuesFromCells());
    }
}
