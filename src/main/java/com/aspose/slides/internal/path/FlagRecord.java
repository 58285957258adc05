package com.aspose.slides.internal.path;

/**
 * A value record whose 32-bit value is a set of bit flags; the subclasses name the bits.
 */
public class FlagRecord extends ValueRecord {

    /**
     * @param type record type
     * @param value initial flags value
     */
    public FlagRecord(int type, long value) {
        super(type, value);
    }

    /**
     * @param type record type
     * @param flag record flag, written as bit 0x4000 of the type
     * @param value initial flags value
     */
    public FlagRecord(int type, boolean flag, long value) {
        super(type, flag, value);
    }
}
