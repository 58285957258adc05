package com.aspose.slides;

import java.awt.Dimension;

/**
 * <p>The size of the presentation's slides, read from its page size.</p>
 */
public final class SlideSize implements ISlideSize
{
    private final org.apache.poi.sl.usermodel.SlideShow<?, ?> slideShow;

    SlideSize(org.apache.poi.sl.usermodel.SlideShow<?, ?> slideShow)
    {
        this.slideShow = slideShow;
    }

    /**
     * <p>Returns the presentation's page size in points, as it stands when called.</p>
     */
    @Override
    public final SizeF getSize()
    {
        Dimension pageSize = slideShow.getPageSize();
        return new SizeF((float)pageSize.getWidth(), (float)pageSize.getHeight());
    }
}
