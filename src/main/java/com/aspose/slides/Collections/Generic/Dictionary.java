package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.ArgumentException;

import java.util.LinkedHashMap;

/**
 * A dictionary in the manner of .NET's Dictionary&lt;K, V&gt;, on a LinkedHashMap (so entries
 * come in the order they were added): addItem refuses a key already held, get_Item one not held;
 * the java.util.Map operations work too.
 */
public class Dictionary<K, V> extends LinkedHashMap<K, V> {
    public Dictionary() {
    }

    /** Adds the entry; throws ArgumentException when the key is already held. */
    public void addItem(K key, V value) {
        if (containsKey(key)) {
            throw new ArgumentException("An item with the same key has already been added.");
        }
        put(key, value);
    }

    /** The value held for key; throws ArgumentException when the key is not held. */
    public V get_Item(K key) {
        if (!containsKey(key)) {
            throw new ArgumentException("The given key was not present in the dictionary.");
        }
        return get(key);
    }
}
