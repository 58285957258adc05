package com.aspose.slides.internal.strips;

/**
 * Where one strip of a 1-bit image lies and how its decoded rows are laid out: its first row in
 * the image, its width and height in pixels, the bytes of one packed row, the bit in the coded
 * data where the strip begins, the padding bits at the end of a packed row, flags handed on to
 * the output, and the output's row stride. A value type: copy() and copyTo give independent
 * copies.
 */
public class StripInfo {
    private int rowIndex;
    private int width;
    private int height;
    private int bytesPerRow;
    private int startBit;
    private int bitPadding;
    private int flags;
    private final StripLayout layout = new StripLayout();

    public StripInfo() {
    }

    /**
     * A strip of packed 1-bit rows: (width + 7) / 8 bytes a row, the rest of the last byte as
     * padding, no flags, and one output value per pixel, so the output stride is width.
     */
    public StripInfo(int rowIndex, int width, int height, int startBit) {
        this.rowIndex = rowIndex;
        this.width = width;
        this.height = height;
        this.bytesPerRow = (width + 7) / 8;
        this.startBit = startBit;
        this.bitPadding = this.bytesPerRow * 8 - width;
        this.layout.stride = width;
    }

    /**
     * Returns a copy of these parameters; the decoder and dispatcher identify a strip by it.
     */
    public final StripInfo copy() {
        StripInfo copy = new StripInfo();
        copyTo(copy);
        return copy;
    }

    public final void copyTo(StripInfo target) {
        target.rowIndex = rowIndex;
        target.width = width;
        target.height = height;
        target.bytesPerRow = bytesPerRow;
        target.startBit = startBit;
        target.bitPadding = bitPadding;
        target.flags = flags;
        target.layout.stride = layout.stride;
    }

    /**
     * True when a and b cover the same rows with the same row layout, so that rows decoded for one
     * can be written for the other as they are. The start bit and flags are not compared.
     */
    public static boolean isSameLayout(StripInfo a, StripInfo b) {
        return a.rowIndex == b.rowIndex && a.width == b.width && a.height == b.height
                && a.bytesPerRow == b.bytesPerRow && a.bitPadding == b.bitPadding
                && a.layout.stride == b.layout.stride;
    }

    public final int getRowIndex() {
        return rowIndex;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getBytesPerRow() {
        return bytesPerRow;
    }

    public final int getStartBit() {
        return startBit;
    }

    public final int getBitPadding() {
        return bitPadding;
    }

    public final int getFlags() {
        return flags;
    }

    public final StripLayout getLayout() {
        return layout;
    }
}
