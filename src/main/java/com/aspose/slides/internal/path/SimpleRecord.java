package com.aspose.slides.internal.path;

/**
 * A complex record whose data block holds an array of fixed-size elements (an IMsoArray): the
 * number of elements (16 bits), the number allocated (16 bits) and the size of an element (16
 * bits, where 0xFFF0 stands for 4 bytes), then the elements, all little-endian.
 */
public class SimpleRecord extends UnknownRecord {

    /**
     * @param type record type
     * @param dataLength length of the data block in bytes
     */
    public SimpleRecord(int type, int dataLength) {
        super(type, dataLength);
    }

    /**
     * @param type record type
     * @param data the data block: the array's header, then its elements
     */
    public SimpleRecord(int type, byte[] data) {
        super(type, data);
    }

    private int readUInt16(int offset) {
        byte[] data = getData();
        return offset + 1 < data.length ? (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 : 0;
    }

    /**
     * The number of elements; 0 when the data block is shorter than the array's header.
     */
    public final int getCount() {
        return readUInt16(0);
    }

    /**
     * The size of an element as the header gives it: 0xFFF0 for 4 bytes.
     */
    public final int getElementSize() {
        return readUInt16(4);
    }

    private int getElementLength() {
        int size = getElementSize();
        return size == 0xFFF0 ? 4 : size;
    }

    /**
     * The bytes of element index.
     */
    public final byte[] getBytes(int index) {
        int length = getElementLength();
        byte[] element = new byte[length];
        System.arraycopy(getData(), 6 + index * length, element, 0, length);
        return element;
    }

    /**
     * Element index as a little-endian number of its first 8 bytes at most, unsigned below 8 bytes.
     */
    public final long getLong(int index) {
        byte[] element = getBytes(index);
        long value = 0;
        for (int i = Math.min(element.length, 8) - 1; i >= 0; i--) {
            value = value << 8 | element[i] & 0xFF;
        }
        return value;
    }
}
