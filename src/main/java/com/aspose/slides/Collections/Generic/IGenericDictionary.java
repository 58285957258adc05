package com.aspose.slides.Collections.Generic;

/**
 * A map from keys to values in the manner of .NET's IDictionary&lt;TKey, TValue&gt;.
 */
public interface IGenericDictionary<K, V> {
    /**
     * Stores value under key; a key already present throws an ArgumentException.
     */
    void addItem(K key, V value);

    boolean containsKey(Object key);

    /**
     * The value stored under key; a key not present throws an ArgumentException.
     */
    V get_Item(K key);
}
