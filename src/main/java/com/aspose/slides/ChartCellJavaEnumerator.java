package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/**
 * <p>Walks the cells that a ChartCellCollection held when the enumerator was made, as a Java
 * iterator over a copy: cells added to or removed from the collection meanwhile don't change
 * what it returns.</p>
 */
final class ChartCellJavaEnumerator extends ChartCellEnumerator
{
    ChartCellJavaEnumerator(List<ChartDataCell> cells)
    {
        super(new List<ChartDataCell>(cells));
    }
}
