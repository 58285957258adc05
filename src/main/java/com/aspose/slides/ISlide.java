package com.aspose.slides;

/**
 * <p>A slide of a presentation.</p>
 */
public interface ISlide
{
    /**
     * <p>Returns the slide's shapes.</p>
     */
    IShapeCollection getShapes();
}
