package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.Rgb;

/**
 * <p>A chart: its data, its series groups, its style; the
 * top of the chain of objects that its cells and formats hang under.</p>
 */
public class Chart implements CellParent
{
    private final ChartData chartData = new ChartData(this);

    private final List<ChartSeriesGroup> seriesGroups = new List<ChartSeriesGroup>();

    private final int style = 1;

    Chart()
    {
    }

    /**
     * <p>Returns the chart's data.</p>
     */
    public final ChartData getChartData()
    {
        return chartData;
    }

    /**
     * <p>Returns the chart's series groups, in the order they were made.</p>
     */
    final List<ChartSeriesGroup> getSeriesGroups()
    {
        return seriesGroups;
    }

    /**
     * <p>Returns the chart style less one (0 to 47 for the styles 1 to 48): 1, style 2, as nothing
     * sets another.</p>
     */
    final int getStyle()
    {
        return style;
    }

    /**
     * <p>Returns a colour of the default Office theme by its place in a colour scheme: 0 dark 1,
     * 1 light 1, 2 dark 2, 3 light 2, 4 to 9 the accents 1 to 6.</p>
     */
    final Rgb getBgColor(byte index)
    {
        int color = ThemeEffectiveData.OFFICE.getColor(index);
        return Rgb.fromArgb(color >>> 24, color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF);
    }

    /**
     * <p>Returns the colours that series take in turn: the accents 1 to 6.</p>
     */
    final Rgb[] getPalette()
    {
        Rgb[] palette = new Rgb[6];
        for (int i = 0; i < palette.length; i++)
        {
            palette[i] = getBgColor((byte)(i + 4));
        }
        return palette;
    }

    /**
     * <p>Returns null: the chart is the top of its cells' chain.</p>
     */
    @Override
    public final CellParent getParent_Immediate()
    {
        return null;
    }
}
