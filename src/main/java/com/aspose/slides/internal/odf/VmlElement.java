/*
 * Holds one VML shape element in memory and converts it between XML and that form. It keeps
 * fifty-five attributes as strings, int codes or floats, plus an ordered list of typed child
 * elements. Reading runs through readElement, which calls readAttributes to fill the fields and
 * then walks the child nodes, building a typed child object for each known name. writeElement
 * reverses this: it emits only attributes that hold a value, then each child in list order. One
 * shared name table drives each switch by numeric index, the child list comes from
 * resetAttributes, and the other overrides read or set single fields under the base type's generic
 * accessor names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

// Element data for a VML shape: its attributes and its child elements
public class VmlElement extends ElementAccessor
{
    /**
     * Lookup table whose positions every switch in this class uses: indexes 0 to 23 are child
     * element names and 24 to 78 are attribute names, many with an o: prefix. Inserting, removing
     * or reordering an entry shifts the indexes and quietly rewires every case, so a new name
     * belongs at the end with matching cases added. For example "fill" sits at index 3, which
     * createChild, readElement and writeElement all map to FillElement.
     */
    private static final AttributeNameTable attributeNames =
                    new AttributeNameTable("path", "formulas", "handles", "fill", "stroke", "shadow", "textbox", "textpath", "imagedata", "skew", "extrusion", "callout", "lock", "clippath", "signatureline", "wrap", "anchorlock", "bordertop", "borderbottom", "borderleft", "borderright", "ClientData", "textdata", "recolorinfo", "id", "style", "href", "target", "class", "title", "alt", "coordsize", "coordorigin", "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid", "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade", "o:hrpct", "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor", "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "chromakey", "filled", "fillcolor", "opacity", "stroked", "strokecolor", "strokeweight", "insetpen", "o:spt", "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal", "o:forcedash", "o:oleicon", "o:ole", "o:preferrelative", "o:cliptowrap", "o:clip", "from", "to");
    /**
     * Int-coded attribute fields like this one hold values from the BooleanType, BooleanType2 and
     * other converters. 0 is the reset value, and writeElement omits the attribute whenever the
     * field is 0.
     */
    private int oleIcon;
    private int stroked;
    private int ole;
    private int dgmLayoutMru;
    private int doubleClickNotify;
    /**
     * String attribute fields like this one are null until read or set, and writeElement writes
     * the attribute only when the field is non-null. resetAttributes does not touch them.
     */
    private String alt;
    private int preferRelative;
    private String coordSize;
    private int button;
    private String coordOrigin;
    private int userHidden;
    private int bullet;
    private String strokeColor;
    private int clipToWrap;
    private int insetMode;
    private String shapeId;
    private int allowOverlap;
    private int clip;
    private String wrapCoords;
    private String chromaKey;
    private String from;
    private int hr;
    private int filled;
    private int hrStd;
    private String href;
    private String to;
    private int print;
    /**
     * Typed children in the order they were added. The list is created empty by resetAttributes
     * and filled by readElement or createChild, which both append, so writeElement emits children
     * in that same order.
     */
    private List<ChildElement> children;
    /**
     * Factory built by initDelegates that forwards names to createChild; it stays null until
     * initDelegates has run.
     */
    private ChildElement.ElementFactory childFactory;
    private String style;
    private int bwPure;
    private int userDrawn;
    private int bwNormal;
    private String target;
    /**
     * Value of o:spt. Float.NaN means absent: resetAttributes stores it, and writeElement checks
     * for it before emitting the attribute.
     */
    private float spt;
    private String spid;
    private String borderTopColor;
    private String cssClass;
    private String fillColor;
    private String opacity;
    private int connectorType;
    private String borderLeftColor;
    private String borderBottomColor;
    private int hrNoShade;
    private String borderRightColor;
    private String strokeWeight;
    /**
     * Value of o:hrpct, with the same NaN-means-absent rule as spt.
     */
    private float hrPct;
    private int dgmLayout;
    private int forceDash;
    private int oneD;
    private int hrAlign;
    private int dgmNodeKind;
    private int bwMode;
    private String title;
    private int regroupId;
    private int insetPen;
    private int allowInCell;

    /**
     * Builds an element with no XML input and hands setup to init from the base type.
     */
    public VmlElement()
    {
        init();
    }

    /**
     * Builds the element from XML by passing the reader to parseFrom from the base type.
     */
    public VmlElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    /**
     * Creates an empty typed child for a known child element name, appends it to children and
     * returns it, so the caller can fill it in afterwards. Only table indexes 0 to 23 are
     * accepted. Any other name, including an attribute name such as "style" at index 25, throws
     * with "Wrong element: " followed by the name. For example "bordertop" is index 17 and yields
     * a BorderElement stored under "bordertop".
     */
    private ChildElement createChild(String localName)
    {
        ChildElement child;
        switch (attributeNames.indexOf(localName))
        {
            case 0:
            {
                child = new ChildElement("path", new ShapeTypeData());
                break;
            }
            case 1:
            {
                child = new ChildElement("formulas", new FormulasElement());
                break;
            }
            case 2:
            {
                child = new ChildElement("handles", new HandlesElementData());
                break;
            }
            case 3:
            {
                child = new ChildElement("fill", new FillElement());
                break;
            }
            case 4:
            {
                child = new ChildElement("stroke", new VmlStroke());
                break;
            }
            case 5:
            {
                // The shadow child is held in a VmlFill object; index 5 maps to the same type in
                // readElement and in the cast inside writeElement.
                child = new ChildElement("shadow", new VmlFill());
                break;
            }
            case 6:
            {
                child = new ChildElement("textbox", new VmlShapeElement2());
                break;
            }
            case 7:
            {
                child = new ChildElement("textpath", new VmlShapeData());
                break;
            }
            case 8:
            {
                child = new ChildElement("imagedata", new ImageData());
                break;
            }
            case 9:
            {
                child = new ChildElement("skew", new ShapeTransform());
                break;
            }
            case 10:
            {
                child = new ChildElement("extrusion", new Extrusion());
                break;
            }
            case 11:
            {
                child = new ChildElement("callout", new VmlExtension());
                break;
            }
            case 12:
            {
                child = new ChildElement("lock", new ShapeExtension());
                break;
            }
            case 13:
            {
                child = new ChildElement("clippath", new OfficeVmlIdElement());
                break;
            }
            case 14:
            {
                child = new ChildElement("signatureline", new SignatureLine());
                break;
            }
            case 15:
            {
                child = new ChildElement("wrap", new WrapElement());
                break;
            }
            case 16:
            {
                child = new ChildElement("anchorlock", new VmlAnchorLock());
                break;
            }
            case 17:
            {
                // Indexes 17 to 20 all build a BorderElement; only the stored name tells the four
                // sides apart, and that name is what writeElement switches on later.
                child = new ChildElement("bordertop", new BorderElement());
                break;
            }
            case 18:
            {
                child = new ChildElement("borderbottom", new BorderElement());
                break;
            }
            case 19:
            {
                child = new ChildElement("borderleft", new BorderElement());
                break;
            }
            case 20:
            {
                child = new ChildElement("borderright", new BorderElement());
                break;
            }
            case 21:
            {
                child = new ChildElement("ClientData", new DefaultElement());
                break;
            }
            case 22:
            {
                child = new ChildElement("textdata", new IdentifiedElement());
                break;
            }
            case 23:
            {
                child = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                break;
            }
            default:
            {
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: " , localName));
            }
        }
        // Appending here rather than in the caller is what makes factory-created children show up
        // in getChildren and in writeElement output. Asking twice for the same name gives two
        // separate entries.
        children.addItem(child);
        return child;
    }

    /**
     * Walks every attribute of the current element and stores each recognised one in its field,
     * converting booleans, enums, ints and floats with the matching converter. Exceptions from a
     * converter are not caught here, so they propagate out of readElement. Names that match
     * neither lookup are dropped without error.
     */
    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations are skipped so that a declaration such as xmlns:o is never
            // looked up as a shape attribute.
            if("xmlns".equals(xmlReader.getPrefix()))
            {
                continue;
            }
            // First lookup by the bare local name, which can match unprefixed entries such as
            // "style" or "from". A local name never includes its prefix, so entries written with
            // o: are reached through the retry in the default branch.
            switch (attributeNames.indexOf(xmlReader.getLocalName()))
            {
                case 24:
                    // Plain string attributes are stored exactly as read, with no parsing or
                    // validation.
                    shapeId = xmlReader.getValue();
                    break;
                case 78:
                    to = xmlReader.getValue();
                    break;
                case 25:
                    style = xmlReader.getValue();
                    break;
                case 26:
                    href = xmlReader.getValue();
                    break;
                case 27:
                    target = xmlReader.getValue();
                    break;
                case 28:
                    cssClass = xmlReader.getValue();
                    break;
                case 29:
                    title = xmlReader.getValue();
                    break;
                case 30:
                    alt = xmlReader.getValue();
                    break;
                case 31:
                    coordSize = xmlReader.getValue();
                    break;
                case 32:
                    coordOrigin = xmlReader.getValue();
                    break;
                case 33:
                    wrapCoords = xmlReader.getValue();
                    break;
                case 34:
                    // print, filled, stroked and insetPen go through BooleanType, most o: flags
                    // use BooleanType2, and o:ole uses OptionalBooleanType. writeElement formats
                    // each field with the same type that parsed it, so a field must stay paired
                    // with its converter.
                    print = BooleanType.parse(xmlReader.getValue());
                    break;
                case 35:
                    spid = xmlReader.getValue();
                    break;
                case 36:
                    oneD = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 37:
                    // A parsed value of 0 equals the reset value, so writeElement omits
                    // o:regroupid in that case.
                    regroupId = XmlConvert.parseInt(xmlReader.getValue());
                    break;
                case 38:
                    doubleClickNotify = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 39:
                    button = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 40:
                    userHidden = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 41:
                    bullet = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 42:
                    hr = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 43:
                    hrStd = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 44:
                    hrNoShade = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 45:
                    // parseDouble is inherited from the base type; its double result is narrowed
                    // to float before being stored.
                    hrPct = (float)parseDouble(xmlReader.getValue());
                    break;
                case 46:
                    // hrAlign, insetMode, connectorType and the three bw fields hold codes from
                    // their own converters, and each is formatted back with the matching format
                    // method on output.
                    hrAlign = AlignmentType.parseAlignment(xmlReader.getValue());
                    break;
                case 47:
                    allowInCell = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 48:
                    allowOverlap = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 49:
                    userDrawn = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 50:
                    borderTopColor = xmlReader.getValue();
                    break;
                case 51:
                    borderLeftColor = xmlReader.getValue();
                    break;
                case 52:
                    borderBottomColor = xmlReader.getValue();
                    break;
                case 53:
                    borderRightColor = xmlReader.getValue();
                    break;
                case 54:
                    dgmLayout = XmlConvert.parseInt(xmlReader.getValue());
                    break;
                case 55:
                    dgmNodeKind = XmlConvert.parseInt(xmlReader.getValue());
                    break;
                case 56:
                    dgmLayoutMru = XmlConvert.parseInt(xmlReader.getValue());
                    break;
                case 57:
                    insetMode = SizingMode.parseSizing(xmlReader.getValue());
                    break;
                case 58:
                    chromaKey = xmlReader.getValue();
                    break;
                case 59:
                    filled = BooleanType.parse(xmlReader.getValue());
                    break;
                case 60:
                    fillColor = xmlReader.getValue();
                    break;
                case 61:
                    opacity = xmlReader.getValue();
                    break;
                case 62:
                    stroked = BooleanType.parse(xmlReader.getValue());
                    break;
                case 63:
                    strokeColor = xmlReader.getValue();
                    break;
                case 64:
                    strokeWeight = xmlReader.getValue();
                    break;
                case 65:
                    insetPen = BooleanType.parse(xmlReader.getValue());
                    break;
                case 66:
                    spt = (float)parseDouble(xmlReader.getValue());
                    break;
                case 67:
                    connectorType = ConnectorType2.parseConnectorType(xmlReader.getValue());
                    break;
                case 68:
                    bwMode = BlackWhiteModeConverter.parse(xmlReader.getValue());
                    break;
                case 69:
                    bwPure = BlackWhiteModeConverter.parse(xmlReader.getValue());
                    break;
                case 70:
                    bwNormal = BlackWhiteModeConverter.parse(xmlReader.getValue());
                    break;
                case 71:
                    forceDash = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 72:
                    oleIcon = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 73:
                    // o:ole is the only attribute parsed by OptionalBooleanType, and writeElement
                    // formats it with that same type.
                    ole = OptionalBooleanType.parseOptionalBoolean(xmlReader.getValue());
                    break;
                case 74:
                    preferRelative = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 75:
                    clipToWrap = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 76:
                    clip = BooleanType2.parseBoolean(xmlReader.getValue());
                    break;
                case 77:
                    from = xmlReader.getValue();
                    break;
                default:
                {
                    // Unknown local name: try the qualified name instead
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader)))
                    {
                        // The retry repeats the field mapping of the first switch case for case,
                        // so a change to one switch must be mirrored in the other. It has no
                        // default, so a name missing from both lookups is ignored.
                        case 24:
                            shapeId = xmlReader.getValue();
                            break;
                        case 78:
                            to = xmlReader.getValue();
                            break;
                        case 25:
                            style = xmlReader.getValue();
                            break;
                        case 26:
                            href = xmlReader.getValue();
                            break;
                        case 27:
                            target = xmlReader.getValue();
                            break;
                        case 28:
                            cssClass = xmlReader.getValue();
                            break;
                        case 29:
                            title = xmlReader.getValue();
                            break;
                        case 30:
                            alt = xmlReader.getValue();
                            break;
                        case 31:
                            coordSize = xmlReader.getValue();
                            break;
                        case 32:
                            coordOrigin = xmlReader.getValue();
                            break;
                        case 33:
                            wrapCoords = xmlReader.getValue();
                            break;
                        case 34:
                            print = BooleanType.parse(xmlReader.getValue());
                            break;
                        case 35:
                            spid = xmlReader.getValue();
                            break;
                        case 36:
                            oneD = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 37:
                            regroupId = XmlConvert.parseInt(xmlReader.getValue());
                            break;
                        case 38:
                            doubleClickNotify = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 39:
                            button = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 40:
                            userHidden = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 41:
                            bullet = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 42:
                            hr = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 43:
                            hrStd = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 44:
                            hrNoShade = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 45:
                            hrPct = (float)parseDouble(xmlReader.getValue());
                            break;
                        case 46:
                            hrAlign = AlignmentType.parseAlignment(xmlReader.getValue());
                            break;
                        case 47:
                            allowInCell = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 48:
                            allowOverlap = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 49:
                            userDrawn = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 50:
                            borderTopColor = xmlReader.getValue();
                            break;
                        case 51:
                            borderLeftColor = xmlReader.getValue();
                            break;
                        case 52:
                            borderBottomColor = xmlReader.getValue();
                            break;
                        case 53:
                            borderRightColor = xmlReader.getValue();
                            break;
                        case 54:
                            dgmLayout = XmlConvert.parseInt(xmlReader.getValue());
                            break;
                        case 55:
                            dgmNodeKind = XmlConvert.parseInt(xmlReader.getValue());
                            break;
                        case 56:
                            dgmLayoutMru = XmlConvert.parseInt(xmlReader.getValue());
                            break;
                        case 57:
                            insetMode = SizingMode.parseSizing(xmlReader.getValue());
                            break;
                        case 58:
                            chromaKey = xmlReader.getValue();
                            break;
                        case 59:
                            filled = BooleanType.parse(xmlReader.getValue());
                            break;
                        case 60:
                            fillColor = xmlReader.getValue();
                            break;
                        case 61:
                            opacity = xmlReader.getValue();
                            break;
                        case 62:
                            stroked = BooleanType.parse(xmlReader.getValue());
                            break;
                        case 63:
                            strokeColor = xmlReader.getValue();
                            break;
                        case 64:
                            strokeWeight = xmlReader.getValue();
                            break;
                        case 65:
                            insetPen = BooleanType.parse(xmlReader.getValue());
                            break;
                        case 66:
                            spt = (float)parseDouble(xmlReader.getValue());
                            break;
                        case 67:
                            connectorType = ConnectorType2.parseConnectorType(xmlReader.getValue());
                            break;
                        case 68:
                            bwMode = BlackWhiteModeConverter.parse(xmlReader.getValue());
                            break;
                        case 69:
                            bwPure = BlackWhiteModeConverter.parse(xmlReader.getValue());
                            break;
                        case 70:
                            bwNormal = BlackWhiteModeConverter.parse(xmlReader.getValue());
                            break;
                        case 71:
                            forceDash = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 72:
                            oleIcon = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 73:
                            ole = OptionalBooleanType.parseOptionalBoolean(xmlReader.getValue());
                            break;
                        case 74:
                            preferRelative = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 75:
                            clipToWrap = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 76:
                            clip = BooleanType2.parseBoolean(xmlReader.getValue());
                            break;
                        case 77:
                            from = xmlReader.getValue();
                            break;
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node. readElement needs this
        // before it calls isEmptyElement and starts reading children.
        xmlReader.moveToElement();
    }

    /**
     * Exposes the stroked code, the same int written as the stroked attribute; setDefault assigns
     * this field.
     */
    @Override
    public int getDefaultInt()
    {
        return stroked;
    }

    /**
     * Returns the coordorigin string, or null when that attribute was absent.
     */
    @Override
    public String getElementName()
    {
        return coordOrigin;
    }

    /**
     * Stores the value as the o:preferrelative code; a value of 0 suppresses that attribute on
     * write.
     */
    @Override
    public void setOrder(int value)
    {
        preferRelative = value;
    }

    /**
     * Stores into strokeWeight, the field returned by getPrefixValue and written as strokeweight;
     * null removes that attribute from output.
     */
    @Override
    public void setNamespace(String value)
    {
        strokeWeight = value;
    }

    /**
     * Returns the o:dgmlayout integer, the field setIntValue assigns; the child elements
     * themselves are reached through getChildren.
     */
    @Override
    public int getChildCount()
    {
        return dgmLayout;
    }

    /**
     * Assigns the from attribute string, which getStringDefault returns.
     */
    @Override
    public void setLocalName(String value)
    {
        from = value;
    }

    /**
     * Returns the strokecolor string, which setKeyValue assigns.
     */
    @Override
    public String getDefaultName()
    {
        return strokeColor;
    }

    /**
     * Returns the o:dgmnodekind integer, which setKind assigns.
     */
    @Override
    public int getAttributeCount()
    {
        return dgmNodeKind;
    }

    /**
     * Assigns the to attribute string, which getStringValue returns.
     */
    @Override
    public void setPrefix(String value)
    {
        to = value;
    }

    /**
     * Returns strokeWeight, the same field setNamespace assigns.
     */
    @Override
    public String getPrefixValue()
    {
        return strokeWeight;
    }

    /**
     * Returns o:spt as a float, or Float.NaN when it was never read or set.
     */
    @Override
    public float getDefaultFloat()
    {
        return spt;
    }

    /**
     * Restores every int code to 0 and both floats to Float.NaN, the values writeElement treats as
     * absent. It also replaces children with a new empty list, which drops any earlier children.
     * String fields and childFactory are left as they are. children is assigned only here, so
     * createChild, readElement, writeElement and getChildren all depend on this having run first.
     */
    @Override
    protected void resetAttributes()
    {
        print = 0;
        oneD = 0;
        regroupId = 0;
        doubleClickNotify = 0;
        button = 0;
        userHidden = 0;
        bullet = 0;
        hr = 0;
        hrStd = 0;
        hrNoShade = 0;
        // NaN rather than 0 marks absence for float attributes, so a real 0.0 can still be
        // written.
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
        children = new List<ChildElement>();
    }

    /**
     * Sets o:spt. Passing Float.NaN removes it from output, while 2.5 would be written as text
     * through XmlConvert.formatFloat.
     */
    @Override
    public void setFloatValue(float value)
    {
        spt = value;
    }

    /**
     * Sets o:dgmlayout, read back through getChildCount; 0 means the attribute is not written.
     */
    @Override
    public void setIntValue(int value)
    {
        dgmLayout = value;
    }

    /**
     * Reads attributes first, then child nodes up to the end tag whose name equals the start
     * tag's. Each known child name is parsed by its typed constructor and appended to children.
     * Unknown child elements are skipped with their content, and non-element nodes are passed
     * over. An empty element such as <v:shape/> returns right after its attributes, since no end
     * tag follows.
     */
    @Override
    protected void readElement(XmlReader xmlReader)
    {
        // Captured once so the end-tag test below can compare against the start tag's qualified
        // name.
        String nodeName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
        {
            return;
        }
        // Each pass of this outer loop advances the reader one node; the labelled inner loop then
        // decides whether the node now current needs another look.
        while (xmlReader.read()) {
            // After some children the reader already stands on the next node,
            // which is then examined again without reading
            nodeLoop:
            while (true)
            {
                // An end tag carrying the start tag's name finishes parsing; end tags with other
                // names fall to the non-element test below.
                if ((xmlReader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(xmlReader.getName(), nodeName))
                {
                    return;
                }
                // Text, whitespace, comments and end tags with other names leave the inner loop so
                // the outer read moves on.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                // Child names are looked up with the reader's qualified name from getName, not
                // with its local name as readAttributes does first.
                switch (attributeNames.indexOf(xmlReader.getName()))
                {
                    // textbox and ClientData leave only the switch, so the inner loop runs again
                    // on the node the reader now stands on, without a further read. The same
                    // happens after skipElement in the default case.
                    case 6:
                    {
                        VmlShapeElement2 vmlShapeElement2 = new VmlShapeElement2(xmlReader);
                        children.addItem(new ChildElement("textbox", vmlShapeElement2));
                        break;
                    }
                    case 21:
                    {
                        DefaultElement defaultElement = new DefaultElement(xmlReader);
                        children.addItem(new ChildElement("ClientData", defaultElement));
                        break;
                    }
                    // This case and the ones after it leave the labelled loop, so the outer loop's
                    // read advances before the next node is tested.
                    case 0:
                    {
                        ShapeTypeData shapeTypeData = new ShapeTypeData(xmlReader);
                        children.addItem(new ChildElement("path", shapeTypeData));
                        break nodeLoop;
                    }
                    case 1:
                    {
                        FormulasElement formulasElement = new FormulasElement(xmlReader);
                        children.addItem(new ChildElement("formulas", formulasElement));
                        break nodeLoop;
                    }
                    case 2:
                    {
                        HandlesElementData handlesElementData = new HandlesElementData(xmlReader);
                        children.addItem(new ChildElement("handles", handlesElementData));
                        break nodeLoop;
                    }
                    case 3:
                    {
                        FillElement fillElement = new FillElement(xmlReader);
                        children.addItem(new ChildElement("fill", fillElement));
                        break nodeLoop;
                    }
                    case 4:
                    {
                        VmlStroke vmlStroke = new VmlStroke(xmlReader);
                        children.addItem(new ChildElement("stroke", vmlStroke));
                        break nodeLoop;
                    }
                    case 5:
                    {
                        VmlFill vmlFill = new VmlFill(xmlReader);
                        children.addItem(new ChildElement("shadow", vmlFill));
                        break nodeLoop;
                    }
                    case 7:
                    {
                        VmlShapeData vmlShapeData = new VmlShapeData(xmlReader);
                        children.addItem(new ChildElement("textpath", vmlShapeData));
                        break nodeLoop;
                    }
                    case 8:
                    {
                        ImageData imageData = new ImageData(xmlReader);
                        children.addItem(new ChildElement("imagedata", imageData));
                        break nodeLoop;
                    }
                    case 9:
                    {
                        ShapeTransform shapeTransform = new ShapeTransform(xmlReader);
                        children.addItem(new ChildElement("skew", shapeTransform));
                        break nodeLoop;
                    }
                    case 10:
                    {
                        Extrusion extrusion = new Extrusion(xmlReader);
                        children.addItem(new ChildElement("extrusion", extrusion));
                        break nodeLoop;
                    }
                    case 11:
                    {
                        VmlExtension vmlExtension = new VmlExtension(xmlReader);
                        children.addItem(new ChildElement("callout", vmlExtension));
                        break nodeLoop;
                    }
                    case 12:
                    {
                        ShapeExtension shapeExtension = new ShapeExtension(xmlReader);
                        children.addItem(new ChildElement("lock", shapeExtension));
                        break nodeLoop;
                    }
                    case 13:
                    {
                        OfficeVmlIdElement officeVmlIdElement = new OfficeVmlIdElement(xmlReader);
                        children.addItem(new ChildElement("clippath", officeVmlIdElement));
                        break nodeLoop;
                    }
                    case 14:
                    {
                        SignatureLine signatureLine = new SignatureLine(xmlReader);
                        children.addItem(new ChildElement("signatureline", signatureLine));
                        break nodeLoop;
                    }
                    case 15:
                    {
                        WrapElement wrapElement = new WrapElement(xmlReader);
                        children.addItem(new ChildElement("wrap", wrapElement));
                        break nodeLoop;
                    }
                    case 16:
                    {
                        VmlAnchorLock vmlAnchorLock = new VmlAnchorLock(xmlReader);
                        children.addItem(new ChildElement("anchorlock", vmlAnchorLock));
                        break nodeLoop;
                    }
                    case 17:
                    {
                        // A separate BorderElement is built for each border name, and the name
                        // stored with it is what later selects that side's case when writing.
                        BorderElement borderElement = new BorderElement(xmlReader);
                        children.addItem(new ChildElement("bordertop", borderElement));
                        break nodeLoop;
                    }
                    case 18:
                    {
                        BorderElement borderElement = new BorderElement(xmlReader);
                        children.addItem(new ChildElement("borderbottom", borderElement));
                        break nodeLoop;
                    }
                    case 19:
                    {
                        BorderElement borderElement = new BorderElement(xmlReader);
                        children.addItem(new ChildElement("borderleft", borderElement));
                        break nodeLoop;
                    }
                    case 20:
                    {
                        BorderElement borderElement = new BorderElement(xmlReader);
                        children.addItem(new ChildElement("borderright", borderElement));
                        break nodeLoop;
                    }
                    case 22:
                    {
                        IdentifiedElement identifiedElement = new IdentifiedElement(xmlReader);
                        children.addItem(new ChildElement("textdata", identifiedElement));
                        break nodeLoop;
                    }
                    case 23:
                    {
                        PowerPointRecolorInfo powerPointRecolorInfo = new PowerPointRecolorInfo(xmlReader);
                        children.addItem(new ChildElement("recolorinfo", powerPointRecolorInfo));
                        break nodeLoop;
                    }
                    default:
                    {
                        // The unknown child and its content are skipped, and the inner loop then
                        // examines whatever node the reader is left on, with no further read.
                        xmlReader.skipElement();
                        break;
                    }
                }
                // At end of input the inner loop is left so the outer read can report that no
                // nodes remain, which ends parsing.
                if (xmlReader.isEof())
                {
                    break;
                }
            }
        }
    }

    /**
     * Writes a start tag from ns and localName, then each attribute whose field holds a value,
     * then every child in list order, then the end tag. Attributes come out in a fixed order,
     * whatever order they were read in. Prefixed names such as o:spid are passed as literal
     * attribute names. Typed fields go back to text through the converter that parsed them, so
     * filled, for example, goes through BooleanType.format.
     */
    @Override
    public void writeElement(String ns, XmlWriter writer, String localName)
    {
        // The third argument is null; ns and localName are passed on as given, and children call
        // this method with short prefixes such as v or o in the ns position.
        writer.writeStartElement(ns, localName, null);
        // Strings are written whenever they are non-null; only null leaves an attribute out.
        if (shapeId != null)
        {
            writer.writeAttributeString("id", shapeId);
        }
        if (style != null)
        {
            writer.writeAttributeString("style", style);
        }
        if (href != null)
        {
            writer.writeAttributeString("href", href);
        }
        if (target != null)
        {
            writer.writeAttributeString("target", target);
        }
        if (cssClass != null)
        {
            writer.writeAttributeString("class", cssClass);
        }
        if (title != null)
        {
            writer.writeAttributeString("title", title);
        }
        if (alt != null)
        {
            writer.writeAttributeString("alt", alt);
        }
        if (coordSize != null)
        {
            writer.writeAttributeString("coordsize", coordSize);
        }
        if (coordOrigin != null)
        {
            writer.writeAttributeString("coordorigin", coordOrigin);
        }
        if (wrapCoords != null)
        {
            writer.writeAttributeString("wrapcoords", wrapCoords);
        }
        // Int codes are written only when non-zero, since 0 is what resetAttributes stores for
        // every one of them.
        if (print != 0)
        {
            writer.writeAttributeString("print", BooleanType.format(print));
        }
        if (spid != null)
        {
            writer.writeAttributeString("o:spid", spid);
        }
        if (oneD != 0)
        {
            writer.writeAttributeString("o:oned", BooleanType2.formatBoolean(oneD));
        }
        if (regroupId != 0)
        {
            writer.writeAttributeString("o:regroupid", XmlConvert.formatInt(regroupId));
        }
        if (doubleClickNotify != 0)
        {
            writer.writeAttributeString("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        }
        if (button != 0)
        {
            writer.writeAttributeString("o:button", BooleanType2.formatBoolean(button));
        }
        if (userHidden != 0)
        {
            writer.writeAttributeString("o:userhidden", BooleanType2.formatBoolean(userHidden));
        }
        if (bullet != 0)
        {
            writer.writeAttributeString("o:bullet", BooleanType2.formatBoolean(bullet));
        }
        if (hr != 0)
        {
            writer.writeAttributeString("o:hr", BooleanType2.formatBoolean(hr));
        }
        if (hrStd != 0)
        {
            writer.writeAttributeString("o:hrstd", BooleanType2.formatBoolean(hrStd));
        }
        if (hrNoShade != 0)
        {
            writer.writeAttributeString("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        }
        // hrPct left at NaN by resetAttributes is skipped, while a value of 50 would appear as
        // o:hrpct with the text produced by XmlConvert.formatFloat.
        if (!FloatHelper.isNaN(hrPct))
        {
            writer.writeAttributeString("o:hrpct", XmlConvert.formatFloat(hrPct));
        }
        if (hrAlign != 0)
        {
            writer.writeAttributeString("o:hralign", AlignmentType.formatAlignment(hrAlign));
        }
        if (allowInCell != 0)
        {
            writer.writeAttributeString("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        }
        if (allowOverlap != 0)
        {
            writer.writeAttributeString("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        }
        if (userDrawn != 0)
        {
            writer.writeAttributeString("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        }
        if (borderTopColor != null)
        {
            writer.writeAttributeString("o:bordertopcolor", borderTopColor);
        }
        if (borderLeftColor != null)
        {
            writer.writeAttributeString("o:borderleftcolor", borderLeftColor);
        }
        if (borderBottomColor != null)
        {
            writer.writeAttributeString("o:borderbottomcolor", borderBottomColor);
        }
        if (borderRightColor != null)
        {
            writer.writeAttributeString("o:borderrightcolor", borderRightColor);
        }
        if (dgmLayout != 0)
        {
            // Plain integer attributes such as o:dgmlayout go through XmlConvert.formatInt, the
            // counterpart of the parseInt used when reading.
            writer.writeAttributeString("o:dgmlayout", XmlConvert.formatInt(dgmLayout));
        }
        if (dgmNodeKind != 0)
        {
            writer.writeAttributeString("o:dgmnodekind", XmlConvert.formatInt(dgmNodeKind));
        }
        if (dgmLayoutMru != 0)
        {
            writer.writeAttributeString("o:dgmlayoutmru", XmlConvert.formatInt(dgmLayoutMru));
        }
        if (insetMode != 0)
        {
            writer.writeAttributeString("o:insetmode", SizingMode.formatSizing(insetMode));
        }
        if (chromaKey != null)
        {
            writer.writeAttributeString("chromakey", chromaKey);
        }
        if (filled != 0)
        {
            writer.writeAttributeString("filled", BooleanType.format(filled));
        }
        if (fillColor != null)
        {
            writer.writeAttributeString("fillcolor", fillColor);
        }
        if (opacity != null)
        {
            writer.writeAttributeString("opacity", opacity);
        }
        if (stroked != 0)
        {
            writer.writeAttributeString("stroked", BooleanType.format(stroked));
        }
        if (strokeColor != null)
        {
            writer.writeAttributeString("strokecolor", strokeColor);
        }
        if (strokeWeight != null)
        {
            writer.writeAttributeString("strokeweight", strokeWeight);
        }
        if (insetPen != 0)
        {
            writer.writeAttributeString("insetpen", BooleanType.format(insetPen));
        }
        if (!FloatHelper.isNaN(spt))
        {
            writer.writeAttributeString("o:spt", XmlConvert.formatFloat(spt));
        }
        if (connectorType != 0)
        {
            writer.writeAttributeString("o:connectortype", ConnectorType2.formatConnectorType(connectorType));
        }
        // The three bw attributes share BlackWhiteModeConverter for both parsing and formatting.
        if (bwMode != 0)
        {
            writer.writeAttributeString("o:bwmode", BlackWhiteModeConverter.format(bwMode));
        }
        if (bwPure != 0)
        {
            writer.writeAttributeString("o:bwpure", BlackWhiteModeConverter.format(bwPure));
        }
        if (bwNormal != 0)
        {
            writer.writeAttributeString("o:bwnormal", BlackWhiteModeConverter.format(bwNormal));
        }
        if (forceDash != 0)
        {
            writer.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));
        }
        if (oleIcon != 0)
        {
            writer.writeAttributeString("o:oleicon", BooleanType2.formatBoolean(oleIcon));
        }
        if (ole != 0)
        {
            writer.writeAttributeString("o:ole", OptionalBooleanType.formatOptionalBoolean(ole));
        }
        if (preferRelative != 0)
        {
            writer.writeAttributeString("o:preferrelative", BooleanType2.formatBoolean(preferRelative));
        }
        if (clipToWrap != 0)
        {
            writer.writeAttributeString("o:cliptowrap", BooleanType2.formatBoolean(clipToWrap));
        }
        if (clip != 0)
        {
            writer.writeAttributeString("o:clip", BooleanType2.formatBoolean(clip));
        }
        if (from != null)
        {
            writer.writeAttributeString("from", from);
        }
        if (to != null)
        {
            writer.writeAttributeString("to", to);
        }
        // Children are written in insertion order, each through its own writeElement. The ns
        // argument depends on the name: v for indexes 0 to 8, o for 9 to 14, wvml for 15 to 20, x
        // for ClientData and ppt for 22 and 23. A child whose name has no case here is not
        // written.
        Iterator iterator = children.iterator();
        try
        {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // The cast in each case must match the type that createChild and readElement store
                // under that name; any other object would fail the cast here.
                switch (attributeNames.indexOf(child.getName()))
                {
                    case 6:
                        ((VmlShapeElement2)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 21:
                        ((DefaultElement)child.getElement()).writeElement("x", writer, child.getName());
                        break;
                    case 0:
                        ((ShapeTypeData)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 1:
                        ((FormulasElement)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 2:
                        ((HandlesElementData)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 3:
                        ((FillElement)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 4:
                        ((VmlStroke)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 5:
                        ((VmlFill)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 7:
                        ((VmlShapeData)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 8:
                        ((ImageData)child.getElement()).writeElement("v", writer, child.getName());
                        break;
                    case 9:
                        ((ShapeTransform)child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 10:
                        ((Extrusion)child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 11:
                        ((VmlExtension)child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 12:
                        ((ShapeExtension)child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 13:
                        ((OfficeVmlIdElement)child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 14:
                        ((SignatureLine)child.getElement()).writeElement("o", writer, child.getName());
                        break;
                    case 15:
                        ((WrapElement)child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 16:
                        ((VmlAnchorLock)child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 17:
                        ((BorderElement)child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 18:
                        ((BorderElement)child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 19:
                        ((BorderElement)child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 20:
                        ((BorderElement)child.getElement()).writeElement("wvml", writer, child.getName());
                        break;
                    case 22:
                        ((IdentifiedElement)child.getElement()).writeElement("ppt", writer, child.getName());
                        break;
                    case 23:
                        ((PowerPointRecolorInfo)child.getElement()).writeElement("ppt", writer, child.getName());
                        break;
                }
            }
        }
        finally
        {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // runs this even if a child's writeElement throws.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes this element after all children, so they nest inside it.
        writer.writeEndElement();
    }

    /**
     * Returns the filled code, the field setIndexValue assigns.
     */
    @Override
    public int getIntValue()
    {
        return filled;
    }

    /**
     * Returns the from string, assigned by setLocalName or read from the from attribute.
     */
    @Override
    public String getStringDefault()
    {
        return from;
    }

    /**
     * Returns the to string, assigned by setPrefix or read from the to attribute.
     */
    @Override
    public String getStringValue()
    {
        return to;
    }

    /**
     * Nothing is set up here; the child list is created in resetAttributes instead.
     */
    @Override
    protected void initChildren()
    {
    }

    /**
     * Sets the filled code; 0 leaves filled out of the output.
     */
    @Override
    public void setIndexValue(int value)
    {
        filled = value;
    }

    /**
     * Sets style, returned by getLocalValue and written as the style attribute.
     */
    @Override
    public void setNameValue(String value)
    {
        style = value;
    }

    /**
     * Returns fillColor, assigned by setAttributeName or read from fillcolor.
     */
    @Override
    public String getText()
    {
        return fillColor;
    }

    /**
     * Creates the child factory as an inner object bound to this instance, so each element's
     * factory adds children to that element's own list.
     */
    @Override
    protected void initDelegates()
    {
        childFactory = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String localName)
            {
                // Forwarding to createChild means unknown names throw and known ones are appended
                // to this element's children.
                return VmlElement.this.createChild(localName);
            }

            @Override
            public String getDelegateId()
            {
                // Returns a constant identifier string for the delegate rather than anything
                // computed from the element.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_LineElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    /**
     * Sets the o:dgmnodekind integer, which getAttributeCount returns.
     */
    @Override
    public void setKind(int value)
    {
        dgmNodeKind = value;
    }

    /**
     * Sets shapeId, written as the id attribute and returned by getTagName.
     */
    @Override
    public void setTag(String value)
    {
        shapeId = value;
    }

    /**
     * Returns shapeId, the id attribute value, or null when it is absent.
     */
    @Override
    public String getTagName()
    {
        return shapeId;
    }

    /**
     * Sets spid, the o:spid value, which is stored apart from shapeId and its id attribute.
     */
    @Override
    public void setValueText(String value)
    {
        spid = value;
    }

    /**
     * Returns the children as an array in list order, sized by the list's toArray call.
     */
    @Override
    public ChildElement[] getChildren()
    {
        return children.toArray(new ChildElement[0]);
    }

    /**
     * Returns the style string set by setNameValue or read from the style attribute.
     */
    @Override
    public String getLocalValue()
    {
        return style;
    }

    /**
     * Sets the stroked code that getDefaultInt returns; 0 omits stroked on write.
     */
    @Override
    public void setDefault(int value)
    {
        stroked = value;
    }

    /**
     * Sets fillColor, which getText returns.
     */
    @Override
    public void setAttributeName(String value)
    {
        fillColor = value;
    }

    /**
     * Returns the factory made in initDelegates, or null before that method runs.
     */
    @Override
    public ChildElement.ElementFactory getChildFactory()
    {
        return childFactory;
    }

    /**
     * Returns the coordsize string, or null when it is absent.
     */
    @Override
    public String getKey()
    {
        return coordSize;
    }

    /**
     * Sets the connector type code written as o:connectortype through ConnectorType2; 0 omits it.
     */
    @Override
    public void setFlag(int value)
    {
        connectorType = value;
    }

    /**
     * Sets strokeColor, which getDefaultName returns.
     */
    @Override
    public void setKeyValue(String value)
    {
        strokeColor = value;
    }
}
