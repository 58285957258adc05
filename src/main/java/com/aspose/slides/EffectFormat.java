package com.aspose.slides;

/**
 * <p>The effects (shadow, glow, ...) of a part of a chart; none are set, so none are drawn.</p>
 */
public final class EffectFormat
{
    EffectFormat()
    {
    }
}
