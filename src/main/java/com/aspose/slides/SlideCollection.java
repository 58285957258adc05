package com.aspose.slides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The slides of a presentation, each wrapping one slide of the presentation read by POI, in
 * presentation order.</p>
 */
public final class SlideCollection implements ISlideCollection
{
    private final List<ISlide> slides = new ArrayList<ISlide>();

    SlideCollection(Presentation presentation, org.apache.poi.sl.usermodel.SlideShow<?, ?> slideShow)
    {
        for (org.apache.poi.sl.usermodel.Slide<?, ?> slide : slideShow.getSlides())
        {
            slides.add(new Slide(presentation, slide));
        }
    }

    /**
     * <p>Iterates the slides in presentation order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<ISlide> iterator()
    {
        return Collections.unmodifiableList(slides).iterator();
    }
}
