package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NamedRangeElement extends ElementBase
{
    /**
     * The index order 0 to 3 (name, cell range address, base cell address, range-usable-as)
     * matches the case numbers in readAttributes.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable
        (
            "table:name",
            "table:cell-range-address",
            "table:base-cell-address",
            "table:range-usable-as"
        );

    private java.lang.String name;
    private java.lang.String baseCellAddress;
    private java.lang.String cellRangeAddress;
    private java.lang.String rangeUsableAs;

    public NamedRangeElement()
    {
        init();
    }

    public NamedRangeElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader source)
    {
        while (source.moveToNextAttribute())
        {
            if ("xmlns".equals(source.getPrefix()))
            {
                continue;
            }

            // The local name is looked up first. When it has no entry, the name from
            // resolveQualifiedName is tried, and each index assigns the same field in both
            // switches.
            switch (attributeNames.indexOf(source.getLocalName()))
            {
                case 0:
                    name = source.getValue();
                    break;
                case 1:
                    cellRangeAddress = source.getValue();
                    break;
                case 2:
                    baseCellAddress = source.getValue();
                    break;
                case 3:
                    rangeUsableAs = source.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(source)))
                    {
                        case 0:
                            name = source.getValue();
                            break;
                        case 1:
                            cellRangeAddress = source.getValue();
                            break;
                        case 2:
                            baseCellAddress = source.getValue();
                            break;
                        case 3:
                            rangeUsableAs = source.getValue();
                            break;
                    }
                    break;
            }
        }

        // Puts the reader back on the element node before readElement checks for an empty element.
        source.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // Starts the value at "none", which writeElement treats as absent. A range whose attribute
        // was never read, or was read as "none", is therefore written without
        // table:range-usable-as.
        rangeUsableAs = "none";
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

                // No child element is recognised, so every child is skipped and the node after it
                // is examined in the same inner loop.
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
        dest.writeAttributeString("table:cell-range-address", cellRangeAddress);
        if (baseCellAddress != null)
        {
            dest.writeAttributeString("table:base-cell-address", baseCellAddress);
        }
        // For example, a value left at "none" writes nothing, while any other string is written
        // back unchanged.
        if (!"none".equals(rangeUsableAs))
        {
            dest.writeAttributeString("table:range-usable-as", rangeUsableAs);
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
