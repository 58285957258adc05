package com.aspose.slides;

import com.aspose.slides.internal.path.PropertyList;
import com.aspose.slides.internal.path.RecordList;
import com.aspose.slides.internal.path.SimpleRecord;
import com.aspose.slides.internal.path.ValueRecord;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ShapeGeometryBuilderTest
{
    /**
     * An array property's data: its header (count, count allocated, element size), then the
     * elements, made of values of valueBytes (2 or 4) each.
     */
    private static byte[] array(int count, int elementSize, int valueBytes, long... values)
    {
        ByteBuffer buffer = ByteBuffer.allocate(6 + values.length * valueBytes).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short)count).putShort((short)count).putShort((short)elementSize);
        for (long value : values)
        {
            if (valueBytes == 2)
                buffer.putShort((short)value);
            else
                buffer.putInt((int)value);
        }
        return buffer.array();
    }

    /**
     * A .ppt isosceles triangle: its apex at the adjust value, its base along the bottom; one
     * guide taking the adjust value, vertices of two 32-bit halves each, segments moveTo, two
     * lines, close, end.
     */
    private static PropertyList triangle()
    {
        PropertyList properties = new PropertyList(0xF00B);
        RecordList records = properties.getRecords();
        records.add(new ValueRecord(322, 21600));
        records.add(new ValueRecord(323, 21600));
        // Guide 0: 8 bytes, the sum of adjust value 0 (id 327, a reference), 0 and 0.
        records.add(new SimpleRecord(342, array(1, 8, 2, 0x2000, 327, 0, 0)));
        // Vertices of two 32-bit halves; vertex 0's x is 0x80000000: guide 0.
        records.add(new SimpleRecord(325, array(3, 8, 4, 0x80000000L, 0, 0, 21600, 21600, 21600)));
        records.add(new SimpleRecord(326, array(4, 2, 2, 0x4000, 0x0002, 0x6001, 0x8000)));
        return properties;
    }

    @Test
    public void aPresetShapesGeometryIsBuiltAsPaths()
    {
        ShapeOwner owner = new ShapeOwner(914400, 914400);

        new ShapeGeometryBuilder(owner, triangle());

        PathData[] paths = owner.getPaths();
        assertEquals(1, paths.length);
        assertArrayEquals(new byte[] { 1, 2, 2, 0 }, paths[0].getVerbs());
        assertEquals(21600, paths[0].getWidth());
        // The adjust value, in 100000ths of the shape, is scaled to 21600ths by a guide made for it.
        assertEquals(2, owner.getGuides().length);
        assertEquals(1, owner.getAdjustments().length);

        Geometry2DPPTXUnsupportedProps geometry = owner.getUnsupportedProps();
        double[] adjustValues = { 50000 };
        byte[] flags = { 1 };
        long[] coordinates = paths[0].getCoordinates();
        assertEquals(10800, geometry.evaluate(adjustValues, flags, coordinates[0]), 0);
        assertEquals(21600, geometry.evaluate(adjustValues, flags, coordinates[5]), 0);

        // Drawn 72 points (914400 EMUs) square, the apex at the middle of the top.
        GeometryPath drawn = paths[0].toGeometryPath(geometry, adjustValues, flags, 0, 0, 914400, 914400);
        java.awt.geom.Rectangle2D bounds = drawn.getPath().getBounds2D();
        assertEquals(72, bounds.getWidth(), 1e-3);
        assertEquals(72, bounds.getHeight(), 1e-3);
        float[] apex = new float[6];
        drawn.getPath().getPathIterator(null).currentSegment(apex);
        assertEquals(36, apex[0], 1e-3);
        assertEquals(0, apex[1], 1e-3);
        assertEquals("M ?f1 0 L 0 21600 L 21600 21600 Z", paths[0].toPathString(owner.getGuides(),
                new GuideFormula[] { new GuideFormula("f0"), new GuideFormula("f1") },
                new String[] { "$0" }));
    }

    @Test
    public void anArcGivenByStartAndSweepAngleInDegreesIsDrawn()
    {
        // Vertices: the start point (right middle), the radii, then angles 0 and 360 degrees;
        // segments: one AngleEllipseTo escape of 3 points, end.
        PropertyList properties = new PropertyList(0xF00B);
        RecordList records = properties.getRecords();
        records.add(new ValueRecord(322, 21600));
        records.add(new ValueRecord(323, 21600));
        records.add(new SimpleRecord(325, array(3, 8, 4, 21600, 10800, 10800, 10800, 0, 360)));
        records.add(new SimpleRecord(326, array(2, 2, 2, 0xA103, 0x8000)));
        ShapeOwner owner = new ShapeOwner(914400, 914400);

        new ShapeGeometryBuilder(owner, properties);

        PathData path = owner.getPaths()[0];
        // Angles are kept in 60000ths of a degree.
        assertEquals(21600000, path.getCoordinates()[5]);
        java.awt.geom.Rectangle2D bounds = path.toGeometryPath(owner.getUnsupportedProps(), new double[0],
                new byte[0], 0, 0, 914400, 914400).getPath().getBounds2D();
        assertEquals(72, bounds.getWidth(), 1e-3);
        assertEquals(72, bounds.getHeight(), 1e-3);
    }

    @Test
    public void guidesAreReorderedForAShapeWithoutVertices()
    {
        // Guide 0 adds guide 1 (id 1025, a reference), so guide 1 must come first; no vertices.
        PropertyList properties = new PropertyList(0xF00B);
        properties.getRecords().add(new SimpleRecord(342, array(2, 8, 2, 0x2000, 1025, 0, 0, 0x0000, 5, 0, 0)));
        ShapeOwner owner = new ShapeOwner(914400, 914400);

        new ShapeGeometryBuilder(owner, properties);

        assertNull(owner.getPaths());
        assertEquals("G1", owner.getGuides()[0].getName());
    }
}
