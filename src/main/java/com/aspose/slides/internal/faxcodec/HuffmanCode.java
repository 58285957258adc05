package com.aspose.slides.internal.faxcodec;

/**
 * One code of the T.4/T.6 code tables: how many bits it takes, what it does (its action) and the
 * action's argument. Actions: 0 EOL; 1 pass mode; 2 horizontal mode; 3 vertical mode V0; 4 VR and
 * 5 VL, the argument being the distance; 7 white and 8 black terminating code, the argument the
 * run length; 9 white, 10 black and 11 shared make-up code, the argument the length added; 12 no
 * code (no data, or bits that start no code), taking no bits.
 */
public final class HuffmanCode {
    private final int bitLength;
    private final int action;
    private final int argument;

    private HuffmanCode(int entry) {
        this.bitLength = entry & 0xFF;
        this.action = (entry >> 8) & 0xF;
        this.argument = entry >>> 12;
    }

    /**
     * Returns the code that the looked-up bits start with, from a table of HuffmanTables indexed by
     * those bits.
     */
    public static HuffmanCode lookup(int[] table, int value) {
        return new HuffmanCode(table[value]);
    }

    /**
     * The "no code" code: action 12, no bits.
     */
    public static HuffmanCode empty() {
        return new HuffmanCode(12 << 8);
    }

    public int getBitLength() {
        return bitLength;
    }

    public int getAction() {
        return action;
    }

    public int getArgument() {
        return argument;
    }
}
