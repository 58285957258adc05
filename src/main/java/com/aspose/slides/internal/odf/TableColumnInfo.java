/*
 * Models one element that carries a text:display value, an unsigned text:outline-level and any
 * character data, read from an XmlReader and written back through an XmlWriter. readElement first
 * passes the attribute nodes to parseAttributes and then walks the content. Text and whitespace
 * nodes are joined into textContent, child elements are skipped, and the element's own end tag
 * ends the read. writeElement emits both attributes on every call, whatever their values, followed
 * by the gathered text when there is any.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableColumnInfo extends ElementBase
{
    public TableColumnInfo()
    {
        init();
    }

    public TableColumnInfo(XmlReader reader) 
    {
        parseFrom(reader);
    }
    
    /**
     * Walks every attribute node of the current element, ignoring the one whose name is exactly
     * "xmlns". Each attribute is looked up first by its local name and then, if that fails, by the
     * name from resolveQualifiedName, so it is accepted when either spelling matches a key.
     * Attributes that match neither way are dropped without error.
     */
    private void parseAttributes(final XmlReader reader) 
    {
        String localName = null;
        
        while(reader.moveToNextAttribute()) 
        {
            String ns = reader.getAttributeName();
            if("xmlns".equals(ns))
            {
                continue;
            }
            
            localName = reader.getLocalName();
            int index = ATTRIBUTE_NAMES.indexOf(localName);
            switch(index)
            {
                case 0:
                {
                    display = ChapterFormat.parse(reader.getValue()); 
                    break;
                }
                case 1:
                {
                    // The mask keeps only the low 32 bits, as a non-negative long, so a 32-bit
                    // pattern of all ones ends up as 4294967295 rather than -1.
                    outlineLevel = XmlConvert.toUnsignedInt(reader.getValue()) & 0xffffffffL; 
                    break;
                }
                default:
                {
                    String qName = resolveQualifiedName(reader);
                    index = ATTRIBUTE_NAMES.indexOf(qName);
                    switch(index)
                    {
                        case 0:
                        {
                            display = ChapterFormat.parse(reader.getValue()); 
                            break;
                        }
                        case 1:
                        {
                            outlineLevel = XmlConvert.toUnsignedInt(reader.getValue()) & 0xffffffffL; 
                            break;
                        }
                    }

                    break;
                }
            }

        }

        // Moves the reader from the last attribute back to the element node, because readElement
        // next calls isEmptyElement and reads the content from there.
        reader.moveToElement();
    }

    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable
    (
        "text:display", "text:outline-level"
    );
    
    /**
     * Text content of the element
     */
    private String textContent;

    /**
     * text:display of type ChapterFormat
     */
    private int display;

    /**
     * text:outline-level of type uint
     */
    private long outlineLevel;

    
    @Override
    protected void resetAttributes()
    {
        display = 0;
    }
    
    @Override
    protected void initDelegates()
    {
        
    }

    @Override
    protected void initChildren()
    {
        
    }

    @Override
    protected void readElement(final XmlReader reader) 
    {
        // The element's own name is kept so that only its own end tag ends the loop, and not the
        // end tag of some nested element.
        String tagName = reader.getName();
        
        parseAttributes(reader);
        
        if(reader.isEmptyElement())
        {
            return;
        }

        while(reader.hasMoreNodes())
        {
            boolean recheck;
            do
            {
                recheck = false;
                switch(reader.getNodeType())
                {
                    case XmlReader.END_ELEMENT:
                    {
                        if(StringHelper.isEqual(reader.getName(), tagName))
                        {
                            return;
                        }

                        break;
                    }
                    case XmlReader.ELEMENT:
                    {
                        int index = ATTRIBUTE_NAMES.indexOf(reader.getName());
                        switch(index)
                        {
                            default:
                                {
                                    // No child element name is recognised here, so every child
                                    // subtree is passed over whole, whatever its name.
                                    reader.skip();
                                    // examine the node after the skipped element without reading further
                                    recheck = !reader.isEndElement();
                                    break;
                                }
                        }

                        break;
                    }
                    case XmlReader.SIGNIFICANT_WHITESPACE:
                    case XmlReader.WHITESPACE:
                    case XmlReader.TEXT:
                    {
                        // Plain text and both kinds of whitespace are appended in document order,
                        // so text split by a skipped child comes back as one joined string.
                        textContent = StringHelper.append(textContent, reader.getValue());
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
            while(recheck);
        }
    }

    @Override
    public void writeElement(final String prefix, final com.aspose.slides.internal.paths.XmlWriter writer, final String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // Both attributes are written unconditionally, so an element read without them still comes
        // out with display formatted from 0 and outline-level formatted from the field's current
        // value.
        writer.writeAttribute("text:display", ChapterFormat.format(display));
        writer.writeAttribute("text:outline-level", XmlConvert.formatLong(outlineLevel));
        if(textContent != null)
        {
            writer.writeString(textContent);
        }
        
        writer.writeEndElement();
    }
}
