/*
 * Turns bytes in an escape-based double-byte encoding into chars, and keeps its state between
 * calls so that a sequence can span calls. In single-byte mode, ASCII bytes map straight to chars.
 * In double-byte mode, bytes are paired and looked up in the shared escape table, while tab, line
 * feed and space pass through as themselves. Up to three bytes that might begin an ESC or shift
 * sequence are held in pendingBytes along with the chars they would yield. Each new byte first
 * resolves that held state, then a closing switch handles SO, SI and fresh bytes. getCharCount
 * runs getChars on a saved copy of the state, and a flush or reset empties it.
 */
package com.aspose.slides.internal.codepages;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.text.Decoder;

/**
 * Decodes an escape-sequence encoding in which SO (0x0E) switches to double-byte mode
 * and SI (0x0F) switches back to single-byte mode. Bytes that may start an escape
 * sequence are buffered until it is known how they decode.
 */
class EscapeDecoder extends Decoder {

    /**
     * Bytes below 0x80 map to the char of the same value, so tab, line feed and space come out as
     * themselves; any byte from 0x80 up becomes '?'. Masking with 0xFF keeps negative Java bytes
     * in the range 0x80 to 0xFF.
     */
    private char decodeSingle(byte b) {
        switch (b & 0xFF) {
            case 0x09:
            case 0x0A:
            case 0x20:
                return (char) (b & 0xFF);
            default:
                if ((b & 0xFF) < 0x80)
                    return (char) (b & 0xFF);
                else
                    return '?';
        }
    }

    /**
     * Shared lookup table; this class reads only its toUnicode array.
     */
    private DoubleByteTable table = DoubleByteTable.escapeTable;

    /**
     * Joins the two bytes into one 16-bit index with the first byte high, so 0x30 followed by 0x21
     * reads toUnicode[0x3021].
     */
    private char decodeDouble(byte b1, byte b2) {
        return table.toUnicode[((b1 & 0xFF) << 8) | (b2 & 0xFF)];
    }

    /**
     * The closing switch of getChars clears this on SO and sets it on SI, and reset sets it back
     * to true.
     */
    private boolean singleByte = true;

    /**
     * Bytes held while their meaning is open, at most three, next to the chars they decode to if
     * no sequence forms. SO and SI are held without a char, so pendingCharCount can be lower than
     * pendingByteCount, and a char's index need not match its byte's index.
     */
    byte[] pendingBytes = new byte[3];
    char[] pendingChars = new char[3];
    int pendingByteCount = 0;
    int pendingCharCount = 0;

    @Override
    public int getCharCount(byte[] bytes, int index, int count) {
        // Counts without flushing, so chars still held at the end of the input are not counted.
        return getCharCount(bytes, index, count, false);
    }

