/*
 * Models an element that carries a name/value pair in its name and val attributes and has no known
 * children. readAttributes copies the two attributes into strings. readElement passes over any
 * child content up to the element's own end tag. writeElement writes the start tag with whichever
 * of the two strings is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AttributeElement extends OpenXmlElementBase
{
    private static final AttributeNameTable attributeKeys;

    static
    {
        attributeKeys = new AttributeNameTable("name", "val");
    }

    private String attrName;

    private String attrVal;

    public AttributeElement()
    {
        init();
    }

    public AttributeElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Each attribute is matched first by local name, then by resolved qualified name, and
     * unmatched attributes are dropped. The closing moveToElement puts the reader back on the
     * element before the empty-element test.
     */
    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (attributeKeys.indexOf(reader.getLocalName()))
            {
                case 0:
                    attrName = reader.getValue();
                    continue;

                case 1:
                    attrVal = reader.getValue();
                    continue;
            }

            switch (attributeKeys.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    attrName = reader.getValue();
                    continue;

                case 1:
                    attrVal = reader.getValue();
                    continue;
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elemName = reader.getName();

        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // The do-while keeps passing over consecutive child elements without another read(). A
        // non-element node breaks out so read() fetches the next node, and this element's own end
        // tag returns.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elemName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // No child elements are known; skip each one
                attributeKeys.indexOf(reader.getName());
                reader.advance();
            }
            while (!reader.isEndElement());
        }
    }

    public final void setAttrName(String value)
    {
        attrName = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elemName)
    {
        writer.writeStartElement(prefix, elemName, null);

        // Null fields are left out, so a pair parsed without val writes only name.
        if (attrName != null)
        {
            writer.writeAttributeString("name", attrName);
        }

        if (attrVal != null)
        {
            writer.writeAttributeString("val", attrVal);
        }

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

    public final void setAttrVal(String value)
    {
        attrVal = value;
    }

    public final String getAttrName()
    {
        return attrName;
    }

    public final String getAttrVal()
    {
        return attrVal;
    }

    /**
     * Delegate type whose subclasses supply create to produce an instance.
     */
    public static abstract class Factory extends Delegate
    {
        public abstract AttributeElement create();
    }

    public static abstract class Setter extends Delegate
    {
    }
}
