package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Generic.List;

/**
 * A list of long values; wrap views an array as a list, to hand it to a collection's constructor.
 */
public class LongList extends List<Long> {
    /** The array as a fixed-size list; changes write through. */
    public static <T> java.util.List<T> wrap(T[] array) {
        return ArrayHelper.asIterable(array);
    }
}
