/*
 * Reads and writes an element whose single integer value comes from its val attribute, converted
 * to and from text through NormRevMap. readAttributes matches val first by local name and then by
 * the qualified name from resolveQualifiedName. readElement skips any child elements. writeElement
 * emits val only when the value differs from defaultValue, so a default value produces an element
 * with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement6
    extends OpenXmlElementBase
{
    /**
     * The parsed form of "norm". It is used both to reset value and to decide whether writeElement
     * omits val.
     */
    public static final int defaultValue = NormRevMap.parse("norm");
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");
    private int value;

    public IntValueElement6()
    {
        init();
    }

    public IntValueElement6(XmlReader reader)
    {
        parseFrom(reader);
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    private void readAttributes(XmlReader reader)
    {
        for (; reader.moveToNextAttribute();)
        {
            // An attribute named exactly xmlns, which is a namespace declaration, is passed over
            // before matching.
            if ("xmlns".equals(reader.getAttributeName()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getAttributeLocalName()))
            {
                case 0:
                    value = NormRevMap.parse(reader.getValue());
                    continue;
            }
            // Reached only when the local name did not match. A qualified-name match to val also
            // sets the value, and other attributes are ignored.
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    value = NormRevMap.parse(reader.getValue());
                    continue;

                default:
                    continue;
            }
        }
        // Moves the reader from the attributes back to the element node, so the isEmptyElement
        // check in readElement applies to the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // An element read without val keeps this default.
        value = defaultValue;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String startName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no children, so the value stays as it was read from the
        // attributes.
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // child elements are skipped; after a skip the reader already stands on the next node
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), startName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            while (!reader.atEnd());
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
    public void writeElement(String prefix, XmlWriter xmlWriter, String name)
    {
        xmlWriter.writeStartElement(prefix, name, null);
        // Writes val only when the value differs from the default. The stored int is turned back
        // into text through NormRevMap.format, the counterpart of the parse used when reading.
        if (value != defaultValue)
        {
            xmlWriter.writeAttributeString("val", NormRevMap.format(value));
        }
        xmlWriter.writeEndElement();
    }

    public final int getValue()
    {
        return value;
    }

    public abstract static class Setter
        extends DelegateBase
    {
    }

    public abstract static class Factory
        extends DelegateBase
    {
        public abstract IntValueElement6 create();
    }
}
