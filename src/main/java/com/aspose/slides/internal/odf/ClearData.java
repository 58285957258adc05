/*
 * Holds an element with up to four optional geo query result children and no attributes of its
 * own. readElement scans the child nodes and builds each of geoLocationQueryResults,
 * geoDataEntityQueryResults, geoDataPointToEntityQueryResults and geoChildEntitiesQueryResults it
 * meets from the same reader. writeElement writes the ones present back in that fixed order.
 * initDelegates creates an adder and a setter delegate for each child, each carrying a fixed
 * identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ClearData extends ElementBase {

    /**
     * The lookup index selects the field in readElement: 0 is geoLocation, 1 geoDataEntity, 2
     * geoPoint and 3 geoChild.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable(
            "geoLocationQueryResults", "geoDataEntityQueryResults", "geoDataPointToEntityQueryResults",
            "geoChildEntitiesQueryResults");

    private GeoLocationQueryResultsData geoLocation;
    private GeoLocationQueryResultsData.AddDelegate geoLocationAdder;
    private GeoLocationQueryResultsData.AppendDelegate geoLocationSetter;
    private GeoDataEntityQueryResultElement geoDataEntity;
    private GeoDataEntityQueryResultElement.AddDelegate geoDataEntityAdder;
    private GeoDataEntityQueryResultElement.SetDelegate geoDataEntitySetter;
    private GeoDataPointToEntityQueryResults geoPoint;
    private GeoDataPointToEntityQueryResults.AddHandler geoPointAdder;
    private GeoDataPointToEntityQueryResults.SetHandler geoPointSetter;
    private GeoChildEntitiesQueryResultElement geoChild;
    private GeoChildEntitiesQueryResultElement.AddDelegate geoChildAdder;
    private GeoChildEntitiesQueryResultElement.SetDelegate geoChildSetter;

    public ClearData() {
        init();
    }

    public ClearData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Reads nothing, so any attributes on the element are ignored and, since writeElement writes
     * none, they are not written back.
     */
    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Name of this element, compared against end tags to find where its content stops.
        final String localName = xmlReader.getName();
        readAttributes(xmlReader);
        // A self-closing element has no children, so all four fields stay null.
        if(xmlReader.isEmptyElement()) {
            return;
        }
        nodes:
        while(xmlReader.read()) {
            while(true) {
                // Returning here leaves the reader on this element's own end tag.
                if(xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) {
                    return;
                }
                // Non-element nodes such as whitespace send control to the outer read(), which
                // fetches the next node.
                if(xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Each child constructor consumes that child from the reader before continue nodes
                // reads on. If a name repeats, the later child replaces the earlier one.
                switch(childNames.lookup(xmlReader.getName())) {
                    case 0 :
                        geoLocation = new GeoLocationQueryResultsData(xmlReader);
                        continue nodes;
                    case 1 :
                        geoDataEntity = new GeoDataEntityQueryResultElement(xmlReader);
                        continue nodes;
                    case 2 :
                        geoPoint = new GeoDataPointToEntityQueryResults(xmlReader);
                        continue nodes;
                    case 3 :
                        geoChild = new GeoChildEntitiesQueryResultElement(xmlReader);
                        continue nodes;
                }
                // after skipping, the current node is checked again without reading
                xmlReader.skip();
                // Leaving on end of input lets the outer read() end the loop instead of skipping
                // again.
                if(xmlReader.isEndOfDocument()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        // The element itself takes the caller's prefix, while the children present are written
        // after the start tag with prefix "cx". Null children produce no output, so an instance
        // with no children writes just an empty element.
        xmlWriter.writeStartElement(prefix, localName, null);
        if(geoLocation != null) {
            geoLocation.writeElement("cx", xmlWriter, "geoLocationQueryResults");
        }
        if(geoDataEntity != null) {
            geoDataEntity.writeElement("cx", xmlWriter, "geoDataEntityQueryResults");
        }
        if(geoPoint != null) {
            geoPoint.writeElement("cx", xmlWriter, "geoDataPointToEntityQueryResults");
        }
        if(geoChild != null) {
            geoChild.writeElement("cx", xmlWriter, "geoChildEntitiesQueryResults");
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each of the eight delegates supplies a fixed identifier string through getDelegateId,
        // two for each child kind.
        geoLocationAdder = new GeoLocationQueryResultsData.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoLocationQueryResultsInternal()";
            }
        };
        geoLocationSetter = new GeoLocationQueryResultsData.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoLocationQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoLocationQueryResultsElementData)";
            }
        };
        geoDataEntityAdder = new GeoDataEntityQueryResultElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoDataEntityQueryResultsInternal()";
            }
        };
        geoDataEntitySetter = new GeoDataEntityQueryResultElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoDataEntityQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataEntityQueryResultsElementData)";
            }
        };
        geoPointAdder = new GeoDataPointToEntityQueryResults.AddHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoDataPointToEntityQueryResultsInternal()";
            }
        };
        geoPointSetter = new GeoDataPointToEntityQueryResults.SetHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoDataPointToEntityQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataPointToEntityQueryResultsElementData)";
            }
        };
        geoChildAdder = new GeoChildEntitiesQueryResultElement.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.AddGeoChildEntitiesQueryResultsInternal()";
            }
        };
        geoChildSetter = new GeoChildEntitiesQueryResultElement.SetDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ClearElementData.SetGeoChildEntitiesQueryResultsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultsElementData)";
            }
        };
    }
}
