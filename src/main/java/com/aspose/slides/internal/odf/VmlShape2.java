/*
 * Models one VML shape element as typed fields plus an ordered list of child elements, and moves
 * it between XML and memory in both directions. A single name table maps both child element names
 * (indexes 0 to 23) and attribute names (24 to 86). readAttributes, readElement and createChild
 * fill the fields and the children list from that table, and writeElement walks the same table to
 * write them back. Unset values are marked by sentinels: null for strings, 0 for integer codes and
 * NaN for the two floats. resetAttributes sets those sentinels and must run before any reading,
 * creating or writing, because children is only created there. The remaining overrides map the
 * base class's generic getters and setters onto specific fields, and initDelegates exposes
 * createChild as a factory.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Element accessor for a VML shape: each generic accessor inherited from ElementAccessor is wired
 * to one concrete attribute field, and parsing and writing are driven by the shared name table
 * below.
 */
public class VmlShape2 extends ElementAccessor {
    /**
     * Indexes into this one table drive all four switches in the class: 0 to 23 are child element
     * local names and 24 to 86 are attribute names. Inserting or reordering an entry shifts every
     * case after it. A new name therefore belongs at the end, with matching cases added in
     * createChild, readElement, readAttributes and writeElement.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("path", "formulas", "handles", "fill",
            "stroke", "shadow", "textbox", "textpath", "imagedata", "skew", "extrusion", "callout", "lock", "clippath",
            "signatureline", "wrap", "anchorlock", "bordertop", "borderbottom", "borderleft", "borderright",
            "ClientData", "textdata", "recolorinfo", "id", "style", "href", "target", "class", "title", "alt",
            "coordsize", "coordorigin", "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid",
            "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade", "o:hrpct",
            "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor", "o:borderleftcolor",
            "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind", "o:dgmlayoutmru",
            "o:insetmode", "chromakey", "filled", "fillcolor", "opacity", "stroked", "strokecolor", "strokeweight",
            "insetpen", "o:spt", "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal", "o:forcedash", "o:oleicon",
            "o:ole", "o:preferrelative", "o:cliptowrap", "o:clip", "src", "cropleft", "croptop", "cropright",
            "cropbottom", "gain", "blacklevel", "gamma", "grayscale", "bilevel");
    /**
     * String attributes are stored verbatim as read, with no validation; null means absent, and
     * writeElement then omits the attribute.
     */
    private String id;
    private String style;
    private String href;
    private String target;
    private String cssClass;
    private String title;
    private String alternateText;
    private String coordSize;
    private String coordOrigin;
    private String wrapCoords;
    /**
     * Integer fields hold the codes returned by the parse helpers, or plain numbers. 0 counts as
     * unset, so a value that parses to 0 is not written back out.
     */
    private int print;
    private String spid;
    private int oned;
    private int regroupId;
    private int doubleClickNotify;
    private int button;
    private int userHidden;
    private int bullet;
    private int hr;
    private int hrStd;
    private int hrNoShade;
    /**
     * hrPct and spt use NaN instead of 0 as their unset marker, so an explicit 0 still survives a
     * read and write round trip.
     */
    private float hrPct;
    private int hrAlign;
    private int allowInCell;
    private int allowOverlap;
    private int userDrawn;
    private String bordertopColor;
    private String borderleftColor;
    private String borderbottomColor;
    private String borderrightColor;
    private int dgmLayout;
    private int dgmNodeKind;
    private int dgmLayoutMru;
    private int insetMode;
    private String chromaKey;
    private int filled;
    private String fillColor;
    private String opacity;
    private int stroked;
    private String strokeColor;
    private String strokeWeight;
    private int insetPen;
    private float spt;
    private int connectorType;
    private int bwMode;
    private int bwPure;
    private int bwNormal;
    private int forceDash;
    private int oleIcon;
    private int ole;
    private int preferRelative;
    private int clipToWrap;
    private int clip;
    private String src;
    private String cropLeft;
    private String cropTop;
    private String cropRight;
    private String cropbottomValue;
    private String gain;
    private String blackLevel;
    private String gamma;
    private int grayscale;
    private int bilevel;
    /**
     * Child elements in document order, each paired with its local name; that name picks both the
     * cast and the namespace prefix in writeElement. Created in resetAttributes and used without
     * null checks.
     */
    private List<ChildElement> children;
    /**
     * Factory that wraps createChild; it stays null until initDelegates has run.
     */
    private ChildElement.ElementFactory elementFactory;

    /**
     * Calls the inherited init. createChild, readElement and writeElement all dereference
     * children, so resetAttributes must have run before any of them.
     */
    public VmlShape2() {
        init();
    }

