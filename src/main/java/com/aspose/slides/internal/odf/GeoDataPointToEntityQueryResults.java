/*
 * Collects an ordered list of query results, each parsed from a geoDataPointToEntityQueryResult
 * child and written back in the same order. resetAttributes is the only shown code that creates
 * the list, so it must run before readElement appends to the list or writeElement walks it. Other
 * children are skipped. A self-closing element adds nothing, and then writeElement emits the
 * element with no children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class GeoDataPointToEntityQueryResults extends ElementBase
{
    private static final AttributeNameTable childNames = new AttributeNameTable("geoDataPointToEntityQueryResult");
    /**
     * Kept in document order; repeated children are all kept, since every matching child is
     * appended.
     */
    private List<GeoDataPointQueryResult> results;
    
    private GeoDataPointQueryResult.SetHandler appendResultHandler;
    
    // delegate AppendResult
    private class AppendResult extends GeoDataPointQueryResult.SetHandler
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultsElementData.AppendGeoDataPointToEntityQueryResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultElementData)";
        }
    }
    private GeoDataPointQueryResult.AddHandler addResultHandler;
    
    // delegate AddResult
    private class AddResult extends GeoDataPointQueryResult.AddHandler
    {
        @Override
        public String getDelegateId( )
        {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultsElementData.AddGeoDataPointToEntityQueryResultInternal()";
        }
    }
    
    public GeoDataPointToEntityQueryResults( )
    {
        init();
    }
    
    /**
     * Parsing constructor.
     * @param reader XmlReader.
     */
    public GeoDataPointToEntityQueryResults( XmlReader reader ) 
    {
        parseFrom(reader);
    }
    
    private void readAttributes( XmlReader reader )
    {
    }
    
    @Override
    protected void resetAttributes( )
    {
        // Each reset discards earlier results by replacing the list with a new, empty one.
        results = new List<GeoDataPointQueryResult>();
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
                // Only index 0 exists; the child is matched by local name, so a prefix on it does
                // not matter.
                if (childNames.indexOf(reader.getLocalName()) == 0)
                {
                    // Parsing the child consumes it from the shared reader; breaking returns to
                    // the outer loop to read the next node.
                    GeoDataPointQueryResult item = new GeoDataPointQueryResult(reader);
                    results.addItem(item);
                    break;
                }
                // Any other child is skipped; the do-while stops once that leaves the reader at an
                // end of element.
                reader.skip();
            }
            while (!reader.isEndOfElement());
        }
    }
    
    @Override
    public void writeElement( String prefix, XmlWriter writer, String elementName )
    {
        writer.writeStartElement(prefix, elementName, null);
        
        {
            // Written in list order, each under the cx prefix and the fixed
            // geoDataPointToEntityQueryResult name.
            Iterator<GeoDataPointQueryResult> iterator = results.iterator();
            try {
                while (iterator.hasNext( ))
                {
                    GeoDataPointQueryResult item = iterator.next();
                    
                    item.writeElement("cx", writer, "geoDataPointToEntityQueryResult");
                }
            }
            finally {
                // Disposal sits in finally so the iterator is released even if writing an item
                // throws, and it happens only when the iterator implements IDisposable.
                if (TypeCheck.isInstance(iterator, IDisposable.class))
                    ((IDisposable)iterator).dispose();
            }
        }
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren( )
    {
    }
    
    @Override
    protected void initDelegates( )
    {
        // Only the two delegate objects are created here; the result list itself comes from
        // resetAttributes.
        addResultHandler = new AddResult();
        appendResultHandler = new AppendResult();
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
