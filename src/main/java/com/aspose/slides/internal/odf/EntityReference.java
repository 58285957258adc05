/*
 * Holds one entity reference: a name, an identifier and an integer entity type, all read from the
 * attributes of one XML element and written back as attributes of one element. The reader
 * constructor passes the reader to the inherited parseFrom. The readElement override fills the
 * fields through readAttributes and then skips every child element, so no nested content is kept.
 * The entity type goes to and from text through EntityTypes, whose parser returns 0 for text it
 * does not recognise.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class EntityReference extends ElementBase
{
    /**
     * Position in this table drives readAttributes: index 0 (entityName) is the fall-through case,
     * 1 sets entityId and 2 sets entityType.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("entityName", "entityId", "entityType");
    private String entityName;
    /**
     * Integer code from EntityTypes.parseType; 0 is both the reset value and what parseType
     * returns for text it does not recognise.
     */
    private int entityType;
    private String entityId;
    
    public EntityReference( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public EntityReference( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    /**
     * Walks every attribute of the current element, then moves the reader back to the element so
     * readElement can test isEmptyElement from there.
     */
    private void readAttributes( XmlReader reader )
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no entity data and are passed over.
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            int index = attributeNames.indexOf(reader.getAttributeLocalName());
            // A local-name index of 0 bypasses this block and lands on the entityName assignment
            // at the bottom; indexes 1 and 2 are stored directly.
            if (index != 0)
            {
                if (index == 1)
                {
                    entityId = reader.getAttributeValue();
                    continue;
                }
                if (index == 2)
                {
                    entityType = EntityTypes.parseType(reader.getAttributeValue());
                    continue;
                }
                // retry with the qualified attribute name
                int qualifiedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
                // Any non-zero retry result ends handling of this attribute, so a qualified name
                // matching neither 1 nor 2 is dropped; only a retry result of 0 falls through to
                // entityName.
                if (qualifiedIndex != 0)
                {
                    if (qualifiedIndex == 1)
                        entityId = reader.getAttributeValue();
                    else if (qualifiedIndex == 2)
                        entityType = EntityTypes.parseType(reader.getAttributeValue());
                    continue;
                }
            }
            // Reached for a local-name index of 0, or when the qualified-name retry returns 0.
            entityName = reader.getAttributeValue();
        }
        
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes( )
    {
        // Only the type is reset; entityName and entityId keep whatever they held.
        entityType = 0;
    }
    
    @Override
    protected void readElement( XmlReader reader ) 
    {
        // Saved so that only this element's own end tag, compared by full name, ends the read.
        String elementName = reader.getName();
        
        readAttributes(reader);
        // A self-closing element has no content or end tag to consume.
        if (reader.isEmptyElement())
            return;
        
        while (reader.hasMoreContent())
        {
            do
            {
                // Returns on this element's end tag; any other node that is not a start tag drops
                // back to the outer hasMoreContent loop.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
                // Each child element is skipped whole, so nothing inside it is stored.
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement( String prefix, XmlWriter writer, String elementName )
    {
        writer.writeStartElement(prefix, elementName, null);

        // All three attributes are written on every call, with the type turned back into text by
        // EntityTypes.formatType.
        writer.writeAttributeString("entityName", entityName);
        writer.writeAttributeString("entityId", entityId);
        writer.writeAttributeString("entityType", EntityTypes.formatType(entityType));
        
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren( )
    {
    }
    
    @Override
    protected void initDelegates( )
    {
    }
    
    // delegate SetHandler
    public static abstract class SetHandler extends com.aspose.slides.ms.System.Delegate
    {
    }
    
    // delegate AddHandler
    public static abstract class AddHandler extends com.aspose.slides.ms.System.Delegate
    {
    }
}
