package com.aspose.slides;

import java.awt.Color;
import java.awt.Paint;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;

/**
 * <p>A fill as it is drawn over a frame: a solid fill in its colour, a picture fill with its image
 * stretched over the frame (fill mode 1) or tiled from the frame's corner (0); other fills draw
 * nothing.</p>
 */
final class FillRenderer
{
    private final CellRenderFrame frame;

    private final FillParams params;

    /**
     * <p>Draws the first of the sources whose fill type is set (not -1); nothing when none
     * is.</p>
     */
    FillRenderer(CellRenderFrame frame, IFillParamSource[] sources)
    {
        FillParams chosen = null;
        for (IFillParamSource source : sources)
        {
            FillParams params = source.getFillParams();
            if (params.getFillType() != -1)
            {
                chosen = params;
                break;
            }
        }
        this.frame = frame;
        this.params = chosen;
    }

    FillRenderer(CellRenderFrame frame, FillParams params)
    {
        this.frame = frame;
        this.params = params;
    }

    /**
     * <p>Returns the same fill drawn over the given frame.</p>
     */
    final FillRenderer getFillDetails(ShapeFrame shapeFrame)
    {
        return new FillRenderer(new CellRenderFrame(shapeFrame, null, null, frame.getSlide(), frame.getContext()), params);
    }

    /**
     * <p>Returns the paint the fill draws with, or null when it draws nothing.</p>
     */
    final Paint getPaint()
    {
        if (params == null)
            return null;
        if (params.getFillType() == 1)
            return new Color(params.getSolidFillColor(), true);
        if (params.getFillType() == 4 && params.getImage() != null)
        {
            ShapeFrame area = frame.getFrame();
            Rectangle2D anchor = params.getPictureFillMode() == 1
                    ? new Rectangle2D.Float(area.getX(), area.getY(), area.getWidth(), area.getHeight())
                    : new Rectangle2D.Float(area.getX(), area.getY(), params.getImage().getWidth(), params.getImage().getHeight());
            return new TexturePaint(params.getImage(), anchor);
        }
        return null;
    }
}
