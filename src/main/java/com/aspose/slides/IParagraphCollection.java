package com.aspose.slides;

/**
 * <p>The paragraphs of a text frame, in text order.</p>
 */
public interface IParagraphCollection extends Iterable<IParagraph>
{
    /**
     * <p>Returns the paragraph at the given index, counted from 0.</p>
     * @throws IndexOutOfBoundsException when there is no paragraph at index.
     */
    IParagraph get_Item(int index);
}
