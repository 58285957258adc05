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
}
