package com.aspose.slides;

/**
 * <p>Rows of strings, each row of its own length: the values of each command of a written
 * path.</p>
 */
final class StringGrid
{
    private final String[][] rows;

    StringGrid(String[][] rows)
    {
        this.rows = rows;
    }

    final String[] getRow(int row)
    {
        return rows[row];
    }

    final void setRow(int row, String[] values)
    {
        rows[row] = values;
    }

    final String get(int row, int column)
    {
        return rows[row][column];
    }

    /**
     * @throws StringIndexOutOfBoundsException when the string is shorter than index + 1.
     */
    final char charAt(int row, int column, int index)
    {
        return rows[row][column].charAt(index);
    }
}
