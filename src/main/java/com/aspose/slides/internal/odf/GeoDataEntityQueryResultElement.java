/*
 * Keeps a list of GeoDataEntityQueryElement entries, one for each geoDataEntityQueryResult child.
 * readElement scans up to this element's own end tag, builds an entry from each matching child and
 * appends it, and skips every other child. writeElement writes every entry back under that same
 * child name with the cx prefix, inside a wrapper named by the caller, keeping input order and
 * count. initDelegates creates two delegate objects that return fixed identifier strings.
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

public class GeoDataEntityQueryResultElement extends ElementBase {


    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "geoDataEntityQueryResult");

    /**
     * Holds entries in input order; resetAttributes replaces it with a new empty list.
     */
    private List<GeoDataEntityQueryElement> queries;
    private GeoDataEntityQueryElement.SetDelegate setDelegate;
    private GeoDataEntityQueryElement.AddDelegate addDelegate;


    public GeoDataEntityQueryResultElement() {
        init();
    }

    public GeoDataEntityQueryResultElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void resetAttributes() {
        queries = new List<GeoDataEntityQueryElement>();
    }

    @Override
    protected void readElement(XmlReader parser) {
        String elementName = parser.getName();
        readAttributes(parser);
        // An empty element leaves the list empty, as resetAttributes made it.
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
            // The inner loop checks the node that skip() moved onto again, so no node is missed
            // and moveNext runs only once per node.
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
                        GeoDataEntityQueryElement query;
                        query = new GeoDataEntityQueryElement(parser);
                        // Every occurrence is appended, so repeats are kept rather than merged.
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
            Iterator<GeoDataEntityQueryElement> iterator = queries.iterator();
            try {
                while (iterator.hasNext()) {
                    GeoDataEntityQueryElement query = iterator.next();
                    // The write name matches the read name, so a read followed by a write gives
                    // back the same children in the same order.
                    query.writeElement("cx", writer, "geoDataEntityQueryResult");
                }
            } finally {
                // The iterator is disposed in the finally block, even when writing fails, but only
                // when it implements IDisposable.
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
        // Both delegates carry only a fixed identifier from getDelegateId; this method creates
        // them without calling them.
        addDelegate = new GeoDataEntityQueryElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultsElementData.AddGeoDataEntityQueryResultInternal()";
            }
        };
        setDelegate = new GeoDataEntityQueryElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultsElementData.AppendGeoDataEntityQueryResultInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultElementData)";
            }
        };
    }


    public static abstract class SetDelegate extends DelegateBase {
    }

    public static abstract class AddDelegate extends DelegateBase {
    }

}
