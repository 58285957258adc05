/*
 * Collects the channelProperty children of an ink element into an ordered list and writes them
 * back in the same order. readElement creates one ChannelProperty per matching child and appends
 * it, and the delegate from getAppendDelegate lets other code append through the private
 * addChannelProperty. The list is created in resetAttributes, so that must have run before
 * anything is added. The element has no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ChannelProperties extends OpenXmlElementBase
{
    /**
     * Index 0, channelProperty, is the only recognised child name.
     */
    private static final AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("channelProperty");
    /**
     * Order of insertion, whether by parsing or by the append delegate, is also the order in which
     * items are written.
     */
    private List<ChannelProperty> channelProperties;
    private ChannelProperty.SetChannelPropertyDelegate setAppendChannelPropertyDelegateMethod;
    private ChannelProperty.ChannelPropertyDelegate addChannelPropertyDelegate;
    
    public ChannelProperties()
    {
        init();
    }
    
    public ChannelProperties(XmlReader reader)
    {
        parseFrom(reader);
    }
    
    private void addChannelProperty(ChannelProperty item)
    {
        channelProperties.addItem(item);
    }
    
    /**
     * Reads nothing: the element carries no attributes, and the reader stays on the element node.
     */
    private void readAttributes(XmlReader reader)
    {
    }
    
    @Override
    protected void resetAttributes()
    {
        channelProperties = new List<ChannelProperty>();
    }
    
    @Override
    protected void readElement(XmlReader reader)
    {
        // This is the same loop as in the sibling elements. The do-while re-checks the node that
        // skip leaves behind without another read, and it stops at the end tag whose local name
        // matches the start tag.
        String firstName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT)
                {
                    if (com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), firstName))
                        return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    // The ChannelProperty constructor consumes the child element, and break then
                    // lets the outer read move past it.
                    ChannelProperty elementData = new ChannelProperty(reader);
                    channelProperties.addItem(elementData);
                    break;
                }
                // Unrecognised children are skipped whole.
                reader.skip();
            }
            while (!reader.isEOF());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName)
    {
        writer.writeStartElement(prefix, elementName, null);
        {
            // The finally block disposes the iterator when it implements IDisposable, even if
            // writing a child throws.
            Iterator<ChannelProperty> instance = channelProperties.iterator();
            try
            {
                while (instance.hasNext())
                {
                    // Children always get the inkml prefix and the channelProperty name, whatever
                    // prefix was passed to this method.
                    instance.next().writeElement("inkml", writer, "channelProperty");
                }
            }
            finally
            {
                if (com.aspose.slides.internal.util.TypeCheck.isInstanceOf(instance, IDisposable.class))
                    ((IDisposable) instance).dispose();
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
        addChannelPropertyDelegate = new ChannelProperty.ChannelPropertyDelegate()
        {
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertiesElementData.AddChannelPropertyInternal()";
            }
        
        };
        setAppendChannelPropertyDelegateMethod = new ChannelProperty.SetChannelPropertyDelegate()
        {
            
            @Override
            public void invoke(ChannelProperty e)
            {
                addChannelProperty(e);
            }
            
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertiesElementData.AppendChannelPropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.ink_CT_ChannelPropertyElementData)";
            }
        
        };
    }
    
    public final ChannelProperty.SetChannelPropertyDelegate getAppendDelegate()
    {
        return setAppendChannelPropertyDelegateMethod;
    }
    
    /**
     * Returns the items as an array in list order. An empty list gives an empty array.
     */
    public final ChannelProperty[] getChannelProperties()
    {
        return channelProperties.toArray(new ChannelProperty[0]);
    }
    
    public static abstract class AppendChannelPropertyDelegate extends com.aspose.slides.ms.System.Delegate
    {
        public abstract void invoke(ChannelProperties e);
    }

    public static abstract class AddChannelPropertyDelegate extends com.aspose.slides.ms.System.Delegate
    {
    }
}
