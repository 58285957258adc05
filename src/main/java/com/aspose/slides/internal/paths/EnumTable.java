package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.util.AttributeNameTable;

/**
 * The names of an enumeration's values: parse a name with getValue (after contains), format a code
 * with getName. The leading number a table is made with is the code of its first name (the next
 * names count on from it; 0 when there is none), so tables made with 1 keep 0 for "unset".
 */
public class EnumTable extends AttributeNameTable {
    private final int first;

    public EnumTable(int first, String[] names) {
        super(names);
        this.first = first;
    }

    public EnumTable(String[] names) {
        this(0, names);
    }

    /**
     * The code of name, or -1 when the table does not hold it.
     */
    @Override
    public int indexOf(String name) {
        int position = super.indexOf(name);
        return position < 0 ? -1 : position + first;
    }

    @Override
    public boolean contains(String name) {
        return super.indexOf(name) >= 0;
    }

    /**
     * The name of code, or null for a code the table gives no name (0, "unset", in a table counted
     * from 1).
     */
    @Override
    public String getName(int code) {
        int position = code - first;
        return position < 0 || position >= getCount() ? null : super.getName(position);
    }

    /**
     * The code of name, or -1 when the table does not hold it.
     */
    public int getValue(String name) {
        return indexOf(name);
    }

    public int valueOf(String name) {
        return indexOf(name);
    }

    public boolean isDefined(String name) {
        return contains(name);
    }

    public boolean containsName(String name) {
        return contains(name);
    }

    public boolean hasName(String name) {
        return contains(name);
    }

    public String nameOf(int value) {
        return getName(value);
    }

    public String nameAt(int value) {
        return getName(value);
    }
}
