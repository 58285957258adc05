package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

/**
 * Record of type 4114 holding a day mask, a start time, a repeat value and an end time.
 */
public class TimeRecord extends StructuredRecord {

	/**
	* Day mask
	* <p>
	 */
	private byte dayMask;

	/**
	* Start time
	* <p>
	 */
	private short startTime;

	/**
	* Repeat value
	* <p>
	 */
	private byte repeat;

	/**
	* End time
	* <p>
	 */
	private short endTime;

	/**
	 * Instantiates a new instance object.
	 */
	TimeRecord() {
		this.getHeader().setRecordType(4114);
		this.getHeader().setRecordVersion(((short)0x01));
		this.getHeader().setRecordLevel(((byte)0x01));
	}

	@Override
	public int getSize() {
		// 8 bytes: day mask, two start bytes, a zero byte, repeat, two end bytes, a zero byte.
		return 8;
	}

	/**
	 * Reads data from the specified BinaryReader.
	 * <p>
	 * @param reader
	 * Binary reader
	 */
	@Override
	protected void readFrom(BinaryReader reader) {
		this.dayMask = reader.readByte();
		// First byte times 60 plus second byte, both unsigned: bytes 9 and 30 give 570.
		this.startTime = (short) ( (reader.readByte() & 255) * 60 + (reader.readByte() & 255));
		// The zero byte is skipped; writeTo writes 0 here.
		reader.readByte();
		this.repeat = reader.readByte();
		this.endTime = (short) ( (reader.readByte() & 255) * 60 + (reader.readByte() & 255));
		reader.readByte();
	}

	/**
	 * Writes data to the specified BinaryWriter.
	 * <p>
	 * @param writer
	 * Output binary writer
	 */
	@Override
	public void writeTo(BinaryWriter writer) {
		writer.writeByte(this.dayMask);
		// Round-trips only for values 0 to 15359 (255*60+59). A second byte of 60 or more is not
		// kept: bytes 1 and 70 read as 130 and write back as 2 and 10.
		writer.writeByte((byte) (this.startTime / 60));
		writer.writeByte((byte) (this.startTime % 60));
		writer.writeByte((byte) 0);
		writer.writeByte(this.getRepeat());
		writer.writeByte((byte) (this.endTime / 60));
		writer.writeByte((byte) (this.endTime % 60));
		writer.writeByte((byte) 0);
	}

	/**
	 * Gets the start time Item.
	 * <p>
	 * @return Value of start time Item.
	 */
	public final short getStartTime() {
		return this.startTime;
	}

	/**
	 * Gets the day mask Item.
	 * <p>
	 * @return Value of day mask Item.
	 */
	public final byte getDayMask() {
		return this.dayMask;
	}

	/**
	 * Gets the repeat Item.
	 * <p>
	 * @return Value of repeat Item.
	 */
	public final byte getRepeat() {
		return this.repeat;
	}

	/**
	 * Gets the end time Item.
	 * <p>
	 * @return Value of end time Item.
	 */
	public final short getEndTime() {
		return this.endTime;
	}


}
