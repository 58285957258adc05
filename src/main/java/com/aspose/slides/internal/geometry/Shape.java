package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.drawing.PointWrapper;

import java.util.ArrayList;

/**
 * A path of figures made of lines, in the manner of .NET's GraphicsPath. Each point has a type, as
 * PathPointType: 0 starts a figure, 1 is a line point, and 0x80 added to a figure's last point
 * closes it.
 */
public class Shape {
    private final ArrayList<PointWrapper> points = new ArrayList<PointWrapper>();
    private final ArrayList<Byte> types = new ArrayList<Byte>();
    private boolean figureStarted;

    /**
     * Adds a line from (x1, y1) to (x2, y2) to the current figure, starting one when there is none;
     * the start point is left out when the figure already ends there.
     */
    public final void addLine(float x1, float y1, float x2, float y2) {
        PointWrapper last = points.isEmpty() ? null : points.get(points.size() - 1);
        if (!figureStarted || last == null || last.getX() != x1 || last.getY() != y1) {
            addPoint(x1, y1);
        }
        addPoint(x2, y2);
    }

    private void addPoint(float x, float y) {
        points.add(new PointWrapper(x, y));
        types.add((byte) (figureStarted ? 1 : 0));
        figureStarted = true;
    }

    /**
     * Ends the current figure without closing it; the next point starts a new one.
     */
    public final void startFigure() {
        figureStarted = false;
    }

    /**
     * Closes the current figure (its last point gets the 0x80 flag); the next point starts a new
     * one.
     */
    public final void closeFigure() {
        if (figureStarted) {
            int last = types.size() - 1;
            types.set(last, (byte) (types.get(last) | 0x80));
        }
        figureStarted = false;
    }

    public final int getPointCount() {
        return points.size();
    }

    /**
     * The points, in path order (a new array on each call).
     */
    public final PointWrapper[] getPathPoints() {
        return points.toArray(new PointWrapper[0]);
    }

    /**
     * The type of each point (a new array on each call).
     */
    public final byte[] getPathTypes() {
        byte[] result = new byte[types.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = types.get(i);
        }
        return result;
    }
}
