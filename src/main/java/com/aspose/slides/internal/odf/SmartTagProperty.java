/*
 * Carries one key and value pair, read from the key and val attributes of an XML element and
 * written back as those same two attributes. Child elements are skipped when reading.
 * resetAttributes sets nothing, so both strings stay null unless the element supplies them. The
 * nested delegate types add no members of their own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class SmartTagProperty extends OpenXmlElementBase
{
    public abstract static class AddKeyValueDelegate extends Delegate
    {
    }
    
    public abstract static class AppendKeyValueDelegate extends Delegate
    {
    }
    
    /**
     * Index 0 fills key and index 1 fills value in parseAttributes; other names are ignored.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("key", "val");
    
    private String value;
    
    private String key;

    public SmartTagProperty()
    {
        init();
    }

    public SmartTagProperty(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch ( attributeKeys.indexOf( reader.getName() ) )
            {
                case 0:
                {
                    this.key = reader.getValue();
                    break;
                }
                case 1:
                {
                    value = reader.getValue();
                    break;
                }
                default:
                {
                    // Retry the lookup with the name resolved by the base class
                    switch ( attributeKeys.indexOf( resolveQualifiedName( reader ) ) )
                    {
                        case 0:
                        {
                            this.key = reader.getValue();
                            break;
                        }
                        case 1:
                        {
                            value = reader.getValue();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Brings the reader back from the last attribute to the element so the empty-element check
        // in readElement sees the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String names = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        // Reads until this element's own end tag, skipping every child element whole and letting
        // non-element nodes fall through to the next read().
        while (reader.read())
        {
            do 
            {
                if ( ( ( reader.getNodeType() == XmlReader.END_ELEMENT ) && StringHelper.areEqual( reader.getLocalName(), names ) ) )
                {
                    return;
                }
                else if ( !( reader.getNodeType() == XmlReader.ELEMENT ) )
                {
                    break;
                }
                attributeKeys.indexOf( reader.getLocalName() );
                reader.skip();
            } while ( !reader.isEof() );
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // Both attributes are written on every call, whatever their values, in key then val order.
        writer.writeAttributeString("key", key);
        writer.writeAttributeString("val", value);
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
