/*
 * Reads and writes a cell protection element with two tri-state attributes, locked and hidden,
 * each stored in a byte. resetAttributes sets both to 255, meaning unset, and parseAttributes
 * replaces them with the result of the base class's parseBoolean. writeElement writes only the
 * ones that are no longer 255. Child elements are read past and discarded.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

public class ProtectionSettings extends OpenXmlElementBase
{
    public abstract static class ElementAction extends Delegate
    {
        public abstract void apply(ProtectionSettings item);
    }
    
    public abstract static class ElementHandler extends Delegate
    {
    }
    
    /**
     * Positions 0 and 1 are the case labels in parseAttributes; any other name is ignored after
     * both lookups.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("locked", "hidden");
    
    /**
     * 255 means absent; on output 1 becomes "1" and any other value becomes "0".
     */
    private byte locked;
    
    private byte hidden;
    
    public ProtectionSettings()
    {
        init();
    }

    public ProtectionSettings(XmlReader xmlReader)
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
                    // parseBoolean comes from the base class and yields the byte stored here.
                    this.locked = parseBoolean(reader.getValue());
                    break;
                }
                case 1:
                {
                    hidden = parseBoolean(reader.getValue());
                    break;
                }
                default:
                {
                    // Retry the lookup with the name resolved by the base class
                    switch ( attributeKeys.indexOf( resolveQualifiedName( reader ) ) )
                    {
                        case 0:
                        {
                            this.locked = parseBoolean(reader.getValue());
                            break;
                        }
                        case 1:
                        {
                            hidden = parseBoolean(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Leaves the reader on the element node so isEmptyElement is tested on the element rather
        // than on an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        locked = (byte)255;
        hidden = (byte)255;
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
         // Returns at this element's end tag. Text and other non-element nodes fall back to the
         // outer read(), and child elements are passed over with skip().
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
        // For example, locked 1 writes locked="1", locked 0 writes locked="0", and locked 255
        // writes no locked attribute.
        if (locked != (byte) 255)
        {
            writer.writeAttributeString("locked", locked == 1 ? "1" : "0");   
        }
        if (hidden != (byte) 255)
        {
            writer.writeAttributeString("hidden", hidden == 1 ? "1" : "0");   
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
}
