package com.aspose.slides.internal.opentype;

/**
 * The 16-bit flag word of a lookup: bit 3 ignores marks, bit 4 selects a mark filtering set, and
 * the high byte is the mark attachment type.
 */
public class LookupFlag {
    private final int value;

    public LookupFlag(int value) {
        this.value = value & 0xFFFF;
    }

    public final boolean ignoreMarks() {
        return (this.value & 0x8) != 0;
    }

    public final boolean useMarkFilteringSet() {
        return (this.value & 0x10) != 0;
    }

    public final byte getMarkAttachmentType() {
        return (byte) (this.value >> 8);
    }
}
