package com.aspose.slides;

/**
 * <p>The up and down bars of a series group, each with its own format.</p>
 */
final class UpDownBarsManager implements IUpDownBarsManager
{
    private final Format upBarsFormat;

    private final Format downBarsFormat;

    UpDownBarsManager(ChartSeriesGroup group)
    {
        upBarsFormat = new Format(group);
        downBarsFormat = new Format(group);
    }

    @Override
    public final Format getUpBarsFormat()
    {
        return upBarsFormat;
    }

    @Override
    public final Format getDownBarsFormat()
    {
        return downBarsFormat;
    }
}
