package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableStyleElement2 extends com.aspose.slides.internal.odf.ElementBase
{
    /**
     * Indices map as 0 to tableStyleName, 1 to tableParagraphStyleName, 2 to textStyleName and 3
     * to textParagraphStyleName, which is not the order in which the fields are declared.
     */
    private static final AttributeNameTable styleAttributeNames = new AttributeNameTable
            (
                "table:style-name",
                "table:paragraph-style-name",
                "text:style-name",
                "text:paragraph-style-name"
            );

    private java.lang.String tableStyleName;
    private java.lang.String textStyleName;
    private java.lang.String tableParagraphStyleName;
    private java.lang.String textParagraphStyleName;

    public TableStyleElement2()
    {
        init();
    }

    public TableStyleElement2(XmlReader source)
    {
        parseFrom(source);
    }

    private void readAttributes(XmlReader source)
    {
        while (source.moveToNextAttribute())
        {
            if ("xmlns".equals(source.getPrefix()))
            {
                continue;
            }

            // The full attribute name is tried first, and the resolveQualifiedName form is tried
            // when that has no entry. Both switches assign the same field for the same index.
            switch (styleAttributeNames.indexOf(source.getName()))
            {
                case 0:
                    tableStyleName = source.getValue();
                    break;
                case 1:
                    tableParagraphStyleName = source.getValue();
                    break;
                case 2:
                    textStyleName = source.getValue();
                    break;
                case 3:
                    textParagraphStyleName = source.getValue();
                    break;
                default:
                    switch (styleAttributeNames.indexOf(resolveQualifiedName(source)))
                    {
                        case 0:
                            tableStyleName = source.getValue();
                            break;
                        case 1:
                            tableParagraphStyleName = source.getValue();
                            break;
                        case 2:
                            textStyleName = source.getValue();
                            break;
                        case 3:
                            textParagraphStyleName = source.getValue();
                            break;
                    }
                    break;
            }
        }

        // Moves back from the attributes to the element so the empty-element check applies to the
        // element itself.
        source.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader source)
    {
        java.lang.String name = source.getName();
        readAttributes(source);

        if (source.isEmptyElement())
        {
             return;
        }

        while (source.read())
        {
            for (; ; )
            {
                if (source.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(source.getName(), name))
                {
                    return;
                }

                if (source.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // No child element is recognised, so every child is skipped and the following node
                // is examined without another read.
                switch (styleAttributeNames.indexOf(source.getName()))
                {
                    default:
                        source.skip();
                        break;
                }

                if (source.isEndOfElement())
                {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(java.lang.String namespaceId, XmlWriter dest, java.lang.String name)
    {
        // All four attributes are treated as required. Each is checked non-null with
        // Debug.assertTrue, with a message naming the property, before it is written, and the
        // order of the writes fixes the attribute order in the output.
        dest.writeStartElement(namespaceId, name, null);
        Debug.assertTrue(tableStyleName != null,
            "Required property \"Table_StyleName\" is uninitialized."
            );
        dest.writeAttributeString("table:style-name", tableStyleName);
        Debug.assertTrue(tableParagraphStyleName != null,
            "Required property \"Table_ParagraphStyleName\" is uninitialized."
            );
        dest.writeAttributeString("table:paragraph-style-name", tableParagraphStyleName);
        Debug.assertTrue(textStyleName != null,
            "Required property \"Text_StyleName\" is uninitialized."
            );
        dest.writeAttributeString("text:style-name", textStyleName);
        Debug.assertTrue(textParagraphStyleName != null,
            "Required property \"Text_ParagraphStyleName\" is uninitialized."
            );
        dest.writeAttributeString("text:paragraph-style-name", textParagraphStyleName);
        dest.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    /**
     * Returns the value read from table:style-name, or null when no such attribute was read.
     */
    public final java.lang.String getTableStyleName()
    {
        return tableStyleName;
    }

    /**
     * Returns the value read from text:style-name, or null when no such attribute was read.
     */
    public final java.lang.String getTextStyleName()
    {
        return textStyleName;
    }

    /**
     * Empty delegate base types with no members of their own here.
     */
    public static abstract class ResultDelegate extends com.aspose.slides.ms.System.DelegateBase
    {
    }

    public static abstract class SetterDelegate extends com.aspose.slides.ms.System.DelegateBase
    {
    }
}
