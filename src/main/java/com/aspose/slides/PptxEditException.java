package com.aspose.slides;

/**
 * <p>Thrown when a presentation can't be changed as asked, such as merging cells across a
 * merged cell that may not be split.</p>
 */
public class PptxEditException extends com.aspose.slides.exceptions.Exception
{
    public PptxEditException(String message)
    {
        super(message);
    }
}
