package com.aspose.slides.internal.util;

/**
 * An ordered table of names, looked up by position: a name's index is its place in the list the
 * table was made with (the first is 0). Lookups are ordinal; a name not in the table gives -1.
 * Element classes switch on these indexes, so the order of the names is what they rely on. A
 * qualified name ("a:extLst") that the table does not hold is looked up by its local part
 * ("extLst"), since element classes look up reader names that carry the document's prefixes.
 */
public class AttributeNameTable {
    private final String[] names;
    private final java.util.HashMap<String, Integer> indexes = new java.util.HashMap<String, Integer>();

    public AttributeNameTable(String... names) {
        this.names = names;
        // the first of repeated names wins
        for (int i = names.length - 1; i >= 0; i--) {
            indexes.put(names[i], i);
        }
    }

    /**
     * The index of name, or -1 when the table does not hold it (null included).
     */
    public int indexOf(String name) {
        if (name == null) return -1;
        Integer index = indexes.get(name);
        if (index == null) {
            int colon = name.indexOf(':');
            if (colon >= 0) index = indexes.get(name.substring(colon + 1));
        }
        return index == null ? -1 : index;
    }

    public int getIndex(String name) {
        return indexOf(name);
    }

    public int lookup(String name) {
        return indexOf(name);
    }

    public int getCode(String name) {
        return indexOf(name);
    }

    public int getId(String name) {
        return indexOf(name);
    }

    public boolean contains(String name) {
        return indexOf(name) >= 0;
    }

    /**
     * The name at index.
     */
    public String getName(int index) {
        return names[index];
    }

    public int getCount() {
        return names.length;
    }
}
