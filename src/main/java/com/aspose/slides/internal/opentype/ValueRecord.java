/*
 * Reads an OpenType value record whose fields are selected by valueFormat bits, and holds the
 * results for applyValueRecord to add to glyph positions. Bits 1, 2, 4 and 8 select xPlacement,
 * yPlacement, xAdvance and yAdvance, read in that order as signed 16-bit values. Bits 16 to 128
 * select four device-table offsets, taken unsigned and relative to baseOffset. A device getter
 * returns null unless its offset was read and nonzero.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.exceptions.ArgumentException;

public class ValueRecord extends OpenTypeTable {
    private int xAdvance;
    private int yAdvance;
    private int xPlacement;
    private int yPlacement;

    private DeviceTable xPlacementDevice = null;
    private DeviceTable yPlacementDevice = null;
    private DeviceTable xAdvanceDevice = null;
    private DeviceTable yAdvanceDevice = null;

    public final DeviceTable getYPlacementDevice() {
        return yPlacementDevice;
    }

    public final DeviceTable getXAdvanceDevice() {
        return xAdvanceDevice;
    }

    public final DeviceTable getYAdvanceDevice() {
        return yAdvanceDevice;
    }

    private int valueFormat;
    private long baseOffset;
    private boolean hasDevices;

    /**
     * Creates new {@code ValueRecord} object.
     */
    public ValueRecord(int valueFormat, long offset, long baseOffset, boolean hasDevices)
    {
        super(offset);
        // A format with none of its low 16 bits set would select no field at all, so it is
        // rejected.
        if ((valueFormat & 65535) == 0)
            throw new ArgumentException("ValueFormat passed for ValueRecord table must not be 0");
        this.valueFormat = valueFormat;
        this.baseOffset = baseOffset;
        this.hasDevices = hasDevices;
    }

    @Override
    public void read(FontReader reader) {
		long recordEnd=0;
		// The reader seeks only when it is not already at the record's offset, which is read as
		// unsigned 32-bit.
		if (reader.getPosition() != (this.offset & 0xFFFFFFFFL)) {
			reader.seek(this.offset & 0xFFFFFFFFL);
		}

        if ((valueFormat & 1) != 0)
            xPlacement = reader.readInt16();
        if ((valueFormat & 2) != 0)
            yPlacement = reader.readInt16();
        if ((valueFormat & 4) != 0)
            xAdvance = reader.readInt16();
        if ((valueFormat & 8) != 0)
            yAdvance = reader.readInt16();

        // Example: format 0x15 reads xPlacement, xAdvance and then one device offset; an offset of
        // 0x20 with a baseOffset of 100 puts the x-placement device table at 132.
        int xPlacementDeviceOffset = (valueFormat & 16) != 0 ? reader.readInt16() : 0;
        xPlacementDeviceOffset &= 65535;
        int yPlacementDeviceOffset = (valueFormat & 32) != 0 ? reader.readInt16() : 0;
        yPlacementDeviceOffset &= 65535;
        int xAdvanceDeviceOffset = (valueFormat & 64) != 0 ? reader.readInt16() : 0;
        xAdvanceDeviceOffset &= 65535;
        int yAdvanceDeviceOffset = (valueFormat & 128) != 0 ? reader.readInt16() : 0;
        yAdvanceDeviceOffset &= 65535;

        // remember where the record ends so the reader can return there after the device tables
        if (hasDevices)
            recordEnd = reader.getPosition();

        if (xPlacementDeviceOffset != 0)
            xPlacementDevice = readTable(new DeviceTable(baseOffset + xPlacementDeviceOffset), reader);
        if (yPlacementDeviceOffset != 0)
            yPlacementDevice = readTable(new DeviceTable(baseOffset + yPlacementDeviceOffset), reader);
        if (xAdvanceDeviceOffset != 0)
            xAdvanceDevice = readTable(new DeviceTable(baseOffset + xAdvanceDeviceOffset), reader);
        if (yAdvanceDeviceOffset != 0)
            yAdvanceDevice = readTable(new DeviceTable(baseOffset + yAdvanceDeviceOffset), reader);

        // Without hasDevices, the reader stays wherever the last read left it.
        if (recordEnd != 0)
            reader.seek(recordEnd);
    }

    public final int getValueFormat() {
        return valueFormat;
    }

    public final int getYPlacement() {
        return yPlacement;
    }

    public final int getXPlacement() {
        return xPlacement;
    }

    public final int getXAdvance() {
        return xAdvance;
    }

    public final int getYAdvance() {
        return yAdvance;
    }

    public final DeviceTable getXPlacementDevice() {
        return xPlacementDevice;
    }
}
