package com.aspose.slides.internal.ms;

/**
 * A font as the library describes it: family name, size in points and style bits (1 bold,
 * 2 italic, as .NET FontStyle). FontConverter turns it into a DrawingFont for measuring.
 */
public class Font {
    private final String name;
    private final float size;
    private final int style;

    public Font(String name, float size, int style) {
        this.name = name;
        this.size = size;
        this.style = style;
    }

    public final String getName() {
        return name;
    }

    public final float getSize() {
        return size;
    }

    public final int getStyle() {
        return style;
    }
}
