package com.aspose.slides;

import org.apache.poi.sl.usermodel.TextParagraph.TextAlign;

/**
 * <p>The format of a paragraph: written to the text paragraph read by POI, or, for the text of
 * the library's own objects (table cells) and for a format made to be applied elsewhere, held
 * here. A property that is not set is inherited: alignment -1, indent NaN.</p>
 */
public class ParagraphFormat implements IParagraphFormat
{
    /**
     * <p>The alignments in the order of their numbers 0 to 3.</p>
     */
    private static final TextAlign[] ALIGNMENTS = { TextAlign.LEFT, TextAlign.CENTER, TextAlign.RIGHT, TextAlign.JUSTIFY };

    private final org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph;

    private byte alignment = -1;

    private float indent = Float.NaN;

    ParagraphFormat(org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph)
    {
        this.paragraph = paragraph;
    }

    /**
     * <p>A format held here, with nothing set.</p>
     */
    public ParagraphFormat()
    {
        this.paragraph = null;
    }

    /**
     * <p>Returns the alignment; of a text paragraph, its text alignment, -1 when it has none or
     * one without a number here.</p>
     */
    @Override
    public final byte getAlignment()
    {
        if (paragraph == null)
            return alignment;
        TextAlign align = paragraph.getTextAlign();
        for (byte i = 0; i < ALIGNMENTS.length; i++)
        {
            if (ALIGNMENTS[i] == align)
                return i;
        }
        return -1;
    }

    /**
     * <p>Sets the alignment, on a text paragraph its text alignment.</p>
     * @throws IllegalArgumentException when value is not -1 to 3.
     */
    @Override
    public final void setAlignment(byte value)
    {
        if (value < -1 || value >= ALIGNMENTS.length)
            throw new IllegalArgumentException("Unknown alignment: " + value);
        if (paragraph == null)
            alignment = value;
        else
            paragraph.setTextAlign(value == -1 ? null : ALIGNMENTS[value]);
    }

    @Override
    public final float getIndent()
    {
        if (paragraph == null)
            return indent;
        Double value = paragraph.getIndent();
        return value == null ? Float.NaN : value.floatValue();
    }

    /**
     * <p>Sets the first line's indent in points; NaN unsets it.</p>
     */
    final void setIndent(float value)
    {
        if (paragraph == null)
            indent = value;
        else
            paragraph.setIndent(Float.isNaN(value) ? null : (double)value);
    }

    /**
     * <p>Takes every property that the given format sets: its alignment unless -1, its indent
     * unless NaN. What it doesn't set stays as it is.</p>
     */
    final void applyFormat(IParagraphFormat format)
    {
        if (format.getAlignment() != -1)
            setAlignment(format.getAlignment());
        if (!Float.isNaN(format.getIndent()))
            setIndent(format.getIndent());
    }

    /**
     * <p>Multiplies the sizes that are set (the indent) by scale.</p>
     */
    final void scale(float scale)
    {
        float value = getIndent();
        if (!Float.isNaN(value))
            setIndent(value * scale);
    }
}
