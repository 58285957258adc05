package com.aspose.slides.internal.imaging;

/**
 * The colour space of an image, given by its ICC profile data.
 */
public class ColorContext {
    private final byte[] profile;

    public ColorContext(byte[] profile) {
        this.profile = profile;
    }

    /**
     * The ICC profile data as given.
     */
    public final byte[] getProfile() {
        return profile;
    }
}
