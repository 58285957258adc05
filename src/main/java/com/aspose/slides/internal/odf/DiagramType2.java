/*
 * Maps the names sib and tree to integer values through an EnumTable; parse returns 0 for any name
 * not in the table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class DiagramType2 {
   private static final EnumTable values = new EnumTable(1, new String[]{"sib", "tree"});

   public static int parse(String valueName) {
      return !values.contains(valueName) ? 0 : values.getValue(valueName);
   }

   public static String toName(int value) {
      return values.getName(value);
   }
}
