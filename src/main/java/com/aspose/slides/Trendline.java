package com.aspose.slides;

/**
 * <p>A trend line of a series.</p>
 */
public final class Trendline
{
    Trendline()
    {
    }
}
