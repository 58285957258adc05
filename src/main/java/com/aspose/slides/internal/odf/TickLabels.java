/*
 * Wraps an optional extension list child for tick labels; the element has no attributes.
 * readElement stores an extLst child parsed from the shared reader, and writeElement emits it
 * under the cx prefix when one is present. Outside code can also set the extension list through
 * the handler from getSetExtLstHandler, whose accept method forwards to the private setter. That
 * handler exists only after initDelegates has run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TickLabels extends ElementBase
{
    /**
     * Single entry at index 0; readElement looks it up by the reader's full name, not the local
     * name.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("extLst");
    /**
     * Null until set by readElement or through the SetExtLst handler; a later value replaces an
     * earlier one.
     */
    private ExtensionListElement3 extLst;
    
    private ExtensionListElement3.ExtensionListSetter setExtLstHandler;
    
    // delegate SetHandler
    public abstract static class SetHandler extends com.aspose.slides.ms.System.Delegate
    {
    }
    
    // delegate AddHandler
    public abstract static class AddHandler extends com.aspose.slides.ms.System.Delegate
    {
        /**
         * Subclasses decide how the TickLabels instance is produced.
         */
        public abstract TickLabels create( );
    }
    private ExtensionListElement3.ExtensionListFactory addExtLstHandler;
    
    // delegate AddExtLst
    private class AddExtLst extends ExtensionListElement3.ExtensionListFactory
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickLabelsElementData.AddExtLstInternal()";
        }
    }
    
    // delegate SetExtLst
    private class SetExtLst extends ExtensionListElement3.ExtensionListSetter
    {
        @Override
        public void accept( ExtensionListElement3 item )
        {
            // Routes the delegate call to the private setter, so the field changes only through
            // code in this class.
            setExtLst(item);
        }
        
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickLabelsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
        }
    }
    
    /**
     * Default constructor.
     */
    public TickLabels( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public TickLabels( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    private void setExtLst( ExtensionListElement3 value )
    {
        extLst = value;
    }
    
    private void readAttributes( XmlReader reader )
    {
    }
    
    @Override
    protected void resetAttributes( )
    {
    }
    
    @Override
    protected void readElement( XmlReader reader ) 
    {
        String elementName = reader.getName();
        
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        
        while (reader.hasMoreContent())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Matched on getName, so a prefixed child is looked up with its prefix included.
                if (childNames.indexOf(reader.getName()) == 0)
                {
                    extLst = (new ExtensionListElement3(reader));
                    break;
                }
                // Other nodes are passed with advance rather than skip; the do-while ends once the
                // reader reports an end of element.
                reader.advance();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement( String elementNamespace, XmlWriter writer, String elementName )
    {
        // elementNamespace is passed in the position the sibling classes use for the prefix.
        writer.writeStartElement(elementNamespace, elementName, null);
        
        // Without an extension list the element is written with no children.
        if ((extLst) != null)
            extLst.writeElement("cx", writer, "extLst");
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren( )
    {
    }
    
    @Override
    protected void initDelegates( )
    {
        // getSetExtLstHandler returns null until this has run.
        addExtLstHandler = new AddExtLst();
        setExtLstHandler = new SetExtLst();
    }
    
    public final ExtensionListElement3.ExtensionListSetter getSetExtLstHandler( )
    {
        return setExtLstHandler;
    }
    
    public final ExtensionListElement3 getExtLst( )
    {
        return extLst;
    }
}
