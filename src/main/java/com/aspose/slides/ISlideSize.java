package com.aspose.slides;

/**
 * <p>The size of the presentation's slides.</p>
 */
public interface ISlideSize
{
    /**
     * <p>Returns the width and height of every slide, in points.</p>
     */
    SizeF getSize();
}
