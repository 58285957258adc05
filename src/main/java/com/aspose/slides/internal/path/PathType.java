package com.aspose.slides.internal.path;

import com.aspose.slides.ms.System.EnumBase;

/// <summary>
/// Path type of a MSPATHINFO word (its bits 13 to 15).
/// </summary>
public final class PathType extends EnumBase {
    private PathType() {
    }

    static {
        // Types 0 to 6 are defined; 7 fits in the 3 bits but PathInfo.parse rejects it. Types 5
        // and 6 are escapes, which EscapePathInfo holds.
        EnumBase.register(new EnumBase.Descriptor(PathType.class, Integer.class) {
            {
                addConstant("LineTo", 0L);
                addConstant("CurveTo", 1L);
                addConstant("MoveTo", 2L);
                addConstant("Close", 3L);
                addConstant("End", 4L);
                addConstant("Escape", 5L);
                addConstant("ClientEscape", 6L);
            }
        });
    }
}
