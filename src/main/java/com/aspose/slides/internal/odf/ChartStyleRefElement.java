/*
 * Holds a reference to a chart style by name, taken from and written back to the chart:style-name
 * attribute. Reading stores the attributes first and then skips children. Nested elements are
 * therefore not kept through a read and write round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartStyleRefElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "chart:style-name"
    );

    private String styleName;


    public ChartStyleRefElement()
    {
        init();
    }

    public ChartStyleRefElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * For each attribute, the literal name is tried before the resolved one. The first match
     * stores the value and continues with the next attribute.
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
                    styleName = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    styleName = reader.getValue();
                    continue;
            }
        }
        // Leaves the reader on the element again so the isEmptyElement check in readElement sees
        // the element, not an attribute.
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
        // Empty elements have no content or end tag, so nothing more is read.
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            do
            {
                // Comparing local names stops at this element's own end tag.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                // Text, whitespace and other non-element nodes break out to the outer read and are
                // ignored.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // skip steps over the whole child subtree and leaves the reader on the next node,
                // so the loop re-tests it without calling read.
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
        // The element's prefix and name come from the caller, not from what was read.
        writer.writeStartElement(prefix, name, null);
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        writer.writeEndElement();
    }

}
