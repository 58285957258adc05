package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.util.AttributeNameTable;

/**
 * The names of an enumeration's values, where a value's code is its name's position in the list
 * (the first is 0): parse a name with getValue (after contains), format a code with getName. The
 * leading number some tables are made with does not change the codes.
 */
public class EnumTable extends AttributeNameTable {
    public EnumTable(int kind, String[] names) {
        super(names);
    }

    public EnumTable(String[] names) {
        super(names);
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
