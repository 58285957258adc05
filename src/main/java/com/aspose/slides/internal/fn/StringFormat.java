package com.aspose.slides.internal.fn;

/**
 * Layout options for drawing and measuring a string. Format flags follow the .NET
 * StringFormatFlags values (0x800 measures trailing spaces); trimming modes are 0 none,
 * 1 character, 2 word, 3 ellipsis after a character, 4 ellipsis after a word, 5 ellipsis in the
 * middle.
 */
public class StringFormat {
    private int formatFlags;
    private final int trimming;

    public StringFormat(int formatFlags, int trimming) {
        this.formatFlags = formatFlags;
        this.trimming = trimming;
    }

    /**
     * A copy of format, so that changing it leaves format as it was.
     */
    public StringFormat(StringFormat format) {
        this(format.formatFlags, format.trimming);
    }

    /**
     * A new format for typographic measuring: fit black box, line limit and no clip
     * (0x4 | 0x2000 | 0x4000), no trimming, trailing spaces not measured.
     */
    public static StringFormat getGenericTypographic() {
        return new StringFormat(0x6004, 0);
    }

    public final int getFormatFlags() {
        return formatFlags;
    }

    public final void setFormatFlags(int value) {
        formatFlags = value;
    }

    public final int getTrimming() {
        return trimming;
    }
}
