package com.aspose.slides.internal.path;

/**
 * Flag record of type 575.
 */
public class ExtendedFlags extends FlagRecord {

    /**
     * Instantiates a new instance with all flags cleared.
     */
    public ExtendedFlags() {
        super(575, false, 0L);
    }

    /**
     * @param initialValue initial flags value
     */
    public ExtendedFlags(long initialValue) {
        super(575, false, initialValue);
    }

    /**
     * Sets or clears the 0x20000 flag.
     */
    public final void setAutoFit(boolean value) {
        long allFlags = getValue();
        // 4294836223 is 0xFFFDFFFF, every low 32 bit except 0x20000, so on the clearing path the
        // final AND drops that flag.
        long zResult = 4294836223L;
        if (value) {
            allFlags = allFlags | 131072;
            // On the setting path the mask becomes 0xFFFFFFFF, so both paths keep the stored value
            // within 32 bits, even if the initial value had higher bits.
            zResult = 4294967295L;
        }

        setValue(allFlags & zResult);
    }

    /**
     * Sets or clears the 0x2 flag.
     */
    public final void setLocked(boolean value) {
        long allFlags = getValue();
        // 4294967293 is 0xFFFFFFFD, clearing only 0x2.
        long zResult = 4294967293L;
        if (value) {
            allFlags = allFlags | 2;
            zResult = 4294967295L;
        }

        setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x2 flag is set
     */
    public final boolean isLocked() {
        return (getValue() & 2) == 2;
    }

    /**
     * Sets or clears the 0x10000 flag.
     */
    public final void setHidden(boolean value) {
        long allFlags = getValue();
        // 4294901759 is 0xFFFEFFFF, clearing only 0x10000.
        long zResult = 4294901759L;
        if (value) {
            allFlags = allFlags | 65536;
            zResult = 4294967295L;
        }

        setValue(allFlags & zResult);
    }

    /**
     * @return true if the 0x20000 flag is set
     */
    public final boolean isAutoFit() {
        return (getValue() & 131072) == 131072;
    }


}
