package com.aspose.slides.Collections.Generic;

import java.util.LinkedHashMap;

/**
 * A dictionary as .NET's Dictionary&lt;K, V&gt; (see {@link IGenericDictionary}); it enumerates
 * its pairs in the order they were added.
 */
public class Dictionary<K, V> extends LinkedHashMap<K, V> implements IGenericDictionary<K, V> {
    public Dictionary() {
    }
}
