/*
 * Holds the attributes of a DrawingML element and at most one child element of four possible
 * kinds, reading them from an XmlReader and writing them back through an XmlWriter. readElement
 * first calls parseAttributes to fill the fields from the start tag, then walks the children until
 * the matching end tag. Attributes and child names share one name table, where indexes 0 to 3 are
 * child elements and 4 to 10 are attributes. writeElement leaves out most attributes while they
 * still hold the value resetAttributes gives them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element data of the {@code CT_DownRevStgElementData} type: its attributes and at most one child element.
 */
public class DownRevStgElementData extends OpenXmlElementBase {
    private String shapeCheckSum;
    private String textCheckSum;
    /**
     * Unsigned 32-bit value kept in a long; 0xFFFFFFFF marks it as unset, and writeElement then
     * omits the attribute.
     */
    private long shapeId;
    /**
     * Holds (byte) 0xFF while unset; any other value is written, as "1" when it equals 1 and as
     * "0" otherwise.
     */
    private byte fHybridRaster;
    private int rot;
    /**
     * Unsigned 32-bit value kept in a long; zero is treated as the default and is not written.
     */
    private long ver;
    private boolean convChart;

    /**
     * The single child, or null; its name decides which of the four types its value is cast to
     * when written.
     */
    private ChildElement childElement;

    /**
     * Indexes 0-3 name the allowed child elements and 4-10 the attributes, and every switch in
     * this class depends on that order, so inserting a name shifts all the cases.
     */
    private static final AttributeNameTable childElementNames = new AttributeNameTable(new String[]{"" +
            "bounds", "effectOffsets", "preciseEffectOffsets", "xlAnchor", "shapeCheckSum", "textCheckSum", "shapeId", "fHybridRaster", "rot", "ver", "convChart"});

    /**
     * Set by initDelegates; it routes each create call to createChildElement.
     */
    private ChildElement.ElementFactory childElementFactory;

    /**
     * Creates an element with default attribute values.
     */
    public DownRevStgElementData() {
        init();
    }

    /**
     * Creates an element read from the given reader.
     *
     * @param xml Reader positioned on the element to read.
     */
    public DownRevStgElementData(XmlReader xml) {
        parseFrom(xml);
    }

    /**
     * Creates the child element for the given name; only one child element may exist.
     */
    private ChildElement createChildElement(String elementName) {
        // A second child is refused, so the factory works once per instance unless childElement is
        // first cleared with setChildElement(null).
        if (childElement != null) {
            throw new com.aspose.slides.exceptions.Exception("ChildElement already is initialized.");
        }

        @SuppressWarnings("incomplete-switch") ChildElement child;
        // Only indexes 0 to 3 yield a child; an attribute name such as "rot" (index 8) falls to
        // default and throws, just like an unknown name.
        switch (childElementNames.indexOf(elementName)) {
            case 0:
                child = new ChildElement("bounds", new RectangleInsetsProperties());
                break;
            case 1:
                child = new ChildElement("effectOffsets", new RectInsets());
                break;
            case 2:
                child = new ChildElement("preciseEffectOffsets", new Bounds());
                break;
            case 3:
                child = new ChildElement("xlAnchor", new AnchorRange());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }

        childElement = child;

        return childElement;
    }

