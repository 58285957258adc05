/*
 * Reads and writes an anchored drawing element: its distance, stacking and layout attributes, plus
 * child elements for position, size, effect margins, text wrapping, non-visual properties and the
 * graphic itself. readElement captures the element name, reads attributes through readAttributes,
 * then walks the children and builds a child object from the reader for each recognized name.
 * Markers set in resetAttributes (0xffffffffL for distances, -1 for the two byte flags) let
 * writeElement tell absent attributes from present ones and omit them. One name table supplies
 * indices for both attributes and children, so the switches in parsing, wrap-type creation and
 * writing all depend on its order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class AnchorDrawingElement extends ElementBase {
    /**
     * Indices 0–12 are child element names and 13–22 are attribute names; "simplePos" at index 0
     * is matched both as the child element and as the attribute. Every switch in this class uses
     * these positions, so inserting or reordering a name shifts all of them.
     */
    private static final AttributeNameTable childNames = new AttributeNameTable("simplePos", "positionH", "positionV",
            "extent", "effectExtent", "wrapNone", "wrapSquare", "wrapTight", "wrapThrough", "wrapTopAndBottom",
            "docPr", "cNvGraphicFramePr", "graphic", "distT", "distB", "distL", "distR", "relativeHeight", "behindDoc",
            "locked", "layoutInCell", "hidden", "allowOverlap");
    
    private Point simplePos;
    /**
     * Tri-state attribute value: -1 means absent, 1 is written as "1" and any other value as "0".
     */
    private byte simplePosFlag;
    private PosHElement positionH;
    private PosVElement positionV;
    private Extent extent;
    private EffectExtentElement effectExtent;
    /**
     * Holds at most one wrapping child, paired with its element name; writeElement uses that name
     * to pick the concrete type.
     */
    private OdfNumberItem wrapType;
    private NonVisualDrawingProps docPr;
    private NonVisualGraphicFrameProps cNvGraphicFramePr;
    private GraphicDataParser graphic;
    /**
     * The distances hold unsigned 32-bit values widened to long, so the full range stays
     * non-negative.
     */
    private long distT;
    private long distB;
    private long distL;
    private long distR;
    /**
     * Unlike the distances, relativeHeight and the four boolean fields below have no absent state
     * and are written on every call to writeElement.
     */
    private long relativeHeight;
    private boolean behindDoc;
    private boolean locked;
    private boolean layoutInCell;
    private byte hiddenFlag;
    private boolean allowOverlap;

    /**
     * Delegate objects built in initDelegates; only wrapTypeFactory does more than report an
     * identifier.
     */
    private EffectExtentElement.EffectExtentSetter effectExtentSetter;
    private EffectExtentElement.EffectExtentAdder effectExtentAdder;

    private NonVisualGraphicFrameProps.Setter cNvGraphicFramePrSetter;
    private NonVisualGraphicFrameProps.Factory cNvGraphicFramePrFactory;
    private OdfNumberItem.AddNumberAndTextDelegate wrapTypeFactory;

    public AnchorDrawingElement() {
        super();
        init();
    }

    public AnchorDrawingElement(XmlReader reader) {
        super();
        parseFrom(reader);
    }

    /**
     * Creates an empty wrapping child for the given element name and stores it in wrapType. Names
     * map through the name table to indices 5–9; for example "wrapSquare" gives index 6 and a new
     * WrapSquareElement stored under the same name. Any other name, including other child names
     * such as "extent", throws "Wrong element". A call made while wrapType is already set throws
     * before any lookup, so this path never replaces an existing wrap child.
     */
    private OdfNumberItem createWrapType(String wrapType) {
        if (this.wrapType != null) {
            throw new Exception("WrapType already is initialized.");
        }

        OdfNumberItem result;
        switch (childNames.indexOf(wrapType)) {
            case 5: result = new OdfNumberItem("wrapNone", new WrapNoneElement()); break;
            case 6: result = new OdfNumberItem("wrapSquare", new WrapSquareElement()); break;
            case 7: result = new OdfNumberItem("wrapTight", new WrapTightElement()); break;
            case 8: result = new OdfNumberItem("wrapThrough", new WrapThroughElement()); break;
            case 9: result = new OdfNumberItem("wrapTopAndBottom", new WrapTopAndBottomElement()); break;
            default: throw new Exception(StringHelper.concat("Wrong element: ", wrapType));
        }

        this.wrapType = result;
        return this.wrapType;
    }

    /**
     * Assigns a field for each attribute of the current element, skipping namespace declarations
     * with the "xmlns" prefix. A name is looked up first as returned by getName and then by
     * resolveQualifiedName; a name found by neither is ignored. Distances and relativeHeight are
     * masked to their low 32 bits, so the long holds the unsigned value; simplePos and hidden go
     * through parseBoolean into the byte flags, and the other flags go through
     * XmlConvert.toBoolean.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            switch (childNames.indexOf(reader.getName())) {
                case 13: distT = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                case 14: distB = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                case 15: distL = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                case 16: distR = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                case 21: hiddenFlag = parseBoolean(reader.getValue()); break;
                case 18: behindDoc = XmlConvert.toBoolean(reader.getValue()); break;
                case 20: layoutInCell = XmlConvert.toBoolean(reader.getValue()); break;
                case 19: locked = XmlConvert.toBoolean(reader.getValue()); break;
                case 22: allowOverlap = XmlConvert.toBoolean(reader.getValue()); break;
                case 17: relativeHeight = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                case 0: simplePosFlag = parseBoolean(reader.getValue()); break;
                default:
                    // Fall back to the attribute's qualified name
                    switch (childNames.indexOf(resolveQualifiedName(reader))) {
                        case 13: distT = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                        case 14: distB = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                        case 15: distL = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                        case 16: distR = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                        case 21: hiddenFlag = parseBoolean(reader.getValue()); break;
                        case 18: behindDoc = XmlConvert.toBoolean(reader.getValue()); break;
                        case 20: layoutInCell = XmlConvert.toBoolean(reader.getValue()); break;
                        case 19: locked = XmlConvert.toBoolean(reader.getValue()); break;
                        case 22: allowOverlap = XmlConvert.toBoolean(reader.getValue()); break;
                        case 17: relativeHeight = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL; break;
                        case 0: simplePosFlag = parseBoolean(reader.getValue()); break;
                    }
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node, which readElement
        // needs before it tests isEmptyElement and reads children.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // 0xffffffff marks an unset distance
        distT = 0xffffffffL;
        distB = 0xffffffffL;
        distL = 0xffffffffL;
        distR = 0xffffffffL;
        simplePosFlag = -1;
        hiddenFlag = -1;
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is taken before the attributes are read; the loop ends on an end tag carrying this
        // name.
        String name = reader.getLocalName();
        readAttributes(reader);

        // A self-closing element has no children, so parsing ends after the attributes.
        if (reader.isEmptyElement())
            return;

        outer:
        while (reader.read()) {
            // The inner loop lets the node the reader already sits on be examined again without
            // another read, which the skip path needs; every other path leaves through the outer
            // loop, which reads the next node first.
            while (true) {
                // Only an end tag whose local name matches the anchor's own name ends parsing; end
                // tags with other names, text and other non-element nodes reach the break below
                // and the next read.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                // Each recognized child is built directly from the reader. Entries 5–9 assign
                // wrapType without the check that createWrapType applies, so a later wrapping
                // child overrides an earlier one. Their break, and the break after the switch,
                // lead back to the same outer read that continue outer does.
                switch (childNames.indexOf(reader.getLocalName())) {
                    case 0: simplePos = new Point(reader); continue outer;
                    case 1: positionH = new PosHElement(reader); continue outer;
                    case 2: positionV = new PosVElement(reader); continue outer;
                    case 3: extent = new Extent(reader); continue outer;
                    case 4: effectExtent = new EffectExtentElement(reader); continue outer;
                    case 5: wrapType = new OdfNumberItem("wrapNone", new WrapNoneElement(reader)); break;
                    case 6: wrapType = new OdfNumberItem("wrapSquare", new WrapSquareElement(reader)); break;
                    case 7: wrapType = new OdfNumberItem("wrapTight", new WrapTightElement(reader)); break;
                    case 8: wrapType = new OdfNumberItem("wrapThrough", new WrapThroughElement(reader)); break;
                    case 9: wrapType = new OdfNumberItem("wrapTopAndBottom", new WrapTopAndBottomElement(reader)); break;
                    case 10: docPr = new NonVisualDrawingProps(reader); continue outer;
                    case 11: cNvGraphicFramePr = new NonVisualGraphicFrameProps(reader); continue outer;
                    case 12: graphic = new GraphicDataParser(reader); continue outer;
                    default:
                        // Unknown child: skip it, then examine the node the reader stopped on
                        reader.skip();
                        // At end of input, continuing the outer loop calls read again, which
                        // returns false and ends parsing.
                        if (reader.isEof()) {
                            continue outer;
                        }
                        continue;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // The mask compares only the low 32 bits, so a distance is omitted exactly when it still
        // holds the reset marker; for example distT = 114300 is written as "114300", while a distT
        // left at its reset value writes nothing.
        if ((distT & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttributeString("distT", XmlConvert.formatLong(distT));
        }

        if ((distB & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttributeString("distB", XmlConvert.formatLong(distB));
        }

        if ((distL & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttributeString("distL", XmlConvert.formatLong(distL));
        }

        if ((distR & 0xffffffffL) != 0xffffffffL) {
            writer.writeAttributeString("distR", XmlConvert.formatLong(distR));
        }

        if (simplePosFlag != -1) {
            writer.writeAttributeString("simplePos", simplePosFlag == 1 ? "1" : "0");
        }

        // These five attributes are written on every call, with booleans as "1" or "0".
        writer.writeAttributeString("relativeHeight", XmlConvert.formatLong(relativeHeight));
        writer.writeAttributeString("behindDoc", behindDoc ? "1" : "0");
        writer.writeAttributeString("locked", locked ? "1" : "0");
        writer.writeAttributeString("layoutInCell", layoutInCell ? "1" : "0");

        if (hiddenFlag != -1) {
            writer.writeAttributeString("hidden", hiddenFlag == 1 ? "1" : "0");
        }

        writer.writeAttributeString("allowOverlap", allowOverlap ? "1" : "0");

        // Children are written in a fixed order: simplePos, positionH, positionV and extent
        // unconditionally, then the optional effectExtent and wrap child, then docPr, the optional
        // cNvGraphicFramePr and finally graphic, which alone uses the "a" prefix.
        simplePos.writeElement("wp", writer, "simplePos");
        positionH.writeElement("wp", writer, "positionH");
        positionV.writeElement("wp", writer, "positionV");
        extent.writeElement("wp", writer, "extent");
        if (effectExtent != null) {
            effectExtent.writeElement("wp", writer, "effectExtent");
        }

        if (wrapType != null) {
            // The stored name is mapped back to its table index to choose the cast for the value;
            // a name outside 5–9 matches no case and writes no wrap child.
            switch (childNames.indexOf(wrapType.getName())) {
                case 5: ((WrapNoneElement)wrapType.getValue()).writeElement("wp", writer, wrapType.getName()); break;
                case 6: ((WrapSquareElement)wrapType.getValue()).writeElement("wp", writer, wrapType.getName()); break;
                case 7: ((WrapTightElement)wrapType.getValue()).writeElement("wp", writer, wrapType.getName()); break;
                case 8: ((WrapThroughElement)wrapType.getValue()).writeElement("wp", writer, wrapType.getName()); break;
                case 9: ((WrapTopAndBottomElement)wrapType.getValue()).writeElement("wp", writer, wrapType.getName()); break;
            }
        }

        docPr.writeElement("wp", writer, "docPr");
        if (cNvGraphicFramePr != null) {
            cNvGraphicFramePr.writeElement("wp", writer, "cNvGraphicFramePr");
        }

        graphic.writeElement("a", writer, "graphic");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        // Creates default instances of the six children that writeElement writes unconditionally;
        // the optional children are not created here.
        simplePos = new Point();
        positionH = new PosHElement();
        positionV = new PosVElement();
        extent = new Extent();
        docPr = new NonVisualDrawingProps();
        graphic = new GraphicDataParser();
    }
    
    @Override
    protected void initDelegates() {

        effectExtentAdder = new EffectExtentElement.EffectExtentAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_AnchorElementData.AddEffectExtentInternal()";
            }
        };

        effectExtentSetter = new EffectExtentElement.EffectExtentSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_AnchorElementData.SetEffectExtentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_EffectExtentElementData)";
            }
        };

        // The only delegate that builds anything: create forwards to createWrapType, so it
        // inherits that method's rejection of unknown names and of a second wrap type.
        wrapTypeFactory = new OdfNumberItem.AddNumberAndTextDelegate() {
            @Override
            public OdfNumberItem create(String name) {
                return createWrapType(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_AnchorElementData.AddWrapTypeInternal(System.String)";
            }
        };

        cNvGraphicFramePrFactory = new NonVisualGraphicFrameProps.Factory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_AnchorElementData.AddCNvGraphicFramePrInternal()";
            }
        };

        cNvGraphicFramePrSetter = new NonVisualGraphicFrameProps.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_AnchorElementData.SetCNvGraphicFramePrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData)";
            }
        };

    }
}
