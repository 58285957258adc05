/*
 * Represents one query result element with no attributes of its own. It may contain a
 * geoDataPointQuery child, a geoDataPointToEntityQuery child, or both. readElement dispatches on
 * each child's local name and builds the matching child object from the same reader. writeElement
 * emits whichever children are present, under the cx prefix, in a fixed order. The four handler
 * fields are filled in initDelegates with inner classes that define only getDelegateId.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class GeoDataPointQueryResult extends ElementBase
{
    /**
     * Index 0 selects a GeoDataPointQuery child and index 1 a GeoDataPointToEntityQuery child in
     * readElement.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("geoDataPointQuery", "geoDataPointToEntityQuery");
    /**
     * Null until a geoDataPointQuery child is read; a later child of the same name replaces the
     * earlier one.
     */
    private GeoDataPointQuery geoDataPointQuery;
    
    private GeoDataPointQuery.AddHandler addGeoDataPointQueryHandler;
    
    // delegate AddGeoDataPointQuery
    private class AddGeoDataPointQuery extends GeoDataPointQuery.AddHandler
    {
        /**
         * Returns a fixed identifier string; the inner class adds nothing else to the inherited
         * delegate.
         */
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultElementData.AddGeoDataPointQueryInternal()";
        }
    }
    /**
     * Same single-slot rule as geoDataPointQuery: the last matching child read is the one kept and
     * written.
     */
    private GeoDataPointToEntityQuery geoDataPointToEntityQuery;
    
    private GeoDataPointQuery.SetHandler setGeoDataPointQueryHandler;
    
    // delegate SetGeoDataPointQuery
    private class SetGeoDataPointQuery extends GeoDataPointQuery.SetHandler
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultElementData.SetGeoDataPointQueryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointQueryElementData)";
        }
    }
    private GeoDataPointToEntityQuery.AddHandler addGeoDataPointToEntityQueryHandler;
    
    // delegate AddGeoDataPointToEntityQuery
    private class AddGeoDataPointToEntityQuery extends GeoDataPointToEntityQuery.AddHandler
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultElementData.AddGeoDataPointToEntityQueryInternal()";
        }
    }
    private GeoDataPointToEntityQuery.SetHandler setGeoDataPointToEntityQueryHandler;
    
    // delegate SetGeoDataPointToEntityQuery
    private class SetGeoDataPointToEntityQuery extends GeoDataPointToEntityQuery.SetHandler
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultElementData.SetGeoDataPointToEntityQueryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryElementData)";
        }
    }
    
    public GeoDataPointQueryResult( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public GeoDataPointQueryResult( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    /**
     * The element carries no attributes, so there is nothing to read.
     */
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
            // Runs until a child is parsed, a non-element node is met, or a skip leaves the reader
            // at an end of element; each of these hands control back to the outer hasMoreContent
            // loop.
            while (true)
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // Dispatch uses the local name, so a namespace prefix on the child does not affect
                // which slot it fills.
                int index = childNames.indexOf(reader.getLocalName());
                if (index == 0)
                {
                    // The child's parsing constructor consumes it from the shared reader; breaking
                    // afterwards lets the outer loop examine the reader's new position.
                    geoDataPointQuery = (new GeoDataPointQuery(reader));
                    break;
                }
                if (index == 1)
                {
                    geoDataPointToEntityQuery = (new GeoDataPointToEntityQuery(reader));
                    break;
                }
                // An unrecognised child is skipped; unless that leaves the reader at an end of
                // element, the inner loop tests the next node directly.
                reader.skip();
                if (reader.isEndOfElement())
                    break;
            }
        }
    }
    
    @Override
    public void writeElement( String prefix, XmlWriter writer, String elementName )
    {
        writer.writeStartElement(prefix, elementName, null);
        
        // Children are written only when present, and geoDataPointQuery always comes first,
        // whatever order they had in the input.
        if (geoDataPointQuery != null)
            geoDataPointQuery.writeElement("cx", writer, "geoDataPointQuery");
        if (geoDataPointToEntityQuery != null)
            geoDataPointToEntityQuery.writeElement("cx", writer, "geoDataPointToEntityQuery");
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren( )
    {
    }
    
    @Override
    protected void initDelegates( )
    {
        // Each handler field gets a fresh instance of its matching inner class.
        addGeoDataPointQueryHandler = new AddGeoDataPointQuery();
        setGeoDataPointQueryHandler = new SetGeoDataPointQuery();
        addGeoDataPointToEntityQueryHandler = new AddGeoDataPointToEntityQuery();
        setGeoDataPointToEntityQueryHandler = new SetGeoDataPointToEntityQuery();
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
