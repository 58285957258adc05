/*
 * Models a single filter condition: a field number, a comparison value, an operator, a
 * case-sensitivity string and a data type. All five are read from attributes, and any child
 * elements are skipped. readAttributes fills the fields, tried by raw name and then by resolved
 * qualified name. writeElement writes all five attributes in a fixed order with no defaults left
 * out.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FilterConditionElement extends ElementBase {
    /**
     * Positions 0 to 4 are the case labels used in both switches of readAttributes, so the order
     * must match them.
     */
    private static final AttributeNameTable fieldAttributeNames = new AttributeNameTable(
        new String[]{"table:field-number", "table:value", "table:operator",
            "table:case-sensitive", "table:data-type"});

    private String operator;
    private String caseSensitive;
    /**
     * Stored as a long so an unsigned 32-bit field number fits without a sign.
     */
    private long fieldNumber;
    private String value;
    private int dataType;

    
    public FilterConditionElement()
    {
        init();     
    }
    
    public FilterConditionElement(XmlReader reader)
    {
        parseFrom(reader);      
    }
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (fieldAttributeNames.indexOf(reader.getName()))
            {
                case 0:
                {
                    // The mask keeps only the low 32 bits, read as unsigned, so an intermediate
                    // result of -1 becomes 4294967295 rather than a negative number.
                    fieldNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 1:
                {
                    value = reader.getValue();
                    continue;
                }
                case 2:
                {
                    operator = reader.getValue();
                    continue;
                }
                case 3:
                {
                    caseSensitive = reader.getValue();
                    continue;
                }
                case 4:
                {
                    // Turns the attribute text into the int code that formatValueType turns back
                    // into text on write.
                    dataType = ValueType.parseValueType(reader.getValue());
                    continue;
                }
            }
            switch (fieldAttributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                {
                    fieldNumber = XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                }
                case 1:
                {
                    value = reader.getValue();
                    continue;
                }
                case 2:
                {
                    operator = reader.getValue();
                    continue;
                }
                case 3:
                {
                    caseSensitive = reader.getValue();
                    continue;
                }
                case 4:
                {
                    dataType = ValueType.parseValueType(reader.getValue());
                    continue;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Only the data type gets a default; the string fields keep whatever they held before, and
        // fieldNumber keeps its current value.
        dataType = 0;
    }

    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {

        // Saved before the attributes are read so the matching end tag can be recognized.
        String elementName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement()) 
            return;
        
        while (reader.moveToNextChild())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    (StringHelper.isEqual(reader.getName(),elementName)))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                
                // This switch has no cases, so every child element falls through to the skip
                // below.
                switch (fieldAttributeNames.indexOf(reader.getName()))
                {
                }                    

                reader.skipElement();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    protected void initDelegates() {
    }
    
    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nsPrefix, localName, null);

        // fieldNumber is written as an unsigned decimal string, for example 4294967295 and not -1.
        writer.writeAttributeString("table:field-number", 
            XmlConvert.toString(fieldNumber));

        // Value, operator and case sensitivity are written exactly as stored, with no default or
        // presence check.
        writer.writeAttributeString("table:value", value);

        writer.writeAttributeString("table:operator", operator);

        writer.writeAttributeString("table:case-sensitive", caseSensitive);

        // The inverse of the parseValueType call in readAttributes.
        writer.writeAttributeString("table:data-type", 
            ValueType.formatValueType(dataType));

        writer.writeEndElement();
    }
}
