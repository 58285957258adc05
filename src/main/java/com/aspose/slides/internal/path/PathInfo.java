package com.aspose.slides.internal.path;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.numeric.NumericCast;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.EnumBase;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// MSPATHINFO structure representation class.
/// </summary>
public class PathInfo {
    /// <summary>
    /// Type of the path.
    /// </summary>
    private final int type;
    /// <summary>
    /// Amount of segments in path.
    /// </summary>
    private final byte segments;

    /// <summary>
    /// Initializes a new instance of the PathInfo class with the specified path constant and segment count. 
    /// </summary>
    /// <param name="type">Path type constant.</param>
    /// <param name="segments">Amount of segments.</param>
    public PathInfo(int type, byte segments) {
        // Escape types belong to EscapePathInfo, and parse sends words with type 5 or 6 there
        // instead.
        if (type == 5 || type == 6)
            throw new ArgumentException("Path type can't be Escape (0x5) and ClientEscape (0x6) in MSPATHINFO structure.",
                    "type");

        this.type = type;
        this.segments = segments;
    }

    /**
     * Skips the escape-type check so EscapePathInfo can pass type 5 or 6. The boolean only selects
     * this signature.
     */
    protected PathInfo(int type, byte segments, boolean isEscapePathInfo) {
        this.type = type;
        this.segments = segments;
    }

    /// <summary>
    /// Creates the path info structure from the 2 bytes value (16-bit word). 
    /// </summary>
    /// <param name="data">16-bit word</param>
    /// <returns>Returns created instance of PathInfo or EscapePathInfo.</returns>
    public static PathInfo parse(int data) {
        // Keeping only the low 16 bits means the shift by 13 always yields a type from 0 to 7.
        data = data & 0xFFFF;

        int type, escape;

        // get type (bits 13 to 15)
        type = data >> 0xD;

        // get escape type (bits 8 to 12)
        escape = data >> 8;
        escape &= 0x1F;

        if (!EnumBase.isDefined(TypeCheck.typeOf(PathType.class), type)) {
            throw new ArgumentException("Unknown path type.", "data");
        }


        // The escape field is checked for every type, not only escape types, so a plain path word
        // whose bits 8-12 hold 23 or more is rejected too.
        if (!EnumBase.isDefined(TypeCheck.typeOf(EscapeType.class), escape)) {
            throw new ArgumentException("Unknown path escape", "data");
        }

        // get segments (bits 0 to 7)
        byte segments = (byte) (data);
        if (type == 5 || type == 6) {
            return new EscapePathInfo(type, escape, segments);
        } else {
            return new PathInfo(type, segments);
        }
    }

    /// <summary>
    /// Gets the segments count. 
    /// </summary>
    public final byte getSegments() {
        return segments;
    }

    /// <summary>
    /// Packs this structure to the 2 byte value.
    /// </summary>
    /// <returns>Returns packed 2 byte value.</returns>
    public int encode() {
        // Plain path words carry no escape bits, so bits 8-12 are always zero. Example: type 1
        // with 4 segments encodes to 0x2004.
        int type = getType();
        int bits = type & 7;
        int packed;

        // pack type as 3 bits, left shifted by 0xD
        bits <<= 0xD;
        packed = NumericCast.toUInt16(bits) & 0xFFFF;

        // pack segments as 8 bits
        bits = getSegments() & 0xFF;
        packed |= bits;

        return NumericCast.toUInt16(packed);
    }

    /// <summary>
    /// Gets the path constant type. 
    /// </summary>
    public final int getType() {
        return type;
    }

    /// <summary>
    /// Returns a string that represents this path info.
    /// </summary>
    /// <returns>A string that represents this path info.</returns>
    @Override
    public String toString() {
        return StringHelper.format("EsPathInfoStructure: Type: {0}, Segments: {1}.",
                EnumBase.getName(TypeCheck.typeOf(PathType.class), Integer.valueOf(getType())), getSegments());
    }
}
