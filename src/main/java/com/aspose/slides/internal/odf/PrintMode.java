/*
 * Converts between the print mode names email, screen, print, hqprint and none and their integer
 * values; an unknown name parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class PrintMode {
   private static final EnumTable values = new EnumTable(1, new String[]{"email", "screen", "print", "hqprint", "none"});

   public static int parse(String valueName) {
      return !values.contains(valueName) ? 0 : values.getValue(valueName);
   }

   public static String toName(int value) {
      return values.getName(value);
   }
}
