/*
 * Holds one named expression as three strings (name, expression and base cell address), filled
 * from an XML element's attributes and written back as an element carrying those attributes.
 * readElement takes the attributes through readAttributes and then skips any child content.
 * writeElement always writes the name and expression, and writes the base cell address only when
 * it is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NamedExpressionElement extends ElementBase
{
    /**
     * The index order here (0 name, 1 expression, 2 base cell address) is what the case numbers in
     * readAttributes depend on, so reordering entries changes which field each attribute fills.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable
    (
        "table:name",
        "table:expression",
        "table:base-cell-address"
    );

    private java.lang.String name;
    private java.lang.String baseCellAddress;
    private java.lang.String expression;

    public NamedExpressionElement()
    {
        init();
    }

    public NamedExpressionElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no element data, so they are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            // The first lookup uses the local name. When that finds no entry, the default branch
            // repeats the lookup on the name from resolveQualifiedName, and both switches map the
            // same index to the same field.
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    name = reader.getValue();
                    break;
                case 1:
                    expression = reader.getValue();
                    break;
                case 2:
                    baseCellAddress = reader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            name = reader.getValue();
                            break;
                        case 1:
                            expression = reader.getValue();
                            break;
                        case 2:
                            baseCellAddress = reader.getValue();
                            break;
                    }
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, so the empty-element
        // check and the reads that follow start from the element itself.
        reader.moveToElement();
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

                // No child element is recognised here, so each is passed over with skip(). The
                // inner loop then examines the node that follows without another read, unless the
                // reader now sits on an end tag.
                switch (attributeNames.indexOf(source.getName()))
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
        dest.writeStartElement(namespaceId, name, null);
        dest.writeAttributeString("table:name", this.name);
        dest.writeAttributeString("table:expression", expression);
        if (baseCellAddress != null)
        {
            dest.writeAttributeString("table:base-cell-address", baseCellAddress);
        }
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
}
