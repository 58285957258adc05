package com.aspose.slides;

/**
 * <p>An adjust value of a shape's geometry, such as how round a rounded rectangle's corners
 * are.</p>
 */
final class AdjustValue
{
    private final long value;

    AdjustValue(long value)
    {
        this.value = value;
    }

    final long getValue()
    {
        return value;
    }
}
