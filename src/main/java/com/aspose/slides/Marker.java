package com.aspose.slides;

/**
 * <p>The marker drawn at each point of a series.</p>
 */
public final class Marker
{
    Marker()
    {
    }
}
