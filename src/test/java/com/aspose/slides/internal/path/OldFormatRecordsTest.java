/*
 * Reads and writes the old binary property records. A PropertyList is read from hand-built
 * little-endian entry tables, written back and compared byte for byte, and also parsed by Apache
 * POI's Escher parser. The tests also check fallback lookups through RecordLookup, containers read
 * through StructuredRecord.read, and the parsing and encoding of PathInfo words. The helpers write
 * a record to a ByteStream, header included, and wrap bytes in a BinaryReader.
 */
package com.aspose.slides.internal.path;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;
import com.aspose.slides.internal.io.ByteStream;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.poi.ddf.DefaultEscherRecordFactory;
import org.apache.poi.ddf.EscherOptRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.junit.Test;

public class OldFormatRecordsTest {

    private static byte[] write(StructuredRecord record) {
        ByteStream stream = new ByteStream();
        record.write(new BinaryWriter(stream));
        return stream.toArray();
    }

    private static BinaryReader reader(byte[] bytes) {
        return new BinaryReader(new ByteArrayInputStream(bytes));
    }

    @Test
    public void propertyListIsReadAndWrittenBackByteForByte() {
        // Four 6-byte entries in type order, then the data block of the complex one (325).
        ByteBuffer entries = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // Each entry is a 2-byte id and then a 4-byte value; 0x00080001 sets bits 0 and 19, the
        // two flags checked below.
        entries.putShort((short) 127).putInt(0x00080001);
        entries.putShort((short) 255).putInt(5);
        // 0x8000 marks 325 as complex, so its value 8 is the length of its data in the block after
        // all entries: 4 × 6 + 8 = 32 bytes.
        entries.putShort((short) (325 | 0x8000)).putInt(8);
        entries.putShort((short) (900 | 0x4000)).putInt(7);
        entries.put(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});

        PropertyList list = new PropertyList(0xF00B);
        // The header's version carries the entry count, four here, and it is set before the body
        // is read.
        list.getHeader().setRecordVersion((short) 4);
        list.readFrom(reader(entries.array()));

        Record127 flags = (Record127) list.getRecords().getRecord(127);
        assertTrue(flags.isFlag0() && flags.isFlag19());
        assertTrue(list.getRecords().getRecord(325) instanceof SimpleRecord);
        assertEquals(255, list.getRecords().getRecord(255).getType());

        byte[] written = write(list);
        assertEquals(0x43, written[0]); // four records, as the version; level 3
        // Bytes 4 to 7 hold the body length of 32, and the body that follows the 8-byte header
        // matches the input exactly.
        assertEquals(32, ByteBuffer.wrap(written, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        assertArrayEquals(entries.array(), Arrays.copyOfRange(written, 8, written.length));

        // A value missing from the primary list comes from the fallback, else the default.
        PropertyList fallback = new PropertyList(0xF122);
        // 4294967295 is 0xFFFFFFFF, which getIntValue returns as the signed int -1.
        fallback.getRecords().add(new ValueRecord(400, 4294967295L));
        RecordContainer container = new RecordContainer(list, null);
        RecordContainer other = new RecordContainer(fallback, null);
        // 255 comes from the primary list (5) and 400 only from the fallback (-1); with no
        // fallback, the default 9 comes back.
        assertEquals(5, RecordLookup.getIntValue(container, other, 255, 0));
        assertEquals(-1, RecordLookup.getIntValue(container, other, 400, 0));
        assertEquals(9, RecordLookup.getIntValue(container, null, 400, 9));
    }

    /**
     * POI's fillFields consuming the whole array shows that the written length agrees with the
     * body, and both properties come out, with 385 keeping its value.
     */
    @Test
    public void propertyTableMadeInCodeIsReadByPoi() {
        PropertyList list = new PropertyList(0xF00B);
        list.getRecords().add(new Record127(0x00080001));
        list.getRecords().add(new ValueRecord(385, 0x0000FF));
        byte[] written = write(list);

        DefaultEscherRecordFactory factory = new DefaultEscherRecordFactory();
        EscherRecord record = factory.createRecord(written, 0);
        assertEquals(written.length, record.fillFields(written, 0, factory));
        EscherOptRecord opt = (EscherOptRecord) record;
        assertEquals(2, opt.getEscherProperties().size());
        assertEquals(0x0000FF, ((EscherSimpleProperty) opt.lookup(385)).getPropertyValue());
    }

    @Test
    public void namedRecordsAreCreatedAndWrittenBack() {
        int[] ids = {133, 192, 195, 196, 197, 319, 383, 385, 447, 511, 896, 927, 937, 959};
        ByteBuffer entries = ByteBuffer.allocate(ids.length * 6 + 4 * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int id : ids) {
            // The four complex ids take value 2 and each owns two bytes of the 8-byte tail in
            // order, so 896, the third of them, gets 5 and 6; the others store id × 3, so 385
            // gives 1155.
            boolean complex = id == 192 || id == 197 || id == 896 || id == 937;
            entries.putShort((short) (complex ? id | 0x8000 : id)).putInt(complex ? 2 : id * 3);
        }
        entries.put(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});

        PropertyList list = new PropertyList(0xF00B);
        list.getHeader().setRecordVersion((short) ids.length);
        list.readFrom(reader(entries.array()));

        for (int id : ids) {
            PathRecord record = list.getRecords().getRecord(id);
            // Each id is read into a class named after it; the casts below show Record385 reading
            // as a ValueRecord and Record896 as an UnknownRecord.
            assertEquals("Record" + id, record.getClass().getSimpleName());
            assertEquals(id, record.getType());
        }
        assertEquals(385 * 3, ((ValueRecord) list.getRecords().getRecord(385)).getValue());
        assertArrayEquals(new byte[] {5, 6}, ((UnknownRecord) list.getRecords().getRecord(896)).getData());
        byte[] written = write(list);
        assertArrayEquals(entries.array(), Arrays.copyOfRange(written, 8, written.length));
    }

