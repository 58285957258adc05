package com.aspose.slides;

import com.aspose.slides.internal.drawing.TransformMatrix;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.geometry.RectangleWrapper;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * <p>Where slide objects are drawn: a graphics, in points. Transforms pushed apply to what is
 * drawn until they are popped; with clipping off, the graphics' clip is lifted until clipping is
 * turned back on.</p>
 */
final class RenderOutput
{
    private final Graphics2D graphics;

    private final Deque<AffineTransform> transforms = new ArrayDeque<AffineTransform>();

    private Shape liftedClip;

    private boolean clipping = true;

    RenderOutput(Graphics2D graphics)
    {
        this.graphics = graphics;
    }

    final Graphics2D getGraphics()
    {
        return graphics;
    }

    /**
     * <p>Applies the transform, after those pushed before, to what is drawn next.</p>
     */
    final void pushTransform(TransformMatrix transform)
    {
        transforms.push(graphics.getTransform());
        graphics.transform(transform.toAffineTransform());
    }

    /**
     * <p>Goes back to the transform before the last push.</p>
     * @throws java.util.NoSuchElementException when no transform is pushed.
     */
    final void popTransform()
    {
        graphics.setTransform(transforms.pop());
    }

    /**
     * <p>Turns clipping off (the graphics' clip is lifted) or back on (the clip is put back).</p>
     */
    final void setClipping(boolean value)
    {
        if (value == clipping)
            return;
        clipping = value;
        if (value)
        {
            graphics.setClip(liftedClip);
            liftedClip = null;
        }
        else
        {
            liftedClip = graphics.getClip();
            graphics.setClip(null);
        }
    }

    /**
     * <p>Fills the rectangle as the fill draws (nothing for a null fill or one that draws
     * nothing), then outlines it with the border when there is one and it is visible.</p>
     */
    final void fillRect(RectangleWrapper rect, BorderEdge border, FillRenderer fill)
    {
        Rectangle2D area = new Rectangle2D.Float(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        Paint paint = fill == null ? null : fill.getPaint();
        if (paint != null)
        {
            graphics.setPaint(paint);
            graphics.fill(area);
        }
        if (border != null)
            stroke(border, area);
    }

    /**
     * <p>Draws the border from a to b, when it is visible.</p>
     */
    final void drawBorder(BorderEdge border, PointWrapper a, PointWrapper b)
    {
        stroke(border, new Line2D.Float(a.getX(), a.getY(), b.getX(), b.getY()));
    }

    /**
     * <p>Draws the border through the points in turn, when it is visible.</p>
     */
    final void drawEdge(BorderEdge border, PointWrapper[] points)
    {
        Path2D path = new Path2D.Float();
        for (int i = 0; i < points.length; i++)
        {
            if (i == 0)
                path.moveTo(points[i].getX(), points[i].getY());
            else
                path.lineTo(points[i].getX(), points[i].getY());
        }
        stroke(border, path);
    }

    private void stroke(BorderEdge border, Shape shape)
    {
        if (!border.isVisible())
            return;
        graphics.setColor(border.getColor());
        graphics.setStroke(border.getStroke());
        graphics.draw(shape);
    }
}
