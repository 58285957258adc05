/*
 * Builds a default geometry property set with empty arrays and null remaining fields.
 */
package com.aspose.slides;

class GeometryDefaults {
    public static Geometry2DPPTXUnsupportedProps createDefault() {
        return new Geometry2DPPTXUnsupportedProps(new AdjustValue[0], new GeometryProperty[0], null, null,
                new PathData[]{}, null, null);
    }
}
