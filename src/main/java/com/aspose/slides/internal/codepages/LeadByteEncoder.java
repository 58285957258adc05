/*
 * Turns each char into one or two bytes from the shared lead-byte table, independently of the
 * others. No state is kept between chars or calls, so a flush only resets the base encoder.
 */
package com.aspose.slides.internal.codepages;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.text.Encoder;

class LeadByteEncoder extends Encoder {

    /**
     * A zero first byte in the char's two-byte slot marks a single-byte char, which is written as
     * the second byte.
     */
    private byte[] toBytes(char chr) {
        byte b1 = table.fromUnicode[chr * 2];
        byte b2 = table.fromUnicode[chr * 2 + 1];

        return b1 != 0 ? new byte[]{b1, b2} : new byte[]{b2};
    }


    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        // Sizes the scratch array at two bytes per char plus two spare, and returns the number of
        // bytes getBytes wrote.
        return getBytes(chars, index, count, new byte[count * 2 + 2], 0, flush);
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
        for (int j = charIndex; j < endIndex; j++) {
            byte[] bb = toBytes(chars[j]);
            for (byte b : bb)
                bytes[i++] = b;
        }
        if (flush)
            this.reset();
        return i - byteIndex;
    }

    private DoubleByteTable table = DoubleByteTable.leadByteTable;

}
