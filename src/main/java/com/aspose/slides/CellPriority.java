package com.aspose.slides;

/**
 * <p>The precedence of a table cell's borders against a neighbour's: twice the level of the most
 * preceding part of the table style that applies to the cell in that direction (see
 * TableGridState), plus 1 for a merged range's top-left cell.</p>
 */
final class CellPriority
{
    private final int level;

    CellPriority(int level)
    {
        this.level = level;
    }

    final int getLevel()
    {
        return level;
    }
}
