package com.aspose.slides.Collections.Generic;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.KeyNotFoundException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A map from keys to values with .NET's IDictionary&lt;K, V&gt; operations on a Java Map: addItem
 * refuses a key that is there, get_Item one that is not, and enumerating gives the pairs in the
 * map's order. Null keys are refused.
 */
public interface IGenericDictionary<K, V> extends Map<K, V>, IGenericEnumerable<KeyValuePair<K, V>> {
    /**
     * Adds the pair; throws ArgumentException when the key is there already.
     */
    default void addItem(K key, V value) {
        if (key == null) throw new ArgumentNullException("key");
        if (containsKey(key)) throw new ArgumentException("An item with the same key has already been added.");
        put(key, value);
    }

    /**
     * The value of key; throws KeyNotFoundException when it is not there.
     */
    default V get_Item(K key) {
        if (key == null) throw new ArgumentNullException("key");
        if (!containsKey(key)) throw new KeyNotFoundException("The given key was not present in the dictionary.");
        return get(key);
    }

    /** Sets the value of key, adding it when it is not there. */
    default void set_Item(K key, V value) {
        if (key == null) throw new ArgumentNullException("key");
        put(key, value);
    }

    /** Removes key; false when it was not there. */
    default boolean removeItemByKey(K key) {
        if (!containsKey(key)) return false;
        remove(key);
        return true;
    }

    default Collection<V> getValues() {
        return values();
    }

    @Override
    default IGenericEnumerator<KeyValuePair<K, V>> iterator() {
        final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();
        return new IGenericEnumerator<KeyValuePair<K, V>>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public KeyValuePair<K, V> next() {
                Map.Entry<K, V> entry = entries.next();
                return new KeyValuePair<K, V>(entry.getKey(), entry.getValue());
            }
        };
    }
}
