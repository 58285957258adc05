/*
 * Holds an element whose only kept content is an optional shape-properties child. readElement
 * fills it from XML, keeping the spPr child as a ShapePropertiesElement and skipping everything
 * else, and writeElement writes it back with that child when present. A second path builds the
 * child through the factory from getShapePropertiesFactory, which refuses a second child, while a
 * setter delegate replaces it outright. Both delegates are created in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UpDownBarElement extends ElementBase {
    public UpDownBarElement() {
        init();
    }

    public UpDownBarElement(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Replaces any existing child without a check, unlike createShapeProperties; it is reached
     * through the setter delegate.
     */
    private void setShapeProperties(ShapePropertiesElement shapePr) {
        this.shapeProperties = shapePr;
    }

    private void readAttributes(XmlReader reader) {

    }

    /**
     * Precondition: no child exists yet, and a second call throws, so the factory adds at most one
     * spPr. The new empty child is stored before it is returned, so the caller fills the same
     * object this element will later write.
     */
    private ShapePropertiesElement createShapeProperties() {
        if (shapeProperties != null)
            throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");

        shapeProperties = new ShapePropertiesElement();
        return shapeProperties;
    }

    private static final AttributeNameTable spPrKey = new AttributeNameTable("spPr");
    private ShapePropertiesElement shapeProperties;

    public final ShapePropertiesElement getShapeProperties() {
        return shapeProperties;
    }

    private ShapePropertiesElement.ShapePropertiesSetter shapePropertiesSetter;
    private ShapePropertiesElement.ShapePropertiesFactory shapePropertiesFactory;


    @Override
    protected void readElement(XmlReader reader) {

        String elName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // Each outer pass reads one node. The inner loop returns at this element's end tag, breaks
        // on text or other non-element nodes, and skips unknown children whole.
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // A spPr child is parsed from the reader into a new ShapePropertiesElement. When
                // several appear, the last one read replaces the earlier ones, because this path
                // does not use the one-child check.
                if (spPrKey.indexOf(reader.getLocalName()) == 0) {
                    this.shapeProperties = new ShapePropertiesElement(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    protected void resetAttributes() {

    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // The child is always written with the "c" prefix and the name spPr, whatever prefix this
        // element itself was given.
        if (shapeProperties != null)
            shapeProperties.writeElement("c", writer, "spPr");


        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {

    }


    @Override
    protected void initDelegates() {

        // Factory and setter are built here as anonymous delegates bound to this instance; each
        // getDelegateId returns a fixed identifier string.
        shapePropertiesFactory = new ShapePropertiesElement.ShapePropertiesFactory() {
            @Override
            public ShapePropertiesElement create() {
                return createShapeProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarElementData.AddSpPrInternal()";
            }
        };

        shapePropertiesSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
            @Override
            public void apply(ShapePropertiesElement val) {
                setShapeProperties(val);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UpDownBarElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
    }


    public final ShapePropertiesElement.ShapePropertiesFactory getShapePropertiesFactory() {
        return shapePropertiesFactory;
    }

    public static abstract class UpDownBarFactory extends com.aspose.slides.ms.System.DelegateBase {
        public abstract UpDownBarElement create();

    }

    public static abstract class UpDownBarSetter extends com.aspose.slides.ms.System.DelegateBase {
    }
}
