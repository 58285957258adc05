package com.aspose.slides;

/**
 * <p>The slides of a presentation, iterated in presentation order.</p>
 */
public interface ISlideCollection extends Iterable<ISlide>
{
}