    /**
     * Builds the instance from the reader through the inherited parseFrom rather than calling
     * readElement directly.
     */
    public VmlShape2(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Creates an empty child element for a known child name, appends it to children and returns
     * it, so callers fill it in after it is already part of the output order. Example: "fill" has
     * index 3, so a FillElement is added. "id" has index 24 and "bogus" is not in the table; both
     * match no case and reach the exception below.
     */
    private ChildElement createChild(String name) {
        switch (attributeNames.indexOf(name)) {
            case 0: {
                ChildElement child = new ChildElement("path", new ShapeTypeData());
                children.addItem(child);
                return child;
            }
            case 1: {
                ChildElement child = new ChildElement("formulas", new FormulasElement());
                children.addItem(child);
                return child;
            }
            case 2: {
                ChildElement child = new ChildElement("handles", new HandlesElementData());
                children.addItem(child);
                return child;
            }
            case 3: {
                ChildElement child = new ChildElement("fill", new FillElement());
                children.addItem(child);
                return child;
            }
            case 4: {
                ChildElement child = new ChildElement("stroke", new VmlStroke());
                children.addItem(child);
                return child;
            }
            case 5: {
                // The shadow child holds a VmlFill. writeElement casts case 5 to the same type, so
                // the two places must change together.
                ChildElement child = new ChildElement("shadow", new VmlFill());
                children.addItem(child);
                return child;
            }
            case 6: {
                ChildElement child = new ChildElement("textbox", new VmlShapeElement2());
                children.addItem(child);
                return child;
            }
            case 7: {
                ChildElement child = new ChildElement("textpath", new VmlShapeData());
                children.addItem(child);
                return child;
            }
            case 8: {
                ChildElement child = new ChildElement("imagedata", new ImageData());
                children.addItem(child);
                return child;
            }
            case 9: {
                ChildElement child = new ChildElement("skew", new ShapeTransform());
                children.addItem(child);
                return child;
            }
            case 10: {
                ChildElement child = new ChildElement("extrusion", new Extrusion());
                children.addItem(child);
                return child;
            }
            case 11: {
                ChildElement child = new ChildElement("callout", new VmlExtension());
                children.addItem(child);
                return child;
            }
            case 12: {
                ChildElement child = new ChildElement("lock", new ShapeExtension());
                children.addItem(child);
                return child;
            }
            case 13: {
                ChildElement child = new ChildElement("clippath", new OfficeVmlIdElement());
                children.addItem(child);
                return child;
            }
            case 14: {
                ChildElement child = new ChildElement("signatureline", new SignatureLine());
                children.addItem(child);
                return child;
            }
            case 15: {
                ChildElement child = new ChildElement("wrap", new WrapElement());
                children.addItem(child);
                return child;
            }
            case 16: {
                ChildElement child = new ChildElement("anchorlock", new VmlAnchorLock());
                children.addItem(child);
                return child;
            }
            // All four border children share BorderElement. Only the stored name (bordertop,
            // borderbottom, borderleft, borderright) tells them apart, and writeElement writes
            // that name back as the tag.
            case 17: {
                ChildElement child = new ChildElement("bordertop", new BorderElement());
                children.addItem(child);
                return child;
            }
            case 18: {
                ChildElement child = new ChildElement("borderbottom", new BorderElement());
                children.addItem(child);
                return child;
            }
            case 19: {
                ChildElement child = new ChildElement("borderleft", new BorderElement());
                children.addItem(child);
                return child;
            }
            case 20: {
                ChildElement child = new ChildElement("borderright", new BorderElement());
                children.addItem(child);
                return child;
            }
            case 21: {
                ChildElement child = new ChildElement("ClientData", new DefaultElement());
                children.addItem(child);
                return child;
            }
            case 22: {
                ChildElement child = new ChildElement("textdata", new IdentifiedElement());
                children.addItem(child);
                return child;
            }
            case 23: {
                ChildElement child = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                children.addItem(child);
                return child;
            }
        }
        // Reached for any name whose index is not 0 to 23, including attribute names from the same
        // table. Nothing has been added to children at that point.
        throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
    }

    /**
     * Walks every attribute of the current element and stores each recognised one in its field;
     * later duplicates overwrite earlier ones. String attributes are copied as they are, and typed
     * ones go through the helper that writeElement later uses to format them.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped, so they never reach the name lookup;
            // writeElement does not write them back either.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            int index = attributeNames.indexOf(reader.getName());
            // Names that are no known attribute are looked up again in their normalized form
            if (index < 24 || index > 86) {
                // Example: an attribute named "fill" first gets index 3, which is a child name, so
                // it is looked up again in resolved form. If the retry is still outside 24 to 86,
                // the default case drops it.
                index = attributeNames.indexOf(resolveQualifiedName(reader));
            }
            switch (index) {
                case 24: {
                    id = reader.getValue();
                    break;
                }
                case 25: {
                    style = reader.getValue();
                    break;
                }
                case 26: {
                    href = reader.getValue();
                    break;
                }
                case 27: {
                    target = reader.getValue();
                    break;
                }
                case 28: {
                    cssClass = reader.getValue();
                    break;
                }
                case 29: {
                    title = reader.getValue();
                    break;
                }
                case 30: {
                    alternateText = reader.getValue();
                    break;
                }
                case 31: {
                    coordSize = reader.getValue();
                    break;
                }
                case 32: {
                    coordOrigin = reader.getValue();
                    break;
                }
                case 33: {
                    wrapCoords = reader.getValue();
                    break;
                }
                case 34: {
                    // print, filled, stroked, insetpen, grayscale and bilevel use BooleanType,
                    // while the o: flags use BooleanType2 and o:ole uses OptionalBooleanType.
                    // writeElement formats each field with the matching helper, so switching a
                    // field's parser means switching its formatter too.
                    print = BooleanType.parse(reader.getValue());
                    break;
                }
                case 35: {
                    spid = reader.getValue();
                    break;
                }
                case 36: {
                    oned = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 37: {
                    // Parsed with XmlConvert.toInt32 and written with int32ToString. A value of 0
                    // cannot be told apart from unset and is dropped on write; the same holds for
                    // the three o:dgm integers.
                    regroupId = XmlConvert.toInt32(reader.getValue());
                    break;
                }
                case 38: {
                    doubleClickNotify = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 39: {
                    button = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 40: {
                    userHidden = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 41: {
                    bullet = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 42: {
                    hr = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 43: {
                    hrStd = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 44: {
                    hrNoShade = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 45: {
                    // Parsed as a double and narrowed to float. "12.5" stays exactly 12.5, but a
                    // value that needs more than float precision is written back rounded by
                    // singleToString.
                    hrPct = (float) parseDouble(reader.getValue());
                    break;
                }
                case 46: {
                    hrAlign = AlignmentType.parseAlignment(reader.getValue());
                    break;
                }
                case 47: {
                    allowInCell = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 48: {
                    allowOverlap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 49: {
                    userDrawn = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 50: {
                    bordertopColor = reader.getValue();
                    break;
                }
                case 51: {
                    borderleftColor = reader.getValue();
                    break;
                }
                case 52: {
                    borderbottomColor = reader.getValue();
                    break;
                }
                case 53: {
                    borderrightColor = reader.getValue();
                    break;
                }
                case 54: {
                    dgmLayout = XmlConvert.toInt32(reader.getValue());
                    break;
                }
                case 55: {
                    dgmNodeKind = XmlConvert.toInt32(reader.getValue());
                    break;
                }
                case 56: {
                    dgmLayoutMru = XmlConvert.toInt32(reader.getValue());
                    break;
                }
                case 57: {
                    // o:insetmode is stored as the SizingMode code and formatted back with
                    // SizingMode.formatSizing.
                    insetMode = SizingMode.parseSizing(reader.getValue());
                    break;
                }
                case 58: {
                    chromaKey = reader.getValue();
                    break;
                }
                case 59: {
                    filled = BooleanType.parse(reader.getValue());
                    break;
                }
                case 60: {
                    fillColor = reader.getValue();
                    break;
                }
                case 61: {
                    opacity = reader.getValue();
                    break;
                }
                case 62: {
                    stroked = BooleanType.parse(reader.getValue());
                    break;
                }
                case 63: {
                    strokeColor = reader.getValue();
                    break;
                }
                case 64: {
                    strokeWeight = reader.getValue();
                    break;
                }
                case 65: {
                    insetPen = BooleanType.parse(reader.getValue());
                    break;
                }
                case 66: {
                    spt = (float) parseDouble(reader.getValue());
                    break;
                }
                case 67: {
                    connectorType = ConnectorType2.parseConnectorType(reader.getValue());
                    break;
                }
                case 68: {
                    // The three black and white attributes share one converter, and each is
                    // written back with BlackWhiteModeConverter.format.
                    bwMode = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                }
                case 69: {
                    bwPure = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                }
                case 70: {
                    bwNormal = BlackWhiteModeConverter.parse(reader.getValue());
                    break;
                }
                case 71: {
                    forceDash = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 72: {
                    oleIcon = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 73: {
                    // o:ole is the one attribute read through OptionalBooleanType.
                    ole = OptionalBooleanType.parseOptionalBoolean(reader.getValue());
                    break;
                }
                case 74: {
                    preferRelative = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 75: {
                    clipToWrap = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 76: {
                    clip = BooleanType2.parseBoolean(reader.getValue());
                    break;
                }
                case 77: {
                    src = reader.getValue();
                    break;
                }
                case 78: {
                    cropLeft = reader.getValue();
                    break;
                }
                case 79: {
                    cropTop = reader.getValue();
                    break;
                }
                case 80: {
                    cropRight = reader.getValue();
                    break;
                }
                case 81: {
                    cropbottomValue = reader.getValue();
                    break;
                }
                case 82: {
                    gain = reader.getValue();
                    break;
                }
                case 83: {
                    blackLevel = reader.getValue();
                    break;
                }
                case 84: {
                    gamma = reader.getValue();
                    break;
                }
                case 85: {
                    grayscale = BooleanType.parse(reader.getValue());
                    break;
                }
                case 86: {
                    bilevel = BooleanType.parse(reader.getValue());
                    break;
                }
                // Unknown attributes, and child names that failed the retry, are neither stored
                // nor written back, so they are lost on a round trip.
                default:
                    break;
            }
        }
        // Moves the reader from the last attribute back to the element node, because readElement
        // then checks isEmptyElement and reads the content from that node.
        reader.moveToElement();
    }

    /**
     * Generic int getter mapped to stroked; setDefault writes the same field.
     */
    @Override
    public int getDefaultInt() {
        return stroked;
    }

    @Override
    public String getElementName() {
        return coordOrigin;
    }

    /**
     * Stores the value as the o:preferrelative code; 0 removes the attribute from output.
     */
    @Override
    public void setOrder(int preferRelative) {
        this.preferRelative = preferRelative;
    }

    /**
     * Stores the strokeweight string; getPrefixValue returns it, and null omits it on write.
     */
    @Override
    public void setNamespace(String strokeWeight) {
        this.strokeWeight = strokeWeight;
    }

    /**
     * Returns the o:dgmlayout integer (0 when absent or reset); setIntValue writes the same field.
     */
    @Override
    public int getChildCount() {
        return dgmLayout;
    }

    /**
     * Returns the strokecolor string; setKeyValue is its setter.
     */
    @Override
    public String getDefaultName() {
        return strokeColor;
    }

    /**
     * Returns the o:dgmnodekind integer; setKind is its setter.
     */
    @Override
    public int getAttributeCount() {
        return dgmNodeKind;
    }

    @Override
    public String getPrefixValue() {
        return strokeWeight;
    }

    /**
     * Returns o:spt as a float, or NaN when it was not read or set.
     */
    @Override
    public float getDefaultFloat() {
        return spt;
    }

    /**
     * Puts every integer and float field back to its unset marker and starts a fresh, empty
     * children list, so earlier children are dropped. String fields are not touched here; on a new
     * instance they are null, which writeElement treats as absent.
     */
    @Override
    protected void resetAttributes() {
        print = 0;
        oned = 0;
        regroupId = 0;
        doubleClickNotify = 0;
        button = 0;
        userHidden = 0;
        bullet = 0;
        hr = 0;
        hrStd = 0;
        hrNoShade = 0;
        // NaN, not 0, is the unset marker for hrPct and spt, because writeElement tests them with
        // isNaN.
        hrPct = Float.NaN;
        hrAlign = 0;
        allowInCell = 0;
        allowOverlap = 0;
        userDrawn = 0;
        dgmLayout = 0;
        dgmNodeKind = 0;
        dgmLayoutMru = 0;
        insetMode = 0;
        filled = 0;
        stroked = 0;
        insetPen = 0;
        spt = Float.NaN;
        connectorType = 0;
        bwMode = 0;
        bwPure = 0;
        bwNormal = 0;
        forceDash = 0;
        oleIcon = 0;
        ole = 0;
        preferRelative = 0;
        clipToWrap = 0;
        clip = 0;
        grayscale = 0;
        bilevel = 0;
        // createChild, readElement and writeElement all depend on this list existing.
        children = new List<ChildElement>();
    }

    @Override
    public void setFloatValue(float spt) {
        // Passing NaN removes o:spt from the output.
        this.spt = spt;
    }

    @Override
    public void setIntValue(int dgmLayout) {
        // Passing 0 removes o:dgmlayout from the output.
        this.dgmLayout = dgmLayout;
    }

    /**
     * Reads the attributes, then consumes child nodes until the end tag of this element. Known
     * children are handed to their own constructors and appended in document order; unknown
     * elements are skipped.
     */
    @Override
    protected void readElement(XmlReader reader) {
        // The local name is captured before readAttributes moves the reader, and is used to
        // recognise this element's own end tag. Matching by local name ignores the prefix.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no content and no end tag, so the method returns with
        // children as reset left it.
        if (reader.isEmptyElement()) {
            return;
        }

        // The outer loop advances one node. The inner loop handles the current node again without
        // advancing when the last child parser has already left the reader on the next node.
        while (reader.read()) {
            // Trace for `<v:shape><v:fill/><v:textbox>…</v:textbox></v:shape>`: the first read
            // reaches fill, which FillElement parses, then break. The next read reaches textbox,
            // which VmlShapeElement2 leaves on `</v:shape>`. The loop repeats without reading and
            // returns at the end tag check.
            while (true) {
                // Nested children are consumed by their own parsers, so the first matching end tag
                // seen here belongs to this element.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) {
                    return;
                }
                // Text, whitespace and comments between children are passed over by going back to
                // the outer read.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // textbox, ClientData and skipped elements leave the reader on the following node
                boolean onFollowingNode = false;
                // Child names are resolved by local name only, so a child with local name "fill"
                // is handled the same way whatever its prefix. A local name from the attribute
                // part of the table, such as "id", falls to the default case and is skipped.
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    case 0: {
                        ShapeTypeData path = new ShapeTypeData(reader);
                        children.addItem(new ChildElement("path", path));
                        break;
                    }
                    case 1: {
                        FormulasElement formulas = new FormulasElement(reader);
                        children.addItem(new ChildElement("formulas", formulas));
                        break;
                    }
                    case 2: {
                        HandlesElementData handles = new HandlesElementData(reader);
                        children.addItem(new ChildElement("handles", handles));
                        break;
                    }
                    case 3: {
                        FillElement fill = new FillElement(reader);
                        children.addItem(new ChildElement("fill", fill));
                        break;
                    }
                    case 4: {
                        VmlStroke stroke = new VmlStroke(reader);
                        children.addItem(new ChildElement("stroke", stroke));
                        break;
                    }
                    case 5: {
                        VmlFill shadow = new VmlFill(reader);
                        children.addItem(new ChildElement("shadow", shadow));
                        break;
                    }
                    case 6: {
                        VmlShapeElement2 textbox = new VmlShapeElement2(reader);
                        children.addItem(new ChildElement("textbox", textbox));
                        // VmlShapeElement2 leaves the reader past its own end tag, so the outer
                        // read must not run again; otherwise the node after the textbox would be
                        // skipped.
                        onFollowingNode = true;
                        break;
                    }
                    case 7: {
                        VmlShapeData textpath = new VmlShapeData(reader);
                        children.addItem(new ChildElement("textpath", textpath));
                        break;
                    }
                    case 8: {
                        ImageData imageData = new ImageData(reader);
                        children.addItem(new ChildElement("imagedata", imageData));
                        break;
                    }
                    case 9: {
                        ShapeTransform skew = new ShapeTransform(reader);
                        children.addItem(new ChildElement("skew", skew));
                        break;
                    }
                    case 10: {
                        Extrusion extrusion = new Extrusion(reader);
                        children.addItem(new ChildElement("extrusion", extrusion));
                        break;
                    }
                    case 11: {
                        VmlExtension callout = new VmlExtension(reader);
                        children.addItem(new ChildElement("callout", callout));
                        break;
                    }
                    case 12: {
                        ShapeExtension lock = new ShapeExtension(reader);
                        children.addItem(new ChildElement("lock", lock));
                        break;
                    }
                    case 13: {
                        OfficeVmlIdElement clipPath = new OfficeVmlIdElement(reader);
                        children.addItem(new ChildElement("clippath", clipPath));
                        break;
                    }
                    case 14: {
                        SignatureLine signatureLine = new SignatureLine(reader);
                        children.addItem(new ChildElement("signatureline", signatureLine));
                        break;
                    }
                    case 15: {
                        WrapElement wrap = new WrapElement(reader);
                        children.addItem(new ChildElement("wrap", wrap));
                        break;
                    }
                    case 16: {
                        VmlAnchorLock anchorLock = new VmlAnchorLock(reader);
                        children.addItem(new ChildElement("anchorlock", anchorLock));
                        break;
                    }
                    case 17: {
                        BorderElement borderTop = new BorderElement(reader);
                        children.addItem(new ChildElement("bordertop", borderTop));
                        break;
                    }
                    case 18: {
                        BorderElement borderBottom = new BorderElement(reader);
                        children.addItem(new ChildElement("borderbottom", borderBottom));
                        break;
                    }
                    case 19: {
                        BorderElement borderLeft = new BorderElement(reader);
                        children.addItem(new ChildElement("borderleft", borderLeft));
                        break;
                    }
                    case 20: {
                        BorderElement borderRight = new BorderElement(reader);
                        children.addItem(new ChildElement("borderright", borderRight));
                        break;
                    }
                    case 21: {
                        DefaultElement clientData = new DefaultElement(reader);
                        children.addItem(new ChildElement("ClientData", clientData));
                        // ClientData is handled like textbox: DefaultElement leaves the reader on
                        // the following node.
                        onFollowingNode = true;
                        break;
                    }
                    case 22: {
                        IdentifiedElement textData = new IdentifiedElement(reader);
                        children.addItem(new ChildElement("textdata", textData));
                        break;
                    }
                    case 23: {
                        PowerPointRecolorInfo recolorInfo = new PowerPointRecolorInfo(reader);
                        children.addItem(new ChildElement("recolorinfo", recolorInfo));
                        break;
                    }
                    default:
                        // skip consumes the unknown element together with its subtree and lands on
                        // the node after it. That node is then checked in the inner loop instead
                        // of being read past.
                        reader.skip();
                        onFollowingNode = true;
                        break;
                }
                // For most children the reader sits on the child's last node, so breaking lets the
                // outer read advance. At end of file, breaking lets that read return false and end
                // the loop.
                if (!onFollowingNode || reader.isEof()) {
                    break;
                }
            }
        }
    }

    /**
     * Writes the start tag with the given prefix and local name, then each set attribute in a
     * fixed order (not input order), then every child in list order, then the end tag.
     */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The namespace argument is null, so the writer resolves the prefix.
        writer.writeStartElement(prefix, localName, null);
        if (id != null) {
            writer.writeAttributeString("id", id);
        }

        if (style != null) {
            writer.writeAttributeString("style", style);
        }

        if (href != null) {
            writer.writeAttributeString("href", href);
        }

        if (target != null) {
            writer.writeAttributeString("target", target);
        }

        if (cssClass != null) {
            writer.writeAttributeString("class", cssClass);
        }

        if (title != null) {
            writer.writeAttributeString("title", title);
        }

        if (alternateText != null) {
            writer.writeAttributeString("alt", alternateText);
        }

        if (coordSize != null) {
            writer.writeAttributeString("coordsize", coordSize);
        }

        if (coordOrigin != null) {
            writer.writeAttributeString("coordorigin", coordOrigin);
        }

        if (wrapCoords != null) {
            writer.writeAttributeString("wrapcoords", wrapCoords);
        }

        // An integer code is written only when it is non-zero, formatted with the same helper that
        // parsed it in readAttributes.
        if (print != 0) {
            writer.writeAttributeString("print", BooleanType.format(print));
        }

        if (spid != null) {
            writer.writeAttributeString("o:spid", spid);
        }

        if (oned != 0) {
            writer.writeAttributeString("o:oned", BooleanType2.formatBoolean(oned));
        }

        if (regroupId != 0) {
            writer.writeAttributeString("o:regroupid", XmlConvert.int32ToString(regroupId));
        }

        if (doubleClickNotify != 0) {
            writer.writeAttributeString("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        }

        if (button != 0) {
            writer.writeAttributeString("o:button", BooleanType2.formatBoolean(button));
        }

        if (userHidden != 0) {
            writer.writeAttributeString("o:userhidden", BooleanType2.formatBoolean(userHidden));
        }

        if (bullet != 0) {
            writer.writeAttributeString("o:bullet", BooleanType2.formatBoolean(bullet));
        }

        if (hr != 0) {
            writer.writeAttributeString("o:hr", BooleanType2.formatBoolean(hr));
        }

        if (hrStd != 0) {
            writer.writeAttributeString("o:hrstd", BooleanType2.formatBoolean(hrStd));
        }

        if (hrNoShade != 0) {
            writer.writeAttributeString("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        }

        // The float attributes are written whenever they are not NaN, including 0.
        if (!FloatHelper.isNaN(hrPct)) {
            writer.writeAttributeString("o:hrpct", XmlConvert.singleToString(hrPct));
        }

        if (hrAlign != 0) {
            writer.writeAttributeString("o:hralign", AlignmentType.formatAlignment(hrAlign));
        }

        if (allowInCell != 0) {
            writer.writeAttributeString("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        }

        if (allowOverlap != 0) {
            writer.writeAttributeString("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        }

        if (userDrawn != 0) {
            writer.writeAttributeString("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        }

        if (bordertopColor != null) {
            writer.writeAttributeString("o:bordertopcolor", bordertopColor);
        }

        if (borderleftColor != null) {
            writer.writeAttributeString("o:borderleftcolor", borderleftColor);
        }

        if (borderbottomColor != null) {
            writer.writeAttributeString("o:borderbottomcolor", borderbottomColor);
        }

        if (borderrightColor != null) {
            writer.writeAttributeString("o:borderrightcolor", borderrightColor);
        }

        if (dgmLayout != 0) {
            writer.writeAttributeString("o:dgmlayout", XmlConvert.int32ToString(dgmLayout));
        }

        if (dgmNodeKind != 0) {
            writer.writeAttributeString("o:dgmnodekind", XmlConvert.int32ToString(dgmNodeKind));
        }

        if (dgmLayoutMru != 0) {
            writer.writeAttributeString("o:dgmlayoutmru", XmlConvert.int32ToString(dgmLayoutMru));
        }

        if (insetMode != 0) {
            writer.writeAttributeString("o:insetmode", SizingMode.formatSizing(insetMode));
        }

        if (chromaKey != null) {
            writer.writeAttributeString("chromakey", chromaKey);
        }

        if (filled != 0) {
            writer.writeAttributeString("filled", BooleanType.format(filled));
        }

        if (fillColor != null) {
            writer.writeAttributeString("fillcolor", fillColor);
        }

        if (opacity != null) {
            writer.writeAttributeString("opacity", opacity);
        }

        if (stroked != 0) {
            writer.writeAttributeString("stroked", BooleanType.format(stroked));
        }

        if (strokeColor != null) {
            writer.writeAttributeString("strokecolor", strokeColor);
        }

        if (strokeWeight != null) {
            writer.writeAttributeString("strokeweight", strokeWeight);
        }

        if (insetPen != 0) {
            writer.writeAttributeString("insetpen", BooleanType.format(insetPen));
        }

        if (!FloatHelper.isNaN(spt)) {
            writer.writeAttributeString("o:spt", XmlConvert.singleToString(spt));
        }

        if (connectorType != 0) {
            writer.writeAttributeString("o:connectortype", ConnectorType2.formatConnectorType(connectorType));
        }

        if (bwMode != 0) {
            writer.writeAttributeString("o:bwmode", BlackWhiteModeConverter.format(bwMode));
        }

        if (bwPure != 0) {
            writer.writeAttributeString("o:bwpure", BlackWhiteModeConverter.format(bwPure));
        }

        if (bwNormal != 0) {
            writer.writeAttributeString("o:bwnormal", BlackWhiteModeConverter.format(bwNormal));
        }

        if (forceDash != 0) {
            writer.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));
        }

        if (oleIcon != 0) {
            writer.writeAttributeString("o:oleicon", BooleanType2.formatBoolean(oleIcon));
        }

        if (ole != 0) {
            writer.writeAttributeString("o:ole", OptionalBooleanType.formatOptionalBoolean(ole));
        }

        if (preferRelative != 0) {
            writer.writeAttributeString("o:preferrelative", BooleanType2.formatBoolean(preferRelative));
        }

        if (clipToWrap != 0) {
            writer.writeAttributeString("o:cliptowrap", BooleanType2.formatBoolean(clipToWrap));
        }

        if (clip != 0) {
            writer.writeAttributeString("o:clip", BooleanType2.formatBoolean(clip));
        }

        if (src != null) {
            writer.writeAttributeString("src", src);
        }

        if (cropLeft != null) {
            writer.writeAttributeString("cropleft", cropLeft);
        }

        if (cropTop != null) {
            writer.writeAttributeString("croptop", cropTop);
        }

        if (cropRight != null) {
            writer.writeAttributeString("cropright", cropRight);
        }

        if (cropbottomValue != null) {
            writer.writeAttributeString("cropbottom", cropbottomValue);
        }

        if (gain != null) {
            writer.writeAttributeString("gain", gain);
        }

        if (blackLevel != null) {
            writer.writeAttributeString("blacklevel", blackLevel);
        }

        if (gamma != null) {
            writer.writeAttributeString("gamma", gamma);
        }

        if (grayscale != 0) {
            writer.writeAttributeString("grayscale", BooleanType.format(grayscale));
        }

        if (bilevel != 0) {
            writer.writeAttributeString("bilevel", BooleanType.format(bilevel));
        }

        // Children are written in the order they were parsed or created, which getChildren also
        // returns.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // The child's stored name selects both the cast type and the prefix: indexes 0 to
                // 8 use "v", 9 to 14 "o", 15 to 20 "wvml", 21 "x", and 22 and 23 "ppt". Each cast
                // matches the type paired with that name in createChild and readElement, so a
                // child whose element is of another type would fail the cast.
                switch (attributeNames.indexOf(child.getName())) {
                    case 0: {
                        ShapeTypeData path = (ShapeTypeData) child.getElement();
                        // The child's own name is passed on as the local name, so the tag written
                        // matches the one read.
                        path.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 1: {
                        FormulasElement formulas = (FormulasElement) child.getElement();
                        formulas.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 2: {
                        HandlesElementData handles = (HandlesElementData) child.getElement();
                        handles.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 3: {
                        FillElement fill = (FillElement) child.getElement();
                        fill.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 4: {
                        VmlStroke stroke = (VmlStroke) child.getElement();
                        stroke.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 5: {
                        VmlFill shadow = (VmlFill) child.getElement();
                        shadow.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 6: {
                        VmlShapeElement2 textbox = (VmlShapeElement2) child.getElement();
                        textbox.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 7: {
                        VmlShapeData textpath = (VmlShapeData) child.getElement();
                        textpath.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 8: {
                        ImageData imageData = (ImageData) child.getElement();
                        imageData.writeElement("v", writer, child.getName());
                        break;
                    }
                    case 9: {
                        ShapeTransform skew = (ShapeTransform) child.getElement();
                        // From skew onwards the children are written with the "o" prefix instead
                        // of "v".
                        skew.writeElement("o", writer, child.getName());
                        break;
                    }
                    case 10: {
                        Extrusion extrusion = (Extrusion) child.getElement();
                        extrusion.writeElement("o", writer, child.getName());
                        break;
                    }
                    case 11: {
                        VmlExtension callout = (VmlExtension) child.getElement();
                        callout.writeElement("o", writer, child.getName());
                        break;
                    }
                    case 12: {
                        ShapeExtension lock = (ShapeExtension) child.getElement();
                        lock.writeElement("o", writer, child.getName());
                        break;
                    }
                    case 13: {
                        OfficeVmlIdElement clipPath = (OfficeVmlIdElement) child.getElement();
                        clipPath.writeElement("o", writer, child.getName());
                        break;
                    }
                    case 14: {
                        SignatureLine signatureLine = (SignatureLine) child.getElement();
                        signatureLine.writeElement("o", writer, child.getName());
                        break;
                    }
                    case 15: {
                        WrapElement wrap = (WrapElement) child.getElement();
                        // wrap, anchorlock and the four border children are written with the
                        // "wvml" prefix.
                        wrap.writeElement("wvml", writer, child.getName());
                        break;
                    }
                    case 16: {
                        VmlAnchorLock anchorLock = (VmlAnchorLock) child.getElement();
                        anchorLock.writeElement("wvml", writer, child.getName());
                        break;
                    }
                    case 17: {
                        BorderElement borderTop = (BorderElement) child.getElement();
                        borderTop.writeElement("wvml", writer, child.getName());
                        break;
                    }
                    case 18: {
                        BorderElement borderBottom = (BorderElement) child.getElement();
                        borderBottom.writeElement("wvml", writer, child.getName());
                        break;
                    }
                    case 19: {
                        BorderElement borderLeft = (BorderElement) child.getElement();
                        borderLeft.writeElement("wvml", writer, child.getName());
                        break;
                    }
                    case 20: {
                        BorderElement borderRight = (BorderElement) child.getElement();
                        borderRight.writeElement("wvml", writer, child.getName());
                        break;
                    }
                    case 21: {
                        DefaultElement clientData = (DefaultElement) child.getElement();
                        // ClientData is the only child written with the "x" prefix.
                        clientData.writeElement("x", writer, child.getName());
                        break;
                    }
                    case 22: {
                        IdentifiedElement textData = (IdentifiedElement) child.getElement();
                        // textdata and recolorinfo are written with the "ppt" prefix.
                        textData.writeElement("ppt", writer, child.getName());
                        break;
                    }
                    case 23: {
                        PowerPointRecolorInfo recolorInfo = (PowerPointRecolorInfo) child.getElement();
                        recolorInfo.writeElement("ppt", writer, child.getName());
                        break;
                    }
                    // A child whose name is not in 0 to 23 is silently left out of the output.
                    default:
                        break;
                }
            }
        } finally {
            // The iterator is disposed when it implements IDisposable, even if writing a child
            // throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // Closes the start tag written at the top of this method, after all the children.
        writer.writeEndElement();
    }

    /**
     * Generic int getter mapped to filled; setIndexValue is its setter.
     */
    @Override
    public int getIntValue() {
        return filled;
    }

    /**
     * Nothing to set up here; the children list is created in resetAttributes.
     */
    @Override
    protected void initChildren() {}

    @Override
    public void setIndexValue(int filled) {
        // Sets the filled code; 0 drops the filled attribute on write.
        this.filled = filled;
    }

    @Override
    public void setNameValue(String style) {
        // Sets the style string, which getLocalValue returns; null omits it.
        this.style = style;
    }

    @Override
    public String getText() {
        // Returns the fillcolor string; setAttributeName is its setter.
        return fillColor;
    }

    /**
     * Builds the child factory as an inner class bound to this instance, so each child it creates
     * is appended to this shape's children.
     */
    @Override
    protected void initDelegates() {
        elementFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return VmlShape2.this.createChild(name);
            }

            @Override
            public String getDelegateId() {
                // A fixed identifier string returned for this factory; it does not depend on the
                // instance.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_ImageElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    @Override
    public void setKind(int dgmNodeKind) {
        // Sets the o:dgmnodekind integer, which getAttributeCount returns.
        this.dgmNodeKind = dgmNodeKind;
    }

    @Override
    public void setTag(String id) {
        // Sets the id string, which getTagName returns.
        this.id = id;
    }

    @Override
    public String getTagName() {
        return id;
    }

    @Override
    public void setValueText(String spid) {
        // Sets the o:spid string, written back unchanged when it is non-null.
        this.spid = spid;
    }

    /**
     * Returns the current children as an array, in the order writeElement writes them.
     */
    @Override
    public ChildElement[] getChildren() {
        return children.toArray(new ChildElement[0]);
    }

    @Override
    public String getLocalValue() {
        // Returns the style string, or null when style was absent.
        return style;
    }

    @Override
    public void setDefault(int stroked) {
        // Sets stroked, which getDefaultInt returns; 0 drops the attribute on write.
        this.stroked = stroked;
    }

    @Override
    public void setAttributeName(String fillColor) {
        // Sets the fillcolor string, which getText returns.
        this.fillColor = fillColor;
    }

    @Override
    public ChildElement.ElementFactory getChildFactory() {
        // Returns null until initDelegates has run.
        return elementFactory;
    }

    @Override
    public String getKey() {
        // Returns the raw coordsize string, or null when absent.
        return coordSize;
    }

    @Override
    public void setFlag(int connectorType) {
        // Sets the o:connectortype code, which writeElement formats with ConnectorType2; 0 omits
        // it.
        this.connectorType = connectorType;
    }

    @Override
    public void setKeyValue(String strokeColor) {
        // Sets the strokecolor string, which getDefaultName returns.
        this.strokeColor = strokeColor;
    }
}
