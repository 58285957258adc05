/*
 * Turns chars into bytes in the escape-based form. Chars that the shared escape table maps to two
 * bytes are written in double-byte mode, and all other chars are written as one byte in
 * single-byte mode. The four-byte designator is written before the first SO after construction, a
 * flush or a reset; SO opens each double-byte run and SI closes it. singleByte and needEscape
 * carry over between calls, so a run may span calls until a flush closes it with SI.
 */
package com.aspose.slides.internal.codepages;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.text.Encoder;

class EscapeEncoder extends Encoder {
    private boolean singleByte = true;
    private boolean needEscape = true;

    /**
     * fromUnicode holds two bytes for each char, at chr*2 and chr*2+1. A zero first byte marks a
     * single-byte char, whose byte is the second one.
     */
    private byte[] toBytes(char chr) {
        byte b1 = table.fromUnicode[chr * 2];
        byte b2 = table.fromUnicode[chr * 2 + 1];

        return b1 != 0 ? new byte[]{b1, b2} : new byte[]{b2};
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        // Each char needs at most three bytes (SO or SI plus up to two), plus the four-byte
        // designator and a closing SI. For example, 10 chars need at most 35 of the 38 bytes. This
        // call leaves the mode and designator state as it found them.
        boolean savedSingleByte = singleByte;
        boolean savedNeedEscape = needEscape;
        int byteCount = getBytes(chars, index, count, new byte[count * 3 + 8], 0, flush);
        singleByte = savedSingleByte;
        needEscape = savedNeedEscape;
        return byteCount;
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        if (chars == null)
            throw new ArgumentNullException("chars");
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException("charIndex");
        if (charCount < 0 || charCount > chars.length - charIndex)
            throw new ArgumentOutOfRangeException("charCount");
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException("byteIndex");
        int endIndex = charCount + charIndex;
        int i = byteIndex;
        int j = charIndex;
        while (j < endIndex) {
            byte[] bb = toBytes(chars[j]);
            if (bb.length == 2) {
                // The first double-byte char after single-byte output opens a run with SO.
                if (singleByte) {
                    // The designator ESC $ ) C precedes the first shift to double-byte mode
                    if (needEscape) {
                        bytes[i++] = (byte) 0x1B;
                        bytes[i++] = (byte) 0x24;
                        bytes[i++] = (byte) 0x29;
                        bytes[i++] = (byte) 0x43;
                        needEscape = false;
                    }
                    bytes[i++] = (byte) 0x0E;
                    singleByte = false;
                }
                bytes[i++] = bb[0];
                bytes[i++] = bb[1];
            } else {
                // A single-byte char that follows a double-byte run first closes the run with SI.
                if (!singleByte) {
                    bytes[i++] = (byte) 0x0F;
                    singleByte = true;
                }
                bytes[i++] = bb[0];
            }
            j++;
        }
        // Flushing closes an open double-byte run with SI and makes the next double-byte char
        // write the designator again.
        if (flush) {
            needEscape = true;
            if (!singleByte) {
                bytes[i++] = (byte) 0x0F;
                singleByte = true;
            }
        }
        return i - byteIndex;
    }

    /**
     * Returns to single-byte mode without writing SI, and the designator is written again before
     * the next SO.
     */
    @Override
    public void reset() {
        super.reset();
        needEscape = true;
        singleByte = true;
    }

    private DoubleByteTable table = DoubleByteTable.escapeTable;

}
