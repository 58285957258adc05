package com.aspose.slides;

/**
 * <p>The theme colours a slide's objects are drawn with.</p>
 */
public interface IThemeEffectiveData
{
    /**
     * <p>Returns a theme colour as ARGB by its place in a colour scheme: 0 dark 1, 1 light 1,
     * 2 dark 2, 3 light 2, 4 to 9 the accents 1 to 6, 10 hyperlink, 11 followed hyperlink.</p>
     * @throws ArrayIndexOutOfBoundsException when index is not 0 to 11.
     */
    int getColor(int index);
}
