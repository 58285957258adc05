/*
 * Checks two multi-byte text codecs, one that pairs a lead byte with a trail byte and one that
 * switches modes with escape and shift codes. Each codec has to carry state from one call to the
 * next. The helpers feed data in ways that test this: `encode` converts a whole string with a
 * final flush, `decodeByteByByte` makes one call per byte, and `countThenDecode` calls
 * `getCharCount` and then `getChars` on the same decoder. The third test checks that counting
 * leaves any held lead byte or escape prefix in place for the call that follows.
 */
package com.aspose.slides.internal.codepages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.aspose.slides.internal.text.Decoder;
import com.aspose.slides.internal.text.Encoder;
import org.junit.Test;

public class CodePagesTest {

    private static byte[] encode(Encoder encoder, String text) {
        char[] chars = text.toCharArray();
        // The buffer allows three bytes per char plus eight spare; for the seven-char Korean text
        // that is 29 bytes, of which 14 are used.
        byte[] bytes = new byte[chars.length * 3 + 8];
        // Flush is true, so the encoder may close whatever mode it left open; the returned count
        // is the length that the copy below keeps.
        int count = encoder.getBytes(chars, 0, chars.length, bytes, 0, true);
        return java.util.Arrays.copyOf(bytes, count);
    }

    /** Decodes the bytes one call per byte, then flushes. */
    private static String decodeByteByByte(Decoder decoder, byte[] bytes) {
        // Sized so that no byte gives more than one char, with spare room for whatever the final
        // flush emits.
        char[] chars = new char[bytes.length + 4];
        int count = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Flush is false, so a lead byte or a partial escape sequence stays inside the decoder
            // until the next one-byte call; the running count places each result after the earlier
            // ones.
            count += decoder.getChars(bytes, i, 1, chars, count, false);
        }
        // A zero-length call with flush true makes the decoder emit anything it still holds.
        count += decoder.getChars(bytes, bytes.length, 0, chars, count, true);
        return new String(chars, 0, count);
    }

    @Test
    public void leadByteEncodingRoundTripsAcrossCallsAndFlushesALoneLeadByteAsQuestionMark() {
        LeadByteEncoding encoding = new LeadByteEncoding();
        // ASCII, two CJK chars and a euro sign; the expected bytes show each CJK char as a
        // two-byte pair and the euro as the single byte 0x80.
        String text = "Hi \u4e2d\u6587 \u20ac";
        byte[] bytes = encode(encoding.getEncoder(), text);
        // Only the first 9 bytes are compared: 3 for "Hi ", 4 for the two pairs, 1 for the space
        // and 1 for 0x80.
        assertArrayEquals(new byte[]{'H', 'i', ' ', (byte) 0xD6, (byte) 0xD0, (byte) 0xCE, (byte) 0xC4, ' ', (byte) 0x80},
                java.util.Arrays.copyOf(bytes, 9));
        // Fed one byte at a time, 0xD6 and 0xCE each arrive alone, so the decoder has to hold each
        // lead byte until its trail byte comes.
        assertEquals(text, decodeByteByByte(encoding.getDecoder(), bytes));

        Decoder decoder = encoding.getDecoder();
        char[] chars = new char[4];
        // The 0xD6 lead byte ends the input with flush true and has no trail byte, so it comes out
        // as '?' after the 'a'.
        int count = decoder.getChars(new byte[]{'a', (byte) 0xD6}, 0, 2, chars, 0, true);
        assertEquals("a?", new String(chars, 0, count));
    }

    @Test
    public void escapeEncodingShiftsIntoDoubleByteModeAfterTheDesignatorAndDecodesBack() {
        String text = "A \ud55c\uad6d B";
        byte[] bytes = encode(new EscapeEncoder(), text);
        // The ESC '$' ')' 'C' designator comes first, then SO (0x0E) switches to two bytes per
        // char for the two syllables, and SI (0x0F) switches back before the space.
        assertArrayEquals(new byte[]{'A', ' ', 0x1B, '$', ')', 'C', 0x0E, 0x47, 0x51, 0x31, 0x39, 0x0F, ' ', 'B'},
                bytes);
        // Decoding one byte per call means the decoder must keep a half-read designator and the
        // shift mode between calls.
        assertEquals(text, decodeByteByByte(new EscapeDecoder(), bytes));

        EscapeDecoder whole = new EscapeDecoder();
        char[] chars = new char[bytes.length];
        // A single call over all the bytes must give the same text as the byte-by-byte path.
        int count = whole.getChars(bytes, 0, bytes.length, chars, 0, true);
        assertEquals(text, new String(chars, 0, count));
    }

    /** Counts the chars of bytes from index, then decodes them, with the same decoder. */
    private static String countThenDecode(Decoder decoder, byte[] bytes, int index, int count, boolean flush) {
        // The array length comes from `getCharCount` with the same flush flag; the test relies on
        // `getChars` then filling exactly that many chars.
        char[] chars = new char[decoder.getCharCount(bytes, index, count, flush)];
        return new String(chars, 0, decoder.getChars(bytes, index, count, chars, 0, flush));
    }

    @Test
    public void countingLeavesTheCoderStateForTheCallThatFollows() {
        // "Hi ", then a lead byte held into the next chunk
        byte[] lead = {'H', 'i', ' ', (byte) 0xD6, (byte) 0xD0};
        Decoder leadDecoder = new LeadByteEncoding().getDecoder();
        // Bytes 0 to 3 are "Hi " plus the lead 0xD6, so both count and decode give 3 chars and the
        // lead byte stays held.
        assertEquals("Hi ", countThenDecode(leadDecoder, lead, 0, 4, false));
        // The trail byte on its own completes the char, which shows that the counting call did not
        // use up the held lead byte.
        assertEquals("\u4e2d", countThenDecode(leadDecoder, lead, 4, 1, false));
        // Decoding the same four bytes again puts a lone lead byte back into the pending state.
        leadDecoder.getChars(lead, 0, 4, new char[4], 0, false);
        // With nothing more to read and flush true, the held lead byte becomes '?'.
        assertEquals("?", countThenDecode(leadDecoder, lead, 4, 0, true));

        String text = "A \ud55c\uad6d B";
        char[] chars = text.toCharArray();
        EscapeEncoder encoder = new EscapeEncoder();
        // The first four chars are "A " and the two syllables; with flush false the expected bytes
        // end at 0x39 with no SI, so the count must match what `getBytes` writes.
        byte[] bytes = new byte[encoder.getByteCount(chars, 0, 4, false)];
        assertEquals(bytes.length, encoder.getBytes(chars, 0, 4, bytes, 0, false));
        assertArrayEquals(new byte[]{'A', ' ', 0x1B, '$', ')', 'C', 0x0E, 0x47, 0x51, 0x31, 0x39}, bytes);

        // the chunks split after the ESC that starts the designator
        byte[] escaped = encode(new EscapeEncoder(), text);
        EscapeDecoder decoder = new EscapeDecoder();
        // The three bytes are 'A', ' ' and ESC; only "A " comes out, and the ESC waits for the
        // rest of the designator.
        assertEquals("A ", countThenDecode(decoder, escaped, 0, 3, false));
        // The remaining bytes complete the designator held from the previous call and decode the
        // syllables and " B".
        assertEquals("\ud55c\uad6d B", countThenDecode(decoder, escaped, 3, escaped.length - 3, true));
        decoder.getChars(escaped, 0, 3, new char[3], 0, false);
        // Once the ESC is held again, a flush with no more input hands it back as the char U+001B.
        assertEquals("\u001b", countThenDecode(decoder, escaped, 3, 0, true));
    }
}
