/*
 * Represents tick marks: an integer position type read from a type attribute, plus an optional
 * extLst child element. One name table serves both lookups, index 1 for the attribute and index 0
 * for the child. writeElement emits the type only when it is non-zero, so 0 stands for an unset
 * type, and writes extLst under the cx prefix when present. Outside code can also set the type
 * through setType and the extension list through the handler returned by getSetExtLstHandler.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TickMarks extends ElementBase
{
    /**
     * Shared by readAttributes (index 1, type) and readElement (index 0, extLst child).
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("extLst", "type");
    /**
     * Position code from TickMarkPosition.parseValue; 0 is the reset value and is left out on
     * write.
     */
    private int type;
    private ExtensionListElement3 extLst;
    
    private ExtensionListElement3.ExtensionListSetter setExtLstHandler;
    
    // delegate SetExtLst
    private class SetExtLst extends ExtensionListElement3.ExtensionListSetter
    {
        @Override
        public void accept( ExtensionListElement3 item )
        {
            // Forwards to the private setter, the route by which outside code replaces extLst.
            setExtLst(item);
        }
        
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickMarksElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
        }
    }
    private ExtensionListElement3.ExtensionListFactory addExtLstHandler;
    
    // delegate AddExtLst
    private class AddExtLst extends ExtensionListElement3.ExtensionListFactory
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TickMarksElementData.AddExtLstInternal()";
        }
    }
    
    /**
     * Default constructor.
     */
    public TickMarks( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public TickMarks( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    private void setExtLst( ExtensionListElement3 value )
    {
        extLst = value;
    }
    
    /**
     * Walks every attribute and returns the reader to the element afterwards; if type occurs more
     * than once, the last value read wins.
     */
    private void readAttributes( XmlReader reader )
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            // only the "type" attribute is read, by local or qualified name
            if (attributeNames.indexOf(reader.getAttributeLocalName()) != 1 && attributeNames.indexOf(resolveQualifiedName(reader)) != 1)
                continue;
            // A value that parses to 0 counts as unset and is not written back.
            type = TickMarkPosition.parseValue(reader.getAttributeValue());
        }
        
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes( )
    {
        // 0 makes writeElement leave the type attribute out.
        type = 0;
    }
    
    /**
     * Any value is accepted; 0 removes the attribute from the output.
     */
    public final void setType( int value )
    {
        type = value;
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
                // Matched on the full name the reader reports, prefix included.
                if (attributeNames.indexOf(reader.getName()) == 0)
                {
                    extLst = (new ExtensionListElement3(reader));
                    break;
                }
                // Non-matching nodes are passed with advance; the do-while stops once the reader
                // is at an end of element.
                reader.advance();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement( String elementNamespace, XmlWriter writer, String elementName )
    {
        writer.writeStartElement(elementNamespace, elementName, null);
        
        // Zero is the unset marker, so only a non-zero type is written, by name through
        // TickMarkPosition.nameOf.
        if (type != 0)
            writer.writeAttributeString("type", TickMarkPosition.nameOf(type));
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
    
    public final int getType( )
    {
        return type;
    }
    
    public final ExtensionListElement3 getExtLst( )
    {
        return extLst;
    }
    
    // delegate SetHandler
    public static abstract class SetHandler extends com.aspose.slides.ms.System.Delegate
    {
        /**
         * Subclasses receive the TickMarks instance to act on.
         */
        public abstract void apply( TickMarks item );
    }
    
    // delegate AddHandler
    public static abstract class AddHandler extends com.aspose.slides.ms.System.Delegate
    {
    }
}
