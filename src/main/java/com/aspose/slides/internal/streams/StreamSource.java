package com.aspose.slides.internal.streams;

import java.io.InputStream;

/**
 * The stream that an image's coded data is read from.
 */
public class StreamSource {
    private final InputStream stream;

    public StreamSource(InputStream stream) {
        this.stream = stream;
    }

    public final InputStream getStream() {
        return stream;
    }
}
