package com.aspose.slides.internal.dispatch;

/**
 * Outcome of a decoding step: ok, or not ok with a message saying why. A value type: copy()
 * returns an independent instance.
 */
public class DecodeResult {
    public boolean ok;
    public String message;

    public final DecodeResult copy() {
        DecodeResult result = new DecodeResult();
        result.ok = ok;
        result.message = message;
        return result;
    }
}
