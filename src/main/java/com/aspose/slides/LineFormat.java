package com.aspose.slides;

/**
 * <p>A line of an object of a slide or a chart: its fill and width. Its fill type is -1 (not
 * defined) and its width 0.75 points until set.</p>
 */
public class LineFormat implements ILineFormat
{
    private final ShapeContainer parent;

    private final FillFormat fillFormat;

    private double width = 0.75;

    LineFormat(ShapeContainer parent)
    {
        this.parent = parent;
        this.fillFormat = new FillFormat(parent);
    }

    @Override
    public final IFillFormat getFillFormat()
    {
        return fillFormat;
    }

    @Override
    public final double getWidth()
    {
        return width;
    }

    @Override
    public final void setWidth(double value)
    {
        width = value;
    }

    /**
     * <p>Returns the object the line belongs to, such as a cell's format.</p>
     */
    final ShapeContainer getParent_Immediate()
    {
        return parent;
    }

    /**
     * <p>Returns what the line draws, as set now.</p>
     */
    final LineFormatEffectiveData getEffective()
    {
        return new LineFormatEffectiveData(fillFormat.getFillParams(), width);
    }
}
