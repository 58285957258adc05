package com.aspose.slides;

import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * <p>A path of a shape's geometry as drawn, in points: figures of lines, Bezier curves and arcs,
 * with how it is filled (its fill mode: 0 not filled, 1 normally, 2 to 5 lightened, lightened
 * less, darkened, darkened less) and whether it is stroked.</p>
 */
final class GeometryPath
{
    private final Path2D.Float path;

    private final byte fillMode;

    private final boolean stroked;

    GeometryPath(byte fillMode, boolean stroked)
    {
        this.path = new Path2D.Float();
        this.fillMode = fillMode;
        this.stroked = stroked;
    }

    final byte getFillMode()
    {
        return fillMode;
    }

    /**
     * <p>Returns the path as a java.awt path.</p>
     */
    final Path2D getPath()
    {
        return path;
    }

    final boolean isStroked()
    {
        return stroked;
    }

    final void moveTo(float x, float y)
    {
        path.moveTo(x, y);
    }

    final void lineTo(float x, float y)
    {
        path.lineTo(x, y);
    }

    final void quadraticBezierTo(float x1, float y1, float x2, float y2)
    {
        path.quadTo(x1, y1, x2, y2);
    }

    final void cubicBezierTo(float x1, float y1, float x2, float y2, float x3, float y3)
    {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /**
     * <p>Adds an arc of the ellipse of the given radii that passes through the current point at
     * startAngle, through sweepAngle; angles in degrees, clockwise with y pointing down. Without a
     * current point the arc starts at 0, 0.</p>
     */
    final void arcTo(float widthRadius, float heightRadius, float startAngle, float sweepAngle)
    {
        Point2D current = path.getCurrentPoint();
        double x = current == null ? 0 : current.getX();
        double y = current == null ? 0 : current.getY();
        double start = Math.toRadians(startAngle);
        double centerX = x - widthRadius * Math.cos(start);
        double centerY = y - heightRadius * Math.sin(start);
        Arc2D arc = new Arc2D.Double(centerX - widthRadius, centerY - heightRadius, widthRadius * 2.0, heightRadius * 2.0,
                -startAngle, -sweepAngle, Arc2D.OPEN);
        if (current == null)
            path.moveTo(x, y);
        path.append(arc, true);
    }

    final void closeFigure()
    {
        path.closePath();
    }
}
