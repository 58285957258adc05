package com.aspose.slides.internal.pipeline;

import com.aspose.slides.internal.strips.StripInfo;

/**
 * One step of decoding a strip, run by the strip dispatcher.
 */
public interface Decodable {
    void decode(StripInfo params);
}
