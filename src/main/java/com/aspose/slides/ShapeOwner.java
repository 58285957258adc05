package com.aspose.slides;

/**
 * <p>The shape whose geometry is built, of the given size (in EMUs): it holds what the build
 * gives it (paths, guides, adjust values, inscribed text rectangles, connection sites, handles)
 * and hands them on together as a Geometry2DPPTXUnsupportedProps. It starts with none of them but
 * an empty list of adjust values.</p>
 */
class ShapeOwner
{
    private final double width;

    private final double height;

    private int mode;

    private PathData[] paths;

    private GeometryProperty[] guides;

    private AdjustValue[] adjustValues = new AdjustValue[0];

    private CoordinatePair[] inscribeStarts;

    private CoordinatePair[] inscribeEnds;

    private AdjustHandle[] adjustHandles;

    private ShapeHandle[] handles;

    ShapeOwner(double width, double height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Returns how the geometry was given: 0 built from a .ppt shape's records.</p>
     */
    final int getMode()
    {
        return mode;
    }

    final void setMode(int value)
    {
        mode = value;
    }

    final PathData[] getPaths()
    {
        return paths;
    }

    final void setPaths(PathData[] value)
    {
        paths = value;
    }

    final GeometryProperty[] getGuides()
    {
        return guides;
    }

    final void setGuides(GeometryProperty[] value)
    {
        guides = value;
    }

    /**
     * <p>Returns the adjust values; an entry is null for a value the geometry uses but doesn't
     * set.</p>
     */
    final AdjustValue[] getAdjustments()
    {
        return adjustValues;
    }

    final void setAdjustValues(AdjustValue[] value)
    {
        adjustValues = value;
    }

    final CoordinatePair[] getInscribeStarts()
    {
        return inscribeStarts;
    }

    final void setInscribeStarts(CoordinatePair[] value)
    {
        inscribeStarts = value;
    }

    final CoordinatePair[] getInscribeEnds()
    {
        return inscribeEnds;
    }

    final void setInscribeEnds(CoordinatePair[] value)
    {
        inscribeEnds = value;
    }

    final AdjustHandle[] getAdjustHandles()
    {
        return adjustHandles;
    }

    final void setAdjustHandles(AdjustHandle[] value)
    {
        adjustHandles = value;
    }

    final ShapeHandle[] getHandles()
    {
        return handles;
    }

    /**
     * <p>Puts the adjust values into valuesRef[0] and whether each is set (1) or not (0) into
     * flagsRef[0], both replaced by arrays of the number of adjust values; a value not set is
     * 0. The values don't depend on the size given.</p>
     */
    final void calculateAdjustments(long width, long height, byte[][] flagsRef, double[][] valuesRef)
    {
        double[] values = new double[adjustValues.length];
        byte[] flags = new byte[adjustValues.length];
        for (int i = 0; i < adjustValues.length; i++)
        {
            if (adjustValues[i] != null)
            {
                values[i] = adjustValues[i].getValue();
                flags[i] = 1;
            }
        }
        flagsRef[0] = flags;
        valuesRef[0] = values;
    }

    /**
     * <p>Returns the geometry as built, its built-in values worked out for the shape's size.</p>
     */
    final Geometry2DPPTXUnsupportedProps getUnsupportedProps()
    {
        Geometry2DPPTXUnsupportedProps props = new Geometry2DPPTXUnsupportedProps(adjustValues,
                guides == null ? new GeometryProperty[0] : guides, inscribeStarts, inscribeEnds, paths, adjustHandles, handles);
        props.setSize(width, height);
        return props;
    }
}
