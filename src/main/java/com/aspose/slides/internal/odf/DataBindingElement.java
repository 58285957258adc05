/*
 * Keeps the three attributes of a data binding as plain strings. readElement fills them from the
 * reader, matching each attribute by local name and then by resolved name, and skips all child
 * elements. writeElement writes each non-null one under a fixed w: name. resetAttributes clears
 * all three to null, so a new instance writes an element with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * The XML mapping of a content control (w:dataBinding): its w:prefixMappings, w:xpath and
 * w:storeItemID attributes, kept as read. An attribute that was not read stays null and is left
 * out. Child elements are skipped.
 */
public class DataBindingElement extends ElementBase
{
    private static final AttributeNameTable attributeNames = new AttributeNameTable("prefixMappings", "xpath", "storeItemID");

    private String prefixMappings;
    private String xpath;
    private String storeItemId;

    public DataBindingElement()
    {
        init();
    }

    public DataBindingElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Matching the local name first lets w:xpath match "xpath"; an index of -1 from both
            // lookups falls through the switch and the attribute is dropped.
            int index = attributeNames.indexOf(reader.getLocalName());
            if (index < 0)
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            switch (index)
            {
                case 0:
                    prefixMappings = reader.getValue();
                    break;
                case 1:
                    xpath = reader.getValue();
                    break;
                case 2:
                    storeItemId = reader.getValue();
                    break;
            }
        }
        // Puts the reader back on the element node so the emptiness test and the child loop in
        // readElement start from the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Null marks an attribute as absent; writeElement leaves out each null field.
        prefixMappings = null;
        xpath = null;
        storeItemId = null;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The full qualified name is kept, so the closing tag must carry the same prefix to end
        // the loop.
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            // after a skipped child the current node is examined again without reading on
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                // A non-element node breaks to the outer read(); a child element is skipped with
                // its subtree.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        // The attributes always carry the literal w: prefix, whatever prefix the element is
        // written with, and they come out in this fixed order regardless of the order they were
        // read in.
        writer.writeStartElement(prefix, name, null);
        if (prefixMappings != null)
            writer.writeAttributeString("w:prefixMappings", prefixMappings);
        if (xpath != null)
            writer.writeAttributeString("w:xpath", xpath);
        if (storeItemId != null)
            writer.writeAttributeString("w:storeItemID", storeItemId);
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
}
