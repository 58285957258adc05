package com.aspose.slides;

/**
 * <p>What a table cell takes from its own format and the table's style.</p>
 */
final class CellFormatSource
{
    private final TextStyleInfo format;

    CellFormatSource(TextStyleInfo format)
    {
        this.format = format;
    }

    final TextStyleInfo getFormat()
    {
        return format;
    }
}
