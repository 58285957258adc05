package com.aspose.slides.Collections.Generic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A list in the manner of .NET's List&lt;T&gt;, on an ArrayList: addItem appends, get_Item and
 * set_Item index it, getCount gives the size; the java.util.List operations work too.
 */
public class List<T> extends ArrayList<T> implements IGenericList<T> {
    public List() {
    }

    public List(int capacity) {
        super(capacity);
    }

    public List(Collection<? extends T> items) {
        super(items);
    }

    public void addItem(T item) {
        add(item);
    }

    public T get_Item(int index) {
        return get(index);
    }

    public void set_Item(int index, T item) {
        set(index, item);
    }

    public int getCount() {
        return size();
    }

    public void removeAt(int index) {
        remove(index);
    }

    public void insertItem(int index, T item) {
        add(index, item);
    }

    public boolean containsItem(T item) {
        return contains(item);
    }

    public int indexOfItem(T item) {
        return indexOf(item);
    }

    public boolean removeItem(T item) {
        return remove(item);
    }

    public boolean isReadOnly() {
        return false;
    }

    public void copyToTArray(T[] array, int arrayIndex) {
        for (int i = 0; i < size(); i++) array[arrayIndex + i] = get(i);
    }

    @Override
    public IGenericEnumerator<T> iterator() {
        final Iterator<T> items = super.iterator();
        return new IGenericEnumerator<T>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public T next() {
                return items.next();
            }

            @Override
            public void remove() {
                items.remove();
            }
        };
    }

    /** The index of the first item equal to item at or after startIndex, or -1 when there is none. */
    public int indexOf(T item, int startIndex) {
        for (int i = startIndex; i < size(); i++) {
            if (java.util.Objects.equals(get(i), item)) {
                return i;
            }
        }
        return -1;
    }

    /** Appends the items in the order they come. */
    public void addRange(Iterable<? extends T> items) {
        for (T item : items) {
            add(item);
        }
    }

    /** Sets the capacity the list holds without growing; a capacity below its size is ignored. */
    public void setCapacity(int capacity) {
        ensureCapacity(capacity);
    }

    /** Copies count items from index into array, from arrayIndex on. */
    public void copyTo(int index, T[] array, int arrayIndex, int count) {
        for (int i = 0; i < count; i++) {
            array[arrayIndex + i] = get(index + i);
        }
    }
}
