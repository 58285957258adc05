/*
 * Holds a query made of an entity type and an entity identifier, read from the attributes of one
 * XML element and written back as two attributes. readElement fills the fields through
 * readAttributes and skips any child elements. The type passes through EntityTypes in both
 * directions, and after a reset an absent type stays 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class GeoDataPointToEntityQuery extends ElementBase
{
    /**
     * Index 0 (entityType) is handled by falling through in readAttributes; index 1 selects
     * entityId.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("entityType", "entityId");
    private int entityType;
    private String entityId;
    
    public GeoDataPointToEntityQuery( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public GeoDataPointToEntityQuery( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    private void readAttributes( XmlReader reader )
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            int index = attributeNames.indexOf(reader.getAttributeLocalName());
            // A local-name index of 0 bypasses this block and reaches the entityType assignment
            // below.
            if (index != 0)
            {
                if (index == 1)
                {
                    entityId = reader.getAttributeValue();
                    continue;
                }
                // retry with the qualified attribute name
                int qualifiedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
                // A non-zero retry result ends handling of the attribute; a retry result of 0
                // falls through to entityType.
                if (qualifiedIndex != 0)
                {
                    if (qualifiedIndex == 1)
                        entityId = reader.getAttributeValue();
                    continue;
                }
            }
            // Unrecognised type text becomes 0 through EntityTypes.parseType.
            entityType = EntityTypes.parseType(reader.getAttributeValue());
        }
        
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes( )
    {
        // Only the type is reset; entityId keeps its previous value.
        entityType = 0;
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
                attributeNames.indexOf(reader.getLocalName());
                // Child elements are skipped whole; nothing nested is stored.
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement( String prefix, XmlWriter writer, String elementName )
    {
        writer.writeStartElement(prefix, elementName, null);

        // Both attributes are always written, entityType first.
        writer.writeAttributeString("entityType", EntityTypes.formatType(entityType));
        writer.writeAttributeString("entityId", entityId);
        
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
