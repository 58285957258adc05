package com.aspose.slides.internal.path;

/**
 * Flag record of type 191.
 */
public class LineFlags extends FlagRecord {

    /**
     * Instantiates a new instance with all flags cleared.
     */
    public LineFlags() {
        super(191, 0L);
    }

    /**
     * @param initialValue initial flags value
     */
    public LineFlags(long initialValue) {
        super(191, initialValue);
    }

    /**
     * Sets or clears the 0x20000 flag.
     */
    public final void setDashed(boolean value) {
        this.setLineFlagBit(131072, value);
    }

    /**
     * Sets the 0x20000 flag and sets or clears the 0x2 flag.
     */
    public final void setArrowed(boolean value) {
        // The 0x20000 bit is set for both true and false, so setArrowed(false) still leaves the
        // dashed bit on.
        this.setDashed(true);
        this.setRounded(value);
    }

    /**
     * Sets or clears the 0x2 flag.
     */
    public final void setRounded(boolean value) {
        this.setLineFlagBit(2, value);
    }

    /**
     * Sets or clears the given bit, keeping the value within 32 bits.
     *
     * @param bit bit mask
     * @param value true to set, false to clear
     */
    private void setLineFlagBit(int bit, boolean value) {
        long allFlags = this.getValue();
        // The int mask is ANDed with 0xFFFFFFFF after widening, so a negative mask does not set or
        // clear bits above 32.
        allFlags = value ? (bit & 4294967295L) | allFlags : ~(bit & 4294967295L) & allFlags;
        // Keeps the stored value within 32 bits whatever the initial value held.
        this.setValue(allFlags & 4294967295L);
    }
}
