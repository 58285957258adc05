package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.Rgb;
import com.aspose.slides.ms.System.Nullable;

/**
 * <p>A series of a chart: its type, points, name, format, marker and trend lines. Its colour
 * index counts the series made in its chart before it, so that each takes the next colour of
 * the chart's palette, starting again after the last.</p>
 */
public class ChartSeries implements CellParent
{
    private final ChartSeriesGroup group;

    private final int type;

    private final List<IChartDataPoint> dataPoints = new List<IChartDataPoint>();

    private final List<Trendline> trendLines = new List<Trendline>();

    private final Marker marker = new Marker();

    private final Format format = new Format(this);

    private final StringChartValue name = new StringChartValue(this);

    private final Nullable<Integer> colorIndex;

    private String cachedName;

    private String nameFormula;

    /**
     * <p>A series of the given chart type (see ChartTypeCharacterizer), without points, added to
     * the group.</p>
     */
    ChartSeries(ChartSeriesGroup group, int type)
    {
        this.group = group;
        this.type = type;
        int made = 0;
        for (ChartSeriesGroup g : group.getChart().getSeriesGroups())
        {
            made += g.getSeries().size();
        }
        this.colorIndex = new Nullable<Integer>(made % group.getChart().getPalette().length);
        group.getSeries().addItem(this);
    }

    /**
     * <p>Returns the chart type.</p>
     */
    public final int getType()
    {
        return type;
    }

    /**
     * <p>Prepares the series to be drawn with every point: the points left out of the chart are
     * dropped.</p>
     */
    final void prepare()
    {
        for (int i = dataPoints.size() - 1; i >= 0; i--)
        {
            if (((ChartDataPoint)dataPoints.get_Item(i)).isExcluded())
                dataPoints.removeAt(i);
        }
    }

    /**
     * <p>Returns the points, in category order.</p>
     */
    public final List<IChartDataPoint> getDataPoints()
    {
        return dataPoints;
    }

    /**
     * <p>Returns the trend lines.</p>
     */
    public final List<Trendline> getTrendLines()
    {
        return trendLines;
    }

    /**
     * <p>Returns the marker drawn at each point.</p>
     */
    public final Marker getMarker()
    {
        return marker;
    }

    /**
     * <p>Returns the format of the series' bars, lines or areas.</p>
     */
    public final Format getFormat()
    {
        return format;
    }

    /**
     * <p>Returns the group the series is drawn with.</p>
     */
    public final ChartSeriesGroup getParentSeriesGroup()
    {
        return group;
    }

    /**
     * <p>Returns the series' name, read from worksheet cells (none until added).</p>
     */
    public final StringChartValue getName()
    {
        return name;
    }

    /**
     * <p>Returns the index of the series' colour in the chart's palette.</p>
     */
    final Nullable<Integer> getColorIndex()
    {
        return colorIndex;
    }

    /**
     * <p>Returns the colour the series takes when its fill is not set: the chart palette's colour
     * at the series' colour index.</p>
     */
    final Rgb getAutoFillColor()
    {
        return group.getChart().getPalette()[colorIndex.getValue()];
    }

    /**
     * <p>Returns the name that the presentation keeps for a series whose data is external, or
     * null when it keeps none.</p>
     */
    final String getCachedName()
    {
        return cachedName;
    }

    /**
     * <p>Returns the formula the name is taken from in an external workbook, such as
     * "Sheet1!$B$1", or null when there is none.</p>
     */
    final String getNameFormula()
    {
        return nameFormula;
    }

    /**
     * <p>Whether each point also needs a secondary value: its bubble size, of a bubble type.</p>
     */
    final boolean requiresSecondaryValue()
    {
        return ChartTypeCharacterizer.requiresSecondaryValue(type);
    }

    @Override
    public final CellParent getParent_Immediate()
    {
        return group;
    }
}
