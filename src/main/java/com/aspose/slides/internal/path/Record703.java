/*
 * Record type 703 holding a 32-bit flag word, built by RecordList.readRecords when it meets id
 * 703. The setters for bits 1, 2, 3, 17, 18 and 19 each read the value, change bit N (worth 2^N)
 * and store it back masked to 32 bits; only bits 3 and 19 have getters.
 */
package com.aspose.slides.internal.path;

public class Record703 extends FlagRecord {
    public Record703() {
        super(703, false, 0L);
    }

    public Record703(long value) {
        super(703, false, value);
    }

    public final void setFlag19(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 524288;
            // Enabling ORs in 2^19 and then applies the all-ones 32-bit mask, which only drops
            // bits above 31.
            mask = 4294967295L;
        } else {
            // 4294443007 is 0xFFFFFFFF minus 524288, clearing bit 19 alone.
            mask = 4294443007L;
        }

        setValue(value & mask);
    }

    public final void setFlag17(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 131072;
            mask = 4294967295L;
        } else {
            mask = 4294836223L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag3() {
        // The 8L literal keeps the AND in long arithmetic; the result is true only when bit 3 is
        // set, e.g. for a value of 0x0C.
        return (getValue() & 8L) == 8;
    }

    public final void setFlag18(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 262144;
            mask = 4294967295L;
        } else {
            mask = 4294705151L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag19() {
        return (getValue() & 524288) == 524288;
    }

    public final void setFlag3(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 8;
            mask = 4294967295L;
        } else {
            // 4294967287 is 0xFFFFFFFF minus 8, clearing bit 3, the bit isFlag3 reads.
            mask = 4294967287L;
        }

        setValue(value & mask);
    }

    public final void setFlag2(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 4;
            mask = 4294967295L;
        } else {
            mask = 4294967291L;
        }

        setValue(value & mask);
    }

    public final void setFlag1(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 2;
            mask = 4294967295L;
        } else {
            mask = 4294967293L;
        }

        setValue(value & mask);
    }
}
