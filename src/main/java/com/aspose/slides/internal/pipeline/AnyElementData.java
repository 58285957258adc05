package com.aspose.slides.internal.pipeline;

import com.aspose.slides.internal.strips.StripInfo;
import com.aspose.slides.internal.strips.StripSpan;

/**
 * Receives the decoded rows of each strip.
 */
public interface AnyElementData {
    /**
     * Takes the strip's rows: values holds one value per pixel (for a bilevel image 0 or 1), rows
     * lying stride values apart.
     */
    void writeRows(StripInfo strip, int[] values, int stride, StripSpan span);
}
