package com.aspose.slides;

/**
 * <p>Thrown when a presentation's data can't be read as it should be, such as a shape's geometry
 * record of the wrong element size.</p>
 */
public class PptReadException extends com.aspose.slides.exceptions.Exception
{
    public PptReadException(String message)
    {
        super(message);
    }
}
