/*
 * Holds the name and relationship id of an ActiveX control element and moves them between XML and
 * this object. Parsing goes from readElement to readAttributes, which matches each attribute
 * against a two-entry name table and stores the value in a field. It then skips any child content
 * up to the element's own end tag. writeElement emits the same two attributes and declares the
 * relationships prefix only when it is not already bound.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ActiveXControl extends ElementBase
{
    public static abstract class ParseState extends Delegate
    {
    }

    public static abstract class WriteState extends Delegate
    {
    }

    /**
     * Defaults come from init before any attribute is set.
     */
    public ActiveXControl()
    {
        super();
        init();
    }

    /**
     * Field values come entirely from parseFrom reading the current element.
     */
    public ActiveXControl(XmlReader reader)
    {
        parseFrom(reader);
    }

    private String name;

    private String relationshipId;

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    @Override
    protected void resetAttributes()
    {

    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are skipped so they never match a table entry.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 1:
                {
                    relationshipId = reader.getValue();

                    break;
                }
                case 0:
                {
                    name = reader.getValue();

                    break;
                }

                // A prefixed attribute such as r:id has local name "id", which is not in the
                // table, so lookup lands here and retries with resolveQualifiedName's result.
                default:
                {
                    // fall back to the prefixed attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                        {
                            relationshipId = reader.getValue();

                            break;
                        }
                        case 0:
                        {
                            name = reader.getValue();

                            break;
                        }
                    }
                    break;
                }

            }
        }
        // Returning to the element node is needed so that isEmptyElement and the reads below see
        // the element, not its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String mainElementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            // A non-element node breaks out to the outer read().
            do
            {
                // Reading stops at the end tag carrying this element's own name.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT)
                        && StringHelper.equals(reader.getName(), mainElementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                attributeNames.indexOf(reader.getName());
                reader.moveNext();
            }
            while (!reader.isEndOfFile());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String name)
    {
        writer.writeStartElement(ns, name, null);
        // this.name is the field; the parameter name is the tag name and shadows it.
        writer.writeAttributeString("name", this.name);
        // Avoids a second xmlns:r declaration when an ancestor already bound the namespace.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
        {
            writer.writeAttributeString("xmlns", "r", null,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        writer.writeAttributeString("r:id", relationshipId);
        writer.writeEndElement();
    }

    /**
     * Index order matters: the switch cases use 0 for "name" and 1 for "r:id".
     */
    private static final AttributeNameTable attributeNames =
            new AttributeNameTable("name",
                    "r:id");
}
