package com.aspose.slides.internal.codepages;

import java.nio.charset.Charset;

/**
 * Mapping tables of a double-byte character set, built from the platform's charset of the same
 * set. toUnicode is indexed by the two bytes read as one 16-bit value, the first byte high, and
 * holds '?' for a pair that maps to nothing. fromUnicode holds two bytes per character at
 * chr * 2: a zero first byte means the character has a single-byte code, kept in the second
 * byte; a character with no code maps to the single byte '?'.
 */
final class DoubleByteTable {

    /**
     * KS X 1001 in its 7-bit form, as the escape-sequence encoding (SO/SI with the designator
     * ESC $ ) C) writes it: both bytes in 0x21..0x7E.
     */
    static final DoubleByteTable escapeTable = new DoubleByteTable("EUC-KR", 0xA1, 0xA1, 0x7F);

    /**
     * GBK as the Windows code page has it: lead bytes 0x81..0xFE, each followed by a trail byte
     * 0x40..0xFE, and the single bytes 0x80 for U+20AC and 0xFF for U+F8F5 (as LeadByteDecoder
     * reads them).
     */
    static final DoubleByteTable leadByteTable = new DoubleByteTable("GBK", 0x81, 0x40, 0xFF);

    static {
        leadByteTable.fromUnicode[0x20AC * 2] = 0;
        leadByteTable.fromUnicode[0x20AC * 2 + 1] = (byte) 0x80;
        leadByteTable.fromUnicode[0xF8F5 * 2] = 0;
        leadByteTable.fromUnicode[0xF8F5 * 2 + 1] = (byte) 0xFF;
    }

    final char[] toUnicode = new char[0x10000];
    final byte[] fromUnicode = new byte[0x20000];

    /**
     * @param charsetName the platform charset whose two-byte codes fill the table
     * @param firstLead   smallest lead byte in the charset's own form
     * @param firstTrail  smallest trail byte in the charset's own form
     * @param byteMask    mask turning the charset's bytes into the bytes this table stores
     */
    private DoubleByteTable(String charsetName, int firstLead, int firstTrail, int byteMask) {
        java.util.Arrays.fill(toUnicode, '?');
        for (int c = 0; c < 0x10000; c++) {
            fromUnicode[c * 2 + 1] = (byte) '?';
        }
        for (int c = 0; c < 0x80; c++) {
            toUnicode[c] = (char) c;
            fromUnicode[c * 2 + 1] = (byte) c;
        }
        Charset charset = Charset.forName(charsetName);
        byte[] pair = new byte[2];
        for (int lead = firstLead; lead <= 0xFE; lead++) {
            for (int trail = firstTrail; trail <= 0xFE; trail++) {
                pair[0] = (byte) lead;
                pair[1] = (byte) trail;
                String decoded = new String(pair, charset);
                if (decoded.length() != 1 || decoded.charAt(0) == '\uFFFD') {
                    continue;
                }
                char chr = decoded.charAt(0);
                int b1 = lead & byteMask;
                int b2 = trail & byteMask;
                toUnicode[(b1 << 8) | b2] = chr;
                fromUnicode[chr * 2] = (byte) b1;
                fromUnicode[chr * 2 + 1] = (byte) b2;
            }
        }
    }
}
