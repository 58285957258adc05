/*
 * Reads and writes an element whose only kept data is the chart:style-name attribute, stored
 * exactly as read. Children are skipped during reading, and the written element holds nothing but
 * that optional attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartStyleNameElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    /**
     * Single entry at index 0, matched by case 0 in both attribute switches.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "chart:style-name"
    );

    private String styleName;


    public ChartStyleNameElement()
    {
        init();
    }

    public ChartStyleNameElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * After namespace declarations are skipped, attributes other than chart:style-name match
     * neither switch and are dropped. A repeated match keeps the last value.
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
        // Brings the reader back from the attributes to the element, which readElement relies on
        // before checking isEmptyElement.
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
        // A self-closing element has no end tag to look for, so reading stops after the
        // attributes.
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            do
            {
                // The loop stops at the end tag that closes this element.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                // Any node other than a start tag leaves the do-while to read onward.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // skip consumes the child and its descendants and leaves the reader on the
                // following node, which the do-while tests directly.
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
        // A null value, the state when no chart:style-name was read, omits the attribute.
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        writer.writeEndElement();
    }

}
