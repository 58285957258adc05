/*
 * Reads and writes an element whose only data is an integer "val" attribute; child elements are
 * all skipped. resetAttributes sets -1 to mean "absent", and writeElement emits val only when the
 * value differs from -1, so the element round-trips as bare when no val was read.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValueAttrElementData extends OpenXmlElementBase
{
    public static abstract class ValueAttrFactory extends Delegate
    {

    }

    public static abstract class ValueAttrHandler extends Delegate
    {

    }

    /**
     * A single entry, val at index 0. In the child switch it never matches, since only attributes
     * use that name.
     */
    private static final AttributeNameTable valueKey = new AttributeNameTable("val");

    public ValueAttrElementData()
    {
        init();
    }

    public ValueAttrElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        // Namespace declarations are ignored. The name is matched as written first and, only on a
        // miss, by its resolved qualified name; a repeated val keeps the last one.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()) )
                continue;

            switch (valueKey.indexOf(reader.getName()))
            {
                case 0:
                    // The text is parsed as a 32-bit signed integer.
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

        // Returns to the element node so readElement's empty check and child loop operate on the
        // element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // -1 marks "no val". An input of val="-1" is therefore dropped on write, just like a
        // missing attribute.
        this.value = -1;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read())
        {
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elemName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // No case matches here, so every child element goes to default and is skipped.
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

        // For example, a value of 5 produces val="5", while -1 produces an element with no
        // attributes.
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
