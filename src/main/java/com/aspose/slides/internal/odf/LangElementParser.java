package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A language element (w:lid): its w:val holds the language tag as read ("en-US"). The value stays
 * null until it is read or set, and a null value is left out. Child elements are skipped.
 */
public class LangElementParser extends ElementBase
{
    /**
     * Adds a new language element to the element that owns the delegate.
     */
    public abstract static class AddLangDelegate extends Delegate
    {
    }

    /**
     * Sets a language element that was read on the element that owns the delegate.
     */
    public abstract static class SetLangDelegate extends Delegate
    {
    }

    private static final AttributeNameTable valueNames = new AttributeNameTable("val");

    private String value;

    public LangElementParser()
    {
        init();
    }

    public LangElementParser(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            if (valueNames.indexOf(reader.getLocalName()) == 0 || valueNames.indexOf(resolveQualifiedName(reader)) == 0)
                value = reader.getValue();
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        value = null;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.read())
        {
            // after a skipped child the current node is examined again without reading on
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (value != null)
            writer.writeAttributeString("w:val", value);
        writer.writeEndElement();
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
