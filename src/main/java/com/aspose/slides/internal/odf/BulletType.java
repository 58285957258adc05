/*
 * Converts bullet type names to integer codes and back through one shared lookup table; parse
 * returns 0 for any name the table lacks.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

public class BulletType
{
  public static int parse(String text)
  {
    return table.contains(text) ? table.getValue(text) : 0;
  }

  public static String format(int enumValue)
  {
    return table.getName(enumValue);
  }

  private static final EnumTable table = new EnumTable(1, new String[] {
      "none",
      "automatic",
      "named-symbol",
      "image"
    });
}
