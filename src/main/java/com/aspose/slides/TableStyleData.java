package com.aspose.slides;

import com.aspose.slides.ms.System.UniqueId;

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

    /**
     * <p>Takes the style the table is drawn with as a style of the table's own: its own style (id
     * UniqueId.EMPTY) as it is, a preset of the presentation as a new style with the preset's id,
     * so that editing it changes no other table. The presets hold no formats (only a table's own
     * style is edited), so the new style draws as the preset does.</p>
     */
    final void setStyle(TableStyleSetting value)
    {
        style = value == null || UniqueId.op_Equality(value.getId(), UniqueId.EMPTY) ? value
                : new TableStyleSetting(null, value.getId(), null);
    }
}
