/*
 * Holds an image map as an ordered list of clickable areas. Each area is a ChildElement that pairs
 * a tag name (rectangle, circle or polygon) with its data object. Reading walks the element's
 * children, builds an area for each recognized tag and skips any other child. Writing emits the
 * element and then each area in list order under the draw prefix. The areas list is created in
 * resetAttributes and shared by addArea, readElement and writeElement, so it must exist before any
 * of them runs.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ImageMapElement extends OpenXmlElementBase {
    /**
     * The index in this table picks the area kind everywhere: 0 is rectangle, 1 is circle and 2 is
     * polygon. This order must match the switch cases in addArea, readElement and writeElement.
     */
    private static final AttributeNameTable areaTypes =
        new AttributeNameTable("area-rectangle", "area-circle", "area-polygon");

    public static abstract class AreaCreator extends Delegate {
    }

    public static abstract class AreaWriter extends Delegate {
    }

    private List<ChildElement> areas;

    public ImageMapElement() {
        init();
    }

    public ImageMapElement(XmlReader reader) {
        parseFrom(reader);
    }

    private ChildElement addArea(String elementTag) {
        ChildElement item;

        // Example: "area-circle" gives index 1 and a new AreaCircleElementData. Any tag not in the
        // table reaches default and throws, so nothing is added.
        switch (areaTypes.indexOf(elementTag)) {
            case 0:
                item = new ChildElement("area-rectangle", new AreaRectangleElementData());
                break;
            case 1:
                item = new ChildElement("area-circle", new AreaCircleElementData());
                break;
            case 2:
                item = new ChildElement("area-polygon", new AreaPolygonElementData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementTag));
        }

        areas.addItem(item);
        return item;
    }

    @Override
    protected void initChildren() {
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // This is the only assignment of areas, and it replaces any earlier list with an empty
        // one.
        areas = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementTag = reader.getLocalName();
        readAttributes(reader);

        // A self-closing map has no children and no end tag, so entering the loop would read into
        // the nodes that follow it.
        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            while (true) {
                // Returns on the map's own closing tag. Text and other non-element nodes break out
                // so that the outer read advances.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementTag))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Known area children are parsed by their data constructors from the current
                // position. The break after the switch then leaves the inner loop, so the outer
                // read moves to the next node.
                switch (areaTypes.indexOf(reader.getLocalName())) {
                    case 0:
                        areas.addItem(new ChildElement("area-rectangle",
                            new AreaRectangleElementData(reader)));
                        break;
                    case 1:
                        areas.addItem(new ChildElement("area-circle",
                            new AreaCircleElementData(reader)));
                        break;
                    case 2:
                        areas.addItem(new ChildElement("area-polygon",
                            new AreaPolygonElementData(reader)));
                        break;
                    default:
                        // unknown child: skip it and look at the node after it without reading again
                        reader.skip();
                        // At end of input this break ends the inner loop, and the outer read then
                        // returns false.
                        if (reader.isEof())
                            break;
                        continue;
                }
                break;
            }
        }
    }

    @Override
    protected void initDelegates() {
        areaFactory =
            new ChildElement.ElementFactory() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_ImageMapElementData.AddAreasInternal(System.String)";
                }

                @Override
                public ChildElement create(String tagName) {
                    // Routes through addArea, so an unknown tag throws instead of producing an
                    // area.
                    return addArea(tagName);
                }
            };

    }

    private ChildElement.ElementFactory areaFactory;

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementTag) {
        writer.writeStartElement(prefix, elementTag, null);
        Iterator iterator = areas.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement area = (ChildElement) iterator.next();
                switch (areaTypes.indexOf(area.getName())) {
                    case 0:
                        ((AreaRectangleElementData)area.getData()).writeElement("draw", writer, area.getName());
                        break;
                    case 1:
                        ((AreaCircleElementData)area.getData()).writeElement("draw", writer, area.getName());
                        break;
                    case 2:
                        ((AreaPolygonElementData)area.getData()).writeElement("draw", writer, area.getName());
                        break;
                }
            }
        } finally {
            // Disposal runs even if writing an area throws, but in that case the end tag is not
            // written.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }
}
