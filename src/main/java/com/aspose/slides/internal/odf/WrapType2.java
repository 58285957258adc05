/*
 * Converts the wrap type names none and square to integer values and back; a name not in the table
 * parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class WrapType2 {
   private static final EnumTable values = new EnumTable(1, new String[]{"none", "square"});

   public static int parse(String valueName) {
      return !values.contains(valueName) ? 0 : values.getValue(valueName);
   }

   public static String toName(int value) {
      return values.getName(value);
   }
}
