package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.EnumTable;

/**
 * XML schema data types of a column mapped to XML (xmlColumnPr xmlDataType).
 * A value's code is its name's position in the table; names the table does not hold parse to 0.
 */
public class XmlDataTypeCodec
{
    private static final EnumTable table = new EnumTable(new String[] { "string", "normalizedString", "token", "byte", "unsignedByte", "base64Binary", "hexBinary", "integer", "positiveInteger", "negativeInteger", "nonPositiveInteger", "nonNegativeInteger", "int", "unsignedInt", "long", "unsignedLong", "short", "unsignedShort", "decimal", "float", "double", "boolean", "time", "dateTime", "duration", "date", "gMonth", "gYear", "gYearMonth", "gDay", "gMonthDay", "Name", "QName", "NCName", "anyURI", "language", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES", "NOTATION", "NMTOKEN", "NMTOKENS", "anyType" });

    public static int parseNonNullableForXlsx(String value)
    {
        return table.contains(value) ? table.getValue(value) : 0;
    }

    public static String format(int value)
    {
        return table.getName(value);
    }
}
