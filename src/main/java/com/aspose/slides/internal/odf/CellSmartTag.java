/*
 * Reads and writes a cell smart tag element. Three attributes give its numeric type and its
 * deleted and xmlBased flags, and each child element named cellSmartTagPr becomes a
 * SmartTagProperty kept in a list. resetAttributes sets the flags to false and creates an empty
 * list, and readElement then appends children to that list in document order. writeElement emits
 * the type, the flags that are true and then every stored property. initDelegates prepares two
 * delegate objects identified only by string ids.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;

import java.util.Iterator;

public class CellSmartTag extends OpenXmlElementBase
{
    public abstract static class AddDelegate extends Delegate
    {
    }
    
    public abstract static class AppendDelegate extends Delegate
    {
    }
    
    /**
     * Index 0 is the child element name tested in readElement, not an attribute; indexes 1 to 3
     * are the attribute cases in parseAttributes.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("cellSmartTagPr", "type", "deleted", "xmlBased");
    
    /**
     * Held in a long so the full unsigned 32-bit range fits without going negative.
     */
    private long type;
    
    private boolean deleted;
    
    private boolean xmlBased;

    /**
     * Created by resetAttributes; readElement appends to it and writeElement iterates it, so it
     * must exist before either runs.
     */
    private List<SmartTagProperty> smartTags;
    
    private SmartTagProperty.AddKeyValueDelegate addDelegate;
    
    private SmartTagProperty.AppendKeyValueDelegate appendDelegate;

    public CellSmartTag()
    {
        init();
    }

    public CellSmartTag(XmlReader xmlReader)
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
                case 1:
                {
                    // The mask keeps only the low 32 bits, giving a value from 0 to 4294967295;
                    // for example "7" stores 7.
                    type = ( ( XmlConvert.toUInt32( reader.getValue() ) & ( 4294967295L ) ) );
                    break;
                }
                case 2:
                {
                    deleted = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                case 3:
                {
                    xmlBased = XmlConvert.toBoolean(reader.getValue());
                    break;
                }
                // A name that matches no attribute in either lookup, including cellSmartTagPr at
                // index 0, is ignored.
                default:
                {
                    // Retry the lookup with the name resolved by the base class
                    switch ( attributeKeys.indexOf( resolveQualifiedName( reader ) ) )
                    {
                        case 1:
                        {
                            type = ( ( XmlConvert.toUInt32( reader.getValue() ) & ( 4294967295L ) ) );
                            break;
                        }
                        case 2:
                        {
                            deleted = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                        case 3:
                        {
                            xmlBased = XmlConvert.toBoolean(reader.getValue());
                            break;
                        }
                    }
                }
            }
        }
        // Puts the reader back on the element node so isEmptyElement in readElement sees the
        // element, not an attribute.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        deleted = false;
        xmlBased = false;
        smartTags = new List<SmartTagProperty>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Saved to recognize this element's own closing tag among nested ones.
        String names = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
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
                // A cellSmartTagPr child is built into a SmartTagProperty from the reader and
                // stored, and the break returns to the outer while, whose read() moves on to the
                // next node. Any other child element is skipped as a whole.
                if (attributeKeys.indexOf( reader.getLocalName() ) == 0)
                {
                    SmartTagProperty value = new SmartTagProperty( reader );
                    smartTags.addItem( value);
                    break;
                }
                else
                {
                    reader.skip();
                }
            } while ( !reader.isEof() );
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        // type is written on every call, even when it is 0, while deleted and xmlBased appear only
        // when true, so their written value is always "1".
        writer.writeAttributeString("type", XmlConvert.uint32ToString(type));
        if (deleted)
        {
            writer.writeAttributeString("deleted", deleted ? "1" : "0");
        }
        if (xmlBased)
        {
            writer.writeAttributeString("xmlBased", xmlBased ? "1" : "0");
        }
        // Properties are written in list order, each with the ssml prefix and the cellSmartTagPr
        // tag. If the iterator is IDisposable, the finally block disposes it even when writing
        // throws.
        Iterator iterator = smartTags.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((SmartTagProperty) iterator.next()).writeElement("ssml", writer, "cellSmartTagPr");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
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
        // Both delegates are anonymous subclasses whose only behaviour here is the id string they
        // return.
        addDelegate = new SmartTagProperty.AddKeyValueDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagElementData.AddCellSmartTagPrInternal()";
            }
        };
        
        appendDelegate = new SmartTagProperty.AppendKeyValueDelegate()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagElementData.AppendCellSmartTagPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagPrElementData)";
            }
        };
    }
}