    private void parseAttributes(XmlReader xml) {
        // Namespace declarations are skipped because they are not data of this element.
        while (xml.moveToNextAttribute()) {
            if ("xmlns".equals(xml.getPrefix())) {
                continue;
            }

            // Unsigned 32-bit values are kept in a long, hence the masks below
            switch (childElementNames.indexOf(xml.getName())) {
                case 4:
                    shapeCheckSum = xml.getValue();
                    continue;
                case 5:
                    textCheckSum = xml.getValue();
                    continue;
                case 6:
                    // For example, "4294967295" is masked to 0xFFFFFFFF, the unset marker, so that
                    // value is not written back out.
                    shapeId = XmlConvert.toUInt32(xml.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 7:
                    fHybridRaster = parseBoolean(xml.getValue());
                    continue;
                case 8:
                    rot = XmlConvert.toInt32(xml.getValue());
                    continue;
                case 9:
                    ver = XmlConvert.toUInt32(xml.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 10:
                    convChart = XmlConvert.toBoolean(xml.getValue());
                    continue;
            }

            // When the plain name matched none of the cases, the result of resolveQualifiedName is
            // looked up in the same table; a name matching neither lookup is ignored.
            switch (childElementNames.indexOf(resolveQualifiedName(xml))) {
                case 4:
                    shapeCheckSum = xml.getValue();
                    continue;
                case 5:
                    textCheckSum = xml.getValue();
                    continue;
                case 6:
                    shapeId = XmlConvert.toUInt32(xml.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 7:
                    fHybridRaster = parseBoolean(xml.getValue());
                    continue;
                case 8:
                    rot = XmlConvert.toInt32(xml.getValue());
                    continue;
                case 9:
                    ver = XmlConvert.toUInt32(xml.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 10:
                    convChart = XmlConvert.toBoolean(xml.getValue());
                    continue;
            }
        }

        // Moves the reader back from the last attribute to the element node, so readElement can
        // test isEmptyElement and go on to the children.
        xml.moveToElement();
    }

    /**
     * Return to the default values for all attributes.
     */
    @Override
    protected void resetAttributes() {
        // These are the values writeElement compares against to omit attributes; shapeCheckSum and
        // textCheckSum keep whatever they held.
        shapeId = 0xFFFFFFFFL;
        fHybridRaster = (byte) 0xFF;
        rot = 0;
        ver = 0;
        convChart = false;
    }

    public final void setFHybridRaster(byte value) {
        fHybridRaster = value;
    }

    public final void setShapeId(long value) {
        shapeId = value;
    }

    public final void setChildElement(ChildElement value) {
        childElement = value;
    }

    /**
     * Initializes the child elements of the current element.
     */
    @Override
    protected void initChildren() {

    }

    /**
     * Initializes the delegates used by the current element.
     */
    @Override
    protected void initDelegates() {
        // The id string is returned as it stands and is not interpreted here.
        childElementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String localName) {
                return createChildElement(localName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_DownRevStgElementData.AddChildElementInternal(System.String)";
            }
        };
    }

    /**
     * Called when the current XML element is parsed.
     */
    @Override
    protected void readElement(XmlReader xml) {
        // Kept so that the end tag of this element can be told apart from end tags of nested
        // elements.
        String rootName = xml.getLocalName();

        parseAttributes(xml);

        // A self-closing element has no children and no end tag, so reading further would move
        // past it.
        if (xml.isEmptyElement()) {
            return;
        }

        // The outer read() advances one node; the inner loop re-examines the current node without
        // reading again, which the skip() case relies on.
        while (xml.read()) {
            while (true) {
                if (xml.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xml.getLocalName(), rootName)) {
                    return;
                }

                if (xml.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // A recognised child replaces any earlier one, so with two children only the last
                // is kept and, unlike createChildElement, nothing is thrown.
                switch (childElementNames.indexOf(xml.getLocalName())) {
                    case 0:
                        childElement = new ChildElement("bounds", new RectangleInsetsProperties(xml));
                        break;
                    case 1:
                        childElement = new ChildElement("effectOffsets", new RectInsets(xml));
                        break;
                    case 2:
                        childElement = new ChildElement("preciseEffectOffsets", new Bounds(xml));
                        break;
                    case 3:
                        childElement = new ChildElement("xlAnchor", new AnchorRange(xml));
                        break;
                    default:
                        xml.skip();
                        // At end of file this break leaves the switch, the break below then leaves
                        // the inner loop, and the outer read() returns false.
                        if (xml.isEof()) {
                            break;
                        }
                        // The reader already stands on the next node
                        continue;
                }

                break;
            }
        }
    }

    public final void setShapeCheckSum(String value) {
        shapeCheckSum = value;
    }

    /**
     * Called when the current XML element is written.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The prefix argument is not used; the element is always written with prefix "a" in the
        // DrawingML main namespace.
        writer.writeStartElement("a", localName, "http://schemas.openxmlformats.org/drawingml/2006/main");

        writer.writeAttributeString("shapeCheckSum", shapeCheckSum);

        if (textCheckSum != null) {
            writer.writeAttributeString("textCheckSum", textCheckSum);
        }

        // Masked so the comparison holds even if a setter stored a value with bits above 32.
        if ((shapeId & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("shapeId", XmlConvert.uint32ToString(shapeId));
        }

        if (fHybridRaster != (byte) 0xFF) {
            writer.writeAttributeString("fHybridRaster", fHybridRaster == 1 ? "1" : "0");
        }

        if (rot != 0) {
            writer.writeAttributeString("rot", XmlConvert.int32ToString(rot));
        }

        if ((ver & 0xFFFFFFFFL) != 0) {
            writer.writeAttributeString("ver", XmlConvert.uint32ToString(ver));
        }

        // Only a true value produces the attribute, so convChart is written as "1" or not at all.
        if (convChart) {
            writer.writeAttributeString("convChart", convChart ? "1" : "0");
        }

        if (childElement != null) {
            // A child whose name is outside indexes 0 to 3 is not written.
            switch (childElementNames.indexOf(childElement.getName())) {
                case 0:
                    ((RectangleInsetsProperties) childElement.getValue()).writeElement("a", writer, childElement.getName());
                    break;
                case 1:
                    ((RectInsets) childElement.getValue()).writeElement("a", writer, childElement.getName());
                    break;
                case 2:
                    ((Bounds) childElement.getValue()).writeElement("a", writer, childElement.getName());
                    break;
                case 3:
                    ((AnchorRange) childElement.getValue()).writeElement("a", writer, childElement.getName());
                    break;
            }
        }

        writer.writeEndElement();
    }

    public final void setVer(long value) {
        ver = value;
    }

    public final void setTextCheckSum(String value) {
        textCheckSum = value;
    }

    public final String getShapeCheckSum() {
        return shapeCheckSum;
    }

    public final String getTextCheckSum() {
        return textCheckSum;
    }
}
