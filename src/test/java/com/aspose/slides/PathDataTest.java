/*
 * Checks how PathData turns path text into verb codes and coordinate pairs, and how a parsed path
 * is drawn. The plain constructor reads SVG-style absolute, relative, one-axis and smooth
 * commands. The constructor that also takes an owner, guides and guide values accepts guide names
 * in place of numbers and an F marker. getVerbs holds one code per segment and getCoordinates two
 * entries per point; buildFigures turns them into a drawn shape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.Shape;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class PathDataTest
{
    @Test
    public void anSvgPathIsReadWithItsRelativeAndShortCommands()
    {
        PathData path = new PathData("M10 10 l5 0 v5 h-5 z", 20, 20);

        assertArrayEquals(new byte[] { 1, 2, 2, 2, 0 }, path.getVerbs());
        // Relative and one-axis commands resolve to absolute points: l5 0 from (10,10) gives
        // (15,10), v5 gives (15,15) and h-5 gives (10,15), while z adds a verb but no point.
        assertArrayEquals(new long[] { 10, 10, 15, 10, 15, 15, 10, 15 }, path.getCoordinates());
        assertEquals("M 10 10 L 15 10 L 15 15 L 10 15 Z", path.toPathString(new GeometryProperty[0], new GuideFormula[0], new String[0]));
    }

    @Test
    public void aFormulaPathTakesGuidesAndStopsFillingAtF()
    {
        ShapeOwner owner = new ShapeOwner(21600, 21600);
        List<GeometryProperty> guides = new List<GeometryProperty>();
        guides.addItem(new GeometryProperty("half", (byte)0, 21600, 1, 2));
        Dictionary<String, Double> guideValues = new Dictionary<String, Double>();
        guideValues.addItem("half", 10800.0);

        // The guide name "half" stands where a number goes, so the fifth coordinate is kept as a
        // reference to the first guide slot rather than 10800. Though the path is given 0 by 0, it
        // reports the owner's width of 21600.
        PathData path = new PathData("M 0 0 L 21600 0 half 21600 F Z ", 0, 0, owner, new Dictionary<String, Integer>(),
                guides, guideValues);

        // F adds no verb, leaving the move, two lines and the close, and the winding rule then
        // reads 0.
        assertArrayEquals(new byte[] { 1, 2, 2, 0 }, path.getVerbs());
        assertEquals(Geometry2DPPTXUnsupportedProps.slotReference(Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT), path.getCoordinates()[4]);
        assertEquals(0, path.getWindingRule());
        assertEquals(21600, path.getWidth());
    }

    @Test
    public void figuresAreDrawnFromTheCurrentPointWithQuadraticsRaisedToCubics()
    {
        PathData path = new PathData("M0 0 Q3 3 6 0", 12700, 12700);
        Geometry2DPPTXUnsupportedProps geometry = new ShapeOwner(12700, 12700).getUnsupportedProps();

        // Q3 3 6 0 is raised to a cubic whose controls lie two thirds of the way from each end
        // toward (3,3), at (2,2) and (4,2). The figure therefore holds the move point plus three
        // curve points.
        Shape shape = path.buildFigures(geometry, new double[0], new byte[0], 0, 0, 12700 * 12700, 12700 * 12700);

        assertEquals(4, shape.getPointCount());
        assertEquals(2, shape.getPathPoints()[1].getX(), 1e-4);
        assertEquals(2, shape.getPathPoints()[1].getY(), 1e-4);
        assertEquals(4, shape.getPathPoints()[2].getX(), 1e-4);
    }

    @Test
    public void aSmoothCubicWithSeveralCurvesStartsEachFromTheEndOfThePreviousOne()
    {
        PathData absolute = new PathData("M10 10 S20 20 30 30 40 40 50 50", 60, 60);
        PathData relative = new PathData("M10 10 s10 0 20 0 10 0 20 0", 60, 60);

        // Each smooth cubic is kept as three pairs: the point it starts from (the previous end),
        // its control point and its end, so the second S begins at (30,30).
        assertArrayEquals(new byte[] { 1, 5, 5 }, absolute.getVerbs());
        assertArrayEquals(new long[] { 10, 10, 10, 10, 20, 20, 30, 30, 30, 30, 40, 40, 50, 50 }, absolute.getCoordinates());
        assertArrayEquals(new long[] { 10, 10, 10, 10, 20, 10, 30, 10, 30, 10, 40, 10, 50, 10 }, relative.getCoordinates());
    }

    @Test
    public void aSmoothQuadraticWithSeveralEndPointsStartsEachFromTheEndOfThePreviousOne()
    {
        PathData absolute = new PathData("M0 0 T10 0 20 0", 30, 30);
        PathData relative = new PathData("m0 0 t10 0 10 0", 30, 30);

        // Each T is kept as two pairs, its start and end, so 10 0 10 0 in relative form reaches 10
        // and then 20.
        assertArrayEquals(new byte[] { 1, 4, 4 }, absolute.getVerbs());
        assertArrayEquals(new long[] { 0, 0, 0, 0, 10, 0, 10, 0, 20, 0 }, absolute.getCoordinates());
        assertArrayEquals(new long[] { 0, 0, 0, 0, 10, 0, 10, 0, 20, 0 }, relative.getCoordinates());
    }
}
