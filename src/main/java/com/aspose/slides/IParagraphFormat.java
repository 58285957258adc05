package com.aspose.slides;

/**
 * <p>The format of a paragraph.</p>
 */
public interface IParagraphFormat
{
    /**
     * <p>Returns the alignment: -1 not set (inherited), 0 left, 1 centre, 2 right, 3
     * justified.</p>
     */
    byte getAlignment();

    /**
     * <p>Sets the alignment: -1 unsets it, 0 left, 1 centre, 2 right, 3 justified.</p>
     */
    void setAlignment(byte value);

    /**
     * <p>Returns the first line's indent in points, or NaN when it is not set.</p>
     */
    float getIndent();
}
