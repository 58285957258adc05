package com.aspose.slides.internal.pixelpolicy;

/**
 * How the alpha channel of a source's pixels is to be read.
 */
public enum AlphaPolicy {
    /** Not stated by the source; read as straight alpha. */
    UNSPECIFIED,
    /** Colour channels are independent of alpha. */
    STRAIGHT,
    /** Colour channels are already multiplied by alpha. */
    PREMULTIPLIED;

    /**
     * Returns the policy to convert with: UNSPECIFIED becomes STRAIGHT, the others stay.
     */
    public AlphaPolicy normalize() {
        return this == UNSPECIFIED ? STRAIGHT : this;
    }
}
