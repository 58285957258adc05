/*
 * Holds one parameter element with two attributes: a type, stored as an integer index through
 * SmartArtAttributeNames, and a string value. readElement reads both attributes and skips any
 * child content. writeElement turns the index back into a name and always writes both attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ParameterData extends ElementBase
{
    /**
     * Position 0 maps to type and position 1 to val in both attribute switches of readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames = new com.aspose.slides.internal.util.AttributeNameTable(	"type",	"val");
    private int type;
    private String value;

    public ParameterData()
    {
        init();
    }

    public ParameterData(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributeName()))
                continue;

            switch (attrNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    // The type text is stored as the index getIndex returns. writeElement converts
                    // it back with getName, so the written text is whatever getName gives for that
                    // index.
                    type = SmartArtAttributeNames.getIndex(reader.getValue());
                    continue;
                case 1:
                    value = reader.getValue();
                    continue;
            }

            // fall back to the namespace-qualified attribute name
            switch (attrNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    type = SmartArtAttributeNames.getIndex(reader.getValue());
                    continue;
                case 1:
                    value = reader.getValue();
                    continue;
            }
        }

        reader.close();
    }

    @Override
    protected void resetAttributes()
    {
        // Only type is reset; value keeps whatever it held until a val attribute is read.
        type = 0;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String str = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.moveToNextChild())
        {
            do
            {
                // stop at this element's closing tag
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), str))
                    return;

                // Any node that isn't an element ends this pass, and the outer loop advances the
                // reader.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // No child tag is recognised, so every child element is skipped together with its
                // subtree.
                switch (attrNames.indexOf(reader.getName()))
                {
                    default:
                        reader.skip();
                        break;
                }

            } while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String elementName)
    {
        xmlWriter.writeStartElement(prefix, elementName, null);
        // Both attributes are written every time, with no check against a default value.
        xmlWriter.writeAttributeString("type", SmartArtAttributeNames.getName(type));
        xmlWriter.writeAttributeString("val", value);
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

    public final int getType()
    {
        return type;
    }

    public final String getValue()
    {
        return value;
    }

    public static abstract class ParameterSetter extends com.aspose.slides.ms.System.Delegate{}

    public static abstract class ParameterFactory extends com.aspose.slides.ms.System.Delegate{}
}
