/*
 * Fields describing one font table: tag, checksum, offset and length.
 */
package com.aspose.slides.internal.opentype;

 class TableDirectory
{
    public String tag;
    public long checksum;
    public long offset;
    public long length;
}
