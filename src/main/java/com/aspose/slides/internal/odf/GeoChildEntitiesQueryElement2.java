/*
 * Holds one optional geoChildEntitiesQuery child and one optional geoChildEntities child, read
 * from XML and written back. readElement scans the children up to its own end tag, hands each
 * recognised child to the reader constructor of the matching element class, and skips anything
 * else. When a child name occurs more than once, each later occurrence replaces the earlier one,
 * so only the last is kept. writeElement writes the non-null children under cx-prefixed names.
 * initDelegates fills four delegate fields with objects whose getDelegateId returns a fixed
 * identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GeoChildEntitiesQueryElement2 extends ElementBase {


    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "geoChildEntitiesQuery", "geoChildEntities");

    /**
     * Null until a geoChildEntitiesQuery child is read; resetAttributes leaves it untouched.
     */
    private GeoChildEntitiesQueryElement childEntitiesQuery;
    private GeoChildEntitiesQueryElement.GeoChildTypesAdder addQueryDelegate;
    private GeoChildEntitiesQueryElement.GeoChildTypesSetter setQueryDelegate;
    /**
     * Null until a geoChildEntities child is read; it is written only when non-null.
     */
    private GeoChildEntitiesElement childEntities;
    private GeoChildEntitiesElement.GeoHierarchyAdder addEntitiesDelegate;
    private GeoChildEntitiesElement.GeoHierarchyAppender setEntitiesDelegate;


    public GeoChildEntitiesQueryElement2() {
        init();
    }

    public GeoChildEntitiesQueryElement2(XmlReader reader) {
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
        // An empty element has no children, so both child fields keep whatever they held before.
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
            // The outer loop advances one node at a time. The inner loop looks at the current node
            // again when skip() has already moved onto the next one, so no node is stepped over.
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
                        // The child's constructor parses this subtree from the reader; a later
                        // geoChildEntitiesQuery would overwrite this reference.
                        childEntitiesQuery = new GeoChildEntitiesQueryElement(parser);
                        break;
                    case 1:
                        // The same holds for geoChildEntities: only the last one read is kept.
                        childEntities = new GeoChildEntitiesElement(parser);
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // Children are written in a fixed order, query first, whatever their order on input. Absent
        // (null) children are left out.
        writer.writeStartElement(prefix, localName, null);
        if (childEntitiesQuery != null) childEntitiesQuery.writeElement("cx", writer, "geoChildEntitiesQuery");
        if (childEntities != null) childEntities.writeElement("cx", writer, "geoChildEntities");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate carries only a fixed identifier string from getDelegateId; nothing in this
        // method calls them.
        addQueryDelegate = new GeoChildEntitiesQueryElement.GeoChildTypesAdder () {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData.AddGeoChildEntitiesQueryInternal()";
            }
        };
        setQueryDelegate = new GeoChildEntitiesQueryElement.GeoChildTypesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData.SetGeoChildEntitiesQueryInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryElementData)";
            }
        };
        addEntitiesDelegate = new GeoChildEntitiesElement.GeoHierarchyAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData.AddGeoChildEntitiesInternal()";
            }
        };
        setEntitiesDelegate = new GeoChildEntitiesElement.GeoHierarchyAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesQueryResultElementData.SetGeoChildEntitiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoChildEntitiesElementData)";
            }
        };
    }


    public static abstract class SetDelegate extends DelegateBase {
    }

    public static abstract class AddDelegate extends DelegateBase {
    }

}
