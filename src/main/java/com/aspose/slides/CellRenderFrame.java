package com.aspose.slides;

import com.aspose.slides.internal.drawing.TransformMatrix;

/**
 * <p>A frame as it is drawn: the frame, the slide and the drawing's context. The transform and the
 * frame of the group it is drawn in (null outside a group) are taken but not kept.</p>
 */
final class CellRenderFrame
{
    private final ShapeFrame frame;

    private final BaseSlide slide;

    private final RenderContext context;

    CellRenderFrame(ShapeFrame frame, TransformMatrix groupTransform, ShapeFrame groupFrame, BaseSlide slide,
            RenderContext context)
    {
        this.frame = frame;
        this.slide = slide;
        this.context = context;
    }

    final ShapeFrame getFrame()
    {
        return frame;
    }

    final BaseSlide getSlide()
    {
        return slide;
    }

    final RenderContext getContext()
    {
        return context;
    }
}
