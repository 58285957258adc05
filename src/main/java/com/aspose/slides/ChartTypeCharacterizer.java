package com.aspose.slides;

/**
 * <p>Tells what a chart type's series need: a chart type is an int. The scatter types (64 to 68)
 * and the bubble types (69, 70) place each point by an x value and a y value, the bubble types
 * with a bubble size as a secondary value; the types 74 and 75 draw every point of the series,
 * which is prepared for that first; every other type places each point by its value alone.</p>
 */
final class ChartTypeCharacterizer
{
    private static final int FIRST_SCATTER = 64, LAST_SCATTER = 68, FIRST_BUBBLE = 69, LAST_BUBBLE = 70;

    private ChartTypeCharacterizer()
    {
    }

    /**
     * <p>Whether the series is prepared before it is drawn: types 74 and 75.</p>
     */
    static boolean requiresSeriesPreparation(int type)
    {
        return type == 74 || type == 75;
    }

    /**
     * <p>Whether a point is placed by its value: every type but the scatter, bubble, 74 and 75
     * types.</p>
     */
    static boolean isSeriesUsesValueCoordinate(int type)
    {
        return !isSeriesUsesYValueCoordinate(type) && !requiresSeriesPreparation(type);
    }

    /**
     * <p>Whether a point is placed by an x value and a y value: the scatter and bubble types.</p>
     */
    static boolean isSeriesUsesYValueCoordinate(int type)
    {
        return type >= FIRST_SCATTER && type <= LAST_BUBBLE;
    }

    /**
     * <p>Whether a point also needs a secondary value (its bubble size): the bubble types.</p>
     */
    static boolean requiresSecondaryValue(int type)
    {
        return type >= FIRST_BUBBLE && type <= LAST_BUBBLE;
    }
}
