package com.aspose.slides;

/**
 * <p>The fill and borders of a table cell.</p>
 */
public interface ICellFormat
{
    IFillFormat getFillFormat();

    ILineFormat getBorderLeft();

    ILineFormat getBorderTop();

    ILineFormat getBorderRight();

    ILineFormat getBorderBottom();

    /** <p>Returns the diagonal from the top-left to the bottom-right corner.</p> */
    ILineFormat getBorderDiagonalDown();

    /** <p>Returns the diagonal from the bottom-left to the top-right corner.</p> */
    ILineFormat getBorderDiagonalUp();
}
