/*
 * Converts between the shape type names shape, circle and rect and their EnumTable values; parse
 * gives 0 for any unlisted name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class ShapeType {
   private static final EnumTable values = new EnumTable(1, new String[]{"shape", "circle", "rect"});

   public static int parse(String valueName) {
      return !values.contains(valueName) ? 0 : values.getValue(valueName);
   }

   public static String toName(int value) {
      return values.getName(value);
   }
}
