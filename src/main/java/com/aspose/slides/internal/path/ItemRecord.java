package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * Record of type 4026 holding a name as UTF-16LE characters. Records of this type in one
 * container are told apart by their instance, kept as the header's version.
 */
public class ItemRecord extends StructuredRecord {
    private String name;

    /**
     * @param name the name
     * @param instance instance that tells this item apart from the others of its container
     */
    public ItemRecord(String name, short instance) {
        this.name = name;
        this.getHeader().setRecordType(4026);
        this.getHeader().setRecordVersion(instance);
    }

    /**
     * Two bytes per character.
     */
    @Override
    public int getSize() {
        return this.name.length() * 2;
    }

    /**
     * Reads as many characters as the header's length holds.
     */
    @Override
    protected void readFrom(BinaryReader reader) {
        char[] chars = new char[(int) (this.getHeader().getRecordLength() / 2)];
        for (int i = 0; i < chars.length; i++)
            chars[i] = (char) reader.readUInt16();
        this.name = new String(chars);
    }

    @Override
    public void writeTo(BinaryWriter writer) {
        for (int i = 0; i < this.name.length(); i++)
            writer.writeUInt16(this.name.charAt(i));
    }
}