    @Test
    public void containerRecordsAreReadAndWrittenBack() {
        // A default TransitionCollection comes back through StructuredRecord.read with five items
        // and must write the same bytes again.
        byte[] transition = write(new TransitionCollection());
        TransitionCollection read = (TransitionCollection) StructuredRecord.read(reader(transition));
        assertEquals(5, read.getItems().size());
        assertEquals(2, read.getBodyItem().getHeader().getRecordVersion());
        assertTrue(read.getTypeItem() != null && read.getSizeItem() != null);
        assertArrayEquals(transition, write(read));

        // A header collection holding a time record and a record it does not list (type 5000).
        ByteBuffer bytes = ByteBuffer.allocate(8 + 16 + 10).order(ByteOrder.LITTLE_ENDIAN);
        // Outer header of type 4110 with length 26: the 16-byte time record (type 4114, 8 data
        // bytes) plus the 10-byte record of type 5000.
        bytes.putShort((short) 0).putShort((short) 4110).putInt(26);
        bytes.putShort((short) 0x11).putShort((short) 4114).putInt(8);
        // Bytes 9, 30 and 17, 45 read as 9:30 and 17:45, giving 570 and 1065 minutes; the byte 2
        // is the repeat count.
        bytes.put(new byte[] {0x7F, 9, 30, 0, 2, 17, 45, 0});
        bytes.putShort((short) 0).putShort((short) 5000).putInt(2).putShort((short) -1);

        HeaderCollection header = (HeaderCollection) StructuredRecord.read(reader(bytes.array()));
        assertNull(header.getHeaderRecord());
        assertEquals(570, header.getTimeRecord().getStartTime());
        assertEquals(17 * 60 + 45, header.getTimeRecord().getEndTime());
        assertEquals(2, header.getTimeRecord().getRepeat());

        // The type-5000 record is not written back, leaving 24 bytes: the header plus the time
        // record, copied unchanged.
        byte[] written = write(header);
        assertEquals(8 + 16, written.length);
        assertArrayEquals(Arrays.copyOfRange(bytes.array(), 8, 24), Arrays.copyOfRange(written, 8, 24));
    }

    @Test
    public void pathInfoWordsAreParsedAndEncoded() {
        // 0xA302 parses as escape 3 with 2 segments, taken from the low byte, and encode restores
        // the word.
        PathInfo escape = PathInfo.parse(0xA302);
        assertEquals(3, ((EscapePathInfo) escape).getEscape());
        assertEquals(2, escape.getSegments());
        assertEquals(0xA302, escape.encode());

        PathInfo curve = PathInfo.parse(0x2004);
        assertEquals("EsPathInfoStructure: Type: CurveTo, Segments: 4.", curve.toString());
        assertEquals(0x2004, curve.encode());

        // Both words must throw ArgumentException; reaching the empty catch is a pass.
        for (int word : new int[] {0xE000, 0x2000 | 23 << 8}) {
            try {
                PathInfo.parse(word);
                fail("parsed " + Integer.toHexString(word));
            } catch (ArgumentException expected) {
            }
        }
    }
}
