/*
 * Reads one anchor record from a font: read seeks to the record's own offset, then takes the
 * format number and a signed x and y. For format 3 it also follows two device offsets. The getters
 * return whatever the last read stored, so read must run before them.
 */
package com.aspose.slides.internal.opentype;

/**
 * Anchor table: a point in design units. Format 3 adds device tables for x and y; an offset of 0
 * leaves that device table null.
 */
public class AnchorTable extends OpenTypeTable {
    private int format;
    private int x;
    private int y;
    private DeviceTable xDeviceTable;
    private DeviceTable yDeviceTable;

    public AnchorTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        this.format = reader.readUInt16();
        this.x = reader.readInt16();
        this.y = reader.readInt16();
        if (this.format == 3) {
            // Device offsets count from the start of this anchor record, so they are added to
            // this.offset. For example, a record at 200 with an offset of 12 puts its device table
            // at 212.
            int xDeviceOffset = reader.readUInt16();
            int yDeviceOffset = reader.readUInt16();
            if (xDeviceOffset != 0)
                this.xDeviceTable = readTable(new DeviceTable(this.offset + xDeviceOffset), reader);
            if (yDeviceOffset != 0)
                this.yDeviceTable = readTable(new DeviceTable(this.offset + yDeviceOffset), reader);
        }
    }

    public final int getFormat() {
        return this.format;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final DeviceTable getXDeviceTable() {
        return this.xDeviceTable;
    }

    public final DeviceTable getYDeviceTable() {
        return this.yDeviceTable;
    }
}
