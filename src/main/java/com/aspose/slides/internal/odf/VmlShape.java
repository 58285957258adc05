/*
 * Reads, holds and writes one VML shape element: its attributes become typed fields and its
 * recognised child elements become a list of named ChildElement wrappers. Parsing goes through
 * readElement, which calls readAttributes to fill the fields and then walks the child nodes up to
 * the matching end tag, building one ChildElement per known child. createChildElement, reached
 * through the factory that initDelegates builds, appends empty children instead, for shapes built
 * in code. writeElement emits the start tag, each attribute that holds a set value, each child
 * under a prefix chosen by its name, and the end tag. The static attributeNames table links all of
 * these: its index picks the case in every switch, and the children list is shared by all of them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class VmlShape extends ElementAccessor {
    /**
     * The order of this table matters. Indices 0 to 23 are child element names and 24 to 78 are
     * attribute names. The switches in readAttributes, readElement, createChildElement and
     * writeElement use these positions as case labels, so inserting or removing an entry shifts
     * every later case. For example, "id" must stay at 24 and "endAngle" at 78. Prefixed entries
     * such as "o:spid" only match a whole qualified name.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(new String[]{"path", "formulas", "handles", "fill", "stroke", "shadow", "textbox", "textpath", "imagedata", "skew", "extrusion", "callout", "lock", "clippath", "signatureline", "wrap", "anchorlock", "bordertop", "borderbottom", "borderleft", "borderright", "ClientData", "textdata", "recolorinfo", "id", "style", "href", "target", "class", "title", "alt", "coordsize", "coordorigin", "wrapcoords", "print", "o:spid", "o:oned", "o:regroupid", "o:doubleclicknotify", "o:button", "o:userhidden", "o:bullet", "o:hr", "o:hrstd", "o:hrnoshade", "o:hrpct", "o:hralign", "o:allowincell", "o:allowoverlap", "o:userdrawn", "o:bordertopcolor", "o:borderleftcolor", "o:borderbottomcolor", "o:borderrightcolor", "o:dgmlayout", "o:dgmnodekind", "o:dgmlayoutmru", "o:insetmode", "chromakey", "filled", "fillcolor", "opacity", "stroked", "strokecolor", "strokeweight", "insetpen", "o:spt", "o:connectortype", "o:bwmode", "o:bwpure", "o:bwnormal", "o:forcedash", "o:oleicon", "o:ole", "o:preferrelative", "o:cliptowrap", "o:clip", "startAngle", "endAngle"});
    /**
     * The int fields hold codes returned by parsers such as BooleanType.parse,
     * BooleanType2.parseBoolean or XmlConvert.parseInt. A code of 0 means not set: resetAttributes
     * starts them at 0, and writeElement omits any attribute whose field is 0.
     */
    private int oleIcon;
    private int stroked;
    private int ole;
    private int dgmLayoutMru;
    private int doubleClickNotify;
    /**
     * String fields keep the attribute text exactly as read; null means absent, and writeElement
     * then writes nothing for it.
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
    private String id;
    private int allowOverlap;
    private int clip;
    private String wrapCoords;
    private String chromaKey;
    private String startAngle;
    private int hr;
    private int filled;
    private int hrStd;
    private String href;
    private String endAngle;
    private int print;
    /**
     * Holds the children in the order they were read or created. It is created only in
     * resetAttributes. readElement and createChildElement append to it, writeElement iterates it
     * and getChildren turns it into an array.
     */
    private List<ChildElement> children;
    /**
     * Set by initDelegates; its create method forwards to createChildElement, so every element it
     * makes is also appended to this shape's children.
     */
    private ChildElement.ElementFactory childFactory;
    private String style;
    private int bwPure;
    private int userDrawn;
    private int bwNormal;
    private String target;
    /**
     * spt and hrPct use NaN rather than 0 as the unset marker, so a value of 0 that was actually
     * read is still written back.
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
    private float hrPct;
    private int dgmLayout;
    private int forceDash;
    private int oned;
    private int hrAlign;
    private int dgmNodeKind;
    private int bwMode;
    private String title;
    private int regroupId;
    private int insetPen;
    private int allowInCell;

    /**
     * The children list exists only after resetAttributes has run, so getChildren,
     * createChildElement, readElement and writeElement all need that to have happened first.
     */
    public VmlShape() {
        init();
    }

    /**
     * Builds the shape from the reader through the inherited parseFrom instead of init.
     */
    public VmlShape(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    @Override
    public String getDefaultName() {
        // Returns strokeColor, the field that setKeyValue writes and the strokecolor attribute
        // fills.
        return strokeColor;
    }

    @Override
    public String getKey() {
        // Returns the raw coordsize text. No setter in this class writes coordSize.
        return coordSize;
    }

    @Override
    public String getTagName() {
        // Returns id, which setTag writes and the id attribute fills.
        return id;
    }

    @Override
    public String getLocalValue() {
        // Returns style, the same field setNameValue writes.
        return style;
    }

    @Override
    public String getPrefixValue() {
        // Returns strokeWeight, the same field setNamespace writes.
        return strokeWeight;
    }

    @Override
    public float getDefaultFloat() {
        // Returns spt, which is NaN unless o:spt was read or setFloatValue stored a number.
        return spt;
    }

    @Override
    public int getAttributeCount() {
        // Returns dgmNodeKind, holding either the parsed o:dgmnodekind value or what setKind
        // stored. It does not count attributes.
        return dgmNodeKind;
    }

    @Override
    public int getDefaultInt() {
        // Returns the stroked code that setDefault also writes; 0 means unset.
        return stroked;
    }

    @Override
    public int getChildCount() {
        // Returns dgmLayout, the field setIntValue writes. It is not the size of children;
        // getChildren gives those.
        return dgmLayout;
    }

    @Override
    public String getElementName() {
        // Returns the raw coordorigin text.
        return coordOrigin;
    }

    @Override
    public int getIntValue() {
        // Returns the filled code, the same field setIndexValue writes.
        return filled;
    }

    @Override
    public String getText() {
        // Returns fillColor, the same field setAttributeName writes.
        return fillColor;
    }

    @Override
    public ChildElement[] getChildren() {
        // Builds an array from children. It fails if resetAttributes has not yet created the list.
        return children.toArray(new ChildElement[0]);
    }

    @Override
    public ChildElement.ElementFactory getChildFactory() {
        // Null until initDelegates has run.
        return childFactory;
    }

    /**
     * Does nothing; the children list is created in resetAttributes instead.
     */
    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // The anonymous factory captures this shape, so the elements it creates are added to this
        // instance's children and not to another shape's.
        childFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                return VmlShape.this.createChildElement(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_ArcElementData.AddShapeElementsInternal(System.String)";
            }
        };
    }

    @Override
    public void setFlag(int flag) {
        // Stores into connectorType; a later writeElement then emits o:connectortype whenever flag
        // is non-zero.
        connectorType = flag;
    }

    @Override
    public void setDefault(int defaultInt) {
        // Stores into stroked; a non-zero value makes writeElement emit the stroked attribute.
        stroked = defaultInt;
    }

    @Override
    public void setTag(String tag) {
        id = tag;
    }

    @Override
    public void setIntValue(int intValue) {
        // Stores into dgmLayout, which getChildCount returns and which writeElement emits as
        // o:dgmlayout when non-zero.
        dgmLayout = intValue;
    }

    @Override
    public void setAttributeName(String attributeName) {
        fillColor = attributeName;
    }

    @Override
    public void setNameValue(String nameValue) {
        style = nameValue;
    }

    @Override
    public void setOrder(int order) {
        // Stores into preferRelative, written as o:preferrelative when non-zero.
        preferRelative = order;
    }

    @Override
    public void setKeyValue(String keyValue) {
        strokeColor = keyValue;
    }

    @Override
    public void setIndexValue(int indexValue) {
        filled = indexValue;
    }

    @Override
    public void setKind(int kind) {
        dgmNodeKind = kind;
    }

    @Override
    public void setFloatValue(float floatValue) {
        spt = floatValue;
    }

    @Override
    public void setNamespace(String namespace) {
        strokeWeight = namespace;
    }

    @Override
    public void setValueText(String valueText) {
        // Stores into spid, written as o:spid when non-null. No getter here returns it.
        spid = valueText;
    }

    /**
     * Puts every int field back to 0 and spt and hrPct back to NaN, the unset markers writeElement
     * tests. It also replaces children with a new list. String fields are not touched here.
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
        // A fresh list, so children from an earlier parse of this instance are not carried into
        // the next one.
        children = new List<>();
    }

    /**
     * Copies each recognised attribute of the current element into its field, converting typed
     * values with the matching parser. Attributes matched by neither lookup are ignored.
     */
    private void readAttributes(XmlReader xmlReader) {
        // Each match overwrites its field, so if an attribute appears twice the last value wins.
        while (xmlReader.moveToNextAttribute()) {
            // An attribute named exactly xmlns is a namespace declaration and is not stored.
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }
            // The first lookup uses the local name, which matches only the unprefixed entries. For
            // example, style="..." gives index 25. Indices 0 to 23 and misses fall through to
            // default.
            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 24:
                    id = xmlReader.getValue();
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
                    // print, filled, stroked and insetpen go through BooleanType, while most o:
                    // flags go through BooleanType2. writeElement formats each field with the same
                    // type, so the parse and format calls must change together.
                    print = BooleanType.parse(xmlReader.getValue());
                    break;
                case 35:
                    spid = xmlReader.getValue();
                    break;
                case 36:
                    oned = BooleanType2.parseBoolean(xmlReader.getValue());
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
                    // The inherited parseDouble result is narrowed to float; NaN stays the marker
                    // for absent.
                    hrPct = (float) parseDouble(xmlReader.getValue());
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
                    spt = (float) parseDouble(xmlReader.getValue());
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
                    startAngle = xmlReader.getValue();
                    break;
                case 78:
                    endAngle = xmlReader.getValue();
                    break;
                // The second lookup uses the name from resolveQualifiedName. Prefixed entries such
                // as o:spid (index 35) can only match here, because their local name spid is not
                // in the table. These cases repeat the first switch, so a new attribute has to be
                // added to both.
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 24:
                            id = xmlReader.getValue();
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
                            oned = BooleanType2.parseBoolean(xmlReader.getValue());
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
                            hrPct = (float) parseDouble(xmlReader.getValue());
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
                            spt = (float) parseDouble(xmlReader.getValue());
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
                            startAngle = xmlReader.getValue();
                            break;
                        case 78:
                            endAngle = xmlReader.getValue();
                            break;
                    }
            }
        }
        // Moves the reader from the last attribute back to the element node, so that
        // isEmptyElement and read in readElement act on the element and not on an attribute.
        xmlReader.moveToElement();
    }

    /**
     * Reads the attributes, then consumes the child nodes up to this element's own end tag. Each
     * known child is wrapped in a ChildElement and appended to children.
     */
    @Override
    protected void readElement(XmlReader xmlReader) {
        ChildElement instance;
        // Kept so the loop can recognise this element's own end tag.
        String name = xmlReader.getName();
        readAttributes(xmlReader);
        // A self-closing element has neither children nor an end tag, so looping would read past
        // the element into its siblings.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            // The inner loop lets the current node be checked again without calling read. break
            // label1 returns to the outer read, and continue re-runs the checks on the same node.
            label1:
            while (true) {
                // An end tag with a different name, such as a nested element of another kind, does not stop
                // the loop.
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), name)) {
                    // This element's matching end tag: parsing stops with the reader on it.
                    return;
                }
                // Text, whitespace, comments and end tags with other names leave the inner loop,
                // and the outer loop reads the next node.
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Children are matched by their name as getName reports it, against indices 0 to
                // 23. Attribute indices 24 and above have no case here and go to default.
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 0:
                        // Each child constructor receives the reader and builds itself from it.
                        // After the child is added below, the inner loop ends and read moves on.
                        instance = new ChildElement("path", new ShapeTypeData(xmlReader));
                        break;
                    case 1:
                        instance = new ChildElement("formulas", new FormulasElement(xmlReader));
                        break;
                    case 2:
                        instance = new ChildElement("handles", new HandlesElementData(xmlReader));
                        break;
                    case 3:
                        instance = new ChildElement("fill", new FillElement(xmlReader));
                        break;
                    case 4:
                        instance = new ChildElement("stroke", new VmlStroke(xmlReader));
                        break;
                    case 5:
                        instance = new ChildElement("shadow", new VmlFill(xmlReader));
                        break;
                    case 6:
                        // textbox is appended at once rather than through instance, and then the
                        // position check below decides whether to read again.
                        children.addItem(new ChildElement("textbox", new VmlShapeElement2(xmlReader)));
                        // the current node is examined again unless the reader reports the end
                        if (xmlReader.isEndOfElement()) {
                            break label1;
                        }
                        continue;
                    case 7:
                        instance = new ChildElement("textpath", new VmlShapeData(xmlReader));
                        break;
                    case 8:
                        instance = new ChildElement("imagedata", new ImageData(xmlReader));
                        break;
                    case 9:
                        instance = new ChildElement("skew", new ShapeTransform(xmlReader));
                        break;
                    case 10:
                        instance = new ChildElement("extrusion", new Extrusion(xmlReader));
                        break;
                    case 11:
                        instance = new ChildElement("callout", new VmlExtension(xmlReader));
                        break;
                    case 12:
                        instance = new ChildElement("lock", new ShapeExtension(xmlReader));
                        break;
                    case 13:
                        instance = new ChildElement("clippath", new OfficeVmlIdElement(xmlReader));
                        break;
                    case 14:
                        instance = new ChildElement("signatureline", new SignatureLine(xmlReader));
                        break;
                    case 15:
                        instance = new ChildElement("wrap", new WrapElement(xmlReader));
                        break;
                    case 16:
                        instance = new ChildElement("anchorlock", new VmlAnchorLock(xmlReader));
                        break;
                    case 17:
                        instance = new ChildElement("bordertop", new BorderElement(xmlReader));
                        break;
                    case 18:
                        instance = new ChildElement("borderbottom", new BorderElement(xmlReader));
                        break;
                    case 19:
                        instance = new ChildElement("borderleft", new BorderElement(xmlReader));
                        break;
                    case 20:
                        instance = new ChildElement("borderright", new BorderElement(xmlReader));
                        break;
                    case 21:
                        // Handled like textbox: the child is appended directly, then the current
                        // node is either checked again or read past, depending on isEndOfElement.
                        children.addItem(new ChildElement("ClientData", new DefaultElement(xmlReader)));
                        if (xmlReader.isEndOfElement()) {
                            break label1;
                        }
                        continue;
                    case 22:
                        instance = new ChildElement("textdata", new IdentifiedElement(xmlReader));
                        break;
                    case 23:
                        instance = new ChildElement("recolorinfo", new PowerPointRecolorInfo(xmlReader));
                        break;
                    default:
                        // An unknown child is skipped together with its whole subtree, and nothing
                        // is stored. For example, <foo><bar/></foo> disappears and is not written
                        // out again. The loop then checks the node skip stopped on rather than
                        // reading first.
                        xmlReader.skip();
                        if (xmlReader.isEndOfElement()) {
                            break label1;
                        }
                        continue;
                }
                // Children are appended in document order, and writeElement writes them back in
                // that order.
                children.addItem(instance);
                break;
            }
        }
    }

    /**
     * Creates an empty child of the named kind, appends it to children and returns it. For
     * example, "stroke" (index 4) yields a ChildElement named stroke that wraps a new VmlStroke.
     */
    private ChildElement createChildElement(String elementName) {
        ChildElement instance;
        switch (attributeNames.indexOf(elementName)) {
            case 0:
                instance = new ChildElement("path", new ShapeTypeData());
                break;
            case 1:
                instance = new ChildElement("formulas", new FormulasElement());
                break;
            case 2:
                instance = new ChildElement("handles", new HandlesElementData());
                break;
            case 3:
                instance = new ChildElement("fill", new FillElement());
                break;
            case 4:
                instance = new ChildElement("stroke", new VmlStroke());
                break;
            case 5:
                instance = new ChildElement("shadow", new VmlFill());
                break;
            case 6:
                instance = new ChildElement("textbox", new VmlShapeElement2());
                break;
            case 7:
                instance = new ChildElement("textpath", new VmlShapeData());
                break;
            case 8:
                instance = new ChildElement("imagedata", new ImageData());
                break;
            case 9:
                instance = new ChildElement("skew", new ShapeTransform());
                break;
            case 10:
                instance = new ChildElement("extrusion", new Extrusion());
                break;
            case 11:
                instance = new ChildElement("callout", new VmlExtension());
                break;
            case 12:
                instance = new ChildElement("lock", new ShapeExtension());
                break;
            case 13:
                instance = new ChildElement("clippath", new OfficeVmlIdElement());
                break;
            case 14:
                instance = new ChildElement("signatureline", new SignatureLine());
                break;
            case 15:
                instance = new ChildElement("wrap", new WrapElement());
                break;
            case 16:
                instance = new ChildElement("anchorlock", new VmlAnchorLock());
                break;
            case 17:
                instance = new ChildElement("bordertop", new BorderElement());
                break;
            case 18:
                instance = new ChildElement("borderbottom", new BorderElement());
                break;
            case 19:
                instance = new ChildElement("borderleft", new BorderElement());
                break;
            case 20:
                instance = new ChildElement("borderright", new BorderElement());
                break;
            case 21:
                instance = new ChildElement("ClientData", new DefaultElement());
                break;
            case 22:
                instance = new ChildElement("textdata", new IdentifiedElement());
                break;
            case 23:
                instance = new ChildElement("recolorinfo", new PowerPointRecolorInfo());
                break;
            default:
                // Any name outside indices 0 to 23 throws here instead of being ignored, including
                // attribute names such as "id".
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementName));
        }
        // The child is always appended, so asking for the same name twice adds two children of
        // that kind.
        children.addItem(instance);
        return instance;
    }

    /**
     * Writes the element with the given prefix and local name, its set attributes, and then its
     * children.
     */
    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        // The start tag uses the caller's prefix and local name, with a null namespace argument.
        xmlWriter.writeStartElement(prefix, localName, null);
        // Attributes are written in this fixed order whatever their input order was. Each is
        // written only when set: strings when non-null, int codes when non-zero, floats when not
        // NaN.
        if (id != null) {
            xmlWriter.writeAttributeString("id", id);
        }
        if (style != null) {
            xmlWriter.writeAttributeString("style", style);
        }
        if (href != null) {
            xmlWriter.writeAttributeString("href", href);
        }
        if (target != null) {
            xmlWriter.writeAttributeString("target", target);
        }
        if (cssClass != null) {
            xmlWriter.writeAttributeString("class", cssClass);
        }
        if (title != null) {
            xmlWriter.writeAttributeString("title", title);
        }
        if (alt != null) {
            xmlWriter.writeAttributeString("alt", alt);
        }
        if (coordSize != null) {
            xmlWriter.writeAttributeString("coordsize", coordSize);
        }
        if (coordOrigin != null) {
            xmlWriter.writeAttributeString("coordorigin", coordOrigin);
        }
        if (wrapCoords != null) {
            xmlWriter.writeAttributeString("wrapcoords", wrapCoords);
        }
        // A code of 0 is never written. For example, o:regroupid="0" is read as 0 and therefore
        // dropped on output.
        if (print != 0) {
            xmlWriter.writeAttributeString("print", BooleanType.format(print));
        }
        if (spid != null) {
            xmlWriter.writeAttributeString("o:spid", spid);
        }
        if (oned != 0) {
            xmlWriter.writeAttributeString("o:oned", BooleanType2.formatBoolean(oned));
        }
        if (regroupId != 0) {
            xmlWriter.writeAttributeString("o:regroupid", XmlConvert.formatInt(regroupId));
        }
        if (doubleClickNotify != 0) {
            xmlWriter.writeAttributeString("o:doubleclicknotify", BooleanType2.formatBoolean(doubleClickNotify));
        }
        if (button != 0) {
            xmlWriter.writeAttributeString("o:button", BooleanType2.formatBoolean(button));
        }
        if (userHidden != 0) {
            xmlWriter.writeAttributeString("o:userhidden", BooleanType2.formatBoolean(userHidden));
        }
        if (bullet != 0) {
            xmlWriter.writeAttributeString("o:bullet", BooleanType2.formatBoolean(bullet));
        }
        if (hr != 0) {
            xmlWriter.writeAttributeString("o:hr", BooleanType2.formatBoolean(hr));
        }
        if (hrStd != 0) {
            xmlWriter.writeAttributeString("o:hrstd", BooleanType2.formatBoolean(hrStd));
        }
        if (hrNoShade != 0) {
            xmlWriter.writeAttributeString("o:hrnoshade", BooleanType2.formatBoolean(hrNoShade));
        }
        // hrPct is tested for NaN rather than 0, so o:hrpct="0" is written back.
        if (!FloatHelper.isNaN(hrPct)) {
            xmlWriter.writeAttributeString("o:hrpct", XmlConvert.formatFloat(hrPct));
        }
        if (hrAlign != 0) {
            xmlWriter.writeAttributeString("o:hralign", AlignmentType.formatAlignment(hrAlign));
        }
        if (allowInCell != 0) {
            xmlWriter.writeAttributeString("o:allowincell", BooleanType2.formatBoolean(allowInCell));
        }
        if (allowOverlap != 0) {
            xmlWriter.writeAttributeString("o:allowoverlap", BooleanType2.formatBoolean(allowOverlap));
        }
        if (userDrawn != 0) {
            xmlWriter.writeAttributeString("o:userdrawn", BooleanType2.formatBoolean(userDrawn));
        }
        if (borderTopColor != null) {
            xmlWriter.writeAttributeString("o:bordertopcolor", borderTopColor);
        }
        if (borderLeftColor != null) {
            xmlWriter.writeAttributeString("o:borderleftcolor", borderLeftColor);
        }
        if (borderBottomColor != null) {
            xmlWriter.writeAttributeString("o:borderbottomcolor", borderBottomColor);
        }
        if (borderRightColor != null) {
            xmlWriter.writeAttributeString("o:borderrightcolor", borderRightColor);
        }
        if (dgmLayout != 0) {
            xmlWriter.writeAttributeString("o:dgmlayout", XmlConvert.formatInt(dgmLayout));
        }
        if (dgmNodeKind != 0) {
            xmlWriter.writeAttributeString("o:dgmnodekind", XmlConvert.formatInt(dgmNodeKind));
        }
        if (dgmLayoutMru != 0) {
            xmlWriter.writeAttributeString("o:dgmlayoutmru", XmlConvert.formatInt(dgmLayoutMru));
        }
        if (insetMode != 0) {
            xmlWriter.writeAttributeString("o:insetmode", SizingMode.formatSizing(insetMode));
        }
        if (chromaKey != null) {
            xmlWriter.writeAttributeString("chromakey", chromaKey);
        }
        if (filled != 0) {
            xmlWriter.writeAttributeString("filled", BooleanType.format(filled));
        }
        if (fillColor != null) {
            xmlWriter.writeAttributeString("fillcolor", fillColor);
        }
        if (opacity != null) {
            xmlWriter.writeAttributeString("opacity", opacity);
        }
        if (stroked != 0) {
            xmlWriter.writeAttributeString("stroked", BooleanType.format(stroked));
        }
        if (strokeColor != null) {
            xmlWriter.writeAttributeString("strokecolor", strokeColor);
        }
        if (strokeWeight != null) {
            xmlWriter.writeAttributeString("strokeweight", strokeWeight);
        }
        if (insetPen != 0) {
            xmlWriter.writeAttributeString("insetpen", BooleanType.format(insetPen));
        }
        if (!FloatHelper.isNaN(spt)) {
            xmlWriter.writeAttributeString("o:spt", XmlConvert.formatFloat(spt));
        }
        if (connectorType != 0) {
            xmlWriter.writeAttributeString("o:connectortype", ConnectorType2.formatConnectorType(connectorType));
        }
        if (bwMode != 0) {
            xmlWriter.writeAttributeString("o:bwmode", BlackWhiteModeConverter.format(bwMode));
        }
        if (bwPure != 0) {
            xmlWriter.writeAttributeString("o:bwpure", BlackWhiteModeConverter.format(bwPure));
        }
        if (bwNormal != 0) {
            xmlWriter.writeAttributeString("o:bwnormal", BlackWhiteModeConverter.format(bwNormal));
        }
        if (forceDash != 0) {
            xmlWriter.writeAttributeString("o:forcedash", BooleanType2.formatBoolean(forceDash));
        }
        if (oleIcon != 0) {
            xmlWriter.writeAttributeString("o:oleicon", BooleanType2.formatBoolean(oleIcon));
        }
        if (ole != 0) {
            xmlWriter.writeAttributeString("o:ole", OptionalBooleanType.formatOptionalBoolean(ole));
        }
        if (preferRelative != 0) {
            xmlWriter.writeAttributeString("o:preferrelative", BooleanType2.formatBoolean(preferRelative));
        }
        if (clipToWrap != 0) {
            xmlWriter.writeAttributeString("o:cliptowrap", BooleanType2.formatBoolean(clipToWrap));
        }
        if (clip != 0) {
            xmlWriter.writeAttributeString("o:clip", BooleanType2.formatBoolean(clip));
        }
        if (startAngle != null) {
            xmlWriter.writeAttributeString("startAngle", startAngle);
        }
        if (endAngle != null) {
            xmlWriter.writeAttributeString("endAngle", endAngle);
        }
        // Children are written in list order. The index of each child's name picks its cast and
        // prefix: 0 to 8 use v, 9 to 14 use o, 15 to 20 use wvml, 21 uses x, and 22 to 23 use ppt.
        Iterator<ChildElement> it = children.iterator();
        try {
            while (it.hasNext()) {
                ChildElement next = it.next();
                // Each cast must match the class that readElement or createChildElement pairs with
                // that name; a child whose element has another class fails here with a
                // ClassCastException.
                switch (attributeNames.indexOf(next.getName())) {
                    case 0:
                        ((ShapeTypeData) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 1:
                        ((FormulasElement) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 2:
                        ((HandlesElementData) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 3:
                        ((FillElement) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 4:
                        ((VmlStroke) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 5:
                        ((VmlFill) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 6:
                        ((VmlShapeElement2) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 7:
                        ((VmlShapeData) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 8:
                        ((ImageData) next.getElement()).writeElement("v", xmlWriter, next.getName());
                        continue;
                    case 9:
                        ((ShapeTransform) next.getElement()).writeElement("o", xmlWriter, next.getName());
                        continue;
                    case 10:
                        ((Extrusion) next.getElement()).writeElement("o", xmlWriter, next.getName());
                        continue;
                    case 11:
                        ((VmlExtension) next.getElement()).writeElement("o", xmlWriter, next.getName());
                        continue;
                    case 12:
                        ((ShapeExtension) next.getElement()).writeElement("o", xmlWriter, next.getName());
                        continue;
                    case 13:
                        ((OfficeVmlIdElement) next.getElement()).writeElement("o", xmlWriter, next.getName());
                        continue;
                    case 14:
                        ((SignatureLine) next.getElement()).writeElement("o", xmlWriter, next.getName());
                        continue;
                    case 15:
                        ((WrapElement) next.getElement()).writeElement("wvml", xmlWriter, next.getName());
                        continue;
                    case 16:
                        ((VmlAnchorLock) next.getElement()).writeElement("wvml", xmlWriter, next.getName());
                        continue;
                    case 17:
                        ((BorderElement) next.getElement()).writeElement("wvml", xmlWriter, next.getName());
                        continue;
                    case 18:
                        ((BorderElement) next.getElement()).writeElement("wvml", xmlWriter, next.getName());
                        continue;
                    case 19:
                        ((BorderElement) next.getElement()).writeElement("wvml", xmlWriter, next.getName());
                        continue;
                    case 20:
                        ((BorderElement) next.getElement()).writeElement("wvml", xmlWriter, next.getName());
                        continue;
                    case 21:
                        ((DefaultElement) next.getElement()).writeElement("x", xmlWriter, next.getName());
                        continue;
                    case 22:
                        ((IdentifiedElement) next.getElement()).writeElement("ppt", xmlWriter, next.getName());
                        continue;
                    case 23:
                        ((PowerPointRecolorInfo) next.getElement()).writeElement("ppt", xmlWriter, next.getName());
                        continue;
                    // A child whose name falls outside indices 0 to 23 is left out of the output
                    // without an error.
                    default:
                        continue;
                }
            }
        } finally {
            // Disposes the iterator if it implements IDisposable, even when writing a child
            // throws.
            if (TypeCheck.isInstance(it, IDisposable.class)) {
                ((IDisposable) it).dispose();
            }
        }
        // Runs only after all children are written, closing the element opened at the start.
        xmlWriter.writeEndElement();
    }
}
