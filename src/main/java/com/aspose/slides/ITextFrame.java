package com.aspose.slides;

/**
 * <p>The text of a shape.</p>
 */
public interface ITextFrame
{
    /**
     * <p>Returns the text's paragraphs.</p>
     */
    IParagraphCollection getParagraphs();

    /**
     * <p>Returns the text frame's format: margins, anchoring, vertical type.</p>
     */
    ITextFrameFormat getTextFrameFormat();
}
