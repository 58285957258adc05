package com.aspose.slides.internal.odf;

/**
 * The base of a chart-type element of a plot area (such as c:area3DChart), a {@link KeywordTokens}
 * whose subclass holds its series, data labels, drop lines, gap depth, axis ids and extension list
 * and hands out the factories that create them.
 */
public abstract class ChartTypeBase extends KeywordTokens
{
    public abstract DropLinesElement getDropLines();

    public abstract DropLinesElement.DropLinesFactory getDropLinesFactory();

    public abstract BooleanElement3 getVaryColors();

    public abstract BooleanElement3.OverlayFactory getVaryColorsFactory();

    public abstract DefaultOneFiftyElement getGapDepth();

    public abstract DefaultOneFiftyElement.DefaultOneFiftyElementFactory getGapDepthFactory();
}
