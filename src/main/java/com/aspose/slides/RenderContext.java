package com.aspose.slides;

import com.aspose.slides.internal.geometry.RectangleWrapper;

/**
 * <p>What a drawing of a slide's objects goes by: the slide being drawn, and the area the text
 * now drawn is clipped to (in its own coordinates; null for none).</p>
 */
final class RenderContext
{
    private final BaseSlide slideRef;

    private RectangleWrapper clip;

    RenderContext(BaseSlide slideRef)
    {
        this.slideRef = slideRef;
    }

    /**
     * <p>Returns the slide being drawn.</p>
     */
    final BaseSlide getSlideRef()
    {
        return slideRef;
    }

    final RectangleWrapper getClip()
    {
        return clip;
    }

    final void setClip(RectangleWrapper value)
    {
        clip = value;
    }
}
