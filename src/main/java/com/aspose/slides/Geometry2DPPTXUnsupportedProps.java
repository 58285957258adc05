package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

/**
 * <p>A shape's geometry as built from a .ppt shape or a written path: its guides and paths, and
 * the size its built-in values are worked out for. The adjust values, inscribed text rectangles
 * and handles it is built with are not kept.</p>
 * <p>Every coordinate and operand is a geometry value, a long: a number; or, above
 * 27273042316900, the adjust value at (value - 27273042316901); or, below -27273042329600, the
 * slot (-27273042329601 - value), the slots 0 to 10 holding the built-in values of GuideNames and
 * slot 11 + i guide i.</p>
 */
final class Geometry2DPPTXUnsupportedProps
{
    static final long ADJUST_BASE = 27273042316901L;

    static final long SLOT_BASE = -27273042329601L;

    static final int FIRST_GUIDE_SLOT = 11;

    private static final double DEGREES_60000 = Math.PI / 180 / 60000;

    private final GeometryProperty[] guides;

    private final PathData[] paths;

    private double width = 21600;

    private double height = 21600;

    Geometry2DPPTXUnsupportedProps(AdjustValue[] adjustValues, GeometryProperty[] guides, CoordinatePair[] inscribeStarts,
            CoordinatePair[] inscribeEnds, PathData[] paths, AdjustHandle[] adjustHandles, ShapeHandle[] handles)
    {
        this.guides = guides;
        this.paths = paths;
    }

    final GeometryProperty[] getGuides()
    {
        return guides;
    }

    final PathData[] getPaths()
    {
        return paths;
    }

    /**
     * <p>Sets the shape size the built-in values are worked out for; 21600 by 21600 until set.</p>
     */
    final void setSize(double width, double height)
    {
        this.width = width;
        this.height = height;
    }

    static boolean isNumber(long value)
    {
        return value >= SLOT_BASE + 1 && value < ADJUST_BASE;
    }

    /**
     * <p>Returns the geometry value of slot.</p>
     */
    static long slotReference(int slot)
    {
        return SLOT_BASE - slot;
    }

    /**
     * <p>Works out operation (a GeometryProperty operation) of the three operands. When all three
     * are numbers the result is a number, truncated towards zero (a division by zero gives 0);
     * else a guide of the operation and operands is added to properties, named "G" and its index,
     * and a reference to it is returned.</p>
     */
    static long evaluate(List<GeometryProperty> properties, byte operation, long a, long b, long c)
    {
        if (isNumber(a) && isNumber(b) && isNumber(c))
            return (long)apply(operation, a, b, c);
        int index = properties.size();
        properties.addItem(new GeometryProperty("G" + index, operation, a, b, c));
        return slotReference(FIRST_GUIDE_SLOT + index);
    }

    private static double apply(byte operation, double a, double b, double c)
    {
        switch (operation)
        {
            case 0:
                return c == 0 ? 0 : a * b / c;
            case 1:
                return a + b - c;
            case 2:
                return c == 0 ? 0 : (a + b) / c;
            case 3:
                return a > 0 ? b : c;
            case 4:
                return Math.abs(a);
            case 5:
                return Math.atan2(b, a) / DEGREES_60000;
            case 6:
                return a * Math.cos(Math.atan2(c, b));
            case 7:
                return a * Math.cos(b * DEGREES_60000);
            case 8:
                return Math.max(a, b);
            case 9:
                return Math.min(a, b);
            case 10:
                return Math.sqrt(a * a + b * b + c * c);
            case 11:
                return b < a ? a : b > c ? c : b;
            case 12:
                return a * Math.sin(Math.atan2(c, b));
            case 13:
                return a * Math.sin(b * DEGREES_60000);
            case 14:
                return Math.sqrt(a);
            case 15:
                return a * Math.tan(b * DEGREES_60000);
            default:
                return a;
        }
    }

    /**
     * <p>Returns the geometry value of a written coordinate: an integer; a name of arguments (an
     * adjust value by its index); the name of a guide of properties; or a built-in name of
     * GuideNames.</p>
     * @throws IllegalArgumentException when data is none of these.
     */
    static long toCoordinate(String data, Dictionary<String, Integer> arguments, List<GeometryProperty> properties)
    {
        String name = data.trim();
        try
        {
            return Long.parseLong(name);
        }
        catch (NumberFormatException notANumber)
        {
            // a name
        }
        if (arguments != null && arguments.containsKey(name))
            return ADJUST_BASE + arguments.get_Item(name);
        if (properties != null)
        {
            for (int i = 0; i < properties.size(); i++)
            {
                if (properties.get_Item(i) != null && name.equals(properties.get_Item(i).getName()))
                    return slotReference(FIRST_GUIDE_SLOT + i);
            }
        }
        int slot = GuideNames.slotOf(name);
        if (slot >= 0)
            return slotReference(slot);
        throw new IllegalArgumentException("Unknown coordinate: " + data);
    }

    /**
     * <p>Writes a geometry value: a number as its digits; adjust value i as
     * guideFormulaParameters[i]; guide i as "?" and the name of guideFormulaValues[i]; a built-in
     * value by its GuideNames name. guideValues are the guides the references count in.</p>
     */
    static String formatCoordinate(long value, GeometryProperty[] guideValues, GuideFormula[] guideFormulaValues,
            String[] guideFormulaParameters)
    {
        if (isNumber(value))
            return Long.toString(value);
        if (value >= ADJUST_BASE)
            return guideFormulaParameters[(int)(value - ADJUST_BASE)];
        int slot = (int)(SLOT_BASE - value);
        if (slot < FIRST_GUIDE_SLOT)
            return GuideNames.BUILT_IN[slot];
        return "?" + guideFormulaValues[slot - FIRST_GUIDE_SLOT].getName();
    }

    /**
     * <p>Returns a geometry value worked out: a number as it is; an adjust value from
     * adjustValues; a built-in value for the size set; a guide from its formula, its operands
     * worked out in turn (a guide that refers back to itself counts as 0).</p>
     * @param adjustFlags Which adjust values are set; a value not set is 0 in adjustValues too.
     */
    final float evaluate(double[] adjustValues, byte[] adjustFlags, long value)
    {
        return (float)valueOf(adjustValues, value, new boolean[guides == null ? 0 : guides.length]);
    }

    /**
     * <p>Returns an angle, a geometry value in 60000ths of a degree, in degrees.</p>
     */
    final float evaluateAngle(double[] adjustValues, byte[] adjustFlags, long value)
    {
        return evaluate(adjustValues, adjustFlags, value) / 60000.0F;
    }

    private double valueOf(double[] adjustValues, long value, boolean[] visiting)
    {
        if (isNumber(value))
            return value;
        if (value >= ADJUST_BASE)
        {
            int index = (int)(value - ADJUST_BASE);
            return index < adjustValues.length ? adjustValues[index] : 0;
        }
        int slot = (int)(SLOT_BASE - value);
        if (slot < FIRST_GUIDE_SLOT)
            return GuideNames.valueOf(slot, width, height);
        int index = slot - FIRST_GUIDE_SLOT;
        if (index >= guides.length || guides[index] == null || visiting[index])
            return 0;
        visiting[index] = true;
        GeometryProperty guide = guides[index];
        double result = apply(guide.getOperation(), valueOf(adjustValues, guide.getOperandA(), visiting),
                valueOf(adjustValues, guide.getOperandB(), visiting), valueOf(adjustValues, guide.getOperandC(), visiting));
        visiting[index] = false;
        return result;
    }
}
