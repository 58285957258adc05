/*
 * Represents a single dependency entry that refers to a change by its table:id attribute.
 * parseAttributes stores that id, readElement skips any child content, and writeElement emits an
 * element carrying only the id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Dependency extends OpenXmlElementBase
{
    /**
     * Stays null until a table:id attribute is read; resetAttributes does not touch it.
     */
    private String tableId;
    private static final AttributeNameTable tableIdName = new AttributeNameTable("table:id");

    public Dependency()
    {
        init();
    }

    public Dependency(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Matches the attribute as written, then through resolveQualifiedName. Other attributes are
     * ignored, and a repeated table:id keeps its last value.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }

            switch (tableIdName.indexOf(reader.getName()))
            {
                case 0:
                    tableId = reader.getValue();
                    break;
                default:
                    // Fall back to the prefixed attribute name
                    switch (tableIdName.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            tableId = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        // Returns the reader to the element node before readElement asks isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // No child element is kept. Every element child is skipped until this element's end tag or
        // the end of input.
        while (reader.readNext())
        {
            do
            {
                // Stop at the end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                tableIdName.indexOf(reader.getLocalName());
                reader.skipCurrent();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(namespacePrefix, name, null);

        // The id is the only attribute written, so any other attribute in the input is not
        // reproduced on output.
        writer.writeAttributeString("table:id", tableId);

        writer.writeEndElement();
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
     * Empty delegate bases subclassed by Dependencies.
     */
    public abstract static class DependencyAppender extends DelegateBase
    {
    }

    public abstract static class DependencyAdder extends DelegateBase
    {
    }
}
