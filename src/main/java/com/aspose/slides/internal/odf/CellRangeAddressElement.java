/*
 * Reads and writes one XML element whose only data is the table:cell-range-address attribute, kept
 * as an unparsed string. Parsing reads the attributes first, then skips every child element up to
 * the matching end tag, so child content is not kept. Writing emits the start tag, then the
 * attribute if it is set, then the end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellRangeAddressElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    /**
     * The table has a single entry at index 0, so both attribute switches below test only case 0.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "table:cell-range-address"
    );

    private String cellRangeAddress;


    public CellRangeAddressElement()
    {
        init();
    }

    public CellRangeAddressElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * Namespace declarations are passed over. Any attribute other than table:cell-range-address
     * falls through both switches and is ignored, and a repeated match overwrites the earlier
     * value.
     */
    private void readAttributes(XmlReader reader)
    {
        for (;reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Match the qualified name first, then the namespace-resolved one
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    cellRangeAddress = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    cellRangeAddress = reader.getValue();
                    continue;
            }
        }
        // Moves the reader from the last attribute back to the element node, which readElement
        // needs before it calls isEmptyElement.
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
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            // skip leaves the reader on the node after the skipped child, so this inner loop
            // re-tests that node without another read.
            do
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }



    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // A null value, as when no such attribute was read, leaves the attribute out.
        if (cellRangeAddress != null)
            writer.writeAttributeString("table:cell-range-address", cellRangeAddress);
        writer.writeEndElement();
    }

}
