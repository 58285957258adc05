package com.aspose.slides.internal.path;

/**
 * Flag record of type 767.
 */
public class TextFrameFlags extends FlagRecord {

    /**
     * Instantiates a new instance with all flags cleared.
     */
    public TextFrameFlags() {
        super(767, false, 0L);
    }

    /**
     * @param initialValue initial flags value
     */
    public TextFrameFlags(long initialValue) {
        super(767, false, initialValue);
    }

    /**
     * @return true if both the 0x10000 and the 0x1 flags are set
     */
    public final boolean isPreviewOn() {
        // Reads 0x10000 and 0x1, the two bits setRightToLeft writes, so after setRightToLeft(v)
        // this returns v.
        return this.isCompact() && this.isRightToLeft();
    }

    /**
     * Sets the 0x40000 flag and sets or clears the 0x4 flag.
     */
    public final void setWrapped(boolean value) {
        // 0x40000 is set even when value is false. After setWrapped(v), isNotClipped() returns v.
        this.setVerticalText(true);
        this.setAnchored(value);
    }

    /**
     * @return true if the 0x4 flag is set
     */
    public final boolean isWrapped() {
        return (this.getValue() & 4) == 4;
    }

    /**
     * Sets the 0x20000 flag and sets or clears the 0x2 flag.
     */
    public final void setAutoSize(boolean value) {
        // 0x20000 is set even when value is false. After setAutoSize(v), isNotOverflow() returns
        // v.
        this.setOverflow(true);
        this.setCompact(value);
    }

    /**
     * @return true if the 0x2 flag is set
     */
    public final boolean isAutoSize() {
        return (this.getValue() & 2) == 2;
    }

    /**
     * Sets the 0x10000 flag and sets or clears the 0x1 flag.
     */
    public final void setRightToLeft(boolean value) {
        // 0x10000 is set even when value is false, and it is never cleared by this method.
        this.setClipped(true);
        this.setRotated(value);
    }

    /**
     * @return true if the 0x1 flag is set
     */
    public final boolean isRightToLeft() {
        return (this.getValue() & 1) == 1;
    }

    /**
     * Sets or clears the 0x40000 flag.
     */
    public final void setVerticalText(boolean value) {
        long allFlags = this.getValue();
        // 4294705151 is 0xFFFBFFFF, clearing only 0x40000; both paths keep the value within 32
        // bits.
        long zResult = 4294705151L;
        if (value) {
            allFlags = allFlags | 262144;
            zResult = 4294967295L;
        }

        this.setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x100000 flag is clear or the 0x10 flag is set
     */
    public final boolean isNotFixed() {
        // No setter in this class writes 0x100000 or 0x10, so those bits come only from the
        // initial value or a direct setValue.
        return !this.isOverflow() || this.isRotated();
    }

    /**
     * Sets or clears the 0x10000 flag.
     */
    public final void setClipped(boolean value) {
        long allFlags = this.getValue();
        // 4294901759 is 0xFFFEFFFF, clearing only 0x10000.
        long zResult = 4294901759L;
        if (value) {
            allFlags = allFlags | 65536;
            zResult = 4294967295L;
        }

        this.setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x40000 flag is set
     */
    public final boolean isVerticalText() {
        return (this.getValue() & 262144) == 262144;
    }

    /**
     * @return true if the 0x40000 flag is clear or the 0x4 flag is set
     */
    public final boolean isNotClipped() {
        return !this.isVerticalText() || this.isWrapped();
    }

    /**
     * Sets or clears the 0x20000 flag.
     */
    public final void setOverflow(boolean value) {
        long allFlags = this.getValue();
        // 4294836223 is 0xFFFDFFFF, clearing only 0x20000.
        long zResult = 4294836223L;
        if (value) {
            allFlags = allFlags | 131072;
            zResult = 4294967295L;
        }

        this.setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x100000 flag is set
     */
    public final boolean isOverflow() {
        return (this.getValue() & 1048576) == 1048576;
    }

    /**
     * Sets or clears the 0x4 flag.
     */
    public final void setAnchored(boolean value) {
        long allFlags = this.getValue();
        // 4294967291 is 0xFFFFFFFB, clearing only 0x4.
        long zResult = 4294967291L;
        if (value) {
            allFlags = allFlags | 4;
            zResult = 4294967295L;
        }

        this.setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x20000 flag is set
     */
    public final boolean isAnchored() {
        return (this.getValue() & 131072) == 131072;
    }

    /**
     * @return true if the 0x20000 flag is clear or the 0x2 flag is set
     */
    public final boolean isNotOverflow() {
        return !this.isAnchored() || this.isAutoSize();
    }

    /**
     * Sets or clears the 0x2 flag.
     */
    public final void setCompact(boolean value) {
        long allFlags = this.getValue();
        // 4294967293 is 0xFFFFFFFD, clearing only 0x2.
        long zResult = 4294967293L;
        if (value) {
            allFlags = allFlags | 2;
            zResult = 4294967295L;
        }

        this.setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x10000 flag is set
     */
    public final boolean isCompact() {
        return (this.getValue() & 65536) == 65536;
    }

    /**
     * Sets or clears the 0x1 flag.
     */
    public final void setRotated(boolean value) {
        long allFlags = this.getValue();
        // 4294967294 is 0xFFFFFFFE, clearing only 0x1.
        long zResult = 4294967294L;
        if (value) {
            allFlags = allFlags | 1;
            zResult = 4294967295L;
        }

        this.setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x10 flag is set
     */
    public final boolean isRotated() {
        return (this.getValue() & 16) == 16;
    }


}
