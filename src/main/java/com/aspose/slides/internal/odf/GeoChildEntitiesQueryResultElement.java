/*
 * Keeps a list of GeoChildEntitiesQueryElement2 entries, one for each geoChildEntitiesQueryResult
 * child element. readElement scans the children up to this element's own end tag, builds an entry
 * from each matching child and appends it, and skips every other child. writeElement writes each
 * entry back, in list order, under the same child name inside a caller-named wrapper, so a read
 * followed by a write keeps the number and order of the children. initDelegates creates two
 * delegate objects that return fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class GeoChildEntitiesQueryResultElement extends ElementBase {


    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "geoChildEntitiesQueryResult");

    /**
     * Filled in input order. resetAttributes replaces it with a new empty list, which drops every
     * entry held before.
     */
    private List<GeoChildEntitiesQueryElement2> queries;
    private GeoChildEntitiesQueryElement2.SetDelegate setDelegate;
    private GeoChildEntitiesQueryElement2.AddDelegate addDelegate;


    public GeoChildEntitiesQueryResultElement() {
        init();
    }

    public GeoChildEntitiesQueryResultElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void resetAttributes() {
        queries = new List<GeoChildEntitiesQueryElement2>();
    }

    @Override
    protected void readElement(XmlReader parser) {
        String elementName = parser.getName();
        readAttributes(parser);
        // With no children, the list stays as resetAttributes left it.
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
            // The inner loop exists so that, after skip() has moved onto the next node, that node
            // is checked again without another moveNext.
            while (true) {
                if (((parser.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(parser.getName(), elementName)))
                    return;
                if (parser.getNodeType() != XmlReader.ELEMENT) break;
                switch (elementNames.indexOf(parser.getLocalName())) {
                    default:
                        // skip() already moved to the next node, so look at it without advancing
                        parser.skip();
                        if (parser.isEndOfNode()) break;
                        continue;
                    case 0:
                        GeoChildEntitiesQueryElement2 query;
                        // Each occurrence is appended, so repeated children are all kept rather
                        // than replaced.
                        query = new GeoChildEntitiesQueryElement2(parser);
                        queries.addItem(query);
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        {
            Iterator<GeoChildEntitiesQueryElement2> iterator = queries.iterator();
            try {
                while (iterator.hasNext()) {
                    GeoChildEntitiesQueryElement2 query = iterator.next();
                    // Every entry is written with the cx prefix and the same local name it was
                    // read under.
                    query.writeElement("cx", writer, "geoChildEntitiesQueryResult");
                }
            } finally {
                // The iterator is disposed in the finally block, even when writing fails, but only
                // if it implements IDisposable.
                if (TypeCheck.isInstance(iterator, IDisposable.class)) ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates only report a fixed identifier from getDelegateId; they are built here
        // and not called.
        addDelegate = new GeoChildEntitiesQueryElement2.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultsElementData.AddGeoChildEntitiesQueryResultInternal()";
            }
        };
        setDelegate = new GeoChildEntitiesQueryElement2.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultsElementData.AppendGeoChildEntitiesQueryResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData)";
            }
        };
    }


    public static abstract class SetDelegate extends DelegateBase {
    }

    public static abstract class AddDelegate extends DelegateBase {
    }

}
