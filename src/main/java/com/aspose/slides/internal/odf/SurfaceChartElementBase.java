package com.aspose.slides.internal.odf;

/**
 * Base of the surface charts (c:surfaceChart and c:surface3DChart), a {@link KeywordTokens}: what
 * both give access to, their wireframe flag, series, band formats and extension list.
 */
public abstract class SurfaceChartElementBase extends KeywordTokens
{
    public abstract ChartSeriesElementData[] getSers();

    public abstract ChartSeriesElementData.ElementCreator getSerFactory();

    public abstract BooleanElement3.OverlayFactory getWireframeFactory();

    public abstract BooleanElement3 getWireframe();

    public abstract BandFormatsElementData getBandFormats();

    public abstract UnsupportedOuterXmlElementData.Setter getBandFmtsSetter();
}
