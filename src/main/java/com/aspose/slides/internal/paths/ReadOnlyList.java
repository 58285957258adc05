/*
 * Wraps a List and exposes it through IGenericList without allowing changes. Reads, lookups,
 * copying and iteration are forwarded to the wrapped list, while each method that would add,
 * insert, remove, replace or clear throws NotSupportedException. The list is held by reference, so
 * changes made to it elsewhere show through this view.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotSupportedException;

public class ReadOnlyList<T> implements IGenericList<T> {
    private Class<T> type;
    private final List<T> items;

    /**
     * A null list throws ArgumentNullException. cls is stored as given without checks.
     */
    public ReadOnlyList(Class<T> cls, List<T> list) {
        this.type = cls;
        if (list == null) {
            throw new ArgumentNullException();
        }
        items = list;
    }

    @Override
    public final void addItem(T item) {
        throw new NotSupportedException();
    }

    @Override
    public final void clear() {
        throw new NotSupportedException();
    }

    @Override
    public final boolean containsItem(T item) {
        return items.containsItem(item);
    }

    @Override
    public final void copyToTArray(T[] array, int arrayIndex) {
        items.copyToTArray(array, arrayIndex);
    }

    @Override
    public final T get_Item(int index) {
        return items.get_Item(index);
    }

    @Override
    public final int indexOfItem(T item) {
        // Delegates to the wrapped list's indexOf.
        return items.indexOf(item);
    }

    @Override
    public final void insertItem(int index, T item) {
        throw new NotSupportedException();
    }

    @Override
    public final boolean isReadOnly() {
        // Always true, matching the mutators that throw.
        return true;
    }

    @Override
    public final IGenericEnumerator<T> iterator() {
        // Returns the wrapped list's own iterator.
        return items.iterator();
    }

    @Override
    public final void removeAt(int index) {
        throw new NotSupportedException();
    }

    @Override
    public final boolean removeItem(T item) {
        throw new NotSupportedException();
    }

    @Override
    public final void set_Item(int index, T item) {
        throw new NotSupportedException();
    }

    @Override
    public final int size() {
        return items.size();
    }
}
