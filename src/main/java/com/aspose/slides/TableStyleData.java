package com.aspose.slides;

/**
 * <p>The style data a table owns: the table style it is drawn with, or null for none.</p>
 */
final class TableStyleData extends BaseFormat implements SlideDataOwner
{
    private TableStyleSetting style;

    final TableStyleSetting getStyle()
    {
        return style;
    }

    final void setStyle(TableStyleSetting value)
    {
        style = value;
    }
}
