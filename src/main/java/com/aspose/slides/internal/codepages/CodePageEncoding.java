package com.aspose.slides.internal.codepages;

import com.aspose.slides.internal.text.Decoder;
import com.aspose.slides.internal.text.Encoder;

/**
 * An encoding known by its Windows code page number. Each subclass supplies its decoder, its
 * encoder and the largest sizes they produce.
 */
public abstract class CodePageEncoding {
    protected CodePageEncoding(int codePage) {
    }

    public abstract int getMaxCharCount(int byteCount);

    public abstract int getMaxByteCount(int charCount);

    public abstract Decoder getDecoder();

    public abstract Encoder getEncoder();
}
