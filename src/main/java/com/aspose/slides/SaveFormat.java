package com.aspose.slides;

/**
 * <p>The formats that {@link Presentation#save(String, int)} writes.</p>
 */
public final class SaveFormat
{
    private SaveFormat()
    {
    }

    /**
     * <p>Portable Document Format: one page per slide, each page the size of the slide.</p>
     */
    public static final int Pdf = 1;
}
