package com.aspose.slides;

/**
 * <p>The portions of a paragraph, in text order.</p>
 */
public interface IPortionCollection extends Iterable<IPortion>
{
    /**
     * <p>Returns the portion at the given index, counted from 0.</p>
     * @throws IndexOutOfBoundsException when there is no portion at index.
     */
    IPortion get_Item(int index);
}
