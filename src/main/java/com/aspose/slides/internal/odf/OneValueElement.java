/*
 * Wraps an element whose val attribute is an enumerated value converted by OneValueConverter, with
 * the code for "one" as its default. resetAttributes sets value to that default, parseAttributes
 * replaces it from val, and readElement skips child elements. writeElement emits val only when
 * value differs from the default, so the default goes out as an element with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OneValueElement extends ElementBase
{

    /**
     * Code for "one", computed once in the static block below; used by both reset and write.
     */
    public static final int defaultValue;
    private static final AttributeNameTable attributeNames = new AttributeNameTable("val");
    static
    {
        // Runs in textual order after the attributeNames initializer; neither depends on the
        // other.
        defaultValue = OneValueConverter.parse("one");
    }
    private int value;

    public OneValueElement()
    {
        init();
    }
    public OneValueElement(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if (!"xmlns".equals(reader.getAttributeName()))
            {
                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                        // Converts the val text into the int code stored in value.
                        this.value = OneValueConverter.parse(reader.getValue());
                        continue;

                }
                // Fallback match on the resolved qualified name when the local name was not "val".
                switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                {
                    case 0:
                        this.value = OneValueConverter.parse(reader.getValue());
                        continue;

                }
            }

        }

        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // With the default in place, an element without val reads as "one".
        this.value = defaultValue;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreContent())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), name))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // The switch has no cases, so every child element is skipped.
                switch (attributeNames.indexOf(reader.getName()))
                {
                }
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String tag)
    {
        writer.writeStartElement(ns, tag, null);
        // The default is omitted; any other code is formatted back to text by the converter.
        if (this.value != defaultValue)
            writer.writeAttribute("val", OneValueConverter.format(value));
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

    /**
     * Returns the converter's int code, not the attribute text.
     */
    public final int getValue()
    {
        return value;
    }

    public static abstract class SetterDelegate extends Delegate
    {
    }
    public static abstract class GetterDelegate extends Delegate
    {
    }

}
