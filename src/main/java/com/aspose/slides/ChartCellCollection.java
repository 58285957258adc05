/*
 * Keeps an ordered list of chart data cells and turns it into absolute worksheet addresses such as
 * Sheet1!$A$1:$A$3. Cells come in through the two add overloads or addCells and leave through
 * removeAt, and those methods keep the name index and the list in step. getRangeAddress and
 * getCellsAddress both scan the list for the cells with the smallest and largest column and row,
 * then build the address from those cells' names. getCellsAddress also quotes sheet names, and
 * when the cells do not form one row or column it uses isContiguous to choose between a single
 * range and a separator-joined list. The owning chart is found on demand from parent and cached in
 * chart.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.globalization.CultureSettings;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.regex.RegexHelper;
import com.aspose.slides.ms.System.CharClass;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

/**
 * Holds the cells in insertion order in cells, with an index in cellsByName; add, removeAt
 * and addCells must update both so that the two stay in step.
 */
public class ChartCellCollection implements IChartCellCollection, CellParent
{
    /**
     * Owner of this collection; getChart searches upward from it for the chart, and
     * getParent_Immediate returns it unchanged.
     */
    private CellParent parent;
    private final List<ChartDataCell> cells;
    /**
     * Keys are the cells' getCellName() values, so cells with the same name
     * share one list.
     */
    private final Dictionary<String, List<ChartDataCell>> cellsByName;

    /**
     * Starts with an empty list and an empty name index; parent is only stored here and is read
     * later by getChart and getParent_Immediate.
     */
    ChartCellCollection(CellParent parent)
    {
        this.parent = parent;
        this.cells = new List<ChartDataCell>();
        this.cellsByName = new Dictionary<String, List<ChartDataCell>>();
    }

    @Override
    public final void add(Object data)
    {
        // Finds the owning chart through getChart, has its data workbook create a new cell, stores
        // the value in it and passes it to the other overload, so the same name-replacement rules
        // apply.
        ChartDataWorkbook wb = getChart().getChartData().getChartDataWorkbook();

        IChartDataCell cell = wb.createCell();
        cell.setValue(data);
        add(cell);
    }

    @Override
    public final void add(IChartDataCell cell)
    {
        if (cell == null)
        {
            throw new ArgumentNullException();
        }

        // The cast means only ChartDataCell instances are accepted; any other implementation of
        // the interface fails here with a ClassCastException.
        ChartDataCell dataCell = (ChartDataCell)cell;

        String cellName = dataCell.getCellName();

        if (!cellsByName.containsKey(cellName))
        {
            cellsByName.addItem(cellName, new List<ChartDataCell>());
        }

        List<ChartDataCell> sameNameCells = cellsByName.get_Item(cellName);

        // Every earlier cell with the same name is swapped for the new one, both in cells and in
        // the name list; each search in cells starts just past the previous match, so repeated
        // entries are found in order. Example: cells [A1 old, B1], adding a new A1 gives cells [A1
        // new, B1, A1 new] and a name list [A1 new, A1 new].
        int i = 0, j = -1;

        while (i < sameNameCells.size())
        {
            // Try to find this cell and replace it.
            j = cells.indexOf(sameNameCells.get_Item(i), j+1);

            if (j != -1)
            {
                cells.set_Item(j, dataCell);
            }

            sameNameCells.set_Item(i, dataCell);
            i++;
        }

        // The new cell is always appended too, so the count grows by one even when earlier entries
        // were replaced.
        cells.addItem(dataCell);
        sameNameCells.addItem(dataCell);
    }

    @Override
    public final void removeAt(int index)
    {
        // The cell is read before it is removed so that its name can still be looked up; a null
        // slot skips the name index, and the slot is then removed from cells in either case.
        ChartDataCell cell = cells.get_Item(index);

        if ((cell != null) && cellsByName.containsKey(cell.getCellName()))
        {
            cellsByName.get_Item(cell.getCellName()).removeItem(cell);
        }

        cells.removeAt(index);
    }

