package com.aspose.slides.internal.path;

/**
 * A guide formula of a .ppt shape (an SG structure, 8 bytes little-endian): the operation in bits
 * 0 to 12 of its first 16 bits, in bits 13, 14 and 15 whether each of the three parameters refers
 * to another value (else it is a number), then the three 16-bit parameters.
 */
public final class GuideRecord {
    private final int flags;

    private final short firstParam;

    private final short secondParam;

    private final short thirdParam;

    /**
     * @param data The structure's 8 bytes.
     */
    public GuideRecord(byte[] data) {
        flags = (data[0] & 0xFF) | (data[1] & 0xFF) << 8;
        firstParam = (short) ((data[2] & 0xFF) | (data[3] & 0xFF) << 8);
        secondParam = (short) ((data[4] & 0xFF) | (data[5] & 0xFF) << 8);
        thirdParam = (short) ((data[6] & 0xFF) | (data[7] & 0xFF) << 8);
    }

    public int getOperation() {
        return flags & 0x1FFF;
    }

    public boolean isFirstReference() {
        return (flags & 0x2000) != 0;
    }

    public boolean isSecondReference() {
        return (flags & 0x4000) != 0;
    }

    public boolean isThirdReference() {
        return (flags & 0x8000) != 0;
    }

    public short getFirstParam() {
        return firstParam;
    }

    public short getSecondParam() {
        return secondParam;
    }

    public short getThirdParam() {
        return thirdParam;
    }
}
