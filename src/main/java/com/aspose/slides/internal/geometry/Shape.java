package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.drawing.PointWrapper;

import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * A path of figures in the manner of .NET's GraphicsPath: lines, Bezier curves and elliptical
 * arcs, held as points with a type each. A segment added to an open figure starts from where the
 * figure ends, joined by a line when it starts elsewhere; startFigure makes the next segment
 * start a new figure, closeFigure closes the open one. An arc is held as cubic Bezier curves of
 * at most 90 degrees each.
 */
public class Shape {
    private static final byte START = 0, LINE = 1, BEZIER = 3, CLOSE = (byte) 0x80;

    private final List<PointWrapper> points = new ArrayList<PointWrapper>();

    private final List<Byte> types = new ArrayList<Byte>();

    private boolean figureOpen;

    /** Makes the next segment start a new figure. */
    public void startFigure() {
        figureOpen = false;
    }

    /** Closes the open figure back to its start; the next segment starts a new figure. */
    public void closeFigure() {
        if (!types.isEmpty()) {
            int last = types.size() - 1;
            types.set(last, (byte) (types.get(last) | CLOSE));
        }
        figureOpen = false;
    }

    private void begin(float x, float y) {
        if (!figureOpen) {
            points.add(new PointWrapper(x, y));
            types.add(START);
            figureOpen = true;
        } else {
            PointWrapper end = points.get(points.size() - 1);
            if (end.getX() != x || end.getY() != y) {
                points.add(new PointWrapper(x, y));
                types.add(LINE);
            }
        }
    }

    public void addLine(float x1, float y1, float x2, float y2) {
        begin(x1, y1);
        points.add(new PointWrapper(x2, y2));
        types.add(LINE);
    }

    /** A cubic Bezier curve from (x1, y1) through the controls (x2, y2) and (x3, y3) to (x4, y4). */
    public void addBezier(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        begin(x1, y1);
        points.add(new PointWrapper(x2, y2));
        types.add(BEZIER);
        points.add(new PointWrapper(x3, y3));
        types.add(BEZIER);
        points.add(new PointWrapper(x4, y4));
        types.add(BEZIER);
    }

    /**
     * An arc of the ellipse that fills the rectangle x, y, width, height, from startAngle through
     * sweepAngle, in degrees clockwise from the positive x axis (y pointing down).
     */
    public void addArc(float x, float y, float width, float height, float startAngle, float sweepAngle) {
        Arc2D arc = new Arc2D.Float(x, y, width, height, -startAngle, -sweepAngle, Arc2D.OPEN);
        float[] coords = new float[6];
        for (PathIterator it = arc.getPathIterator(null); !it.isDone(); it.next()) {
            int segment = it.currentSegment(coords);
            if (segment == PathIterator.SEG_MOVETO) {
                begin(coords[0], coords[1]);
            } else if (segment == PathIterator.SEG_CUBICTO) {
                for (int i = 0; i < 6; i += 2) {
                    points.add(new PointWrapper(coords[i], coords[i + 1]));
                    types.add(BEZIER);
                }
            }
        }
    }

    /** The points in order: each figure's start, then one per line and three per curve. */
    public PointWrapper[] getPathPoints() {
        return points.toArray(new PointWrapper[0]);
    }

    public int getPointCount() {
        return points.size();
    }

    /** The path as a java.awt path. */
    public Path2D toPath2D() {
        Path2D.Float path = new Path2D.Float();
        for (int i = 0; i < points.size(); i++) {
            PointWrapper p = points.get(i);
            int type = types.get(i) & 0x7F;
            if (type == START) {
                path.moveTo(p.getX(), p.getY());
            } else if (type == LINE) {
                path.lineTo(p.getX(), p.getY());
            } else {
                PointWrapper c2 = points.get(i + 1);
                PointWrapper end = points.get(i + 2);
                path.curveTo(p.getX(), p.getY(), c2.getX(), c2.getY(), end.getX(), end.getY());
                i += 2;
            }
            if ((types.get(i) & CLOSE) != 0) {
                path.closePath();
            }
        }
        return path;
    }
}
