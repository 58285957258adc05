/*
 * Registers each TIFF compression name with EnumBase against its numeric code, typed as Integer,
 * once when the class is first loaded; the private constructor means no instance is ever made.
 */
package com.aspose.slides.internal.compression;

import com.aspose.slides.ms.System.EnumBase;

/**
 * TIFF compression values, registered so that their names can be looked up.
 */
public final class CompressionType extends EnumBase {
    private CompressionType() {
    }

    static {
        EnumBase.register(new EnumBase.Descriptor(CompressionType.class, Integer.class) {
            {
                addConstant("None", 1L);
                addConstant("CcittRle", 2L);
                addConstant("CcittFax3", 3L);
                addConstant("CcittFax4", 4L);
                addConstant("Lzw", 5L);
                addConstant("OJpeg", 6L);
                addConstant("Jpeg", 7L);
                addConstant("AdobeDeflate", 8L);
                // PackBits and Deflate have codes far above the consecutive 1..8 run of the other
                // names.
                addConstant("PackBits", 32773L);
                addConstant("Deflate", 32946L);
            }
        });
    }
}
