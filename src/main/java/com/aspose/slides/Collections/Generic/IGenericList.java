package com.aspose.slides.Collections.Generic;

/**
 * An indexed list, in the manner of .NET's IList&lt;T&gt;.
 */
public interface IGenericList<T> extends IGenericEnumerable<T> {
    void addItem(T item);

    void clear();

    boolean containsItem(T item);

    /** Copies the items into array from arrayIndex on. */
    void copyToTArray(T[] array, int arrayIndex);

    T get_Item(int index);

    void set_Item(int index, T item);

    /** The index of the first equal item, or -1. */
    int indexOfItem(T item);

    void insertItem(int index, T item);

    boolean isReadOnly();

    void removeAt(int index);

    /** Removes the first equal item; false when there is none. */
    boolean removeItem(T item);

    int size();
}
