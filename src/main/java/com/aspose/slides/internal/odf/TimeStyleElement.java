/*
 * Holds an ODF time field element: the text:fixed, style:data-style-name and text:time-value
 * attributes plus its text content, read from an XmlReader and written to an XmlWriter.
 * readElement reads the attributes first, then gathers text and whitespace into textValue while
 * skipping child elements, until the end tag with the same local name. The reset hook marks
 * fixedFlag and timeValue as unset with -1 and nullTime, and writeElement writes each attribute
 * only when set, then the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.globalization.Cultures;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeStyleElement extends ElementBase 
{
    /**
     * Sentinel for an unset time, compared by value in writeElement; a parsed value equal to
     * Long64.MIN_VALUE is therefore also treated as absent.
     */
    public static final Long64 nullTime = Long64.MIN_VALUE.copy();

    private static final AttributeNameTable attributeNames = new AttributeNameTable("text:fixed", "style:data-style-name", "text:time-value"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    private byte fixedFlag; // 1: true, -1: not set, otherwise false

    private String dataStyleName; // or null

    private Long64 timeValue = new Long64();

    private String textValue; // or null

    /// <summary>
    /// Creates object.
    /// </summary>
    public TimeStyleElement() 
    {
        init();
    }

    public TimeStyleElement(XmlReader reader) 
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

            // Each matching case continues straight to the next attribute, so the resolved-name
            // retry below runs only when the name as written matched nothing; a repeated attribute
            // overwrites the earlier value.
            switch (attributeNames.indexOf(localName)) 
            {
                case 0 : // "text:fixed"
                    fixedFlag = parseBoolean(reader.getValue());
                    continue;
                case 1 : // "style:data-style-name"
                    dataStyleName = reader.getValue();
                    continue;
                case 2 : // "text:time-value"
                    localName = reader.getValue();
                    // The value is parsed with the invariant culture and the given style argument
                    // and copied into the existing timeValue object.
                    Long64.parse(localName, Cultures.invariant(), 0x10).copyTo(timeValue);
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
                case 2 : // "text:time-value"
                    localName = reader.getValue();
                    Long64.parse(localName, Cultures.invariant(), 0x10).copyTo(timeValue);
                    continue;
            }
        }
        // Returning to the element makes the isEmptyElement check in readElement apply to the
        // element and not to its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() 
    {
        fixedFlag = -1;
        // The sentinel is copied into timeValue, not assigned, so nullTime is never shared with
        // this field; dataStyleName and textValue are not reset here.
        nullTime.copyTo(timeValue);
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

        // A self-closing element has no content or end tag, so reading stops after the attributes.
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
                    // The index is computed but not used; every child element is skipped with its
                    // subtree.
                    attributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    if (reader.isEOF()) 
                    {
                        break;
                    }
                    // skip already left the reader on the next node, so the inner loop checks it
                    // again without calling read.
                    continue;
                }
                // Text, Whitespace and SignificantWhitespace are collected. Any other
                // node is ignored.
                if (reader.getNodeType() != XmlReader.TEXT && reader.getNodeType() != XmlReader.WHITESPACE && reader.getNodeType() != XmlReader.SIGNIFICANT_WHITESPACE) 
                {
                    break;
                }
                // text
                textValue = com.aspose.slides.ms.System.StringHelper.concat(textValue, reader.getValue());
                // Pieces are joined in document order, so a<x/>b is stored as ab once the child x
                // is skipped.
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName) 
    {
        writer.writeStartElement(prefix, tagName, null);

        // <text:fixed>
        // Only 1 is written as "true". Every value except -1 is written as "false".
        if (fixedFlag != -1) 
        {
            writer.writeAttributeString("text:fixed", (fixedFlag == 1) ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // <style:data-style-name>
        if (dataStyleName != null) 
        {
            // Attributes are written before the text because an XmlWriter accepts them only ahead
            // of element content.
            writer.writeAttributeString("style:data-style-name", dataStyleName); //$NON-NLS-1$
        }
        // <text:time-value>
        if (Long64.notEquals(timeValue, nullTime)) 
        {
            // Written only when timeValue differs from the sentinel; a copy of the value is
            // formatted as a date-time string.
            writer.writeAttributeString("text:time-value", XmlConvert.toString( //$NON-NLS-1$
                timeValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK")); //$NON-NLS-1$
        }
        // text
        if (textValue != null) 
        {
            writer.writeString(textValue);
        }
        writer.writeEndElement();
    }
}
