/*
 * Pairs an optional geoDataEntityQuery child, read as a GeoDataEntityElement, with an optional
 * geoData child, read as a GeoDataElement. readElement scans the children up to its own end tag,
 * gives each recognised child to the reader constructor of its class, and skips the rest. A
 * repeated child name overwrites the earlier value, so only the last one is kept. writeElement
 * writes the query first and then the data, leaving out any that is null, whatever the input
 * order. initDelegates creates four delegate objects, each returning a fixed identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoDataEntityQueryElement extends ElementBase {


    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "geoDataEntityQuery", "geoData");

    /**
     * Null until a geoDataEntityQuery child is read; resetAttributes does not touch it.
     */
    private GeoDataEntityElement entityQuery;
    private GeoDataEntityElement.AddDelegate addEntityQueryDelegate;
    private GeoDataEntityElement.SetDelegate setEntityQueryDelegate;
    /**
     * Null until a geoData child is read, and written only when non-null.
     */
    private GeoDataElement geoData;
    private GeoDataElement.AddDelegate addGeoDataDelegate;
    private GeoDataElement.SetDelegate setGeoDataDelegate;


    public GeoDataEntityQueryElement() {
        init();
    }

    public GeoDataEntityQueryElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader parser) {
        String elementName = parser.getName();
        readAttributes(parser);
        // With no children, both fields keep their previous values.
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
            // After skip() has already advanced, the inner loop checks the current node again
            // instead of calling moveNext, so the node is not skipped over.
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
                        // The constructor reads entityType and entityId from this child and skips
                        // the child's own children.
                        entityQuery = new GeoDataEntityElement(parser);
                        break;
                    case 1:
                        // A second geoData child would replace this one.
                        geoData = new GeoDataElement(parser);
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The fixed order, query before data, applies even if the input had the children the other
        // way round.
        if (entityQuery != null) entityQuery.writeElement("cx", writer, "geoDataEntityQuery");
        if (geoData != null) geoData.writeElement("cx", writer, "geoData");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports a fixed identifier from getDelegateId; none is called here.
        addEntityQueryDelegate = new GeoDataEntityElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultElementData.AddGeoDataEntityQueryInternal()";
            }
        };
        setEntityQueryDelegate = new GeoDataEntityElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultElementData.SetGeoDataEntityQueryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryElementData)";
            }
        };
        addGeoDataDelegate = new GeoDataElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultElementData.AddGeoDataInternal()";
            }
        };
        setGeoDataDelegate = new GeoDataElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultElementData.SetGeoDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData)";
            }
        };
    }


    public static abstract class SetDelegate extends DelegateBase {
    }

    public static abstract class AddDelegate extends DelegateBase {
    }

}
