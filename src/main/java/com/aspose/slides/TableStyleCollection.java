package com.aspose.slides;

import com.aspose.slides.ms.System.UniqueId;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * <p>The table styles of a presentation, by preset number: 0 stands for no style and holds a
 * style whose id is UniqueId.EMPTY; 1 to 74 are the built-in presets, each with an id of its
 * own.</p>
 */
final class TableStyleCollection
{
    /**
     * <p>The number of built-in presets.</p>
     */
    static final int PRESET_COUNT = 74;

    private final List<TableStyleSetting> styles = new ArrayList<TableStyleSetting>();

    TableStyleCollection()
    {
        styles.add(new TableStyleSetting(null, UniqueId.EMPTY.cloneValue(), null));
        for (int i = 1; i <= PRESET_COUNT; i++)
        {
            styles.add(new TableStyleSetting(null, new UniqueId(UUID.randomUUID().toString()), null));
        }
    }

    /**
     * <p>Returns the style of the given preset number.</p>
     * @throws IndexOutOfBoundsException when there is no such preset.
     */
    final TableStyleSetting getStyleAt(int index)
    {
        return styles.get(index);
    }

    /**
     * <p>Returns the style with the given id, or null when there is none.</p>
     */
    final TableStyleSetting getStyleByKey(UniqueId key)
    {
        int index = indexOf(key);
        return index < 0 ? null : styles.get(index);
    }

    /**
     * <p>Returns the preset number of the style with the given id, or -1 when there is none.</p>
     */
    final int indexOf(UniqueId key)
    {
        for (int i = 0; i < styles.size(); i++)
        {
            if (UniqueId.op_Equality(styles.get(i).getId(), key))
                return i;
        }
        return -1;
    }
}
