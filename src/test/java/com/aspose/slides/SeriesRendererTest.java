/*
 * Builds series of data points in a fresh chart, then checks which points keep a view in the
 * SeriesRenderer a ChartRenderer makes, and how an unnamed series is named. A point's value comes
 * from a cell in the chart's first worksheet, from a plain double, or from no cell at all. draw
 * renders the whole chart onto a small image and picks one series' view by that series' place in
 * the first series group.
 */
package com.aspose.slides;

import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SeriesRendererTest
{
    /**
     * Series types passed to the ChartSeries constructor. In these tests a column series drops
     * points with no value, a scatter series goes by the y value, and the third kind keeps a point
     * with no cell.
     */
    private static final int COLUMN = 0, SCATTER = 64, PREPARED = 74;

    private Chart chart;

    private ChartSeriesGroup group;

    private ChartDataWorksheet sheet;

    /**
     * Runs before each test, so every test starts from a new chart with one series group and the
     * first worksheet of its workbook.
     */
    @Before
    public void makeChart()
    {
        chart = new Chart();
        group = new ChartSeriesGroup(chart);
        sheet = chart.getChartData().getChartDataWorkbook().getFirstWorksheet();
    }

    private DoubleChartValue cellValue(int row, Object value)
    {
        // The cell sits in column 1 of the given row. The value may be null, which the
        // external-data test uses for a point that has a cell but no value.
        ChartDataCell cell = new ChartDataCell(sheet, row, 1);
        cell.setValue(value);
        return new DoubleChartValue(cell);
    }

    private static DoubleChartValue noCell()
    {
        return new DoubleChartValue((IChartDataCell)null);
    }

    /**
     * A new renderer is made on each call, so the views show the series as it stands at that
     * moment. The view list is indexed like the first group's series list.
     */
    private SeriesRenderer draw(ChartSeries series)
    {
        ChartRenderer renderer = new ChartRenderer(chart, new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB).createGraphics());
        return renderer.getSeriesViews().get_Item(chart.getSeriesGroups().get_Item(0).getSeries().indexOf(series));
    }

    @Test
    public void pointsWithAValueAreLaidOutForDrawing()
    {
        ChartSeries series = new ChartSeries(group, COLUMN);
        ChartDataPoint first = new ChartDataPoint(series, cellValue(1, 3.0), null, null);
        ChartDataPoint noValue = new ChartDataPoint(series, noCell(), null, null);
        ChartDataPoint third = new ChartDataPoint(series, new DoubleChartValue(5.0), null, null);
        series.getDataPoints().addItem(first);
        series.getDataPoints().addItem(noValue);
        series.getDataPoints().addItem(third);

        SeriesRenderer view = draw(series);

        // The point with no cell gets no view, so the two views belong to the first and third
        // points, in their order.
        assertEquals(2, view.getPointViews().size());
        assertSame(first, view.getPointViews().get_Item(0).getDataPoint());
        assertSame(third, view.getPointViews().get_Item(1).getDataPoint());
        assertFalse(view.getPointViews().get_Item(0).isEmpty());
        assertSame(series, view.getSeries());
        assertEquals(0, view.getIndex());
    }

    @Test
    public void withExternalDataAPointWithoutValueIsDrawnEmptyAndAnExcludedOneNot()
    {
        chart.getChartData().setExternal(true);
        ChartSeries series = new ChartSeries(group, COLUMN);
        series.getDataPoints().addItem(new ChartDataPoint(series, cellValue(1, 3.0), null, null));
        series.getDataPoints().addItem(new ChartDataPoint(series, cellValue(2, null), null, null));
        ChartDataPoint excluded = new ChartDataPoint(series, cellValue(3, 4.0), null, null);
        excluded.setExcluded(true);
        series.getDataPoints().addItem(excluded);

        SeriesRenderer view = draw(series);

        // With external data, the cell holding null still gets a view, marked empty, while the
        // excluded point gets none.
        assertEquals(2, view.getPointViews().size());
        assertFalse(view.getPointViews().get_Item(0).isEmpty());
        assertTrue(view.getPointViews().get_Item(1).isEmpty());
    }

    @Test
    public void scatterPointsGoByTheirYValueAndPreparedSeriesDrawEveryPointLeft()
    {
        ChartSeries scatter = new ChartSeries(group, SCATTER);
        scatter.getDataPoints().addItem(new ChartDataPoint(scatter, noCell(), cellValue(1, 2.0), null));
        scatter.getDataPoints().addItem(new ChartDataPoint(scatter, cellValue(2, 1.0), noCell(), null));
        ChartSeries prepared = new ChartSeries(group, PREPARED);
        prepared.getDataPoints().addItem(new ChartDataPoint(prepared, noCell(), null, null));
        ChartDataPoint excluded = new ChartDataPoint(prepared, noCell(), null, null);
        excluded.setExcluded(true);
        prepared.getDataPoints().addItem(excluded);

        // Only the scatter point with a y value is drawn, not the one with only an x value. The
        // prepared series draws its point with no cell but not the excluded one, and afterwards it
        // counts one point though two were added.
        assertEquals(1, draw(scatter).getPointViews().size());
        assertEquals(1, draw(prepared).getPointViews().size());
        assertEquals(1, prepared.getDataPoints().size());
    }

    @Test
    public void aSeriesWithoutANameIsNamedByItsPlace()
    {
        ChartSeries first = new ChartSeries(group, COLUMN);
        ChartSeries second = new ChartSeries(group, COLUMN);
        ((ChartCellCollection)first.getName().getData()).add("Sales");

        assertEquals("Sales", draw(first).getName());
        // The second series has no name, so it is named from its place, 2.
        assertEquals("Series2", draw(second).getName());
    }
}
