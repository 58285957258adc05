package com.aspose.slides.internal.opentype;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Script list of a layout table: script tags, each with the offset of its script table.
 */
public class ScriptList extends OpenTypeTable {
    private final Map<String, Long> scripts = new LinkedHashMap<String, Long>();

    public ScriptList(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        int count = reader.readUInt16();
        for (int i = 0; i < count; i++) {
            String tag = reader.readTag();
            this.scripts.put(tag, this.offset + reader.readUInt16());
        }
    }

    /**
     * Returns the font offset of the script table with the given tag, or null if the list has no
     * such script.
     */
    public final Long findScript(String tag) {
        return this.scripts.get(tag);
    }
}
