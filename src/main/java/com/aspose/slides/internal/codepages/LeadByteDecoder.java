/*
 * Decodes a lead-byte encoding. Bytes 0x81 through 0xFE start a two-byte char that is looked up in
 * the shared lead-byte table, while every other byte decodes on its own. A lead byte that ends one
 * call is kept in pendingLead and paired with the first byte of the next call; a flush writes '?'
 * for it instead.
 */
package com.aspose.slides.internal.codepages;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.text.Decoder;

class LeadByteDecoder extends Decoder {
    /**
     * 0x80 becomes the euro sign and 0xFF becomes U+F8F5, while bytes below 0x80 keep their value.
     */
    private char decodeSingle(byte b) {
        switch (b & 0xFF) {
            case 0x80:
                return '\u20AC';
            case 0xFF:
                return 0xF8F5;
            default:
                if ((b & 0xFF) < 0x80)
                    return (char) (b & 0xFF);
                else
                    return (char) 0x3F;
        }
    }

    private DoubleByteTable table = DoubleByteTable.leadByteTable;

    /**
     * Joins the lead and trail bytes into one 16-bit index with the lead high.
     */
    private char decodeDouble(byte b1, byte b2) {
        return table.toUnicode[((b1 & 0xFF) << 8) | (b2 & 0xFF)];
    }

    /**
     * The lead byte waiting for its trail byte; it is read only while hasLead is true.
     */
    byte pendingLead;
    boolean hasLead = false;

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        return getCharCount(bytes, index, count, false);
    }

    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException("index");
        if (count < 0 || count > bytes.length - index)
            throw new ArgumentOutOfRangeException("count");

        // Decoding here would consume or store a held lead byte, so the lead byte state is saved
        // before the call to getChars and put back after it.
        byte savedLead = pendingLead;
        boolean savedHasLead = hasLead;
        try {
            // count + 1 leaves room for the '?' that a flush writes for a held lead byte.
            return getChars(bytes, index, count, new char[count + 1], 0, flush);
        } finally {
            pendingLead = savedLead;
            hasLead = savedHasLead;
        }
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex) {
        return getChars(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        if (chars == null)
            throw new ArgumentNullException("chars");
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException("byteIndex");
        if (byteCount < 0 || byteIndex + byteCount > bytes.length)
            throw new ArgumentOutOfRangeException("byteCount");
        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException("charIndex");
        int i = charIndex;
        while (byteCount-- > 0) {
            byte b = bytes[byteIndex++];
            if (hasLead) {
                // The byte after a lead is always taken as its trail, whatever its value; for
                // example, 0x81 followed by 0x40 reads index 0x8140.
                chars[i++] = decodeDouble(pendingLead, b);
                hasLead = false;
            } else {
                // 0x80 and 0xFF are never leads and decode on their own.
                if ((b & 0xFF) > 0x80 && (b & 0xFF)  < 0xFF) {
                    hasLead = true;
                    pendingLead = b;
                } else {
                    chars[i++] = decodeSingle(b);
                }
            }
        }
        if (flush) {
            // A lead byte with no trail becomes '?'.
            if (hasLead)
                chars[i++] = '?';
            this.reset();
        }
        return i - charIndex;
    }

    /**
     * Drops a held lead without writing it; pendingLead keeps its value but is ignored while
     * hasLead is false.
     */
    @Override
    public void reset() {
        super.reset();
        hasLead = false;
    }
}
