package com.aspose.slides.internal.faxcodec;

/**
 * What a look at the next bits found. status 0: value holds the bits; 1: fewer bits are left than
 * were asked for (value 0); 2: the reader is outside the data, message says so. A value type:
 * copy() returns an independent copy.
 */
public class LookupResult {
    public int status;
    public int value;
    public String message;

    public final LookupResult copy() {
        LookupResult copy = new LookupResult();
        copy.status = status;
        copy.value = value;
        copy.message = message;
        return copy;
    }
}
