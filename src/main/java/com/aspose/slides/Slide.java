package com.aspose.slides;

/**
 * <p>A slide of a presentation, wrapping the slide read by POI.</p>
 */
public final class Slide extends BaseSlide implements ISlide
{
    private final org.apache.poi.sl.usermodel.Slide<?, ?> slide;

    private final ShapeCollection shapes;

    Slide(Presentation presentation, org.apache.poi.sl.usermodel.Slide<?, ?> slide)
    {
        super(presentation);
        this.slide = slide;
        shapes = new ShapeCollection(this, slide);
    }

    /**
     * <p>Returns the slide's shapes; a shape added there is drawn when the presentation is
     * saved.</p>
     */
    @Override
    public final IShapeCollection getShapes()
    {
        return shapes;
    }

    /**
     * <p>Returns the slide's layout (of a .ppt slide, its master).</p>
     */
    public final LayoutSlide getLayout()
    {
        return new LayoutSlide(slide.getSlideLayout());
    }
}
