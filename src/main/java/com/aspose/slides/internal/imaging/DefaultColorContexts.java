package com.aspose.slides.internal.imaging;

/**
 * The colour contexts used when an image's own cannot be: sRGB for both sides.
 */
public final class DefaultColorContexts {
    private DefaultColorContexts() {
    }

    public static ColorContext sourceDefault() {
        return new ColorContext(profileHeader("RGB "));
    }

    public static ColorContext destinationDefault() {
        return new ColorContext(profileHeader("RGB "));
    }

    /**
     * A 128-byte ICC profile header: size, version 4.3, device class 'mntr', the given data colour
     * space, PCS 'XYZ ' and the 'acsp' signature.
     */
    static byte[] profileHeader(String colorSpace) {
        byte[] header = new byte[128];
        header[3] = (byte) 128;
        header[8] = 4;
        header[9] = 0x30;
        putSignature(header, 12, "mntr");
        putSignature(header, 16, colorSpace);
        putSignature(header, 20, "XYZ ");
        putSignature(header, 36, "acsp");
        return header;
    }

    private static void putSignature(byte[] header, int offset, String signature) {
        for (int i = 0; i < 4; i++) {
            header[offset + i] = (byte) signature.charAt(i);
        }
    }
}