    /**
     * This runs the full decode into a scratch array, then restores the held bytes and the mode
     * so that a following getChars starts from the same state.
     */
    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush) {
        if (bytes == null)
            throw new ArgumentNullException("bytes");
        if (index < 0 || index > bytes.length)
            throw new ArgumentOutOfRangeException("index");
        if (count < 0 || count > bytes.length - index)
            throw new ArgumentOutOfRangeException("count");

        // The arrays are cloned because getChars also writes into them in place rather than only
        // replacing them. Restoring the clones leaves the held bytes exactly as they were.
        byte[] savedBytes = pendingBytes.clone();
        char[] savedChars = pendingChars.clone();
        int savedByteCount = pendingByteCount;
        int savedCharCount = pendingCharCount;
        boolean savedSingleByte = singleByte;
        try {
            // The three extra slots match the held-char capacity that a flush may write on top of
            // the chars the bytes produce.
            return getChars(bytes, index, count, new char[count + pendingChars.length], 0, flush);
        } finally {
            pendingBytes = savedBytes;
            pendingChars = savedChars;
            pendingByteCount = savedByteCount;
            pendingCharCount = savedCharCount;
            singleByte = savedSingleByte;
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
        // i walks through the output array, and the return value is how far it moved.
        int i = charIndex;
        while (byteCount-- > 0) {
            byte b = bytes[byteIndex++];
            // Three held bytes cannot grow, so b decides them first. Most branches write the first
            // held char and shrink or clear the hold. Whatever stays held then meets b in the
            // two-byte or one-byte case below, unless a branch continues.
            if (pendingByteCount == 3) {
                if (!singleByte) {
                    byte last = pendingBytes[2];
                    // The held bytes end in SO, and the first char is written. A middle ESC keeps
                    // ESC and SO held as two bytes with one char; otherwise the remaining chars
                    // are written out.
                    if (last == 0x0E) {
                        chars[i++] = pendingChars[0];
                        if (pendingBytes[1] == 0x1B) {
                            pendingBytes = new byte[]{pendingBytes[1], pendingBytes[2], 0};
                            pendingChars = new char[]{pendingChars[1], 0, 0};
                            pendingByteCount = 2;
                            pendingCharCount = 1;
                        } else {
                            for (int j = 1; j < pendingCharCount; j++)
                                chars[i++] = pendingChars[j];
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                    } else if (pendingBytes[1] == 0x0E) {
                        chars[i++] = pendingChars[0];
                        // Tab, line feed or space after SO is written as itself.
                        if (last == 0x09 || last == 0x0A || last == 0x20) {
                            chars[i++] = decodeSingle(last);
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        } else if (b == 0x1B) {
                            // A held ESC followed by b = ESC: b becomes the second of two held
                            // ESCs, with chars ESC and '?', and continue stops it from being held
                            // again.
                            if (last == 0x1B) {
                                pendingChars = new char[]{(char) 0x1B, '?', 0};
                                pendingCharCount = 2;
                                pendingBytes = new byte[]{0x1B, 0x1B, 0};
                                pendingByteCount = 2;
                                continue;
                            }
                            // The last byte is written as a single-byte char, and b then reaches
                            // the closing switch, which holds it as a new ESC.
                            chars[i++] = decodeSingle(last);
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        } else if (last != 0x1B) {
                            // The last byte and b form a double-byte pair; for example, 0x30 and
                            // 0x21 look up index 0x3021, and continue consumes b.
                            chars[i++] = decodeDouble(last, b);
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                            continue;
                        } else {
                            // Only the trailing ESC stays held, with a '?' placeholder, and the
                            // one-byte case below then pairs it with b.
                            pendingBytes = new byte[]{0x1B, 0, 0};
                            pendingChars = new char[]{'?', 0, 0};
                            pendingByteCount = 1;
                            pendingCharCount = 1;
                        }
                    } else if (b == 0x1B) {
                        // b is ESC and neither of the last two held bytes is SO. The first char is
                        // written, then the last byte as whitespace or '?'. The hold is cleared so
                        // that b starts a new ESC in the closing switch.
                        chars[i++] = pendingChars[0];
                        if (last == 0x09 || last == 0x0A || last == 0x20)
                            chars[i++] = decodeSingle(last);
                        else
                            chars[i++] = '?';
                        pendingBytes = new byte[3];
                        pendingChars = new char[3];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                    } else {
                        chars[i++] = pendingChars[0];
                        // A middle ESC may still start a sequence, so only the first byte and its
                        // char are dropped, and two bytes stay held for b.
                        if (pendingBytes[1] == 0x1B) {
                            byte[] shiftedBytes = new byte[3];
                            System.arraycopy(pendingBytes, 1, shiftedBytes, 0, pendingByteCount - 1);
                            char[] shiftedChars = new char[3];
                            System.arraycopy(pendingChars, 1, shiftedChars, 0, pendingCharCount - 1);
                            pendingBytes = shiftedBytes;
                            pendingChars = shiftedChars;
                            pendingByteCount--;
                            pendingCharCount--;
                        } else if (last == 0x09 || last == 0x0A || last == 0x20) {
                            chars[i++] = decodeSingle(last);
                            pendingBytes = new byte[3];
                            pendingChars = new char[3];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        } else {
                            // Only the last byte stays held, with pendingChars[1] as its char.
                            pendingBytes = new byte[]{last, 0, 0};
                            pendingChars = new char[]{pendingChars[1], 0, 0};
                            pendingByteCount = 1;
                            pendingCharCount = 1;
                        }
                    }
                } else {
                    // The designator sequence ESC $ ) C produces no characters
                    if (pendingBytes[0] == 0x1B && pendingBytes[1] == 0x24 && pendingBytes[2] == 0x29 && b == 0x43) {
                        // The held ESC $ ) and b are all discarded, and continue keeps b from
                        // being decoded as 'C'.
                        pendingBytes = new byte[3];
                        pendingChars = new char[3];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                        continue;
                    }
                    // This is not the designator, so every remaining case writes the first held
                    // char.
                    chars[i++] = pendingChars[0];
                    // A middle ESC could begin a new sequence, so the hold shifts left by one; for
                    // example, ESC ESC $ becomes ESC $, and b is then added as the third byte.
                    if (pendingBytes[1] == 0x1B) {
                        byte[] shiftedBytes = new byte[3];
                        System.arraycopy(pendingBytes, 1, shiftedBytes, 0, pendingByteCount - 1);
                        char[] shiftedChars = new char[3];
                        System.arraycopy(pendingChars, 1, shiftedChars, 0, pendingCharCount - 1);
                        pendingBytes = shiftedBytes;
                        pendingChars = shiftedChars;
                        pendingByteCount--;
                        pendingCharCount--;
                    } else if (pendingBytes[2] != 0x1B) {
                        for (int j = 1; j < pendingCharCount; j++)
                            chars[i++] = pendingChars[j];
                        pendingBytes = new byte[3];
                        pendingChars = new char[3];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                    } else if (pendingBytes[1] != 0x0E && pendingBytes[1] != 0x0F) {
                        chars[i++] = pendingChars[1];
                        pendingBytes = new byte[]{pendingBytes[2], 0, 0};
                        pendingChars = new char[]{pendingChars[2], 0, 0};
                        pendingByteCount = 1;
                        pendingCharCount = 1;
                    } else {
                        // A middle SO or SI added no char, so pendingChars[1] belongs to the
                        // trailing ESC and is the one kept.
                        pendingBytes = new byte[]{pendingBytes[2], 0, 0};
                        pendingChars = new char[]{pendingChars[1], 0, 0};
                        pendingByteCount = 1;
                        pendingCharCount = 1;
                    }
                }
            }
            if ((pendingByteCount) == 2) {
                if (!singleByte) {
                    // The second held byte is ESC. If b is also ESC, the placeholder becomes a
                    // literal ESC and '?' is added; any other b replaces the placeholder with the
                    // double-byte char for ESC and b.
                    if (pendingBytes[pendingByteCount - 1] == 0x1B) {
                        if (b == 0x1B) {
                            pendingChars[pendingCharCount - 1] = (char) 0x1B;
                            pendingChars[pendingCharCount++] = '?';
                        } else {
                            pendingChars[pendingCharCount - 1] = decodeDouble(pendingBytes[pendingByteCount - 1], b);
                        }
                        pendingBytes[pendingByteCount++] = b;
                    } else if (b == 0x1B) {
                        // An ESC in double-byte mode gets a '?' placeholder.
                        pendingChars[pendingCharCount++] = '?';
                        pendingBytes[pendingByteCount++] = b;
                    } else {
                        // Whitespace keeps its own char, SO and SI add none, and any other byte
                        // gets '?'. There is no continue, so SO and SI still switch the mode in
                        // the closing switch.
                        switch (b) {
                            case 0x09:
                            case 0x0A:
                            case 0x20:
                                pendingChars[pendingCharCount++] = decodeSingle(b);
                                break;
                            case 0x0E:
                            case 0x0F:
                                break;
                            default:
                                pendingChars[pendingCharCount++] = '?';
                        }
                        pendingBytes[pendingByteCount++] = b;
                    }
                } else if (b == 0x0E || b == 0x0F) {
                    // In single-byte mode, SO and SI are held without a char and then switch the
                    // mode below.
                    pendingBytes[pendingByteCount++] = b;
                } else {
                    // Any other byte is held with its single-byte char, and continue skips the
                    // closing switch because the byte is already stored.
                    pendingBytes[pendingByteCount++] = b;
                    pendingChars[pendingCharCount++] = decodeSingle(b);
                    continue;
                }
            } else if ((pendingByteCount) == 1) {
                if (!singleByte) {
                    // A held ESC in double-byte mode stays held while b is added. ESC ESC gives
                    // the chars ESC and '?'; any other b turns the placeholder into the
                    // double-byte char for ESC and b.
                    if (pendingBytes[0] == 0x1B) {
                        if (b == 0x1B) {
                            pendingChars[pendingCharCount - 1] = (char) 0x1B;
                            pendingChars[pendingCharCount++] = '?';
                            pendingBytes[pendingByteCount++] = b;
                            continue;
                        } else {
                            pendingChars[pendingCharCount - 1] = decodeDouble(pendingBytes[pendingByteCount - 1], b);
                            pendingBytes[pendingByteCount++] = b;
                            continue;
                        }
                    } else {
                        // A held lead byte and b form one double-byte char, and the hold is
                        // cleared.
                        chars[i++] = decodeDouble(pendingBytes[0], b);
                        pendingBytes = new byte[3];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                        pendingChars = new char[3];
                        continue;
                    }
                } else if (pendingBytes[0] == 0x1B) {
                    if (b == 0x0E || b == 0x0F) {
                        pendingBytes[pendingByteCount++] = b;
                    } else {
                        pendingChars[pendingCharCount++] = decodeSingle(b);
                        pendingBytes[pendingByteCount++] = b;
                    }
                }
            }
            // SO and SI switch the mode even while bytes are held; other bytes act here only when
            // nothing is held.
            switch (b) {
                case 0x0E:
                    singleByte = false;
                    break;
                case 0x0F:
                    singleByte = true;
                    break;
                default:
                    if (pendingByteCount == 0) {
                        // ESC may start a sequence, so it is held. Its fallback char is ESC in
                        // single-byte mode and '?' in double-byte mode.
                        if (b == 0x1B) {
                            pendingBytes[pendingByteCount++] = b;
                            if (singleByte)
                                pendingChars[pendingCharCount++] = decodeSingle(b);
                            else
                                pendingChars[pendingCharCount++] = '?';
                        } else {
                            if (singleByte) {
                                chars[i++] = decodeSingle(b);
                            } else {
                                // In double-byte mode, tab, line feed and space are written at
                                // once. Any other byte is held as a lead byte with a '?'
                                // placeholder, which a flush writes if no second byte arrives.
                                switch (b) {
                                    case 0x09:
                                    case 0x0A:
                                    case 0x20:
                                        chars[i++] = decodeSingle(b);
                                        break;
                                    default:
                                        pendingBytes[pendingByteCount++] = b;
                                        pendingChars[pendingCharCount++] = '?';
                                }
                            }

                        }
                    }
                    break;
            }
        }
        // Flushing writes every held char, placeholders included, and then reset empties the hold
        // and returns to single-byte mode.
        if (flush) {
            for (int j = 0; j < pendingCharCount; j++)
                chars[i++] = pendingChars[j];
            this.reset();
        }
        return i - charIndex;
    }

    /**
     * Unlike a flush, this drops held bytes and chars without writing them, and returns to
     * single-byte mode before calling the base reset.
     */
    @Override
    public void reset() {
        pendingBytes = new byte[3];
        pendingByteCount = 0;
        pendingCharCount = 0;
        singleByte = true;
        pendingChars = new char[3];
        super.reset();
    }
}
