package com.aspose.slides;

/**
 * <p>A graphic frame of a slide: a shape holding a table or a chart rather than text, with the
 * style data it owns.</p>
 */
public abstract class GraphicalObject extends Shape
{
    private final SlideDataOwner styleData;

    GraphicalObject(ShapeContainer parent, SlideDataOwner styleData)
    {
        super(parent);
        this.styleData = styleData;
    }

    /**
     * <p>Returns the style data the object owns.</p>
     */
    SlideDataOwner getOwnerStyleData()
    {
        return styleData;
    }

    /**
     * <p>Returns the format the object's own format inherits from.</p>
     */
    abstract BaseFormat getBaseFormat();

    /**
     * <p>Returns the object's fill as drawn.</p>
     */
    abstract IFillFormatEffectiveData getEffectiveFill();

    /**
     * <p>Marks the object's cells as laid out and the object as waiting to be drawn again.</p>
     */
    abstract void invalidateCells();

    /**
     * <p>Draws the object onto the output.</p>
     * @param token Asks a long drawing to stop.
     */
    abstract void drawTable(RenderOutput renderOutput, RenderContext renderContext, InterruptionToken token);

    /**
     * <p>Brings the object's layout up to date.</p>
     */
    abstract void updateAll();

    /**
     * <p>Returns the object's own text body: a graphic frame has none, its text is in its
     * cells.</p>
     */
    final TextFrame getTextBody()
    {
        return null;
    }

    /**
     * <p>Takes the data of the layout placeholder the object stands for: its frame, when the
     * object has no size of its own.</p>
     */
    final void applyStyleFromLayout(ShapeFrame layoutFrame)
    {
        if (layoutFrame != null && getFrame().getWidth() == 0 && getFrame().getHeight() == 0)
            updateFrame(layoutFrame);
    }
}
