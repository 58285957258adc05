/*
 * Reads and writes a binary record holding a list of names, each with a kind. Kind 1 stores one
 * string, and any other kind stores one or two strings split at '#'. The package-private
 * constructor parses bytes from a NameSource into NameRecords, and toBytes serializes the list
 * back. getNames exposes the live list, so records added through it are written by the next
 * toBytes call. Strings are UTF-16 with a terminating code unit, padded so each text block ends on
 * a four-byte boundary.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.io.ByteStream;
import com.aspose.slides.internal.text.Utf16Codec;
import com.aspose.slides.ms.System.StringHelper;

public class NameTable implements BinaryRecord {
    /**
     * Owned by the table and returned directly by getNames, not copied.
     */
    private final List<NameRecord> names = new List<>();

    public NameTable() {
    }

    NameTable(NameSource source) {
        byte[] data = source.readBytes();
        String[] text = new String[]{""};
        // A first int equal to 30 selects a short form: one string is read from the source with
        // the argument 1251 and stored as a single kind-2 record, and the remaining bytes are not
        // parsed. The length check keeps the read inside the data.
        if (data.length >= 4 && BinaryIo.readInt(data, 0) == 30) {
            source.readString(text, 1251);
            this.names.add(new NameRecord(2, text[0]));
        } else {
            // The count field is at offset 8. With fewer than 12 bytes it is taken as 0 and no
            // records are parsed.
            int dataSize = data.length >= 12 ? BinaryIo.readInt(data, 8) : 0;
            if (data.length >= dataSize / 6) {
                // Each pass takes 6 from dataSize, so a value of 12 allows at most two records.
                // Parsing also stops at the first record that would run past the data.
                for (int position = 12; dataSize > 0; dataSize -= 6) {
                    int kind;
                    String name;
                    if (!inRange(data, position, 40)) {
                        break;
                    }
                    // The int at +36 is either the marker 1 or, for the two-string form, the
                    // character count of the first string including its terminator.
                    int type = BinaryIo.readInt(data, position + 36);
                    if (type == 1) {
                        if (!inRange(data, position, 52)) {
                            break;
                        }
                        // The count includes the terminator, so only len-1 characters are decoded.
                        // A count below 1 stops parsing.
                        int len = BinaryIo.readInt(data, position + 48);
                        if (len < 1 || !inRange(data, (long) position + 52, ((long) len - 1) * 2)) {
                            break;
                        }
                        position += 52;
                        name = new Utf16Codec().decode(data, position, (len - 1) * 2);
                        // Skips the text and its terminator, plus 2 bytes when len is odd to reach
                        // a four-byte boundary. Example: len 3 decodes 2 chars and advances 6 + 2
                        // = 8 bytes.
                        position += len * 2;
                        if ((len & 1) != 0) {
                            position += 2;
                        }

                        kind = 1;
                    } else {
                        if (type < 1 || !inRange(data, (long) position + 40, ((long) type - 1) * 2)) {
                            break;
                        }
                        Utf16Codec codec = new Utf16Codec();
                        String subName = codec.decode(data, position + 40, (type - 1) * 2);
                        // The first string starts right after the 40-byte header, with the same
                        // terminator and padding rule.
                        position += 40 + type * 2;
                        if ((type & 1) != 0) {
                            position += 2;
                        }

                        if (!inRange(data, position, 8)) {
                            break;
                        }
                        // After the first string comes a 4-byte int that is skipped, then the
                        // second string's count.
                        int subLen = BinaryIo.readInt(data, position + 4);
                        if (subLen > 1) {
                            if (!inRange(data, (long) position + 8, ((long) subLen - 1) * 2)) {
                                break;
                            }
                            position += 8;
                            String secondName = codec.decode(data, position, (subLen - 1) * 2);
                            position += subLen * 2;
                            if ((subLen & 1) != 0) {
                                position += 2;
                            }

                            // The strings are joined with '#', which toBytes splits on to restore
                            // them.
                            name = StringHelper.concat(subName, "#", secondName);
                            kind = 2;
                        } else {
                            // With no second string the block is 12 bytes: the skipped int, the
                            // count and 4 more bytes.
                            position += 12;
                            name = subName;
                            kind = 2;
                        }
                    }

                    this.names.addItem(new NameRecord(kind, name));
                }

            }
        }
    }

    /**
     * Offset and count are longs so offset + count cannot overflow int, and negative values are
     * rejected.
     */
    private static boolean inRange(byte[] data, long offset, long count) {
        return offset >= 0 && count >= 0 && offset + count <= data.length;
    }

    public List<NameRecord> getNames() {
        return this.names;
    }

    @Override
    public byte[] toBytes() {
        byte[] result;
        if (this.names.size() > 0) {
            // Size pass: 12 header bytes, then for each name 52 bytes plus its UTF-16 text and
            // terminator, padded to four bytes. Example: name "abc" gives len 4 and adds 52 + 8 =
            // 60.
            int dataSize = 12;

            int i;
            for (i = 0; i < this.names.size(); ++i) {
                int len = this.names.get_Item(i).getName().length() + 1;
                dataSize = dataSize + 52 + 2 * len;
                if ((len & 1) != 0) {
                    dataSize += 2;
                }
            }

            // A new array starts zeroed, so terminators, padding and skipped fields need no
            // explicit writes.
            result = new byte[dataSize];
            BinaryIo.writeShort(result, 0, 65);
            BinaryIo.writeShort(result, 2, 0);
            // Offset 4 holds the byte count after the first 8 bytes. Offset 8 holds six per name,
            // matching the constructor's decrement of 6 per record.
            BinaryIo.writeInt(result, 4, dataSize - 8);
            BinaryIo.writeInt(result, 8, this.names.size() * 6);
            i = 12;

            for (int i2 = 0; i2 < this.names.size(); ++i2) {
                int kind = this.names.get_Item(i2).getKind();
                // These nine ints at +0..+32 are the same for every record, and the constructor
                // skips them.
                BinaryIo.writeInt(result, i, 3);
                BinaryIo.writeInt(result, i + 4, 7);
                BinaryIo.writeInt(result, i + 8, 3);
                BinaryIo.writeInt(result, i + 12, 6);
                BinaryIo.writeInt(result, i + 16, 3);
                BinaryIo.writeInt(result, i + 20, 0);
                BinaryIo.writeInt(result, i + 24, 3);
                BinaryIo.writeInt(result, i + 28, 7);
                BinaryIo.writeInt(result, i + 32, 31);
                if (kind == 1) {
                    // Marker 1 at +36 sends the constructor into its single-string branch.
                    BinaryIo.writeInt(result, i + 36, 1);
                    BinaryIo.writeInt(result, i + 40, 0);
                    BinaryIo.writeInt(result, i + 44, 31);
                    int len = this.names.get_Item(i2).getName().length();
                    BinaryIo.writeInt(result, i + 48, len + 1);
                    i += 52;
                    Utf16Codec codec = new Utf16Codec();
                    codec.encode(this.names.get_Item(i2).getName(), 0, len, result, i);
                    i += (len + 1) * 2;
                    if (((len + 1) & 1) != 0) {
                        i += 2;
                    }
                } else {
                    String subName = this.names.get_Item(i2).getName();
                    String secondName;
                    // Splits at the first '#', so a name joined by the constructor is written back
                    // as its two parts, and any later '#' stays in the second part.
                    if (StringHelper.indexOf(subName, '#') >= 0) {
                        int pos = StringHelper.indexOf(subName, '#');
                        secondName = StringHelper.substring(subName, pos + 1);
                        subName = StringHelper.substring(subName, 0, pos);
                    } else {
                        secondName = "";
                    }

                    int len = subName.length();
                    // The first string's count at +36 takes the place of the marker, as the
                    // constructor expects.
                    BinaryIo.writeInt(result, i + 36, len + 1);
                    i += 40;
                    Utf16Codec codec = new Utf16Codec();
                    codec.encode(subName, 0, len, result, i);
                    i += (len + 1) * 2;
                    if (((len + 1) & 1) != 0) {
                        i += 2;
                    }

                    BinaryIo.writeInt(result, i, 31);
                    if (secondName.length() > 0) {
                        int secondNameLength = secondName.length();
                        BinaryIo.writeInt(result, i + 4, secondNameLength + 1);
                        i += 8;
                        codec.encode(secondName, 0, secondNameLength, result, i);
                        i += (secondNameLength + 1) * 2;
                        if (((secondNameLength + 1) & 1) != 0) {
                            i += 2;
                        }
                    } else {
                        // A count of 1 means no second string, and the constructor then skips
                        // these 12 bytes.
                        BinaryIo.writeInt(result, i + 4, 1);
                        BinaryIo.writeInt(result, i + 8, 0);
                        i += 12;
                    }
                }
            }
        } else {
            ByteStream stream = new ByteStream();
            // With no names, only three shorts are written: 65, 4 and 0.
            BinaryIo.writeShort(stream, 65);
            BinaryIo.writeShort(stream, 4);
            BinaryIo.writeShort(stream, 0);
            result = stream.toArray();
        }

        return result;
    }

}
