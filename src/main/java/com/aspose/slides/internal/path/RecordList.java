/*
 * Keeps path records in a SortedList keyed by record type, so each type holds at most one record,
 * and reads or writes them as one block. readRecords first reads count headers, each a 16-bit id
 * word and a 32-bit value, and creates a typed record per id. Only after all headers does it read
 * the extra data of complex records (UnknownRecord), walking the list in key order. write mirrors
 * that layout, with each record's own part first and then the complex data in the same key order.
 * The two passes must stay in step with readRecords, or data would land in the wrong records.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/// <summary>
/// List of records indexed by record type
/// </summary>
public class RecordList implements IGenericEnumerable<PathRecord> {
    /// <summary>
    /// Sorted dict of records indexed by type
    /// </summary>
    private SortedList<Integer, PathRecord> records = new SortedList<Integer, PathRecord>();

    ///
    /// Number of records
    /// 
    public final int getCount() {
        return records.size();
    }


    ///
    /// Write all records, then the data of complex records; returns the number of bytes written
    /// 
    final int write(BinaryWriter writer) {
        // The start position is taken so the result covers both passes, e.g. 60 when the stream
        // moves from 100 to 160.
        int offset = (int) writer.getStream().getPosition();

        {
            Iterator<KeyValuePair<Integer, PathRecord>> enumerator = records.iterator();
            try {
                while (enumerator.hasNext()) {
                    PathRecord record = enumerator.next().getValue();
                    // Each record writes its own fixed part here; complex data waits for the
                    // second pass.
                    record.write(writer);
                }
            } finally {
                // The iterator is disposed only if it implements IDisposable, and the finally
                // block runs even when a write throws.
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }
        {
            Iterator<KeyValuePair<Integer, PathRecord>> enumerator = records.iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair<Integer, PathRecord> pair = enumerator.next();

                    // Only UnknownRecord instances carry data beyond the fixed part; as returns
                    // null for other records, which are skipped.
                    UnknownRecord complexRecord = (TypeCheck.as(pair.getValue(), UnknownRecord.class));
                    if (complexRecord != null) {
                        complexRecord.writeData(writer);
                    }
                }
            } finally {
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }

        return (int) writer.getStream().getPosition() - offset;
    }

    /// 
    /// Get record
    /// 
    public final PathRecord getRecord(int type) {
        // A missing type yields null, which RecordLookup treats as not found and answers by trying
        // the fallback container.
        if (!records.containsKey(type))
            return null;

        return records.get_Item(type);
    }

    /// 
    /// Set record of specified type
    /// 
    public final void setRecord(int type, PathRecord value) {
        records.set_Item(type, value);
    }

    final void readRecords(BinaryReader reader, int reserved, int count) {
        int hasComplex = 0;

        for (int index = 0; index < count; ++index) {
            // E.g. a header of 0x80C0 gives id 0xC0 = 192 with the flag bit clear and the complex
            // bit set.
            int header = reader.readUInt16();
            // low 14 bits hold the record id, bit 14 a flag, bit 15 marks complex data
            int id = header & 0x3FFF;
            boolean flag = (header & 0x4000) != 0;
            boolean complex = (header & 0x8000) != 0;
            // The 32-bit value is always consumed; for complex records it is the length of data
            // read later rather than a record value.
            long value = reader.readUInt32();
            if (complex) {
                int dataLength = (int) value;
                UnknownRecord record;
                // Known complex ids get their own record classes; every other complex id becomes a
                // plain UnknownRecord.
                switch (id) {
                    case 192:
                        record = new Record192(id, dataLength);
                        break;
                    case 197:
                        record = new Record197(id, dataLength);
                        break;
                    case 325:
                    case 326:
                    case 337:
                    case 338:
                    case 341:
                    case 342:
                    case 343:
                    case 407:
                    case 463:
                    case 899:
                    case 928:
                    case 1284:
                    case 1288:
                    case 1359:
                    case 1423:
                    case 1487:
                    case 1551:
                        record = new SimpleRecord(id, dataLength);
                        break;
                    case 896:
                        record = new Record896(id, dataLength);
                        break;
                    case 937:
                        record = new Record937(id, dataLength);
                        break;
                    default:
                        record = new UnknownRecord(id, dataLength);
                }

                // Complex records are added without the duplicate check that the simple branch
                // applies.
                add(record);
                // Marks that a data pass is needed; with no complex header, the stream is left
                // right after the last header.
                hasComplex = 1;
            } else if (!records.containsKey(id)) {
                ValueRecord record;
                // Known ids map to typed classes built from the value alone; only the default
                // branch passes the header's flag bit, and id 255 uses the two-argument
                // ValueRecord constructor.
                switch (id) {
                    case 127:
                        record = new Record127(value);
                        break;
                    case 133:
                        record = new Record133(value);
                        break;
                    case 191:
                        record = new LineFlags(value);
                        break;
                    case 195:
                        record = new Record195(value);
                        break;
                    case 196:
                        record = new Record196(value);
                        break;
                    case 255:
                        record = new ValueRecord(id, value);
                        break;
                    case 319:
                        record = new Record319(value);
                        break;
                    case 383:
                        record = new Record383(value);
                        break;
                    case 385:
                        record = new Record385(value);
                        break;
                    case 447:
                        record = new Record447(value);
                        break;
                    case 511:
                        record = new Record511(value);
                        break;
                    case 575:
                        record = new ExtendedFlags(value);
                        break;
                    case 703:
                        record = new Record703(value);
                        break;
                    case 767:
                        record = new TextFrameFlags(value);
                        break;
                    case 831:
                        record = new ModeFlags(value);
                        break;
                    case 927:
                        record = new Record927(value);
                        break;
                    case 959:
                        record = new Record959(value);
                        break;
                    default:
                        record = new ValueRecord(id, flag, value);
                }

                add(record);
            }
        }

        // Data blocks follow all the headers and are read in key order, matching the order write
        // emits them; every UnknownRecord in the list is visited, including any present before
        // this call.
        if (hasComplex != 0) {
            Iterator<KeyValuePair<Integer, PathRecord>> enumerator = records.iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair<Integer, PathRecord> pair = enumerator.next();

                    UnknownRecord complexRecord = TypeCheck.as(pair.getValue(), UnknownRecord.class);
                    if (complexRecord != null) {
                        complexRecord.readData(reader);
                    }
                }
            } finally {
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }
    }

    /// 
    /// Add new record of given type
    /// 
    public final void add(PathRecord value) {
        // add and addOrReplace key a record by its own getType, while setRecord takes the key
        // separately and can file a record under a different type.
        records.addItem(value.getType(), value);
    }


    /**
     * Sums each record's getSize over the whole list; an empty list gives 0.
     */
    int getTotalSize() {
        int size = 0;

        {
            Iterator<KeyValuePair<Integer, PathRecord>> enumerator = records.iterator();
            try {
                while (enumerator.hasNext()) {
                    PathRecord record = enumerator.next().getValue();
                    size += record.getSize();
                }
            } finally {
                if (TypeCheck.isInstance(enumerator, IDisposable.class)) {
                    ((IDisposable) enumerator).dispose();
                }
            }
        }

        return size;
    }

    /// 
    /// Remove record of given type.
    /// 
    public final void remove(int type) {
        records.removeItemByKey(type);
    }

    /// 
    /// Remove all records
    /// 
    public final void clear() {
        records.clear();
    }

    /// 
    /// Add or replace if needed
    /// 
    public final void addOrReplace(PathRecord value) {
        // Checks for the type first, so a new type goes through add and an existing one is
        // overwritten, keeping one record per type.
        if (!records.containsKey(value.getType())) {
            add(value);
        } else {
            records.set_Item(value.getType(), value);
        }
    }

    ///
    /// Contains record of given type?
    /// 
    public final boolean contains(int type) {
        return records.containsKey(type);
    }

    @Override
    public final IGenericEnumerator<PathRecord> iterator() {
        // Iterates a List built from the record values, so callers see records in key order but
        // not their type keys.
        return new List<PathRecord>(records.getValues()).iterator();
    }

}
