/*
 * Holds a table cell's fill and its six border lines, each made once with this format as its
 * owner, so following getParent_Immediate() up from any of them passes through this format to the
 * cell and then its table. The fields are final, so every getter returns the same object each
 * time, and changes made through it stay with the cell.
 */
package com.aspose.slides;

/**
 * <p>The fill and borders of a table cell, held here; none is set (fill type -1) until set.</p>
 */
public final class CellFormat implements ICellFormat, ShapeContainer
{
    private final Cell cell;

    private final FillFormat fillFormat = new FillFormat(this);

    private final LineFormat borderLeft = new LineFormat(this);

    private final LineFormat borderTop = new LineFormat(this);

    private final LineFormat borderRight = new LineFormat(this);

    private final LineFormat borderBottom = new LineFormat(this);

    private final LineFormat borderDiagonalDown = new LineFormat(this);

    private final LineFormat borderDiagonalUp = new LineFormat(this);

    CellFormat(Cell cell)
    {
        this.cell = cell;
    }

    /**
     * Returns the cell that made this format, the next link up from the fill and borders.
     */
    @Override
    public final ShapeContainer getParent_Immediate()
    {
        return cell;
    }

    @Override
    public final IFillFormat getFillFormat()
    {
        return fillFormat;
    }

    @Override
    public final ILineFormat getBorderLeft()
    {
        return borderLeft;
    }

    @Override
    public final ILineFormat getBorderTop()
    {
        return borderTop;
    }

    @Override
    public final ILineFormat getBorderRight()
    {
        return borderRight;
    }

    @Override
    public final ILineFormat getBorderBottom()
    {
        return borderBottom;
    }

    @Override
    public final ILineFormat getBorderDiagonalDown()
    {
        return borderDiagonalDown;
    }

    @Override
    public final ILineFormat getBorderDiagonalUp()
    {
        return borderDiagonalUp;
    }
}
