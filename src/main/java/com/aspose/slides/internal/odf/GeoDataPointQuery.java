/*
 * Holds a geographic point query: an entity type plus latitude and longitude, read from the
 * attributes of one XML element and written back as attributes. readElement fills the fields
 * through readAttributes and skips any child elements. resetAttributes sets both coordinates to
 * NaN and the type to 0. After a reset, a coordinate missing from the input stays NaN and
 * writeElement still writes it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class GeoDataPointQuery extends ElementBase
{
    /**
     * Index 0 (entityType) is the fall-through case in readAttributes; 1 and 2 select latitude and
     * longitude.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("entityType", "latitude", "longitude");
    private int entityType;
    private double latitude;
    private double longitude;
    
    public GeoDataPointQuery( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public GeoDataPointQuery( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    private void readAttributes( XmlReader reader )
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            // entityType is matched by falling through: a local-name index of 0 bypasses this
            // whole block.
            int index = attributeNames.indexOf(reader.getAttributeLocalName());
            if (index != 0)
            {
                if (index == 1)
                {
                    latitude = parseDouble(reader.getAttributeValue());
                    continue;
                }
                if (index == 2)
                {
                    longitude = parseDouble(reader.getAttributeValue());
                    continue;
                }
                // retry with the qualified attribute name
                int qualifiedIndex = attributeNames.indexOf(resolveQualifiedName(reader));
                // A non-zero retry result ends handling of the attribute; a retry result of 0
                // sends the value to entityType below.
                if (qualifiedIndex != 0)
                {
                    if (qualifiedIndex == 1)
                        latitude = parseDouble(reader.getAttributeValue());
                    else if (qualifiedIndex == 2)
                        longitude = parseDouble(reader.getAttributeValue());
                    continue;
                }
            }
            // Reached for a local-name index of 0 or a qualified retry of 0; text EntityTypes does
            // not recognise becomes 0.
            entityType = EntityTypes.parseType(reader.getAttributeValue());
        }
        
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes( )
    {
        // NaN marks a coordinate no attribute has set; the type returns to 0, the same value
        // EntityTypes.parseType gives unrecognised text.
        entityType = 0;
        longitude = Double.NaN;
        latitude = Double.NaN;
    }
    
    @Override
    protected void readElement( XmlReader reader ) 
    {
        // Kept so that only this element's own end tag, compared by full name, ends the read.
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
                // Children carry nothing this class keeps, so each is skipped whole.
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement( String prefix, XmlWriter writer, String elementName )
    {
        writer.writeStartElement(prefix, elementName, null);

        // All three attributes are always written, so NaN coordinates left by a reset reach the
        // output through XmlConvert.toXmlString.
        writer.writeAttributeString("entityType", EntityTypes.formatType(entityType));
        writer.writeAttributeString("latitude", XmlConvert.toXmlString(latitude));
        writer.writeAttributeString("longitude", XmlConvert.toXmlString(longitude));
        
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
