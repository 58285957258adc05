/*
 * Collects polygon entries parsed from geoPolygon child elements and writes them back in list
 * order. resetAttributes starts a fresh list, readElement appends one GeoPolygonElement per
 * matching child, and writeElement emits each one under the cx prefix. initDelegates builds a
 * factory and a setter that only report fixed delegate id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExt;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class GeoPolygonsElement extends ElementBase {
    private static final AttributeNameTable elementNames = new AttributeNameTable("geoPolygon");
    /**
     * Created in resetAttributes; parsing appends to it, and writeElement iterates it in input
     * order.
     */
    private List<GeoPolygonElement> geoPolygons;
    private GeoPolygonElement.GeoPolygonSetter geoPolygonSetter;
    private GeoPolygonElement.GeoPolygonFactory geoPolygonFactory;

    public GeoPolygonsElement() {
        init();
    }

    public GeoPolygonsElement(XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        geoPolygons = new List<GeoPolygonElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getElementName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        while (reader.moveToNextChild()) {
            // The label lets a parsed geoPolygon leave the inner loop without skipNode, because
            // that child was handed to the GeoPolygonElement constructor, which parses from the
            // same reader.
            children:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExt.isEqual(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only the local name geoPolygon, index 0, is recognized; any other child element
                // is skipped.
                switch (elementNames.indexOf(reader.getLocalName())) {
                    case 0:
                        GeoPolygonElement polygon = new GeoPolygonElement(reader);
                        geoPolygons.addItem(polygon);
                        break children;
                }
                reader.skipNode();
            } while ((reader.isAtEndElement() != true));
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Each polygon is written as cx:geoPolygon, whatever prefix was passed in for this
        // element.
        Iterator<GeoPolygonElement> iterator = geoPolygons.iterator();
        try {
            while (iterator.hasNext()) {
                GeoPolygonElement polygon = iterator.next();
                polygon.writeElement("cx", writer, "geoPolygon");
            }
        } finally {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // does this even if a write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Both delegates override only getDelegateId, which returns a fixed id string.
        geoPolygonFactory = new GeoPolygonElement.GeoPolygonFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonsElementData.AddGeoPolygonInternal()";
            }
        };
        geoPolygonSetter = new GeoPolygonElement.GeoPolygonSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonsElementData.AppendGeoPolygonInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_GeoPolygonElementData)";
            }
        };
    }

    public abstract static class GeoPolygonsSetter extends Delegate {
    }

    public abstract static class GeoPolygonsFactory extends Delegate {
    }
}
