package com.aspose.slides.internal.paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aspose.slides.internal.geometry.Shape;
import com.aspose.slides.internal.text.TextBuilder;

import org.junit.Test;

public class PathSimplifierTest {

    @Test
    public void closedAndOpenFiguresAreWrittenAsSvgPathData() {
        Shape shape = new Shape();
        shape.addLine(0, 0, 100, 0);
        shape.addLine(100, 0, 100, 100);
        shape.addBezier(100, 100, 60, 120, 40, 120, 0, 100);
        shape.closeFigure();
        shape.addLine(200, 10, 300, 10);
        shape.addLine(300, 10, 301.5f, 12.25f);

        TextBuilder closed = new TextBuilder();
        TextBuilder open = new TextBuilder();
        PathSimplifier.simplify(shape, closed, open);

        // Closed figures go to the first builder, open ones to the second; a segment of the same
        // kind as the one before omits its letter, and numbers keep as many decimals as the
        // path's size allows (12.25 rounds half to even).
        assertEquals("M0 0L100 0 100 100C60 120 40 120 0 100z", closed.toString());
        assertEquals("M200 10L300 10 301.5 12.2", open.toString());
    }

    @Test
    public void openFigureIsCutAtTheErrorCirclesWithLeadLines() {
        // Lead lines of w = 8 / 2 = 4; the cuts lie 4 + 10 from the start and 4 + 20 from the
        // end (measured on what the start cut left, plus 1e-3).
        Shape shape = new Shape();
        shape.addLine(0, 0, 100, 0);
        TextBuilder open = new TextBuilder();
        PathSimplifier.simplifyTo(shape, null, open, 10, 20, 8, true);
        assertEquals("M10 0L14 0 75.91 0 79.91 0", open.toString());
    }

    @Test
    public void overlappingCutsAreTakenOnTheSegmentsTheyFallOn() {
        // The start circle (4 + 111) passes the first line and cuts the Bezier halfway; the end
        // circle (4 + 46) holds the Bezier and the last line and cuts the first line at 90.
        Shape shape = new Shape();
        shape.addLine(0, 0, 100, 0);
        shape.addBezier(100, 0, 110, 0, 120, 0, 130, 0);
        shape.addLine(130, 0, 140, 0);
        TextBuilder open = new TextBuilder();
        PathSimplifier.simplifyTo(shape, null, open, 111, 46, 8, true);
        assertEquals("M111 0L115 0 90 0 94 0", open.toString());

        // Mirrored: the start cut falls on the line, the end cut on the Bezier before it.
        shape = new Shape();
        shape.addBezier(0, 0, 10, 0, 20, 0, 30, 0);
        shape.addLine(30, 0, 130, 0);
        open = new TextBuilder();
        PathSimplifier.simplifyTo(shape, null, open, 36, 111, 8, true);
        assertEquals("M36 0L40 0 15 0 19 0", open.toString());
    }

    @Test
    public void distinctNegativeValuesAreNotEqual() {
        assertFalse(CommonUtils.doubleEquals(-1.5, -2.0));
        assertFalse(CommonUtils.floatArrayEquals(new float[] {3f, -1.5f}, new float[] {3f, -2f}));
        assertTrue(CommonUtils.doubleEquals(-1.5, -1.5));
    }
}
