package com.aspose.slides;

import com.aspose.slides.ms.System.UniqueId;

/**
 * <p>A table style: its id, its background (drawn behind the whole table) and the formats of its
 * parts (see TableGridState for the parts); nothing is set until set.</p>
 */
final class TableStyleSetting
{
    private final UniqueId id;

    private final Format background;

    private final Format[] parts = new Format[TableGridState.FIRST_ROW + 1];

    /**
     * @param owner The object the style's formats belong to: a table for a style of its own, null
     * for a style of the presentation.
     * @param id The style's id; UniqueId.EMPTY for a table's own style.
     * @param name The style's name, or null; not kept.
     */
    TableStyleSetting(ShapeContainer owner, UniqueId id, String name)
    {
        this.id = id;
        this.background = new Format(owner);
        for (int i = 0; i < parts.length; i++)
        {
            parts[i] = new Format(owner);
        }
    }

    final UniqueId getId()
    {
        return id;
    }

    /**
     * <p>Returns the format drawn behind the whole table.</p>
     */
    final Format getBackground()
    {
        return background;
    }

    /**
     * <p>Returns the format of a part, by its number in TableGridState.</p>
     */
    final Format getPart(int part)
    {
        return parts[part];
    }
}
