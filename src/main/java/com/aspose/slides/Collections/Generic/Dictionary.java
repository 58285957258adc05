package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.ArgumentException;

import java.util.LinkedHashMap;

/**
 * A dictionary in the manner of .NET's Dictionary&lt;TKey, TValue&gt;, on a LinkedHashMap (keys
 * come back in the order they were added); the java.util.Map operations work too.
 */
public class Dictionary<K, V> extends LinkedHashMap<K, V> implements IGenericDictionary<K, V> {
    public Dictionary() {
    }

    @Override
    public void addItem(K key, V value) {
        if (containsKey(key)) {
            throw new ArgumentException("An item with the same key has already been added.");
        }
        put(key, value);
    }

    @Override
    public V get_Item(K key) {
        if (!containsKey(key)) {
            throw new ArgumentException("The given key was not present in the dictionary.");
        }
        return get(key);
    }
}