    // Builds an absolute range address spanning all cells, with an unquoted sheet name
    final String getRangeAddress() {
        String cellsAddress = "";

        // With no cells there is nothing to span, so an empty string is returned.
        if (cells.size() == 0)
        {
            return "";
        }

        if (cells.size() == 1)
        {
            ChartDataCell cell = cells.get_Item(0);

            String cellName = cell.getCellName();
            // Single cell: upper-case the name, put '$' before the first digit and at the front,
            // then prefix the sheet name, so b3 on Sheet1 becomes Sheet1!$B$3.
            cellsAddress = StringExtensions.toUpper(cellName);

            // Insert '$' before the first digit to make the row absolute
            for (int i = 0; i < cellsAddress.length(); i++)
            {
                if (CharClass.isDigit(cellName.charAt(i)))
                {
                    cellsAddress = StringExtensions.insert(cellsAddress, i, "$");
                    break;
                }
            }

            return StringExtensions.concat(cell.getChartDataWorksheet().getName(), "!") + StringExtensions.insert(cellsAddress, 0, "$");
        }

        // All cells must share one sheet name; a mix is rejected with ArgumentException before any
        // address is built.
        String cellsSheetName = cells.get_Item(0).getChartDataWorksheet().getName();

        for (int i = 1; i < cells.size(); i++)
        {
            if (!StringExtensions.areEqual(cellsSheetName, cells.get_Item(i).getChartDataWorksheet().getName()))
            {
                throw new ArgumentException("Cells must be on the same worksheet");
            }
        }

        ChartDataCell minColCell = cells.get_Item(0);
        ChartDataCell maxColCell = cells.get_Item(0);
        ChartDataCell minRowCell = cells.get_Item(0);
        ChartDataCell maxRowCell = cells.get_Item(0);

        // The comparisons are strict, so on ties the earliest cell in insertion order is kept; the
        // four cells may differ, and the result is their bounding box, which can cover cells that
        // are not in the collection.
        for (int i = 0; i < cells.size(); i++)
        {
            ChartDataCell c = cells.get_Item(i);

            if (c.getColumn() < minColCell.getColumn())
            {
                minColCell = c;
            }
            if (c.getColumn() > maxColCell.getColumn())
            {
                maxColCell = c;
            }

            if (c.getRow() < minRowCell.getRow())
            {
                minRowCell = c;
            }
            if (c.getRow() > maxRowCell.getRow())
            {
                maxRowCell = c;
            }
        }

        // In this branch the sheet name does not go through quoteSheetName and the column letters
        // are not upper-cased.
        cellsAddress = StringExtensions.concat(cellsSheetName, "!");

        char[] digits = new char[] { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0' };

        // indexOfAny gives the position of the first digit, which splits a name into column
        // letters and row digits. Example: A2, C1 and B5 on Data give min column A2, min row C1,
        // max column C1 and max row B5, so the result is Data!$A$1:$C$5.
        int charsCount = StringExtensions.indexOfAny(minColCell.getCellName(), digits);
        cellsAddress = StringExtensions.plus(cellsAddress, StringExtensions.concat("$", StringExtensions.substring(minColCell.getCellName(), 0, charsCount)));

        charsCount = StringExtensions.indexOfAny(minRowCell.getCellName(), digits);
        cellsAddress = StringExtensions.plus(cellsAddress, StringExtensions.concat("$", StringExtensions.substringFrom(minRowCell.getCellName(), charsCount)));

        charsCount = StringExtensions.indexOfAny(maxColCell.getCellName(), digits);
        cellsAddress = StringExtensions.plus(cellsAddress, StringExtensions.concat(":", "$", StringExtensions.substring(maxColCell.getCellName(), 0, charsCount)));

        charsCount = StringExtensions.indexOfAny(maxRowCell.getCellName(), digits);
        cellsAddress = StringExtensions.plus(cellsAddress, StringExtensions.concat("$", StringExtensions.substringFrom(maxRowCell.getCellName(), charsCount)));

        return cellsAddress;
    }

    @Override
    public final String getCellsAddress()
    {
        String cellsAddress = "";

        if (cells.size() == 0)
        {
            return "";
        }

        String lastAddress;
        StringBuilder builder;

        // Several cells: the bounding cells decide whether the address is a single-column range, a
        // single-row range, a contiguous range or a list of cells.
        if (cells.size() != 1)
        {
            ChartDataCell minColCell = cells.get_Item(0);
            ChartDataCell maxColCell = cells.get_Item(0);
            ChartDataCell minRowCell = cells.get_Item(0);
            ChartDataCell maxRowCell = cells.get_Item(0);

            for (int i = 0; i < cells.size(); i++)
            {
                ChartDataCell c = cells.get_Item(i);

                if (c.getColumn() < minColCell.getColumn())
                {
                    minColCell = c;
                }
                if (c.getColumn() > maxColCell.getColumn())
                {
                    maxColCell = c;
                }

                if (c.getRow() < minRowCell.getRow())
                {
                    minRowCell = c;
                }
                if (c.getRow() > maxRowCell.getRow())
                {
                    maxRowCell = c;
                }
            }

            // One column whose row span equals the count. Example: A2, A3 and A4 span 4 - 2 + 1 =
            // 3 rows with 3 cells, so the result is Sheet1!$A$2:$A$4.
            if (minColCell.getColumn() == maxColCell.getColumn() && maxRowCell.getRow() - minRowCell.getRow() + 1 == cells.size())
            {
                // The cells fill a single column
                String firstName = minRowCell.getCellName();
                String firstAddress = StringExtensions.toUpper(firstName);
                for (int i = 0; i < firstAddress.length(); i++)
                {
                    if (CharClass.isDigit(firstName.charAt(i)))
                    {
                        firstAddress = StringExtensions.insert(firstAddress, i, "$");
                        break;
                    }
                }

                String lastName = maxRowCell.getCellName();
                lastAddress = StringExtensions.toUpper(lastName);
                for (int i = 0; i < lastAddress.length(); i++)
                {
                    if (CharClass.isDigit(lastName.charAt(i)))
                    {
                        lastAddress = StringExtensions.insert(lastAddress, i, "$");
                        break;
                    }
                }

                // The sheet name comes from the top cell; the bottom address in lastAddress is
                // appended after the if/else.
                builder = new StringBuilder().append(StringExtensions.concat(quoteSheetName(minRowCell.getChartDataWorksheet().getName()),
                        "!", StringExtensions.insert(firstAddress, 0, "$"), ":"));
            }
            else
            {
                // True unless the cells form one row whose column span equals the count; that case
                // falls through to the row range below.
                if (minRowCell.getRow() != maxRowCell.getRow() || maxColCell.getColumn() - minColCell.getColumn() + 1 != cells.size())
                {
                    // isContiguous follows insertion order, so the same set of cells added in a
                    // different order can lead to the list form instead.
                    if (isContiguous())
                    {
                        if (cells.size() != 0)
                        {
                            String endAddress;
                            StringBuilder rangeBuilder;
                            String prefix;

                            if (cells.size() == 1)
                            {
                                ChartDataCell cell = cells.get_Item(0);
                                String cellName = cell.getCellName();
                                endAddress = StringExtensions.toUpper(cellName);
                                for (int i = 0; i < endAddress.length(); i++)
                                {
                                    if (CharClass.isDigit(cellName.charAt(i)))
                                    {
                                        endAddress = StringExtensions.insert(endAddress, i, "$");
                                        break;
                                    }
                                }
                                rangeBuilder = new StringBuilder();
                                prefix = StringExtensions.concat(quoteSheetName(cell.getChartDataWorksheet().getName()), "!");
                            }
                            else
                            {
                                // The range runs from the first to the last cell in insertion
                                // order, not between bounding cells. Example: A1, B1 and B2 pass
                                // isContiguous and give Sheet1!$A$1:$B$2.
                                ChartDataCell firstCell = cells.get_Item(0);
                                ChartDataCell lastCell = cells.get_Item(cells.size() - 1);

                                String firstName = firstCell.getCellName();
                                String firstAddress = StringExtensions.toUpper(firstName);
                                for (int i = 0; i < firstAddress.length(); i++)
                                {
                                    if (CharClass.isDigit(firstName.charAt(i)))
                                    {
                                        firstAddress = StringExtensions.insert(firstAddress, i, "$");
                                        break;
                                    }
                                }

                                String lastName = lastCell.getCellName();
                                endAddress = StringExtensions.toUpper(lastName);
                                for (int i = 0; i < endAddress.length(); i++)
                                {
                                    if (CharClass.isDigit(lastName.charAt(i)))
                                    {
                                        endAddress = StringExtensions.insert(endAddress, i, "$");
                                        break;
                                    }
                                }

                                rangeBuilder = new StringBuilder();
                                prefix = StringExtensions.concat(quoteSheetName(firstCell.getChartDataWorksheet().getName()),
                                        "!", StringExtensions.insert(firstAddress, 0, "$"), ":");
                            }

                            cellsAddress = rangeBuilder.append(prefix).append(StringExtensions.insert(endAddress, 0, "$")).toString();
                        }
                    }
                    else
                    {
                        // List every cell, separated by the culture's list separator
                        for (int i = 0; i < cells.size(); i++)
                        {
                            // Each cell is written in full with its own quoted sheet name.
                            // Example: A1 and C3 on Sheet1, with a comma as separator, give
                            // Sheet1!$A$1,Sheet1!$C$3.
                            ChartDataCell cell = cells.get_Item(i);
                            String cellName = cell.getCellName();
                            String address = StringExtensions.toUpper(cellName);
                            for (int j = 0; j < address.length(); j++)
                            {
                                if (CharClass.isDigit(cellName.charAt(j)))
                                {
                                    address = StringExtensions.insert(address, j, "$");
                                    break;
                                }
                            }

                            cellsAddress = StringExtensions.plus(cellsAddress,
                                    StringExtensions.concat(quoteSheetName(cell.getChartDataWorksheet().getName()), "!")
                                    + StringExtensions.insert(address, 0, "$"));

                            // The separator goes only between entries, never after the last one.
                            if (cells.size() > 1 && i < cells.size() - 1)
                            {
                                cellsAddress = StringExtensions.plus(cellsAddress,
                                        CultureSettings.getCurrent().getTextInfo().getListSeparator());
                            }
                        }
                    }
                    // The contiguous and list forms return here directly and do not use the
                    // builder that the row, column and single-cell cases finish below.
                    return cellsAddress;
                }

                // The cells fill a single row
                String firstName = minColCell.getCellName();
                String firstAddress = StringExtensions.toUpper(firstName);
                for (int i = 0; i < firstAddress.length(); i++)
                {
                    if (CharClass.isDigit(firstName.charAt(i)))
                    {
                        firstAddress = StringExtensions.insert(firstAddress, i, "$");
                        break;
                    }
                }

                // Single row whose column span equals the count, written from the leftmost to the
                // rightmost cell: B1, C1 and D1 give Sheet1!$B$1:$D$1.
                String lastName = maxColCell.getCellName();
                lastAddress = StringExtensions.toUpper(lastName);
                for (int i = 0; i < lastAddress.length(); i++)
                {
                    if (CharClass.isDigit(lastName.charAt(i)))
                    {
                        lastAddress = StringExtensions.insert(lastAddress, i, "$");
                        break;
                    }
                }

                builder = new StringBuilder().append(StringExtensions.concat(quoteSheetName(minColCell.getChartDataWorksheet().getName()),
                        "!", StringExtensions.insert(firstAddress, 0, "$"), ":"));
            }
        }
        else
        {
            // One cell: b3 on a sheet named My Data becomes 'My Data'!$B$3, because quoteSheetName
            // quotes names that contain a space.
            ChartDataCell cell = cells.get_Item(0);
            String cellName = cell.getCellName();
            lastAddress = StringExtensions.toUpper(cellName);
            for (int i = 0; i < lastAddress.length(); i++)
            {
                if (CharClass.isDigit(cellName.charAt(i)))
                {
                    lastAddress = StringExtensions.insert(lastAddress, i, "$");
                    break;
                }
            }

            builder = new StringBuilder().append(StringExtensions.concat(quoteSheetName(cell.getChartDataWorksheet().getName()), "!"));
        }

        // Completes whichever builder was chosen above by adding a leading '$' to the prepared end
        // address.
        return builder.append(StringExtensions.insert(lastAddress, 0, "$")).toString();
    }

    /**
     * Cache for the chart found by getChart; it stays null until the first lookup succeeds.
     */
    private Chart chart;

    private Chart getChart()
    {
        // The parent chain is searched only while nothing is cached, so a failed lookup is
        // repeated on the next call.
        if (chart == null)
        {
            // findParentOfType returns its result through the first element of this one-element
            // array.
            Chart[] chartRef = { chart };
            ChartObjectLoader.findParentOfType(Chart.class, parent, chartRef);
            chart = chartRef[0];
        }
        return chart;
    }

    /**
     * Walks the cells in insertion order and requires each cell after the first to be on the first
     * cell's sheet and either exactly one column right of the previous cell or, failing that,
     * exactly one row below it. An empty collection counts as contiguous.
     */
    private boolean isContiguous()
    {
        String sheet = null;
        int row = -1;
        int column = -1;

        int i = 0;
        while (i < cells.size())
        {
            ChartDataCell cell = cells.get_Item(i);
            // Only the first cell lands here; it records the sheet that later cells are compared
            // against.
            if ((column == -1) && (sheet == null))
            {
                sheet = cell.getChartDataWorksheet().getName();
            }
            else if ((row == -1) && (sheet == null))
            {
                sheet = cell.getChartDataWorksheet().getName();
            }
            // Check whether the cell is next to the previous cell in a row
            else if (cell.getColumn() - column != 1 || !StringExtensions.areEqual(sheet, cell.getChartDataWorksheet().getName()))
            {
                // Check whether the cell is next to a previous cell in a column
                if (cell.getRow() - row != 1 || !StringExtensions.areEqual(sheet, cell.getChartDataWorksheet().getName()))
                {
                    return false;
                }

                sheet = cell.getChartDataWorksheet().getName();
            }
            else
            {
                sheet = cell.getChartDataWorksheet().getName();
            }
            // Column and row are updated after every cell, so each check compares with the cell
            // just before it, not with the first cell.
            column = cell.getColumn();
            row = cell.getRow();
            i++;
        } return true;
    }

    /**
     * Appends the cells in bulk and indexes each one by name. Unlike add, it does not replace
     * earlier cells that have the same name.
     */
    final void addCells(IGenericEnumerable<ChartDataCell> data)
    {
        // data is enumerated twice, once by addRange and once by the loop below, so it must yield
        // the same cells on both passes.
        cells.addRange(data);
        Iterator iterator = data.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ChartDataCell cell = (ChartDataCell)iterator.next();
                String cellName = cell.getCellName();
                if (!cellsByName.containsKey(cellName))
                {
                    cellsByName.addItem(cellName, new List<ChartDataCell>());
                }
                cellsByName.get_Item(cellName).addItem(cell);
            }
        }
        finally
        {
            // The iterator is disposed in finally, so it is released even if indexing throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
    }

