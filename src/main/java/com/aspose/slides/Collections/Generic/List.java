package com.aspose.slides.Collections.Generic;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list in the manner of .NET's List&lt;T&gt;, on an ArrayList: addItem appends, get_Item and
 * set_Item index it, getCount gives the size; the java.util.List operations work too.
 */
public class List<T> extends ArrayList<T> {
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
}
