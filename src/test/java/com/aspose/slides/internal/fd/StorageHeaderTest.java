/*
 * Checks the fixed header of a compound storage file. A header is written through `BinaryWriter`
 * and read back through `BinaryReader`, byte by byte and field by field. A header from a file
 * written by POI is compared with POI's own `HeaderBlock` parse. A wrong signature or a newer
 * major version makes reading fail.
 */
package com.aspose.slides.internal.fd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.poifs.storage.HeaderBlock;
import org.junit.Test;

public class StorageHeaderTest {

    private static byte[] write(StorageHeader header) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        header.write(new BinaryWriter(stream));
        return stream.toByteArray();
    }

    private static StorageHeader read(byte[] bytes) {
        return new StorageHeader(new BinaryReader(new ByteArrayInputStream(bytes)));
    }

    @Test
    public void headerIsWrittenInTheCompoundFileLayoutAndReadBack() {
        StorageHeader header = new StorageHeader();
        header.fatSectorCount = 2;
        header.firstDirectorySector = 7;
        header.firstMiniFatSector = 0xFFFFFFFEL;
        header.miniFatSectorCount = 3;
        header.firstDifatSector = 0xFFFFFFFEL;

        byte[] bytes = write(header);
        // The 76 bytes run from the signature through the DIFAT fields; the DIFAT entries that
        // follow in a full header are not written here.
        assertEquals(76, bytes.length);
        // These are the eight bytes of the compound file signature.
        assertArrayEquals(new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1},
                java.util.Arrays.copyOf(bytes, 8));
        // minor version 0x21, major 3, byte order mark 0xFFFE, sector shift 9, mini sector shift 6
        assertArrayEquals(new byte[]{0x21, 0, 3, 0, (byte) 0xFE, (byte) 0xFF, 9, 0, 6, 0},
                java.util.Arrays.copyOfRange(bytes, 24, 34));

        StorageHeader back = read(bytes);
        assertEquals(3, back.majorVersion);
        assertEquals(9, back.sectorShift);
        assertEquals(2, back.fatSectorCount);
        assertEquals(7, back.firstDirectorySector);
        // `miniStreamCutoff` was never set above, yet it reads back as 4096.
        assertEquals(0x1000L, back.miniStreamCutoff);
        assertEquals(0xFFFFFFFEL, back.firstMiniFatSector);
        // Sector shift 9 gives 512-byte sectors, so 3 mini FAT sectors take 3 × 512 = 1536 bytes.
        assertEquals(1536, back.getMiniFatLength());
        // Writing the header that was read back must give the same bytes.
        assertArrayEquals(bytes, write(back));
        // The cutoff belongs to the large side: 4096 counts as large and 4095 does not.
        assertTrue(back.isLargeSize(4096));
        assertFalse(back.isLargeSize(4095));
    }

    @Test
    public void headerOfAFileWrittenByPoiIsReadAsPoiReadsIt() throws Exception {
        // About 3 MB of stream data take about 50 FAT sectors of 128 entries each.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        try (POIFSFileSystem fs = new POIFSFileSystem()) {
            // The stream is 50 × 128 × 512 − 4096 = 3,272,704 bytes.
            fs.createDocument(new ByteArrayInputStream(new byte[50 * 128 * 512 - 4096]), "Data");
            fs.writeFilesystem(file);
        }
        // POI's own header parser reads the same bytes and serves as the reference.
        HeaderBlock expected = new HeaderBlock(new ByteArrayInputStream(file.toByteArray()));

        StorageHeader header = read(file.toByteArray());
        // POI's BAT count and property start are its names for the FAT sector count and the first
        // directory sector.
        assertEquals(expected.getBATCount(), header.fatSectorCount);
        assertEquals(expected.getPropertyStart(), header.firstDirectorySector);
        assertEquals(0x1000L, header.miniStreamCutoff);
    }

    @Test
    public void otherSignatureOrNewerMajorVersionIsRefused() {
        byte[] bytes = write(new StorageHeader());
        byte[] notStorage = bytes.clone();
        // Changing the first signature byte must raise `InvalidOperationException`.
        notStorage[0] = 0x50;
        try {
            read(notStorage);
            fail();
        } catch (InvalidOperationException expected) {
        }
        byte[] version4 = bytes.clone();
        // Byte 26 is the low byte of the major version, so the header now claims version 4, which
        // must raise `NotSupportedException`.
        version4[26] = 4;
        try {
            read(version4);
            fail();
        } catch (NotSupportedException expected) {
        }
    }
}
