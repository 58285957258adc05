package com.aspose.slides.internal.opentype;

/**
 * Device table: per-size adjustments for the sizes startSize to endSize, packed as signed 2-, 4- or
 * 8-bit values (delta formats 1, 2 and 3) into 16-bit words, first value in the high bits.
 */
public class DeviceTable extends OpenTypeTable {
    private int startSize;
    private int endSize;
    private int deltaFormat;
    private int[] deltaValues = new int[0];

    public DeviceTable(long offset) {
        super(offset);
    }

    @Override
    public void read(FontReader reader) {
        reader.seek(this.offset);
        this.startSize = reader.readUInt16();
        this.endSize = reader.readUInt16();
        this.deltaFormat = reader.readUInt16();
        if (this.deltaFormat < 1 || this.deltaFormat > 3 || this.endSize < this.startSize)
            return;
        int bits = 1 << this.deltaFormat;
        int count = this.endSize - this.startSize + 1;
        this.deltaValues = new int[(count * bits + 15) / 16];
        for (int i = 0; i < this.deltaValues.length; i++)
            this.deltaValues[i] = reader.readUInt16();
    }

    /**
     * Returns the adjustment for the given size in pixels per em; 0 outside startSize to endSize
     * or for another delta format. Example: format 2 with start 11 packs size 12 into bits 4 to 7
     * of the first word.
     */
    public final int getDelta(int ppem) {
        if (this.deltaValues.length == 0 || ppem < this.startSize || ppem > this.endSize)
            return 0;
        int bits = 1 << this.deltaFormat;
        int index = (ppem - this.startSize) * bits;
        return OpenTypeLayout.extractBits(this.deltaValues[index / 16], index % 16, bits);
    }
}
