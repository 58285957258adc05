/*
 * Draws one chart series. It wraps a ChartSeries and builds a PointRenderer for each data point it
 * admits, plus a marker, trendline renderers and a template point. It then offers drawing calls
 * for lines, bars, outlines, labels and up/down bars. Each draw call goes through ChartPainter
 * with the owning ChartRenderer and takes its colors from the series format, the chart palette or
 * the chart style's background colors. The constructor does all setup, so the point and trendline
 * lists are fixed once built. The renderer's position in the chart's series views gives its index
 * and its default name.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.BarPoint;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.drawing.Rgb;
import com.aspose.slides.internal.geometry.Shape;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.Int32Helper;
import com.aspose.slides.ms.System.StringHelper;

class SeriesRenderer {
    private ChartSeries series;
	
	private ChartRenderer chart;
	
	/**
	 * Renderers only for the data points the constructor admits, in data order; a skipped point
	 * leaves no entry, so an index here need not equal the data point index.
	 */
	private List<PointRenderer> pointViews = new List<PointRenderer>();
	
	private MarkerRenderer marker;
	
	/**
	 * A renderer built with a null data point, handed out by getTemplatePoint.
	 */
	private PointRenderer templatePoint;
	
	private List<TrendlineRenderer> trendlineViews = new List<TrendlineRenderer>();
	
	private double offset;
	
	private boolean visible = true;
	
	SeriesRenderer(ChartSeries series, ChartRenderer chart) {
		// Preparation runs before any data point is read below, so the loop sees the prepared
		// point set.
		if (ChartTypeCharacterizer.requiresSeriesPreparation(series.getType())) {
			series.prepare();
		}

		this.series = series;
		this.chart = chart;
		this.marker = new MarkerRenderer(chart, series.getMarker(), this);

		// A null trendline collection leaves trendlineViews empty.
		if (series.getTrendLines() != null) {
			for (int i = 0; i < series.getTrendLines().getCount(); i++) {
				trendlineViews.addItem(new TrendlineRenderer(series.getTrendLines().get_Item(i), this));
			}
		}

		int count = series.getDataPoints().size();
		templatePoint = new PointRenderer(null, this);

		// Read once, because external chart data changes how empty values are detected below.
		boolean isExternalData = TypeCheck.asType(chart.getChart().getChartData(), ChartData.class)
				.isExternal();

		for (int i = 0; i < count; i++) {
			ChartDataPoint point = (ChartDataPoint) series.getDataPoints().get_Item(i);
			if (ChartTypeCharacterizer.isSeriesUsesValueCoordinate(series.getType())) {
				if (!isExternalData) {
					IDoubleChartValue value = series.getDataPoints().get_Item(i).getValue();
					// Without external data, a point whose value has source type 0 and no cell
					// gets no renderer; continue also skips the Y-value and type checks below for
					// this point.
					if (value.getDataSourceType() == 0 && value.getAsCell() == null) {
						continue;
					}

					pointViews.addItem(new PointRenderer(
							(ChartDataPoint) series.getDataPoints().get_Item(i), this));
				} else if (point.isExcluded()) {
					// With external data, excluded points are dropped entirely.
					continue;
				} else {
					pointViews.addItem(new PointRenderer(
							(ChartDataPoint) series.getDataPoints().get_Item(i), this));

					// The point keeps its renderer but is flagged empty when its value has source
					// type 0 and no raw value.
					if ((series.getDataPoints().get_Item(i)
							.getValue().getDataSourceType() == 0)
							&& point.getValueData().getRawValue() == null) {
						this.pointViews.get_Item(this.pointViews.size() - 1).setEmpty(true);
					}
				}
			}

			if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(series.getType())) {
				IDoubleChartValue yValue = series.getDataPoints().get_Item(i).getYValue();
				// With external data every such point is added and then flagged empty by any of
				// three separate tests; a later test never clears an earlier flag.
				if (yValue.getDataSourceType() == 0) {
					if (isExternalData) {
						pointViews.addItem(new PointRenderer(
								(ChartDataPoint) series.getDataPoints().get_Item(i), this));
						// Empty when the raw Y value is null or a NaN double.
						if (point.getYValueData().getRawValue() == null
								|| (TypeCheck.isType(point.getYValueData().getRawValue(), Double.class)
										&& DoubleHelper.isNaN(TypeCheck
												.unbox(point.getYValueData().
														getRawValue(), double.class).doubleValue()))) {
							this.pointViews.get_Item(this.pointViews.size() - 1).setEmpty(true);
						}

						// Also empty when the owner needs a secondary value and none is present.
						if (point.getOwner().requiresSecondaryValue() && point.getSecondaryValueData().getRawValue() == null) {
							this.pointViews.get_Item(this.pointViews.size() - 1).setEmpty(true);
						}

						// Also empty when the secondary raw value prints as an empty string or is
						// a NaN double.
						if ((point.getSecondaryValueData().getRawValue() != null && ("").equals(point.getSecondaryValueData().
								getRawValue().toString()))
								|| (TypeCheck.isType(point.getSecondaryValueData().getRawValue(), Double.class)
										&& DoubleHelper.isNaN(TypeCheck
												.unbox(point.getSecondaryValueData().getRawValue(), double.class).doubleValue()))) {
							this.pointViews.get_Item(this.pointViews.size() - 1).setEmpty(true);
						}
					} else if ((yValue.getDataSourceType() == 0 && yValue.getAsCell() == null)) {
						// Without external data, a point with no backing cell is skipped.
						continue;
					} else {
						pointViews.addItem(new PointRenderer(
								(ChartDataPoint) series.getDataPoints().get_Item(i), this));
					}
				} else {
					// Y values of any other source type are always added.
					pointViews.addItem(new PointRenderer(
							(ChartDataPoint) series.getDataPoints().get_Item(i), this));
				}
			}

			// Series types 74 and 75 get a renderer for every data point, whatever its values.
			if (series.getType() == 74
					|| series.getType() == 75) {
				pointViews.addItem(new PointRenderer(
						(ChartDataPoint) series.getDataPoints().get_Item(i), this));
			}
		}
	}

	// Picks the up or down bar fill from the accent colors of the chart style.
	private Rgb computeFill(boolean up) {
		Rgb fill = Rgb.Empty.copy();
		int style = this.chart.getChart().getStyle();
		// Style numbers are shifted by one, so the ranges below read 1 to 48; above 48 the method
		// returns Rgb.Empty without the alpha step at the end.
		int styleIndex = style + 1;
		Rgb accent1 = this.chart.getChart().getBgColor((byte) 0).copy();

		if (up) {
			if (styleIndex == 1 || styleIndex == 9 || styleIndex == 17 || styleIndex == 25
					|| styleIndex == 41) {
				ColorTransform.applyFactor(accent1.copy(), 0.25).copyTo(fill);
			} else if (styleIndex == 2 || styleIndex == 10 || styleIndex == 18 || styleIndex == 26) {
				ColorTransform.applyFactor(accent1.copy(), 0.05).copyTo(fill);
			} else if (styleIndex == 42 || (styleIndex > 32 && styleIndex <= 40)) {
				// For the up bar, style indexes 33 to 40 and 42 take background color 1 unchanged;
				// because this runs before the fallback, the fallback's last case only sees 43 to
				// 48.
				this.chart.getChart().getBgColor((byte) 1).copyTo(fill);
			} else if (styleIndex > 48) {
				return Rgb.Empty;
			} else {
				// The fallback picks the accent from the style's place in its block of eight, e.g.
				// style 10 gives styleIndex 11, which is at most 16, so accentIndex is 10 - 6 = 4;
				// the color then gets factor 0.25.
				byte accentIndex;
				if (styleIndex <= 8) {
					accentIndex = (byte) (style + 2);
				} else if (styleIndex <= 16) {
					accentIndex = (byte) (style - 6);
				} else if (styleIndex <= 24) {
					accentIndex = (byte) (style - 14);
				} else if (styleIndex <= 32) {
					accentIndex = (byte) (style - 22);
				} else {
					accentIndex = (byte) (style - 38);
				}
				this.chart.getChart().getBgColor(accentIndex).copyTo(fill);
				ColorTransform.applyFactor(fill.copy(), 0.25).copyTo(fill);
			}
		} else {
			// The down bar uses the same blocks, but 33 and 34 join the fixed-factor cases with
			// factors 0.85 and 0.95, and 42 copies background color 0 as is.
			if (styleIndex == 1 || styleIndex == 9 || styleIndex == 17 || styleIndex == 25
					|| styleIndex == 33 || styleIndex == 41) {
				ColorTransform.applyFactor(accent1.copy(), 0.85).copyTo(fill);
			} else if (styleIndex == 2 || styleIndex == 10 || styleIndex == 18 || styleIndex == 26
					|| styleIndex == 34) {
				ColorTransform.applyFactor(accent1.copy(), 0.95).copyTo(fill);
			} else if (styleIndex == 42) {
				accent1.copyTo(fill);
			} else if (styleIndex > 48) {
				return Rgb.Empty;
			} else {
				// Here 35 to 40 reach the fallback and use style - 30, and the color goes through
				// the inverse factor instead.
				byte accentIndex;
				if (styleIndex <= 8) {
					accentIndex = (byte) (style + 2);
				} else if (styleIndex <= 16) {
					accentIndex = (byte) (style - 6);
				} else if (styleIndex <= 24) {
					accentIndex = (byte) (style - 14);
				} else if (styleIndex <= 32) {
					accentIndex = (byte) (style - 22);
				} else if (styleIndex <= 40) {
					accentIndex = (byte) (style - 30);
				} else {
					accentIndex = (byte) (style - 38);
				}
				this.chart.getChart().getBgColor(accentIndex).copyTo(fill);
				ColorTransform.applyInverseFactor(fill.copy(), 0.25).copyTo(fill);
			}
		}

		// Every path except the return above 48 ends here with alpha 255.
		return Rgb.fromArgb(255, fill.copy());
	}

	public final Rgb getFill() {
		// The series color index selects a chart palette entry; an index outside the palette
		// throws ArrayIndexOutOfBoundsException.
		int i = (int)series.getColorIndex().getValue();
		return chart.getChart().getPalette() [i];
	}

	public final List<PointRenderer> getPointViews() {
		return pointViews;
	}

	public final ChartRenderer getChart() {
		return chart;
	}

	public final void setOffset(double value) {
		offset = value;
	}

	public final void drawSeriesLine(PointWrapper pt1, PointWrapper pt2) {
		// Uses the palette color from getFill with the series line format.
		ChartPainter.drawLine(pt1.toPoint(), pt2.toPoint(), (getFill()).copy(),
				(com.aspose.slides.LineFormat) series.getFormat().getLine(), 
				getChart());
	}

	public final void drawShape(BarPoint barPoint) {
		// Draws only the border of the bar bounds with the series line and effect; no fill color
		// is passed.
		ChartPainter.drawBorder(Rgb.Empty.copy(),
				chart, barPoint.getBounds(),
				(com.aspose.slides.LineFormat) series.getFormat()
						.getLine(),
				series.getFormat().getEffect());
	}

	public final void drawUpDownBars(BarPoint barPoint, boolean up) {
		Rgb balancedColor = Rgb.Empty.copy(), fillColor = Rgb.Empty.copy();

		int styleIndex = chart.getChart().getStyle() + 1;

		// The up or down format from the parent group's up/down bars manager drives both the
		// border and the fill.
		IUpDownBarsManager manager = series.getParentSeriesGroup().getUpDownBars();
		Format upDownBarsFormat = up ? manager.getUpBarsFormat()
				: manager.getDownBarsFormat();

		// drawing border
		if (upDownBarsFormat.getLine().getFillFormat().getFillType() != 0) {


			// Preparing position
			if (barPoint.getWidth() > (upDownBarsFormat).getLine().getWidth() / 2) {
				// The bar is narrowed by half the line width only when it is wider than that, and
				// its height is raised to at least 1; these changes stay on barPoint, so the fill
				// drawn below uses them too.
				barPoint.setWidth(barPoint.getWidth() - (float) (upDownBarsFormat).getLine().getWidth() / 2);
			}
			if (barPoint.getHeight() < 1) {
				barPoint.setHeight(1);
			}

			Rgb borderColor;
			// Border color by style: 1 to 16 and 33 to 34 use background color 0, 17 to 32 and
			// above 40 get Rgb.Empty, and 35 to 40 take the inverse-factor accent at style - 30
			// with alpha 255, e.g. style 35 gives styleIndex 36 and accent 5.
			if (styleIndex <= 16) {
				borderColor = chart.getChart().getBgColor((byte) 0);
			} else if (styleIndex <= 32) {
				borderColor = Rgb.Empty;
			} else if (styleIndex <= 34) {
				borderColor = chart.getChart().getBgColor((byte) 0);
			} else if (styleIndex <= 40) {
				Rgb acc = chart.getChart().getBgColor((byte) (chart.getChart().getStyle() - 30)).copy();
				ColorTransform.applyInverseFactor(acc.copy(), 0.25).copyTo(acc);
				borderColor = Rgb.fromArgb(255, acc.copy());
			} else {
				borderColor = Rgb.Empty;
			}

			borderColor.copyTo(balancedColor);

			ChartPainter.fillRectangle(balancedColor.copy(),
					Rgb.Empty.copy(), getChart(),
					barPoint.getBounds(), upDownBarsFormat);
		}

		// drawing fill
		computeFill(up).copyTo(fillColor);

		// The fill is drawn on every call, after the optional border, using the color from
		// computeFill.
		ChartPainter.fillRectangle(Rgb.Empty.copy(), fillColor.copy(),
				getChart(), barPoint.getBounds(), upDownBarsFormat);
	}

	public final void drawOutline(Rgb clr, 
			Shape shape, LineFormat line, 
			float startAngle) {
		// Passes the caller's color and line, the series effect and startAngle.
		ChartPainter.drawOutline(clr.copy(), Rgb.Empty.copy(), getChart(),
				shape, line, series.getFormat().getEffect(),
				startAngle);
	}

	public final void drawSeriesFormat(Shape shape) {
		// Fills the shape from the series format with no explicit colors.
		ChartPainter.fillShape(Rgb.Empty.copy(),
				Rgb.Empty.copy(), getChart(), shape, series.getFormat());
	}

	final void setVisible(boolean value) {
		// Only a real change is acted on, and the chart renderer is updated only when present and
		// out of step, so repeated calls do nothing.
		if (visible != value) {
			visible = value;
			if (chart != null && chart.isSeriesVisible() != value) {
				chart.setSeriesVisible(value);
			}
		}
	}

	final boolean isVisible() {
		return visible;
	}

	final boolean isOfType(int[] types) {
		// Linear scan; an empty array gives false.
		for (int type : types) {
			if (series.getType() == type) {
				return true;
			}
		}
		return false;
	}

	public final MarkerRenderer getMarker() {
		return marker;
	}

	public final String getName() {
		boolean isExternalData = TypeCheck.asType(chart.getChart().getChartData(), ChartData.class)
				.isExternal();
		// With external data and a name of source type 0, the cached name wins; if it is empty, a
		// name formula yields an empty string, otherwise a default such as Series1 for index 0.
		if (series.getName().getDataSourceType() == 0 && isExternalData) {
			if (StringHelper.isNullOrEmpty(series.getCachedName())) {
				if (StringHelper.isNullOrEmpty(series.getNameFormula())) {
					return StringHelper.concat("Series",
							Int32Helper.box(getIndex() + 1));
				} else {
					return "";
				}
			} else {
				return series.getCachedName();
			}
		} else {
			StringChartValue stringValue = series.getName();
			// Otherwise the default name is used only when the name text is empty and its data is
			// an empty cell collection; null or non-collection data keeps the empty text.
			ChartCellCollection nameCells = TypeCheck.asType(stringValue.getData(),
					ChartCellCollection.class);
			if (StringHelper.isNullOrEmpty(series.getName().toString()) && nameCells != null
					&& nameCells.getCount() == 0) {
				return StringHelper.concat("Series",
						Int32Helper.box(getIndex() + 1));
			} else {
				return series.getName().toString();
			}
		}
	}

	public final void drawDropLines(PointWrapper p1, PointWrapper p2) {
		// Drop, series and high-low lines share one color rule: background color 0 up to
		// styleIndex 40, background color 1 above it.
		Rgb col = chart.getChart()
				.getBgColor(
						chart.getChart().getStyle() + 1 <= 40 ? (byte) 0
								: (byte) 1)
				.copy();
		ChartPainter.drawLine(p1.toPoint(), p2.toPoint(), col.copy(),
				(com.aspose.slides.LineFormat) TypeCheck.asType(series.getParentSeriesGroup(),
						ChartSeriesGroup.class)
						.getDropLinesFormat().getLine(),
				getChart());
	}

	public final PointRenderer getTemplatePoint() {
		return templatePoint;
	}

	public final int getIndex() {
		// The index is this renderer's position in the chart's series views, found by searching
		// the list on each call.
		return chart.getSeriesViews().indexOf(this);
	}

	public final void drawSeriesLines(PointWrapper pt1, PointWrapper pt2) {
		Rgb col = chart.getChart()
				.getBgColor(
						chart.getChart().getStyle() + 1 <= 40 ? (byte) 0
								: (byte) 1)
				.copy();

		ChartPainter.drawLine(pt1.toPoint(), pt2.toPoint(), col.copy(),
				(com.aspose.slides.LineFormat) TypeCheck.asType(series.getParentSeriesGroup(),
						ChartSeriesGroup.class)
						.getSeriesLinesFormat().getLine(),
				getChart());
	}

	public final void drawFormatted(BarPoint barPoint) {
		// Fills the bar bounds with the series auto fill color and the series format.
		ChartPainter.fillRectangle(Rgb.Empty.copy(),
				getSeries()
						.getAutoFillColor().copy(),
				getChart(), barPoint.getBounds(), series.getFormat());
	}

	public final void drawHighlight(Rgb borderColor, 
			Shape shape, LineFormat line, 
			float startAngle) {
		// Draws the highlight with the caller's border color and line plus the series effect.
		ChartPainter.drawHighlight(borderColor.copy(), Rgb.Empty.copy(),
				getChart(), shape, line, null, series.getFormat().getEffect(), 1);

	}

	public final void drawLabelFormat(Shape labelShape) {
		// Same fill source as drawFormatted, applied to a label shape.
		ChartPainter.fillShape(Rgb.Empty.copy(),
				getSeries().getAutoFillColor().copy(),
				getChart(), labelShape, series.getFormat());
	}

	public final void drawHiLowLines(PointWrapper p1, PointWrapper p2) {
		Rgb col = chart.getChart()
				.getBgColor(
						chart.getChart().getStyle() + 1 <= 40 ? (byte) 0
								: (byte) 1)
				.copy();
		ChartPainter.drawLine(p1.toPoint(), p2.toPoint(), col.copy(),
				(com.aspose.slides.LineFormat) TypeCheck.asType(series.getParentSeriesGroup(),
						ChartSeriesGroup.class)
						.getHiLowLinesFormat().getLine(),
				getChart());
	}

	public final boolean isEnabled() {
		// Every series renderer reports itself enabled.
		return true;
	}

	public final List<TrendlineRenderer> getTrendlineViews() {
		return trendlineViews;
	}

	public final ChartSeries getSeries() {
		return this.series;
	}
}
