package com.aspose.slides.internal.strips;

/**
 * The padding bits at the end of each packed row and the strip's flags, handed to the output with
 * the decoded rows.
 */
public class StripSpan {
    private final int bitPadding;
    private final int flags;

    public StripSpan(int bitPadding, int flags) {
        this.bitPadding = bitPadding;
        this.flags = flags;
    }

    public final int getBitPadding() {
        return bitPadding;
    }

    public final int getFlags() {
        return flags;
    }
}
