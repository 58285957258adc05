package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.drawing.Quad;

/**
 * A path made of figures. Each point has a type byte: 0 starts a figure, 1 ends a line and 3 is
 * one of the three points of a cubic Bezier; 0x80 on a figure's last point closes it.
 */
public class Shape {
    private final List<PointWrapper> points = new List<PointWrapper>();
    private final List<Byte> types = new List<Byte>();
    /**
     * True while the next segment starts a new figure.
     */
    private boolean figureStarted = true;

    /**
     * Adds a line. Within an open figure that ends elsewhere, a line to (x1, y1) joins it first.
     */
    public final void addLine(float x1, float y1, float x2, float y2) {
        startSegment(x1, y1);
        addPoint(x2, y2, (byte) 1);
    }

    /**
     * Adds a cubic Bezier from (x1, y1) through the control points (x2, y2) and (x3, y3) to
     * (x4, y4), joined to the open figure as addLine is.
     */
    public final void addBezier(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        startSegment(x1, y1);
        addPoint(x2, y2, (byte) 3);
        addPoint(x3, y3, (byte) 3);
        addPoint(x4, y4, (byte) 3);
    }

    /**
     * Closes the current figure; the next segment starts a new one.
     */
    public final void closeFigure() {
        int last = this.types.size() - 1;
        if (last >= 0 && !this.figureStarted)
            this.types.set_Item(last, (byte) (this.types.get_Item(last) | 0x80));
        this.figureStarted = true;
    }

    /**
     * Leaves the current figure open; the next segment starts a new one.
     */
    public final void startFigure() {
        this.figureStarted = true;
    }

    /**
     * Adds an arc of the ellipse that fills the rectangle x, y, width, height, from startAngle
     * through sweepAngle, in degrees clockwise from the positive x axis (y pointing down), as
     * cubic Beziers of at most 90 degrees each, joined to the open figure as addLine is.
     */
    public final void addArc(float x, float y, float width, float height, float startAngle, float sweepAngle) {
        java.awt.geom.Arc2D arc = new java.awt.geom.Arc2D.Float(x, y, width, height, -startAngle, -sweepAngle,
                java.awt.geom.Arc2D.OPEN);
        float[] coords = new float[6];
        for (java.awt.geom.PathIterator it = arc.getPathIterator(null); !it.isDone(); it.next()) {
            int segment = it.currentSegment(coords);
            if (segment == java.awt.geom.PathIterator.SEG_MOVETO) {
                startSegment(coords[0], coords[1]);
            } else if (segment == java.awt.geom.PathIterator.SEG_CUBICTO) {
                addPoint(coords[0], coords[1], (byte) 3);
                addPoint(coords[2], coords[3], (byte) 3);
                addPoint(coords[4], coords[5], (byte) 3);
            }
        }
    }

    /** The path as a java.awt path. */
    public final java.awt.geom.Path2D toPath2D() {
        java.awt.geom.Path2D.Float path = new java.awt.geom.Path2D.Float();
        for (int i = 0; i < this.points.size(); i++) {
            PointWrapper point = this.points.get_Item(i);
            int type = this.types.get_Item(i) & 0x7F;
            if (type == 0) {
                path.moveTo(point.getX(), point.getY());
            } else if (type == 1) {
                path.lineTo(point.getX(), point.getY());
            } else {
                PointWrapper second = this.points.get_Item(i + 1);
                PointWrapper end = this.points.get_Item(i + 2);
                path.curveTo(point.getX(), point.getY(), second.getX(), second.getY(), end.getX(), end.getY());
                i += 2;
            }
            if ((this.types.get_Item(i) & 0x80) != 0)
                path.closePath();
        }
        return path;
    }

    private void startSegment(float x, float y) {
        if (this.figureStarted) {
            addPoint(x, y, (byte) 0);
            this.figureStarted = false;
        } else {
            PointWrapper last = this.points.get_Item(this.points.size() - 1);
            if (last.getX() != x || last.getY() != y)
                addPoint(x, y, (byte) 1);
        }
    }

    private void addPoint(float x, float y, byte type) {
        this.points.addItem(new PointWrapper(x, y));
        this.types.addItem(type);
    }

    public final int getPointCount() {
        return this.points.size();
    }

    public final PointWrapper[] getPathPoints() {
        PointWrapper[] result = new PointWrapper[this.points.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = new PointWrapper(this.points.get_Item(i).getX(), this.points.get_Item(i).getY());
        return result;
    }

    public final byte[] getPathTypes() {
        byte[] result = new byte[this.types.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = this.types.get_Item(i);
        return result;
    }

    /**
     * The smallest rectangle holding every point (control points included); (0,0,0,0) when the
     * path is empty.
     */
    public final Quad getBounds() {
        if (this.points.size() == 0)
            return new Quad(0, 0, 0, 0);
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < this.points.size(); i++) {
            PointWrapper point = this.points.get_Item(i);
            minX = Math.min(minX, point.getX());
            minY = Math.min(minY, point.getY());
            maxX = Math.max(maxX, point.getX());
            maxY = Math.max(maxY, point.getY());
        }
        return new Quad(minX, minY, maxX, maxY);
    }
}
