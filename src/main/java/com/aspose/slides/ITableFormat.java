package com.aspose.slides;

/**
 * <p>The format of a table as a whole: its fill, behind its cells.</p>
 */
public interface ITableFormat
{
    /** <p>Returns the table's fill.</p> */
    IFillFormat getFillFormat();

    /** <p>Returns the format as drawn.</p> */
    TableFormatEffectiveData getEffective();
}
