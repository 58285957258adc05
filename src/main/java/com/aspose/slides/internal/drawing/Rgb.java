package com.aspose.slides.internal.drawing;

/**
 * <p>A colour value: alpha, red, green and blue, each 0 to 255. Empty stands for no colour (the
 * automatic one, where a caller takes it so); it is transparent black, told apart from any made
 * colour. Rgb is a value: copy() and copyTo() give the same colour in another instance.</p>
 */
public final class Rgb
{
    /**
     * <p>No colour.</p>
     */
    public static final Rgb Empty = new Rgb(0, true);

    private int argb;

    private boolean empty;

    private Rgb(int argb, boolean empty)
    {
        this.argb = argb;
        this.empty = empty;
    }

    /**
     * <p>Returns a colour from its channels, each taken modulo 256.</p>
     */
    public static Rgb fromArgb(int alpha, int red, int green, int blue)
    {
        return new Rgb((alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF, false);
    }

    /**
     * <p>Returns the colour with the given alpha; Empty's channels are all 0.</p>
     */
    public static Rgb fromArgb(int alpha, Rgb color)
    {
        return fromArgb(alpha, color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * <p>Returns an opaque colour from its red, green and blue.</p>
     */
    public static Rgb fromRgb(int red, int green, int blue)
    {
        return fromArgb(255, red, green, blue);
    }

    public int getAlpha()
    {
        return argb >>> 24;
    }

    public int getRed()
    {
        return argb >> 16 & 0xFF;
    }

    public int getGreen()
    {
        return argb >> 8 & 0xFF;
    }

    public int getBlue()
    {
        return argb & 0xFF;
    }

    /**
     * <p>Returns the colour as one ARGB int: alpha in the top byte.</p>
     */
    public int toArgb()
    {
        return argb;
    }

    /**
     * <p>Whether this is Empty, no colour.</p>
     */
    public boolean isEmpty()
    {
        return empty;
    }

    public Rgb copy()
    {
        return new Rgb(argb, empty);
    }

    /**
     * <p>Makes target the same colour as this.</p>
     */
    public void copyTo(Rgb target)
    {
        target.argb = argb;
        target.empty = empty;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Rgb && ((Rgb)other).argb == argb && ((Rgb)other).empty == empty;
    }

    @Override
    public int hashCode()
    {
        return empty ? 0x5A5A5A5A : argb;
    }
}
