/*
 * Reads and writes the fixed header of a structured storage (compound) file through a binary
 * reader and writer, holding each field in a public mutable field. The reading constructor and
 * write walk the same field order, so a header that is read and then written keeps its layout. The
 * one difference is that skipped slots are written back as fixed values. Unsigned 16- and 32-bit
 * values are held in wider Java types and masked on write.
 */
package com.aspose.slides.internal.fd;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;

public class StorageHeader {
    /**
     * Defaults for a new header; every count and sector index is left at 0 by Java field
     * initialisation.
     */
    public StorageHeader(){
        minorVersion = 0x21;
        majorVersion = 3;
        sectorShift = 9;
        miniSectorShift = 6;
        miniStreamCutoff = 0x1000;
    }

    public StorageHeader(BinaryReader reader){
        // compound file signature
        if (reader.readInt64() != -2226271756974174256L) {
            throw new InvalidOperationException("This is not a structured storage file.");
        }
        // Skips 16 bytes; write puts 16 zero bytes in this slot so later offsets match.
        reader.readBytes(16);
        this.minorVersion = reader.readUInt16();
        this.majorVersion = reader.readUInt16();
        // Masking compares the unsigned 16-bit value, so major versions up to 3 pass; the minor
        // version is not checked.
        if ((this.majorVersion & 0xFFFF) > 3) {
            throw new NotSupportedException("This structured storage version is not supported.");
        }
        // Value discarded; write emits the fixed 0xFFFE in this slot.
        reader.readUInt16();
        this.sectorShift = reader.readUInt16();
        this.miniSectorShift = reader.readUInt16();
        // These three slots are skipped here and written as zeros.
        reader.readUInt16();
        reader.readUInt32();
        reader.readUInt32();
        this.fatSectorCount = reader.readInt32();
        this.firstDirectorySector = reader.readInt32();
        this.transactionSignature = reader.readUInt32();
        this.miniStreamCutoff = reader.readUInt32();
        this.firstMiniFatSector = reader.readUInt32();
        this.miniFatSectorCount = reader.readInt32();
        this.firstDifatSector = reader.readUInt32();
        this.difatSectorCount = reader.readInt32();
    }

    /**
     * Counts 0x200 bytes per mini FAT sector, so 3 sectors give 1536; the int product overflows
     * once the count passes 4194303.
     */
    public final int getMiniFatLength(){
        return miniFatSectorCount * 0x200;
    }

    public final void write(BinaryWriter writer){
        writer.writeInt64(-2226271756974174256L);
        writer.writeBytes(new byte[16]);
        writer.writeUInt16(this.minorVersion & 0xffff);
        writer.writeUInt16(this.majorVersion & 0xffff);
        writer.writeUInt16(0xFFFE);
        writer.writeUInt16(this.sectorShift & 0xFFFF);
        writer.writeUInt16(this.miniSectorShift & 0xffff);
        writer.writeInt16((short)0);
        writer.writeInt32(0);
        writer.writeInt32(0);
        writer.writeInt32(this.fatSectorCount);
        writer.writeInt32(this.firstDirectorySector);
        writer.writeUInt32(this.transactionSignature & 0xFFFFFFFFL);
        writer.writeUInt32(this.miniStreamCutoff & 0xFFFFFFFFL);
        writer.writeUInt32(this.firstMiniFatSector & 0xFFFFFFFFL);
        writer.writeInt32(this.miniFatSectorCount);
        writer.writeUInt32(this.firstDifatSector & 0xffffffffL);
        writer.writeInt32(this.difatSectorCount);
    }

    /**
     * Compares against the cutoff taken as unsigned; with the default 0x1000, a size of 4095 gives
     * false and 4096 gives true.
     */
    public final boolean isLargeSize(long size){
        return size >= (this.miniStreamCutoff & 0xFFFFFFFFL);
    }


    public int minorVersion;
    public int majorVersion;
    public int sectorShift;
    public int miniSectorShift;
    /**
     * Held as long so the full unsigned 32-bit range survives; masked with 0xFFFFFFFFL when
     * written or compared.
     */
    public long miniStreamCutoff;
    public int fatSectorCount;
    public int firstDirectorySector;
    public long transactionSignature;
    public long firstMiniFatSector;
    public int miniFatSectorCount;
    public long firstDifatSector;
    public int difatSectorCount;

}
