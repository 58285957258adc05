package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

import java.util.NoSuchElementException;

/**
 * <p>Walks the cells of a ChartCellCollection by index, reading the collection's live list: a
 * cell added while walking is reached too.</p>
 */
class ChartCellEnumerator implements IGenericEnumerator<IChartDataCell>
{
    private final List<ChartDataCell> cells;

    private int next;

    ChartCellEnumerator(List<ChartDataCell> cells)
    {
        this.cells = cells;
    }

    @Override
    public boolean hasNext()
    {
        return next < cells.size();
    }

    /**
     * @throws NoSuchElementException when every cell has been returned.
     */
    @Override
    public IChartDataCell next()
    {
        if (!hasNext())
            throw new NoSuchElementException();
        return cells.get_Item(next++);
    }
}
