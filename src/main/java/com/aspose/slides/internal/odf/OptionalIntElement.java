/*
 * Wraps one integer stored in the val attribute of an element. The value is parsed with
 * XmlConvert.toInt32 on read and written back with XmlConvert.toString. Reset sets it to -1, and
 * it stays -1 when no val attribute is read afterwards. readElement scans the attributes, then
 * consumes nodes up to the matching end tag and skips any child elements.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OptionalIntElement extends ElementBase
{
    private static final AttributeNameTable VALUE_NAME = new AttributeNameTable("val");

    private int value;

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            if (0 != VALUE_NAME.indexOf(xmlReader.getName()) &&
                0 != VALUE_NAME.indexOf(resolveQualifiedName(xmlReader)))
                continue;

            // For example, val="7" stores 7, and a later duplicate val attribute overwrites an
            // earlier one.
            value = XmlConvert.toInt32(xmlReader.getValue());
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
         value = -1;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }

    public OptionalIntElement()
    {
        init();
    }

    public OptionalIntElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read())
        {
            do
            {
                // The loop stops only at an end tag whose local name matches the element's own.
                // Text or whitespace nodes in between are left to the outer read, which moves past
                // them.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // no child elements are expected, so any found is skipped
                VALUE_NAME.indexOf(xmlReader.getLocalName());
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The val attribute is always written, including -1 when nothing was read or set.
        xmlWriter.writeAttributeString("val", XmlConvert.toString(value));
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

}
