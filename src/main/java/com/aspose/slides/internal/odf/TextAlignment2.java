/*
 * Converts text alignment names such as l, ctr, r, just and dist to integer values and back; parse
 * returns 0 for a name outside the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class TextAlignment2 {
   private static final EnumTable values = new EnumTable(
      1, new String[]{"l", "ctr", "r", "just", "justLow", "dist", "thaiDist"}
   );

   public static int parse(String valueName) {
      return !values.contains(valueName) ? 0 : values.getValue(valueName);
   }

   public static String toName(int value) {
      return values.getName(value);
   }
}
