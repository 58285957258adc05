/*
 * Holds one integer read from and written to the val attribute of an element, converted between
 * text and int by DirectionType.parse and DirectionType.format. readElement reads the attributes
 * first, then consumes nodes up to the element's own end tag and skips any child element.
 * writeElement emits an empty element that carries only the val attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class EnumValueElement extends ElementBase
{
    private static final AttributeNameTable VALUE_NAME = new AttributeNameTable("val");

    private int value;

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            // An attribute matches when either its raw name or the name returned by
            // resolveQualifiedName looks up to index 0, which is val; if val appears more than
            // once, the last one wins.
            if (0 != VALUE_NAME.indexOf(xmlReader.getName()) &&
                0 != VALUE_NAME.indexOf(resolveQualifiedName(xmlReader)))
                continue;

            value = DirectionType.parse(xmlReader.getValue());
        }
        // Returns the reader from the attribute list to the element node, so the isEmptyElement
        // check in readElement tests the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
         // After a reset the value is 0 until a val attribute or setValue replaces it.
         value = 0;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    public EnumValueElement()
    {
        init();
    }

    public EnumValueElement(XmlReader xmlReader)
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
        xmlWriter.writeAttributeString("val", DirectionType.format(value));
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