    // Quotes the sheet name when it contains characters other than word characters and dots
    private String quoteSheetName(String sheet)
    {
        // Removes every word character and dot; if anything is left, the name is wrapped in single
        // quotes. Sheet1 stays as it is, while Sheet 1 becomes 'Sheet 1'.
        return RegexHelper.replace(sheet, "[\\w.]", "").length() > 0 ? StringExtensions.concat("\'", sheet, "\'") : sheet;
    }

    @Override
    public final String getConcatenatedValuesFromCells()
    {
        // Each value's string form is appended followed by a space, so values 1 and a build "1 a "
        // before the trim below.
        Iterator iterator = iterator();
        String concatenatedValuesFromCells = "";
        try
        {
            while (iterator.hasNext())
            {
                concatenatedValuesFromCells = StringExtensions.plus(concatenatedValuesFromCells,
                        StringExtensions.appendChar(((ChartDataCell)iterator.next()).getValueAsString(), ' '));
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }

        // Drops only the trailing space; an empty collection keeps the empty string, so nothing is
        // removed from it.
        if (!"".equals(concatenatedValuesFromCells))
        {
            concatenatedValuesFromCells = StringExtensions.remove(concatenatedValuesFromCells, concatenatedValuesFromCells.length() - 1);
        }

        return concatenatedValuesFromCells;
    }

    @Override
    public final int getCount()
    {
        // Counts list entries, so a cell that was replaced through add is counted once for each
        // slot it fills.
        return cells.size();
    }

    @Override
    public final CellParent getParent_Immediate()
    {
        return parent;
    }

    @Override
    public final IChartDataCell get_Item(int index)
    {
        // Indexes the insertion-ordered list, not the name index.
        return cells.get_Item(index);
    }

    @Override
    public final IGenericEnumerator<IChartDataCell> iterator()
    {
        // Enumerates the list of cells directly rather than a copy of it.
        return new ChartCellEnumerator(cells);
    }

    public final IGenericEnumerator<IChartDataCell> iteratorJava()
    {
        return new ChartCellJavaEnumerator(cells);
    }
}
