/*
 * Holds the same four style-name attributes as ParagraphStyleElement: the table and text style
 * names and the table and text paragraph style names. readAttributes fills them, and every child
 * element is skipped. writeElement checks each with Debug.assertTrue and writes all four in a
 * fixed order. The difference is that the first attribute lookup uses the reader's full name
 * rather than the local name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleElement3 extends ElementBase {
    
    /**
     * Indexes 0 to 3 are the case labels of both switches in readAttributes. The prefixes are part
     * of each entry because the table and text names share local names.
     */
    private static final AttributeNameTable styleAttributeNames = new AttributeNameTable(
    new String[]{"table:style-name","table:paragraph-style-name","text:style-name","text:paragraph-style-name"});
    
    private String tableStyleName;
    private String textStyleName;
    private String tableParagraphStyleName;
    private String textParagraphStyleName;
    
    public TableStyleElement3()
    {
        init();     
    }
    
    public TableStyleElement3(XmlReader reader)
    {
        parseFrom(reader);      
    }

    private void readAttributes(XmlReader reader)
    {
        while(reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // A full name such as "table:style-name" matches here directly. Other spellings of the
            // same attribute fall through to the resolved qualified-name lookup below.
            switch(styleAttributeNames.indexOf(reader.getName()))
            {
                case 0:
                {
                    tableStyleName = reader.getValue();
                    continue;
                }
                case 1:
                {
                    tableParagraphStyleName = reader.getValue();
                    continue;
                }
                case 2:
                {
                    textStyleName = reader.getValue();
                    continue;
                }
                case 3:
                {
                    textParagraphStyleName = reader.getValue();
                    continue;
                }
            }
            // The fallback for attributes whose written name differs from the table entry but
            // which resolve to it.
            switch(styleAttributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                {
                    tableStyleName = reader.getValue();
                    continue;
                }
                case 1:
                {
                    tableParagraphStyleName = reader.getValue();
                    continue;
                }
                case 2:
                {
                    textStyleName = reader.getValue();
                    continue;
                }
                case 3:
                {
                    textParagraphStyleName = reader.getValue();
                    continue;
                }
            }
        }
        // Moves the reader back to the element so readElement continues from the element node.
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes()
    {
    }
    
    @Override
    protected void initChildren()
    {
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept to detect this element's own end tag.
        String elementName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild())
        {
            do
            {
                // Reaching this element's own end tag ends the read.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) &&
                    StringHelper.isEqual(reader.getName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // The switch has no cases, so each child element reaches the skip below.
                switch(styleAttributeNames.indexOf(reader.getName()))
                {
                }

                reader.skipElement();
            } while (!reader.isEndOfElement());
        }
    }
    
    @Override
    protected void initDelegates()
    {
    } 
    
    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(nsPrefix, localName, null);

        // Each of the four names is checked before writing, since nothing supplies a value when
        // the attribute was absent.
        Debug.assertTrue(tableStyleName != null,
            "Required property \"Table_StyleName\" is uninitialized.");
        writer.writeAttributeString("table:style-name", tableStyleName);

        Debug.assertTrue(tableParagraphStyleName != null,
            "Required property \"Table_ParagraphStyleName\" is uninitialized.");
        writer.writeAttributeString("table:paragraph-style-name", tableParagraphStyleName);

        Debug.assertTrue(textStyleName != null,
            "Required property \"Text_StyleName\" is uninitialized.");
        writer.writeAttributeString("text:style-name", textStyleName);

        Debug.assertTrue(textParagraphStyleName != null,
            "Required property \"Text_ParagraphStyleName\" is uninitialized.");
        writer.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);

        writer.writeEndElement();
    }
    
    /**
     * Returns the table:style-name value, or null if it was never read.
     */
    public final String getTableStyleName()
    {
        return tableStyleName;
    }

    /**
     * Returns the text:style-name value, or null if it was never read.
     */
    public final String getTextStyleName()
    {
        return textStyleName;
    }

    

}
