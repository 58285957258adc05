/*
 * Holds four style-name attributes: the table and text style names and the table and text
 * paragraph style names. readAttributes fills them from the element's attributes, and every child
 * element is skipped. writeElement checks each name with Debug.assertTrue and then writes all four
 * in a fixed order. Only the two plain style names have getters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ParagraphStyleElement extends ElementBase {

    /**
     * Indexes 0 to 3 are the case labels of both switches in readAttributes. Each entry includes
     * its prefix because "table:" and "text:" share the same local names.
     */
    private static final AttributeNameTable styleAttributeNames = new AttributeNameTable(
    new String[]{"table:style-name","table:paragraph-style-name","text:style-name","text:paragraph-style-name"});

    private String tableStyleName;
    private String textStyleName;
    private String tableParagraphStyleName;
    private String textParagraphStyleName;

    public ParagraphStyleElement()
    {
        init();     
    }

    public ParagraphStyleElement(XmlReader reader)
    {
        parseFrom(reader);      
    }
    private void readAttributes(XmlReader reader)
    {
        while(reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            // The first lookup uses the attribute's local name. Every table entry carries a
            // prefix, so a match here needs a local name that contains one; otherwise the
            // qualified-name lookup below decides.
            switch(styleAttributeNames.indexOf(reader.getAttributeLocalName()))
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
            // This qualified-name lookup separates table:style-name from text:style-name, which
            // have the same local name.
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
        // Returns the reader to the element so the isEmptyElement check and child walk in
        // readElement start from it.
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
        // Kept to recognize this element's own end tag.
        String elementName = reader.getName();
        
        readAttributes(reader);
        
        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                    StringHelper.isEqual(reader.getName(),elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The switch has no cases, so every child element is skipped below.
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

        // Each name is checked before it is written. readAttributes is expected to have set all
        // four, since resetAttributes supplies no fallback.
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
     * Returns the table:style-name value as read, or null if the attribute was absent.
     */
    public final String getTableStyleName()
    {
        return tableStyleName;
    }

    public final String getTextStyleName()
    {
        return textStyleName;
    }



}
