/*
 * Holds an ODF date field element: it reads text:fixed, style:data-style-name and text:date-value
 * plus any text content from an XmlReader, and writes them back through an XmlWriter. readElement
 * runs readAttributes first, then walks the element's content, skipping child elements and joining
 * text and whitespace into textValue until the matching end tag. The reset hook marks fixedFlag
 * and dateValue as unset, and writeElement emits each attribute only when it is set, followed by
 * the collected text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.globalization.Cultures;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DateStyleElement2 extends ElementBase 
{
    /**
     * Sentinel for an unset date, compared by value in writeElement, so a parsed value equal to
     * Long64.MIN_VALUE is also treated as absent and not written.
     */
    public static final Long64 nullDate = Long64.MIN_VALUE.copy();

    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:fixed", "style:data-style-name", "text:date-value"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private byte fixedFlag; // 1: true, -1: not set, otherwise false

    private String dataStyleName; // or null

    private Long64 dateValue = new Long64();

    private String textValue; // or null

    /// <summary>
    /// Creates object.
    /// </summary>
    public DateStyleElement2() 
    {
        init();
    }

    public DateStyleElement2(XmlReader reader) 
    {
        parseFrom(reader);
    }

    /// <summary>
    /// Reads attributes.
    /// </summary>
    /// <param name="reader">XML reader</param>
    private void readAttributes(XmlReader reader) 
    {
        while (reader.moveToNextAttribute()) 
        {
            if (("xmlns").equals(reader.getPrefix())) 
            {
                continue;
            }
            String localName = reader.getName();

            // The name as written is tried first; each matched case uses continue to move to the
            // next attribute, so the resolved-name retry below runs only on a miss. A repeated
            // attribute overwrites the earlier value.
            switch (attributeNames.indexOf(localName)) 
            {
                case 0 : // "text:fixed"
                    fixedFlag = parseBoolean(reader.getValue());
                    continue;
                case 1 : // "style:data-style-name"
                    dataStyleName = reader.getValue();
                    continue;
                case 2 : // "text:date-value"
                    localName = reader.getValue();
                    // The value is parsed with the invariant culture and the given style argument,
                    // then copied into the existing dateValue object instead of replacing it.
                    Long64.parse(localName, Cultures.invariant(), 0x10).copyTo(dateValue);
                    continue;
            }

            // retry with the resolved name; unknown attributes are ignored
            localName = resolveQualifiedName(reader);
            switch (attributeNames.indexOf(localName)) 
            {
                case 0 : // "text:fixed"
                    fixedFlag = parseBoolean(reader.getValue());
                    continue;
                case 1 : // "style:data-style-name"
                    dataStyleName = reader.getValue();
                    continue;
                case 2 : // "text:date-value"
                    localName = reader.getValue();
                    Long64.parse(localName, Cultures.invariant(), 0x10).copyTo(dateValue);
                    continue;
            }
        }
        // Puts the reader back on the element node, so readElement's isEmptyElement check is asked
        // of the element and not of its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() 
    {
        fixedFlag = -1;
        // The sentinel is copied into dateValue rather than assigned, so nullDate itself is never
        // shared with this field. dataStyleName and textValue are not reset here.
        nullDate.copyTo(dateValue);
    }

    @Override
    protected void initDelegates() {}

    @Override
    protected void initChildren() {}

    @Override
    protected void readElement(XmlReader reader) 
    {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) 
        {
            return;
        }
        while (reader.read()) 
        {
            // after skipping a child element the reader already stands on the next node
            while (true) 
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(
                    reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() == XmlReader.ELEMENT) 
                {
                    // The lookup result is discarded; every child element is skipped with its
                    // whole subtree, whatever its name.
                    attributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEOF()) 
                    {
                        break;
                    }
                    // After skip the reader already stands on the next node, so the inner loop
                    // looks at it again without another read.
                    continue;
                }
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) 
                {
                    break;
                }
                // text
                textValue = com.aspose.slides.ms.System.StringHelper.concat(textValue, reader.getValue());
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);

        // <text:fixed>
        byte b = fixedFlag;
        // -1 writes nothing, 1 writes true and any other byte writes false.
        if (b != -1) 
        {
            writer.writeAttributeString("text:fixed", (b == 1) ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // <style:data-style-name>
        String s = dataStyleName;
        if (s != null) 
        {
            writer.writeAttributeString("style:data-style-name", s); //$NON-NLS-1$
        }
        // <text:date-value>
        Long64 l = dateValue;
        // The attribute appears only when dateValue differs from the sentinel; a copy of the value
        // is formatted as a date-time string.
        if (Long64.notEquals(l, nullDate)) 
        {
            writer.writeAttributeString("text:date-value", XmlConvert.toString( //$NON-NLS-1$
                l.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK")); //$NON-NLS-1$
        }
        // text
        if ((s = textValue) != null) 
        {
            writer.writeString(s);
        }
        writer.writeEndElement();
    }
}
