package com.aspose.slides.internal.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A character encoding, in the manner of .NET's Encoding; getDefault is UTF-8, as .NET's
 * Encoding.Default is.
 */
public class TextEncoding {
    private static final TextEncoding defaultEncoding = new TextEncoding(StandardCharsets.UTF_8);

    private final Charset charset;

    private TextEncoding(Charset charset) {
        this.charset = charset;
    }

    public static TextEncoding getDefault() {
        return defaultEncoding;
    }

    public final byte[] getBytes(String text) {
        return text.getBytes(this.charset);
    }

    /**
     * Bytes that do not form a character decode to U+FFFD.
     */
    public final String getString(byte[] bytes) {
        return new String(bytes, this.charset);
    }
}
