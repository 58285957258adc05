package com.aspose.slides;

/**
 * <p>A slide of a presentation, wrapping the slide read by POI.</p>
 */
public final class Slide implements ISlide
{
    private final ShapeCollection shapes;

    Slide(org.apache.poi.sl.usermodel.Slide<?, ?> slide)
    {
        shapes = new ShapeCollection(slide);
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
}
