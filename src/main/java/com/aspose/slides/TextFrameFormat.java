package com.aspose.slides;

/**
 * <p>The format of a text frame, held here; nothing is set until setMarginLeft or applyFormat
 * sets it. Its body format is the paragraph format the frame's paragraphs inherit from.</p>
 */
public class TextFrameFormat implements ITextFrameFormat
{
    private final ParagraphFormat bodyFormat = new ParagraphFormat();

    private double marginLeft = Double.NaN, marginRight = Double.NaN, marginTop = Double.NaN, marginBottom = Double.NaN;

    private byte anchoringType = -1;

    private byte textVerticalType = -1;

    /**
     * <p>A format with nothing set.</p>
     */
    public TextFrameFormat()
    {
    }

    @Override
    public final double getMarginLeft()
    {
        return marginLeft;
    }

    @Override
    public final void setMarginLeft(double value)
    {
        marginLeft = value;
    }

    @Override
    public final double getMarginRight()
    {
        return marginRight;
    }

    @Override
    public final double getMarginTop()
    {
        return marginTop;
    }

    @Override
    public final double getMarginBottom()
    {
        return marginBottom;
    }

    @Override
    public final byte getAnchoringType()
    {
        return anchoringType;
    }

    @Override
    public final byte getTextVerticalType()
    {
        return textVerticalType;
    }

    /**
     * <p>Returns the paragraph format the frame's paragraphs inherit from.</p>
     */
    final ParagraphFormat getBodyFormat()
    {
        return bodyFormat;
    }

    /**
     * <p>Takes every property that the given format sets; what it doesn't set stays as it
     * is.</p>
     */
    final void applyFormat(ITextFrameFormat format)
    {
        if (!Double.isNaN(format.getMarginLeft()))
            marginLeft = format.getMarginLeft();
        if (!Double.isNaN(format.getMarginRight()))
            marginRight = format.getMarginRight();
        if (!Double.isNaN(format.getMarginTop()))
            marginTop = format.getMarginTop();
        if (!Double.isNaN(format.getMarginBottom()))
            marginBottom = format.getMarginBottom();
        if (format.getAnchoringType() != -1)
            anchoringType = format.getAnchoringType();
        if (format.getTextVerticalType() != -1)
            textVerticalType = format.getTextVerticalType();
    }

    /**
     * <p>Multiplies the margins that are set by scale.</p>
     */
    final void scaleInsets(float scale)
    {
        marginLeft *= scale;
        marginRight *= scale;
        marginTop *= scale;
        marginBottom *= scale;
    }
}
