package com.aspose.slides.internal.path;

/**
 * Flag record of type 831.
 */
public class ModeFlags extends FlagRecord {

    /**
     * Instantiates a new instance with all flags cleared.
     */
    public ModeFlags() {
        super(831, false, 0L);
    }

    /**
     * @param initialValue initial flags value
     */
    public ModeFlags(long initialValue) {
        super(831, false, initialValue);
    }

    /**
     * Sets or clears the 0x10000 flag.
     */
    public final void setVisible(boolean value) {
        this.setFlagBit(65536, value);
    }

    /**
     * Sets or clears the 0x1 flag.
     */
    public final void setEnabled(boolean value) {
        this.setFlagBit(1, value);
    }

    /**
     * Sets or clears the given bit, keeping the value within 32 bits.
     *
     * @param bit bit mask
     * @param value true to set, false to clear
     */
    private void setFlagBit(int bit, boolean value) {
        long allFlags = this.getValue();
        // The int mask is widened to long with sign extension, so it is ANDed with 0xFFFFFFFF
        // first. Otherwise a mask like 0x80000000 would spread into the upper 32 bits when negated
        // or ORed.
        allFlags = value ? (bit & 4294967295L) | allFlags : ~(bit & 4294967295L) & allFlags;
        // Keeps the result within 32 bits even when the initial value carried higher bits.
        this.setValue(allFlags & 4294967295L);
    }
}
