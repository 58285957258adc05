/*
 * Handles an element that carries a chart:repeated count and a chart:style-name. The count is an
 * unsigned 32-bit number kept in a long, with all 32 low bits set as the not-present marker that
 * writeElement checks before writing it. Child elements are skipped when reading.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RepeatedStyleElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "chart:repeated",
        "chart:style-name"
    );

    /**
     * Holds an unsigned 32-bit value in the low 32 bits of a long, so the full range 0 to
     * 4294967295 stays non-negative.
     */
    private long repeated;

    private String styleName;


    public RepeatedStyleElement()
    {
        init();
    }

    public RepeatedStyleElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader)
    {
        for (;reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Match the qualified name first, then the namespace-resolved one
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    // The mask keeps only the low 32 bits, so the stored value is never negative.
                    // An input of 4294967295 yields 0xFFFFFFFF, the same as the unset marker, so
                    // writeElement then omits it.
                    repeated = (XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
                    continue;
                case 1:
                    styleName = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    repeated = (XmlConvert.toUInt32(reader.getValue()) & 0xFFFFFFFFL);
                    continue;
                case 1:
                    styleName = reader.getValue();
                    continue;
            }
        }
        // Puts the reader back on the element so readElement can check isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // 0xFFFFFFFF marks an unset repeat count
        repeated = 0xFFFFFFFFL;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element ends the read right after its attributes.
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            do
            {
                // Only the end tag whose local name matches this element ends the read.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // The child and its whole subtree are stepped over, and the reader stops on the
                // next node, which the inner loop tests again.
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
        // Comparing the masked low 32 bits with 0xFFFFFFFF is the unset check. For example, a
        // stored 12 passes and is written as "12" through XmlConvert.toStringUInt32.
        if ((repeated & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttributeString("chart:repeated", XmlConvert.toStringUInt32(repeated));
        // The style name is optional and is written only when non-null.
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        writer.writeEndElement();
    }

}
