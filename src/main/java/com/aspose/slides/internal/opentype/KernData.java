package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;

/**
 * Kerning read from font metrics.
 */
public class KernData {
    private final List<TrackKern> trackKerns = new List<TrackKern>();

    /**
     * The track kerning entries, in the order read.
     */
    public final List<TrackKern> getTrackKerns() {
        return this.trackKerns;
    }
}
