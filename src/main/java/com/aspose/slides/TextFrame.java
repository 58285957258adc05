package com.aspose.slides;

/**
 * <p>The text of a shape, wrapping the text shape read by POI.</p>
 */
public class TextFrame implements ITextFrame
{
    private final ParagraphCollection paragraphs;

    TextFrame(org.apache.poi.sl.usermodel.TextShape<?, ?> shape)
    {
        paragraphs = new ParagraphCollection(shape);
    }

    /**
     * <p>Returns the text's paragraphs, as the shape holds them when read.</p>
     */
    @Override
    public final IParagraphCollection getParagraphs()
    {
        return paragraphs;
    }
}
