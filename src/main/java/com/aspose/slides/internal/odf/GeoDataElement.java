package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoDataElement extends ElementBase {


    /**
     * One table serves both child element names (indexes 0 and 1) and attribute names (indexes 2
     * to 7). readAttributes acts only on 2 to 7 and readElement only on 0 and 1, so an attribute
     * named geoPolygons is ignored and a child named east is skipped.
     */
    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "geoPolygons", "copyrights", "entityName", "entityId", "east", "west",
            "north", "south");

    private GeoPolygonsElement geoPolygons;
    private GeoPolygonsElement.GeoPolygonsFactory addPolygonsDelegate;
    private GeoPolygonsElement.GeoPolygonsSetter setPolygonsDelegate;
    private CopyrightData copyrights;
    private CopyrightData.CopyrightFactory addCopyrightsDelegate;
    private CopyrightData.CopyrightBase setCopyrightsDelegate;
    private String entityName;
    private String entityId;
    /**
     * The bounds are NaN after resetAttributes until the matching attribute is parsed.
     */
    private double east;
    private double west;
    private double north;
    private double south;

    public GeoDataElement() {
        init();
    }

    public GeoDataElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no data for this element.
            if ("xmlns".equals(reader.getAttributeName())) continue;
            switch (elementNames.indexOf(reader.getLocalName())) {
                default:
                    // If the local name is not one of the six data attributes, the name from
                    // resolveQualifiedName gets a second lookup with the same assignments; if that
                    // also misses, the attribute is ignored.
                    switch (elementNames.indexOf(resolveQualifiedName(reader))) {
                        default:
                            continue;
                        case 2:
                            entityName = reader.getValue();
                            break;
                        case 3:
                            entityId = reader.getValue();
                            break;
                        case 4:
                            east = parseDouble(reader.getValue());
                            break;
                        case 5:
                            west = parseDouble(reader.getValue());
                            break;
                        case 6:
                            north = parseDouble(reader.getValue());
                            break;
                        case 7:
                            south = parseDouble(reader.getValue());
                            break;
                    }
                    break;
                case 2:
                    entityName = reader.getValue();
                    break;
                case 3:
                    entityId = reader.getValue();
                    break;
                case 4:
                    east = parseDouble(reader.getValue());
                    break;
                case 5:
                    west = parseDouble(reader.getValue());
                    break;
                case 6:
                    north = parseDouble(reader.getValue());
                    break;
                case 7:
                    south = parseDouble(reader.getValue());
                    break;
            }
        }
        // This returns the reader from its last attribute to the element, so the isEmptyElement
        // check in readElement looks at the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // NaN marks a bound that was never read; writeElement still writes it, as XmlConvert's
        // text for NaN.
        east = Double.NaN;
        west = Double.NaN;
        north = Double.NaN;
        south = Double.NaN;
    }

    @Override
    protected void readElement(XmlReader parser) {
        String elementName = parser.getName();
        readAttributes(parser);
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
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
                        // A repeated geoPolygons child replaces the one read before, so only the
                        // last is kept.
                        geoPolygons = new GeoPolygonsElement(parser);
                        break;
                    case 1:
                        copyrights = new CopyrightData(parser);
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Attributes go out in this fixed order, whatever their order on input; entityName and
        // entityId are passed as stored, even if no attribute set them.
        writer.writeAttribute("entityName", entityName);
        writer.writeAttribute("entityId", entityId);
        {
            String coordinate;
            // Each bound is converted with XmlConvert.toXmlString, so a bound left at NaN by
            // resetAttributes still produces an attribute.
            coordinate = XmlConvert.toXmlString(east);
            writer.writeAttribute("east", coordinate);
            coordinate = XmlConvert.toXmlString(west);
            writer.writeAttribute("west", coordinate);
            coordinate = XmlConvert.toXmlString(north);
            writer.writeAttribute("north", coordinate);
            coordinate = XmlConvert.toXmlString(south);
            writer.writeAttribute("south", coordinate);
        }
        // Children follow the attributes, query data first, and any null child is left out.
        if (geoPolygons != null) geoPolygons.writeElement("cx", writer, "geoPolygons");
        if (copyrights != null) copyrights.writeElement("cx", writer, "copyrights");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // These four delegates only identify targets through fixed strings from getDelegateId;
        // this method does not call them.
        addPolygonsDelegate = new GeoPolygonsElement.GeoPolygonsFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData.AddGeoPolygonsInternal()";
            }
        };
        setPolygonsDelegate = new GeoPolygonsElement.GeoPolygonsSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData.SetGeoPolygonsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonsElementData)";
            }
        };
        addCopyrightsDelegate = new CopyrightData.CopyrightFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData.AddCopyrightsInternal()";
            }
        };
        setCopyrightsDelegate = new CopyrightData.CopyrightBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoDataElementData.SetCopyrightsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_CopyrightsElementData)";
            }
        };
    }


    public static abstract class SetDelegate extends DelegateBase {
    }

    public static abstract class AddDelegate extends DelegateBase {
    }

}
