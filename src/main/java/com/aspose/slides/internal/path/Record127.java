/*
 * Record type 127 holding a 32-bit flag word, which RecordList.readRecords builds from the stored
 * value when it meets id 127. Each setFlagN/isFlagN pair works on bit N, worth 2^N, and the pairs
 * cover bits 0 to 9 and 16 to 25, leaving bits 10 to 15 without accessors. Each setter reads
 * getValue, changes one bit and stores the result with setValue. Both branches of every setter end
 * with a 32-bit mask, which also drops anything above bit 31 from the stored value.
 */
package com.aspose.slides.internal.path;

public class Record127 extends FlagRecord {
    /**
     * Starts from a value of 0, so every isFlagN returns false until a setter runs.
     */
    public Record127() {
        super(127, false, 0L);
    }

    /**
     * Used by readRecords with the raw 32-bit value from the stream, so all stored bits are kept
     * as read.
     */
    public Record127(long value) {
        super(127, false, value);
    }

    public final void setFlag5(boolean enabled) {
        long value = getValue();
        long mask;
        // Enabling ORs in 32 (bit 5); the all-ones mask 4294967295 (0xFFFFFFFF) then leaves bits 0
        // to 31 untouched.
        if (enabled) {
            value |= 32;
            mask = 4294967295L;
        } else {
            // 4294967263 is 0xFFFFFFFF minus 32, so only bit 5 is cleared; e.g. a value of 0x3F
            // becomes 0x1F.
            mask = 4294967263L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag8() {
        // True only when bit 8 (256) is set; other bits are ignored, so 0x1FF and 0x100 both give
        // true.
        return (getValue() & 256) == 256;
    }

    public final void setFlag19(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 524288;
            mask = 4294967295L;
        } else {
            // 4294443007 is 0xFFFFFFFF minus 524288, clearing bit 19 alone.
            mask = 4294443007L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag20() {
        // Tests bit 20 (1048576 = 0x100000); a value of 0x300000 gives true.
        return (getValue() & 1048576) == 1048576;
    }

    public final void setFlag18(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 262144;
            mask = 4294967295L;
        } else {
            // 4294705151 is 0xFFFFFFFF minus 262144, so bit 18 is cleared and bits 0 to 17 and 19
            // to 31 survive.
            mask = 4294705151L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag19() {
        return (getValue() & 524288) == 524288;
    }

    public final void setFlag4(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 16;
            mask = 4294967295L;
        } else {
            // 4294967279 is 0xFFFFFFFF minus 16, clearing bit 4; e.g. 0x1F becomes 0x0F.
            mask = 4294967279L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag7() {
        return (getValue() & 128) == 128;
    }

    public final void setFlag17(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 131072;
            mask = 4294967295L;
        } else {
            // 4294836223 is 0xFFFFFFFF minus 131072, clearing only bit 17.
            mask = 4294836223L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag18() {
        return (getValue() & 262144) == 262144;
    }

    public final void setFlag3(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 8;
            mask = 4294967295L;
        } else {
            // 4294967287 is 0xFFFFFFFF minus 8, clearing bit 3.
            mask = 4294967287L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag6() {
        return (getValue() & 64) == 64;
    }

    public final void setFlag2(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 4;
            mask = 4294967295L;
        } else {
            // 4294967291 is 0xFFFFFFFF minus 4, clearing bit 2; e.g. 0x07 becomes 0x03.
            mask = 4294967291L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag5() {
        return (getValue() & 32) == 32;
    }

    public final void setFlag25(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            // 33554432 is 2^25, the highest bit any accessor here touches.
            value |= 33554432;
            mask = 4294967295L;
        } else {
            // 4261412863 is 0xFFFFFFFF minus 33554432, clearing bit 25 alone.
            mask = 4261412863L;
        }

        setValue(value & mask);
    }

    public final void setFlag16(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 65536;
            mask = 4294967295L;
        } else {
            // 4294901759 is 0xFFFFFFFF minus 65536, clearing bit 16, the lowest bit of the upper
            // group.
            mask = 4294901759L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag17() {
        return (getValue() & 131072) == 131072;
    }

    public final void setFlag1(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 2;
            mask = 4294967295L;
        } else {
            // 4294967293 is 0xFFFFFFFF minus 2, clearing bit 1.
            mask = 4294967293L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag4() {
        return (getValue() & 16) == 16;
    }

    public final void setFlag0(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 1;
            mask = 4294967295L;
        } else {
            // 4294967294 is 0xFFFFFFFF minus 1, clearing bit 0; e.g. 0x03 becomes 0x02.
            mask = 4294967294L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag3() {
        return (getValue() & 8) == 8;
    }

    public final void setFlag23(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 8388608;
            mask = 4294967295L;
        } else {
            // 4286578687 is 0xFFFFFFFF minus 8388608, clearing bit 23.
            mask = 4286578687L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag24() {
        return (getValue() & 16777216) == 16777216;
    }

    public final void setFlag9(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 512;
            mask = 4294967295L;
        } else {
            // 4294966783 is 0xFFFFFFFF minus 512, clearing bit 9, the highest bit of the lower
            // group.
            mask = 4294966783L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag16() {
        return (getValue() & 65536) == 65536;
    }

    public final void setFlag24(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 16777216;
            mask = 4294967295L;
        } else {
            // 4278190079 is 0xFFFFFFFF minus 16777216, clearing bit 24.
            mask = 4278190079L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag25() {
        return (getValue() & 33554432) == 33554432;
    }

    public final void setFlag22(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 4194304;
            mask = 4294967295L;
        } else {
            // 4290772991 is 0xFFFFFFFF minus 4194304, clearing bit 22.
            mask = 4290772991L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag23() {
        return (getValue() & 8388608) == 8388608;
    }

    public final void setFlag8(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 256;
            mask = 4294967295L;
        } else {
            // 4294967039 is 0xFFFFFFFF minus 256, clearing bit 8, the bit isFlag8 reads.
            mask = 4294967039L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag9() {
        return (getValue() & 512) == 512;
    }

    public final void setFlag21(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 2097152;
            mask = 4294967295L;
        } else {
            // 4292870143 is 0xFFFFFFFF minus 2097152, clearing bit 21.
            mask = 4292870143L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag22() {
        return (getValue() & 4194304) == 4194304;
    }

    public final boolean isFlag2() {
        return (getValue() & 4) == 4;
    }

    public final boolean isFlag1() {
        return (getValue() & 2) == 2;
    }

    public final void setFlag7(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 128;
            mask = 4294967295L;
        } else {
            // 4294967167 is 0xFFFFFFFF minus 128, clearing bit 7.
            mask = 4294967167L;
        }

        setValue(value & mask);
    }

    /**
     * Tests the lowest bit, so any odd value gives true.
     */
    public final boolean isFlag0() {
        return (getValue() & 1) == 1;
    }

    public final void setFlag20(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 1048576;
            mask = 4294967295L;
        } else {
            // 4293918719 is 0xFFFFFFFF minus 1048576, clearing bit 20, which isFlag20 reads.
            mask = 4293918719L;
        }

        setValue(value & mask);
    }

    public final boolean isFlag21() {
        return (getValue() & 2097152) == 2097152;
    }

    public final void setFlag6(boolean enabled) {
        long value = getValue();
        long mask;
        if (enabled) {
            value |= 64;
            mask = 4294967295L;
        } else {
            // 4294967231 is 0xFFFFFFFF minus 64, clearing bit 6.
            mask = 4294967231L;
        }

        setValue(value & mask);
    }
}
