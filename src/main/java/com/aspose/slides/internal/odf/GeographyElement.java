/*
 * Reads and writes a geography element: projection and viewed-region codes, culture language and
 * region, an attribution string, and an optional geoCache child. One name table serves both
 * attributes and child elements, so readAttributes handles indexes 1 to 5 and readElement handles
 * only index 0. The two enum codes use 0 for not set and are then left out on write, while the
 * three strings are always written. initDelegates builds an adder and a setter that only report
 * fixed delegate id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeographyElement extends ElementBase {
    /**
     * Index 0 is the geoCache child element name and indexes 1 to 5 are attribute names; both
     * switches depend on this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("geoCache",
            "projectionType", "viewedRegionType", "cultureLanguage", "cultureRegion", "attribution");
    private GeoCacheElement.GeoCacheDataAdder geoCacheAdder;
    private GeoCacheElement.GeoCacheDataSetter geoCacheSetter;
    /**
     * Holds the code from MapProjection.parseValue; 0 means not set and suppresses the attribute
     * on write.
     */
    private int projectionType;
    private String cultureLanguage;
    /**
     * Holds the code from GeoLevel.parseValue, with 0 treated as not set in the same way.
     */
    private int viewedRegionType;
    private String cultureRegion;
    private String attribution;
    private GeoCacheElement geoCache;

    public GeographyElement() {
        init();
    }

    public GeographyElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            // There is no case 0, so an attribute named geoCache matches neither switch and is
            // ignored.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 1:
                    projectionType = MapProjection.parseValue(reader.readAttributeValue());
                    break;
                case 2:
                    viewedRegionType = GeoLevel.parseValue(reader.readAttributeValue());
                    break;
                case 3:
                    cultureLanguage = reader.readAttributeValue();
                    break;
                case 4:
                    cultureRegion = reader.readAttributeValue();
                    break;
                case 5:
                    attribution = reader.readAttributeValue();
                    break;
                default:
                    // fall back to the attribute's qualified name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                        case 1:
                            projectionType = MapProjection.parseValue(reader.readAttributeValue());
                            break;
                        case 2:
                            viewedRegionType = GeoLevel.parseValue(reader.readAttributeValue());
                            break;
                        case 3:
                            cultureLanguage = reader.readAttributeValue();
                            break;
                        case 4:
                            cultureRegion = reader.readAttributeValue();
                            break;
                        case 5:
                            attribution = reader.readAttributeValue();
                    }
            }
        }
        // Returns to the element node so readElement can check for a self-closing tag and read the
        // children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Zero is the not-set value that writeElement tests; the three strings are not reset here.
        projectionType = 0;
        viewedRegionType = 0;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextChild()) {
            children:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Child elements are matched against the same table. Only geoCache, index 0, is
                // parsed; any other name, including the attribute names, is skipped.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0:
                        geoCache = new GeoCacheElement(reader);
                        // Leaves the inner loop without skipNode, because the child was passed to
                        // the GeoCacheElement constructor, which parses from the same reader. A
                        // second geoCache child replaces the first.
                        break children;
                }
                reader.skipNode();
            } while ((reader.isAtEndElement() != true));
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {

        writer.writeStartElement(prefix, name, null);
        // All attributes are written before the geoCache child so they belong to this element's
        // start tag.
        if (projectionType != 0) {
            writer.writeAttributeString("projectionType", MapProjection.nameOf(projectionType));
        }
        if (viewedRegionType != 0) {
            writer.writeAttributeString("viewedRegionType", GeoLevel.nameOf(viewedRegionType));
        }
        // These three are written even when no value was read for them.
        writer.writeAttributeString("cultureLanguage", cultureLanguage);
        writer.writeAttributeString("cultureRegion", cultureRegion);
        writer.writeAttributeString("attribution", attribution);
        if (geoCache != null) {
            geoCache.writeElement("cx", writer, "geoCache");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        geoCacheAdder = new GeoCacheElement.GeoCacheDataAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeographyElementData.AddGeoCacheInternal()";
            }
        };
        geoCacheSetter = new GeoCacheElement.GeoCacheDataSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeographyElementData.SetGeoCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoCacheElementData)";
            }
        };
    }

    public abstract static class GeographySetter extends Delegate {
        public abstract void apply(GeographyElement geographyElement);
    }

    public abstract static class GeographyFactory extends Delegate {
    }
}
