package com.aspose.slides.Collections.Generic;

import java.util.TreeMap;

/**
 * A dictionary kept sorted by key, as .NET's SortedList&lt;K, V&gt; (see
 * {@link IGenericDictionary}); it enumerates its pairs in key order.
 */
public class SortedList<K, V> extends TreeMap<K, V> implements IGenericDictionary<K, V> {
    public SortedList() {
    }
}
