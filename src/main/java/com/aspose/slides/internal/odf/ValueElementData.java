/*
 * Reads and writes an element carrying one optional integer "val" attribute and no kept children.
 * readAttributes parses val as a 32-bit integer, readElement skips every child element, and
 * writeElement writes val back unless it still holds -1, the value resetAttributes sets to mean
 * "absent".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueElementData extends OpenXmlElementBase
{
    public static abstract class ValueFactory extends Delegate
    {
    }

    public static abstract class ValueHandler extends Delegate
    {
    }

    /**
     * val sits at index 0 and is used for attribute matching. The child switch never reaches index
     * 0 in practice, because every child is skipped.
     */
    private static final AttributeNameTable valueKey = new AttributeNameTable("val");

    public ValueElementData()
    {
        init();
    }

    public ValueElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations are skipped. Each attribute is looked up by its name as written
        // and, if that fails, by resolveQualifiedName; a later val overwrites an earlier one.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()) )
                continue;

            switch (valueKey.indexOf(reader.getName()))
            {
                case 0:
                    this.value = XmlConvert.toInt32(reader.getValue());
                    continue;
            }
            switch (valueKey.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    this.value = XmlConvert.toInt32(reader.getValue());
                    break;
            }
        }

        // Moves off the attributes back to the element node, which readElement's isEmptyElement
        // check requires.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // -1 stands for absent. A val="-1" read from input is indistinguishable from a missing
        // attribute and is not written back.
        this.value = -1;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        // Each outer read() advances one node; the inner loop handles a node that skip() has
        // already reached without reading it twice.
        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Every child element falls to default and is skipped, so none is kept.
                switch (valueKey.indexOf(reader.getLocalName()))
                {
                    default:
                        // skip() already moves to the next node, which is checked without reading again
                        reader.skip();
                        if (!reader.isEof())
                            continue;
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        // For example, a value of 7 writes val="7", while the default -1 writes no attribute.
        if (this.value != -1)
            xmlWriter.writeAttribute("val", XmlConvert.fromInt32(this.value));

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren()
    {

    }

    @Override
    protected void initDelegates()
    {

    }

    private int value;
}
