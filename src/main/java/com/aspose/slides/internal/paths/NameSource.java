package com.aspose.slides.internal.paths;

import java.nio.charset.Charset;

/**
 * The stored block that a NameTable is read from.
 */
public class NameSource {
    private final byte[] data;

    public NameSource(byte[] data) {
        this.data = data;
    }

    /**
     * Returns the whole block.
     */
    public final byte[] readBytes() {
        return this.data;
    }

    /**
     * Reads the text that follows the block's leading 4-byte int, up to a zero byte or the end,
     * decoded with the given Windows code page (1251 is Cyrillic), into value[0].
     */
    public final void readString(String[] value, int codePage) {
        int end = 4;
        while (end < this.data.length && this.data[end] != 0)
            end++;
        int start = Math.min(4, this.data.length);
        value[0] = new String(this.data, start, end - start, Charset.forName("windows-" + codePage));
    }
}
