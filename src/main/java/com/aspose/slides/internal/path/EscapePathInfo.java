package com.aspose.slides.internal.path;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.numeric.NumericCast;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.EnumBase;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// Escape path info structure representation class.
/// </summary>
public class EscapePathInfo extends PathInfo {
    /// <summary>
    /// Escape type. 
    /// </summary>
    private final int escape;

    /// <summary>
    /// Initializes a new instance of the EscapePathInfo class with the specified path constant, escape type and segment count. 
    /// </summary>
    /// <param name="type">Path type constant.</param>
    /// <param name="escape">Escape type constant.</param>
    /// <param name="segments">Amount of segments.</param>
    public EscapePathInfo(int type, int escape, byte segments) {
        // Uses the protected base constructor, which skips the base class's rejection of types 5
        // and 6.
        super(type, segments, true);
        this.escape = escape;

        // Only types 5 and 6 are accepted. Any other type throws ArgumentException, after the
        // fields are already set.
        if (type != 5) {
            if (type != 6)
                throw new ArgumentException("Path type can be Escape (0x5) or ClientEscape (0x6).", "type");
        }
    }

    /// <summary>
    /// Gets the escape type constant. 
    /// </summary>
    public final int getEscape() {
        return escape;
    }

    /// <summary>
    /// Packs this structure to the 2 byte value.
    /// </summary>
    /// <returns>Returns packed 2 byte value.</returns>
    @Override
    public int encode() {
        // Layout: bits 13-15 hold the type, bits 8-12 the escape and bits 0-7 the segment count.
        // Example: type 5, escape 3 and 2 segments give 0xA000 | 0x0300 | 0x02 = 0xA302.
        int type = getType();
        int bits = type & 7;
        int packed;

        // pack type as 3 bits, left shifted by 0xD
        bits <<= 0xD;
        packed = NumericCast.toUInt16(bits) & 0xFFFF;

        bits = getEscape();

        // pack escape as 5 bits, left shifted by 0x8
        bits &= 0x1F;
        bits <<= 8;
        packed |= bits & 0xFFFF;

        // The & 0xFF turns a negative byte back into 0-255, so counts above 127 do not spill sign
        // bits into the type and escape fields.
        bits = getSegments() & 0xFF;
        packed |= bits & 0xFFFF;

        return packed & 0xFFFF;
    }

    /// <summary>
    /// Returns a string that represents this extended path info.
    /// </summary>
    /// <returns>A string that represents this extended path info.</returns>
    @Override
    public String toString() {
        return StringHelper.format("EsPathEscapeInfoStructure: Type: {0}, Segments: {1}, Escape: {2}.",
                EnumBase.getName(TypeCheck.typeOf(PathType.class), Integer.valueOf(getType())),
                getSegments(),
                EnumBase.getName(TypeCheck.typeOf(EscapeType.class), Integer.valueOf(getEscape())));
    }
}
