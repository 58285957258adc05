/*
 * Writes fixed-position fields into a table's byte array and keeps a directory entry whose tag and
 * length come from the constructor; checksum and offset stay 0 here. Each write helper seeks
 * before writing, so fields can be written in any order.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.internal.util.TypeCheck;

 class TableWriter
{
    public TableDirectory header;


    protected final void writeIntField(int position, int value)
    {
        writer.seek(position);
        writer.writeInt(value);
    }

    protected final void writeLongField(int position, long value)
    {
        writer.seek(position);
        writer.writeLong(value);
    }

    protected final void writeShortField(int position, short value)
    {
        writer.seek(position);
        writer.writeShort(value);
    }

    public byte[] data;
    private ByteArrayWriter writer;

    public TableWriter(String tag, byte[] data)
    {
        header = new TableDirectory();
        header.tag = tag;
        header.length = TypeCheck.castToLong(data.length, 9);
        this.data = data;
        writer = new ByteArrayWriter(data);
    }
}
