package com.aspose.slides;

/**
 * <p>The colours of a theme, in the order of a colour scheme.</p>
 */
final class ThemeEffectiveData implements IThemeEffectiveData
{
    /**
     * <p>The colours of the default Office theme.</p>
     */
    static final ThemeEffectiveData OFFICE = new ThemeEffectiveData(new int[] { 0xFF000000, 0xFFFFFFFF, 0xFF44546A,
            0xFFE7E6E6, 0xFF4472C4, 0xFFED7D31, 0xFFA5A5A5, 0xFFFFC000, 0xFF5B9BD5, 0xFF70AD47, 0xFF0563C1, 0xFF954F72 });

    private final int[] colors;

    private ThemeEffectiveData(int[] colors)
    {
        this.colors = colors;
    }

    @Override
    public final int getColor(int index)
    {
        return colors[index];
    }
}
