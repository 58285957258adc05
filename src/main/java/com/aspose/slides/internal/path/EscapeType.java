/*
 * Registers the escape-type names for values 0 through 22 with EnumBase in a static initializer,
 * keyed to this class with Integer as the underlying type. The private constructor means no
 * instances exist, so the class serves only as a registry key. PathInfo.parse checks the 5-bit
 * escape field of a path word against this registry, so values 23 to 31, which still fit in five
 * bits, are rejected with ArgumentException. EscapePathInfo.toString looks names up here.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.ms.System.EnumBase;

/// <summary>
/// Unpacked escape record type.
/// </summary>
public final class EscapeType extends EnumBase {
    private EscapeType() {
    }

    static {
        EnumBase.register(new EnumBase.Descriptor(EscapeType.class, Integer.class) {
            {
                addConstant("EscapeExtension", 0L);
                addConstant("EscapeAngleEllipseTo", 1L);
                addConstant("EscapeAngleEllipse", 2L);
                addConstant("EscapeArcTo", 3L);
                addConstant("EscapeArc", 4L);
                addConstant("EscapeClockwiseArcTo", 5L);
                addConstant("EscapeClockwiseArc", 6L);
                addConstant("EscapeEllipticalQuadrantX", 7L);
                addConstant("EscapeEllipticalQuadrantY", 8L);
                addConstant("EscapeQuadraticBezier", 9L);
                addConstant("EscapeNoFill", 10L);
                addConstant("EscapeNoLine", 11L);
                addConstant("EscapeAutoLine", 12L);
                addConstant("EscapeAutoCurve", 13L);
                addConstant("EscapeCornerLine", 14L);
                addConstant("EscapeCornerCurve", 15L);
                addConstant("EscapeSmoothLine", 16L);
                addConstant("EscapeSmoothCurve", 17L);
                addConstant("EscapeSymmetricLine", 18L);
                addConstant("EscapeSymmetricCurve", 19L);
                addConstant("EscapeFreeform", 20L);
                addConstant("EscapeFillColor", 21L);
                addConstant("EscapeLineColor", 22L);
            }
        });
    }
}
