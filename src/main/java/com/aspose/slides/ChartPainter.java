package com.aspose.slides;

import com.aspose.slides.internal.drawing.Rgb;
import com.aspose.slides.internal.geometry.RectangleWrapper;
import com.aspose.slides.internal.geometry.Shape;

import android.graphics.PointF;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * <p>Draws the parts of a chart onto its renderer's graphics. A line or fill of a format is drawn
 * in its own solid colour when its fill type is solid (1), in the automatic colour given when its
 * fill type is not defined (-1) and that colour isn't Rgb.Empty, and not at all otherwise. Effects
 * aren't drawn.</p>
 */
final class ChartPainter
{
    private ChartPainter()
    {
    }

    /**
     * <p>Returns the colour a fill draws in, or null when it draws none.</p>
     */
    private static Color colorOf(IFillFormat fill, Rgb automatic)
    {
        if (fill.getFillType() == 1)
            return new Color(fill.getSolidFillColor().getColor(), true);
        if (fill.getFillType() == -1 && !automatic.isEmpty())
            return new Color(automatic.toArgb(), true);
        return null;
    }

    private static void stroke(ChartRenderer chart, java.awt.Shape shape, Rgb automatic, ILineFormat line, float widthScale)
    {
        Color color = colorOf(line.getFillFormat(), automatic);
        if (color == null)
            return;
        Graphics2D graphics = chart.getGraphics();
        graphics.setColor(color);
        graphics.setStroke(new BasicStroke((float)line.getWidth() * widthScale));
        graphics.draw(shape);
    }

    private static void fill(ChartRenderer chart, java.awt.Shape shape, Rgb automatic, Format format)
    {
        Color color = colorOf(format.getFill(), automatic);
        if (color == null)
            return;
        chart.getGraphics().setColor(color);
        chart.getGraphics().fill(shape);
    }

    private static Rectangle2D toRectangle(RectangleWrapper bounds)
    {
        return new Rectangle2D.Float(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    /**
     * <p>Draws a line from p1 to p2 with the line's width.</p>
     */
    static void drawLine(PointF p1, PointF p2, Rgb color, LineFormat line, ChartRenderer chart)
    {
        stroke(chart, new Line2D.Float(p1.x, p1.y, p2.x, p2.y), color, line, 1);
    }

    /**
     * <p>Outlines the rectangle with the line.</p>
     */
    static void drawBorder(Rgb color, ChartRenderer chart, RectangleWrapper bounds, LineFormat line, EffectFormat effect)
    {
        stroke(chart, toRectangle(bounds), color, line, 1);
    }

    /**
     * <p>Fills the rectangle with the format's fill (fillColor as its automatic colour), then
     * outlines it with the format's line (borderColor as its automatic colour).</p>
     */
    static void fillRectangle(Rgb borderColor, Rgb fillColor, ChartRenderer chart, RectangleWrapper bounds, Format format)
    {
        fill(chart, toRectangle(bounds), fillColor, format);
        stroke(chart, toRectangle(bounds), borderColor, format.getLine(), 1);
    }

    /**
     * <p>Fills the shape with fillColor unless it is Rgb.Empty, then outlines it with the line
     * (color as its automatic colour).</p>
     * @param startAngle Where a pie slice's outline starts; the outline is the same whatever it
     * is.
     */
    static void drawOutline(Rgb color, Rgb fillColor, ChartRenderer chart, Shape shape, LineFormat line,
            EffectFormat effect, float startAngle)
    {
        if (!fillColor.isEmpty())
        {
            chart.getGraphics().setColor(new Color(fillColor.toArgb(), true));
            chart.getGraphics().fill(shape.toPath2D());
        }
        stroke(chart, shape.toPath2D(), color, line, 1);
    }

    /**
     * <p>Fills the shape with the format's fill (fillColor as its automatic colour), then outlines
     * it with the format's line (borderColor as its automatic colour).</p>
     */
    static void fillShape(Rgb borderColor, Rgb fillColor, ChartRenderer chart, Shape shape, Format format)
    {
        fill(chart, shape.toPath2D(), fillColor, format);
        stroke(chart, shape.toPath2D(), borderColor, format.getLine(), 1);
    }

    /**
     * <p>Draws a highlight around the shape: fills it with the format's fill when a format is
     * given, then outlines it with the line drawn widthScale times as wide (borderColor as its
     * automatic colour).</p>
     */
    static void drawHighlight(Rgb borderColor, Rgb fillColor, ChartRenderer chart, Shape shape, LineFormat line,
            Format format, EffectFormat effect, int widthScale)
    {
        if (format != null)
            fill(chart, shape.toPath2D(), fillColor, format);
        stroke(chart, shape.toPath2D(), borderColor, line, widthScale);
    }
}
